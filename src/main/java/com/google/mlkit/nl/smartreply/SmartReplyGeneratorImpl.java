/*
 * Smart-reply generator that observes an Android lifecycle. close is bound to ON_DESTROY, so once
 * the generator is registered with a lifecycle owner it is closed when that owner is destroyed. As
 * a Closeable it can also be closed directly.
 */
package com.google.mlkit.nl.smartreply;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import c.e.b.b.h.m.f_2;
import c.e.f.a.c.d_2;

import com.google.android.gms.common.internal.GmsLogger;

import java.io.Closeable;

public class SmartReplyGeneratorImpl implements LifecycleObserver, Closeable {

    static {
        // Constructed for its side effects only; the instance is not kept.
        new GmsLogger("SmartReply", "");
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void close() {
        throw null;
    }

    public static class a_2 {

        public a_2(c.e.f.b.b.b.a_2 generatorDependency, f_2 commonDependency, d_2 modelDependency) {
        }
    }
}
