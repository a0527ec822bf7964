/*
 * Unchecked exception base that zzdc and zzdi extend; it adds nothing itself.
 */
package com.google.android.gms.internal.mlkit_naturallanguage;

public class zzdh extends RuntimeException {
}
