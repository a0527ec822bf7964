/*
 * Firebase registrar that assembles its component list through listBuilder. It appends u.a first,
 * then every entry of w.d, then a new component keyed on r.a_2 that requires f_2.a_2 and is made
 * by c.e.f.b.b.c.a_2.a. listBuilder.c is set once appending ends, and g0.z turns listBuilder.a and
 * its count listBuilder.b into the returned list.
 */
package com.google.mlkit.nl.smartreply.component;

import c.e.b.b.h.m.f0;
import c.e.b.b.h.m.f_2;
import c.e.b.b.h.m.g0;
import c.e.b.b.h.m.r;
import c.e.b.b.h.m.u;
import c.e.b.b.h.m.w;

import java.util.Collection;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.List;

public class RemoteConfigRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        f0 listBuilder = new f0();
        listBuilder.a(u.a);
        g0 components = w.d;
        // Add a collection in one step, anything else element by element.
        if (components instanceof Collection) {
            // The old count is read before listBuilder.b is called with the combined total;
            // components.a then gets the old count, and its return value becomes the new count.
            int size = listBuilder.b;
            listBuilder.b(components.size() + size);
            listBuilder.b = components.a(listBuilder.a, listBuilder.b);
        } else {
            for (Object component : components) {
                listBuilder.a(component);
            }
        }
        Component.Builder componentBuilder = Component.builder(r.a_2.class);
        componentBuilder.add(Dependency.required(f_2.a_2.class));
        componentBuilder.factory(c.e.f.b.b.c.a_2.a);
        listBuilder.a(componentBuilder.build());
        listBuilder.c = true;
        return g0.z(listBuilder.a, listBuilder.b);
    }
}
