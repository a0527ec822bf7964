/*
 * Unchecked exception subtype of zzdh that adds no fields or behavior.
 */
package com.google.android.gms.internal.mlkit_naturallanguage;

public final class zzdc extends zzdh {
}
