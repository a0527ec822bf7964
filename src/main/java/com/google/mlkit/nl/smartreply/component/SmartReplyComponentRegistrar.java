package com.google.mlkit.nl.smartreply.component;

import android.annotation.SuppressLint;
import android.content.Context;

import c.e.b.b.h.m.f_2;
import c.e.b.b.h.m.g0;
import c.e.b.b.h.m.l;
import c.e.b.b.h.m.w;
import c.e.d.j.d_2;
import c.e.d.j.i_2;
import c.e.d.j.t;
import c.e.f.b.b.b.a_2;
import c.e.f.b.b.c.c_2;

import com.google.mlkit.nl.smartreply.SmartReplyGeneratorImpl;

import java.util.List;

@SuppressLint("RestrictedApi")
public class SmartReplyComponentRegistrar implements i_2 {
    /**
     * Returns six components; the generator one depends on the a_2 one, so both must be returned
     * together.
     */
    @Override
    public List<d_2<?>> getComponents() {
        d_2.b_2 baseBuilder = d_2.a(a_2.class);
        baseBuilder.a(new t(Context.class, 1, 0));
        baseBuilder.a(new t(w.class, 1, 0));
        baseBuilder.a(new t(f_2.class, 1, 0));
        baseBuilder.c(c.e.f.b.b.c.d_2.a);
        d_2 baseComponent = baseBuilder.b();
        // These dependency types match the parameters of SmartReplyGeneratorImpl.a_2's
        // constructor.
        d_2.b_2 generatorBuilder = d_2.a(SmartReplyGeneratorImpl.a_2.class);
        generatorBuilder.a(new t(a_2.class, 1, 0));
        generatorBuilder.a(new t(f_2.class, 1, 0));
        generatorBuilder.a(new t(c.e.f.a.c.d_2.class, 1, 0));
        generatorBuilder.c(c_2.a);
        d_2 generatorComponent = generatorBuilder.b();
        d_2 commonComponent = f_2.b;
        d_2 sharedComponent = l.a;
        d_2 dependencyComponent = c.e.b.b.h.m.d_2.a;
        d_2 supportComponent = c.e.b.b.h.m.c_2.a;
        c.e.b.b.h.m.a_2<Object> emptyIterator = g0.b;
        // The loop bound and the size passed to g0.z must both change with this array's length.
        Object[] components = {baseComponent, generatorComponent, commonComponent, sharedComponent, dependencyComponent, supportComponent};
        // Reject null entries before building the list.
        for (int i = 0; i < 6; i++) {
            if (components[i] == null) {
                throw new NullPointerException(c.b.a.a.a_2.x(20, "at index ", i));
            }
        }
        return g0.z(components, 6);
    }
}
