/*
 * Checked exception type with no added state; it is not final, so other classes can extend it.
 */
package com.google.android.gms.internal.mlkit_naturallanguage;

public class zzhs extends Exception {
}
