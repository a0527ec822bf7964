package c.e.b.b.h.m;

/** Stand-in for ML Kit common internals (not served): the remote config part. */
public class r {
    /** Built from the support part by c.e.f.b.b.c.a_2. */
    public static class a_2 {
        public final f_2.a_2 support;

        public a_2(f_2.a_2 support) {
            this.support = support;
        }
    }
}
