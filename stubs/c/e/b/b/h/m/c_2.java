package c.e.b.b.h.m;

import com.google.firebase.components.Component;

/** Stand-in for ML Kit common internals (not served): the component that provides f_2.a_2. */
public class c_2 {
    public static Component<f_2.a_2> a = Component.builder(f_2.a_2.class).factory(container -> new f_2.a_2()).build();
}
