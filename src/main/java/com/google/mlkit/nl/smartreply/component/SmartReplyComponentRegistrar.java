/*
 * Declares the six components that the smart-reply feature registers with Firebase. The component
 * keyed on a_2 needs Context, w and f_2. The one keyed on SmartReplyGeneratorImpl.a_2 needs that
 * a_2 plus f_2 and c.e.f.a.c.d_2, so the runtime can only build it after the first. The other four
 * come prebuilt from static fields.
 */
package com.google.mlkit.nl.smartreply.component;

import android.annotation.SuppressLint;
import android.content.Context;

import c.e.b.b.h.m.f_2;
import c.e.b.b.h.m.g0;
import c.e.b.b.h.m.l;
import c.e.b.b.h.m.w;
import c.e.f.b.b.b.a_2;
import c.e.f.b.b.c.c_2;

import com.google.mlkit.nl.smartreply.SmartReplyGeneratorImpl;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.List;

@SuppressLint("RestrictedApi")
public class SmartReplyComponentRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        Component.Builder baseBuilder = Component.builder(a_2.class);
        baseBuilder.add(Dependency.required(Context.class));
        baseBuilder.add(Dependency.required(w.class));
        baseBuilder.add(Dependency.required(f_2.class));
        baseBuilder.factory(c.e.f.b.b.c.d_2.a);
        Component baseComponent = baseBuilder.build();
        Component.Builder generatorBuilder = Component.builder(SmartReplyGeneratorImpl.a_2.class);
        generatorBuilder.add(Dependency.required(a_2.class));
        generatorBuilder.add(Dependency.required(f_2.class));
        generatorBuilder.add(Dependency.required(c.e.f.a.c.d_2.class));
        generatorBuilder.factory(c_2.a);
        Component generatorComponent = generatorBuilder.build();
        Component commonComponent = f_2.b;
        Component sharedComponent = l.a;
        Component dependencyComponent = c.e.b.b.h.m.d_2.a;
        Component supportComponent = c.e.b.b.h.m.c_2.a;
        Object[] components = {baseComponent, generatorComponent, commonComponent, sharedComponent, dependencyComponent, supportComponent};
        // Reject null entries before building the list.
        for (int i = 0; i < 6; i++) {
            if (components[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        // The count 6 must match both the array length and the loop bound above.
        return g0.z(components, 6);
    }
}
