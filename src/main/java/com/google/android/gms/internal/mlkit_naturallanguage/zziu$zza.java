/*
 * Final I/O exception whose fixed message reports that writing into a flat byte array ran out of
 * space.
 */
package com.google.android.gms.internal.mlkit_naturallanguage;

import java.io.IOException;

public final class zziu$zza extends IOException {
    public zziu$zza() {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.");
    }
}
