/*
 * Reply that native code builds from a text and a float; only the text is kept, and toString wraps
 * it in braces, so "Yes" prints as {Yes}.
 */
package com.google.mlkit.nl.smartreply.api;

import com.google.android.apps.common.proguard.UsedByNative;

@UsedByNative("predictor_jni.cc")
public class SmartReplyNative {

    public final String a;

    @UsedByNative("predictor_jni.cc")
    public SmartReplyNative(String text, float f) {
        this.a = text;
    }

    @Override
    public String toString() {
        return String.format("{%s}", this.a);
    }
}
