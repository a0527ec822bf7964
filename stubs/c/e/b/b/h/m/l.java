package c.e.b.b.h.m;

import com.google.firebase.components.Component;

/** Stand-in for ML Kit common internals (not served): the component that provides w. */
public class l {
    public static Component<w> a = Component.builder(w.class).factory(container -> new w()).build();
}
