/*
 * Checked I/O exception base that is left non-final and that zzjs extends.
 */
package com.google.android.gms.internal.mlkit_naturallanguage;

import java.io.IOException;

public class zzjp extends IOException {
}
