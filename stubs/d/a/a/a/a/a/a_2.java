package d.a.a.a.a.a;

import android.util.LruCache;

/** Stand-in for a shrunk library's shared cache (not served): the singleton d holds an LruCache. */
public class a_2 {
    public static a_2 d;

    public final LruCache<String, Object> a = new LruCache<>(16);
}
