package c.e.b.b.h.m;

import com.google.firebase.components.Component;

/** Stand-in for ML Kit common internals (not served): a part that provides itself through a. */
public class u {
    public static Component<u> a = Component.builder(u.class).factory(container -> new u()).build();
}
