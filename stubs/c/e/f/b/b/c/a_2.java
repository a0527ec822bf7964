package c.e.f.b.b.c;

import c.e.b.b.h.m.f_2;
import c.e.b.b.h.m.r;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** Stand-in for ML Kit smart reply internals (not served): builds r.a_2 from its dependency. */
public class a_2 implements ComponentFactory<r.a_2> {
    public static final a_2 a = new a_2();

    @Override
    public r.a_2 create(ComponentContainer container) {
        return new r.a_2(container.get(f_2.a_2.class));
    }
}
