package c.e.b.b.h.m;

import com.google.firebase.components.Component;

/** Stand-in for ML Kit common internals (not served): the shared common part and its component. */
public class f_2 {
    public static Component<f_2> b = Component.builder(f_2.class).factory(container -> new f_2()).build();

    /** The support part, provided by c_2.a. */
    public static class a_2 {
    }
}
