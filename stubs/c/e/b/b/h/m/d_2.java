package c.e.b.b.h.m;

import com.google.firebase.components.Component;

/** Stand-in for ML Kit common internals (not served): the component that provides the model part. */
public class d_2 {
    public static Component<c.e.f.a.c.d_2> a = Component.builder(c.e.f.a.c.d_2.class).factory(container -> new c.e.f.a.c.d_2()).build();
}
