package c.e.f.b.b.b;

import android.content.Context;

import c.e.b.b.h.m.f_2;
import c.e.b.b.h.m.w;

/** Stand-in for ML Kit smart reply internals (not served): the generator's base part. */
public class a_2 {
    public final Context context;
    public final w shared;
    public final f_2 common;

    public a_2(Context context, w shared, f_2 common) {
        this.context = context;
        this.shared = shared;
        this.common = common;
    }
}
