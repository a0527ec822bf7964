/*
 * Final I/O exception subtype of zzjp with nothing added.
 */
package com.google.android.gms.internal.mlkit_naturallanguage;

public final class zzjs extends zzjp {
}
