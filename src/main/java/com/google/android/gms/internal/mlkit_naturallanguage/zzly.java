/*
 * Final unchecked exception type that carries no message or added state.
 */
package com.google.android.gms.internal.mlkit_naturallanguage;

public final class zzly extends RuntimeException {
}
