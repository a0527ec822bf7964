/*
 * Context element whose text and user-id getters are annotated for calls from the native
 * predictor, so their names and signatures must stay fixed.
 */
package com.google.mlkit.nl.smartreply.api;

import com.google.android.apps.common.proguard.UsedByNative;

@UsedByNative("predictor_jni.cc")
public class ReplyContextElementNative {
    @UsedByNative("predictor_jni.cc")
    public String getText() {
        return null;
    }

    @UsedByNative("predictor_jni.cc")
    public int getUserId() {
        return 0;
    }
}
