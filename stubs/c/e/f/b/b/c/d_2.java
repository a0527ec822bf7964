package c.e.f.b.b.c;

import android.content.Context;

import c.e.b.b.h.m.f_2;
import c.e.b.b.h.m.w;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** Stand-in for ML Kit smart reply internals (not served): builds the base part from its dependencies. */
public class d_2 implements ComponentFactory<c.e.f.b.b.b.a_2> {
    public static final d_2 a = new d_2();

    @Override
    public c.e.f.b.b.b.a_2 create(ComponentContainer container) {
        return new c.e.f.b.b.b.a_2(container.get(Context.class), container.get(w.class), container.get(f_2.class));
    }
}
