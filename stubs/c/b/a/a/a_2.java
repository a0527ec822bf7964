package c.b.a.a;

/** Stand-in for a shrunk string helper (not served): joins a text and a number. */
public class a_2 {
    public static String x(int capacity, String text, int number) {
        return new StringBuilder(capacity).append(text).append(number).toString();
    }
}
