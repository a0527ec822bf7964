package com.google.android.apps.common.proguard;

/** Stand-in (not served): marks code that native code calls, naming the native source. */
public @interface UsedByNative {
    String value();
}
