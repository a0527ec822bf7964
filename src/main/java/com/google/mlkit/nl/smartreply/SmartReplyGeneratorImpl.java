package com.google.mlkit.nl.smartreply;

import app.common.e_2;
import app.common.h_2;
import app.common.q;

import c.e.b.b.h.m.f_2;
import c.e.f.a.c.d_2;

import java.io.Closeable;

/**
 * Closeable, so callers can release it with try-with-resources.
 */
public class SmartReplyGeneratorImpl implements h_2, Closeable {

    static {
        // Constructed for its side effects only; the instance is not kept.
        new c.e.b.b.d.i.h_2("SmartReply", "");
    }

    @Override
    @q(e_2.a_2.ON_DESTROY)
    public void close() {
        throw null;
    }

    public static class a_2 {

        /**
         * SmartReplyComponentRegistrar declares these same three types as this constructor's
         * dependencies.
         */
        public a_2(c.e.f.b.b.b.a_2 generatorDependency, f_2 commonDependency, d_2 modelDependency) {
        }
    }
}
