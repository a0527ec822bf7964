package c.e.b.b.h.m;

import java.util.Arrays;

/** Stand-in for ML Kit common internals (not served): the builder of a g0 list. */
public class f0 {
    public Object[] a = new Object[4];
    public int b;
    public boolean c;

    public f0 a(Object item) {
        b(b + 1);
        a[b++] = item;
        return this;
    }

    /** Grows the array to hold at least n entries. */
    public void b(int n) {
        if (a.length < n) {
            a = Arrays.copyOf(a, Math.max(n, a.length * 2));
        }
    }
}
