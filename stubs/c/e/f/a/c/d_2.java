package c.e.f.a.c;

/** Stand-in for ML Kit common internals (not served): the model part. */
public class d_2 {
}
