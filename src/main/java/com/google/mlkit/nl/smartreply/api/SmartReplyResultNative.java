/*
 * Result object that the native predictor constructs from an int and a reply array; the
 * no-argument constructor passes 3 and an empty array.
 */
package com.google.mlkit.nl.smartreply.api;

import com.google.android.apps.common.proguard.UsedByNative;

@UsedByNative("predictor_jni.cc")
public final class SmartReplyResultNative {
    public SmartReplyResultNative() {
        this(3, new SmartReplyNative[0]);
    }

    @UsedByNative("predictor_jni.cc")
    public SmartReplyResultNative(int i, SmartReplyNative[] replies) {
    }
}
