/*
 * Final checked I/O exception subtype with no message, fields or extra behavior.
 */
package com.google.android.gms.internal.mlkit_naturallanguage;

import java.io.IOException;

public final class zzfn extends IOException {
}
