package c.e.b.b.h.m;

import com.google.firebase.components.Component;

/** Stand-in for ML Kit common internals (not served): the shared part; d lists the components of r. */
public class w {
    public static final g0 d = g0.z(new Object[] {Component.builder(r.class).factory(container -> new r()).build()}, 1);
}
