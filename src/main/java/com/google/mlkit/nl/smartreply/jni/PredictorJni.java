/*
 * Declares native entry points for a smart-reply model and a sensitive-content filter.
 * initFromAssetJNI loads a model from a mapped buffer and returns a long. The prediction,
 * blacklist and deinit methods each take a long model pointer like the one it returns.
 */
package com.google.mlkit.nl.smartreply.jni;

import androidx.annotation.Keep;

import com.google.android.apps.common.proguard.UsedByNative;
import com.google.mlkit.nl.smartreply.api.ReplyContextElementNative;
import com.google.mlkit.nl.smartreply.api.SmartReplyNative;
import com.google.mlkit.nl.smartreply.api.SmartReplyResultNative;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class PredictorJni {
    @Keep
    private native void deinitJNI(long modelPtr);

    @Keep
    private native long initFromAssetJNI(MappedByteBuffer modelBuffer);

    @Keep
    @UsedByNative("sensitive_classifier_jni.cc")
    private native void internalCloseSensitiveFilter();

    @Keep
    @UsedByNative("sensitive_classifier_jni.cc")
    private native boolean isSensitive(ArrayList<String> texts);

    @Keep
    @UsedByNative("sensitive_classifier_jni.cc")
    private native long loadSensitiveFilterModel(byte[] modelBytes);

    @Keep
    private native SmartReplyNative[] predictExpanderJNI(long modelPtr, String text);

    @Keep
    private native SmartReplyResultNative predictHobbesJNI(long modelPtr, List<ReplyContextElementNative> context, int count);

    @Keep
    public native int setBlacklists(long modelPtr, String firstBlacklist, String secondBlacklist, String thirdBlacklist);
    @Keep
    @UsedByNative("sensitive_classifier_jni.cc")
    private long kSensitiveFilterModelPtr = 0;
    @Keep
    @UsedByNative("sensitive_classifier_jni.cc")
    private static final String SENSITIVE_FILTER_MODEL_ASSET_FILE_NAME = "sensitive_model_020817.pb";
}
