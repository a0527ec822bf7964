/*
 * Parcelable that carries two strings and writes them in SafeParcel form, with the first string as
 * field 2 and the second as field 3.
 */
package com.google.android.gms.internal.crash;

import android.os.Parcel;
import android.os.Parcelable;


import c.e.b.b.h.g.h_2;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzk extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzk> CREATOR = new h_2();

    public String a;

    public String b;

    public zzk(String first, String second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header reserves room for the object's length, which finishObjectHeader fills in, so
        // every field write must sit between these two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.a, false);
        SafeParcelWriter.writeString(parcel, 3, this.b, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
