package c.e.f.b.b.c;

import c.e.b.b.h.m.f_2;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.nl.smartreply.SmartReplyGeneratorImpl;

/** Stand-in for ML Kit smart reply internals (not served): builds the generator from its dependencies. */
public class c_2 implements ComponentFactory<SmartReplyGeneratorImpl.a_2> {
    public static final c_2 a = new c_2();

    @Override
    public SmartReplyGeneratorImpl.a_2 create(ComponentContainer container) {
        return new SmartReplyGeneratorImpl.a_2(container.get(c.e.f.b.b.b.a_2.class), container.get(f_2.class),
                container.get(c.e.f.a.c.d_2.class));
    }
}
