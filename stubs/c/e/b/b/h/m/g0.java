package c.e.b.b.h.m;

import java.util.AbstractList;
import java.util.Arrays;

/** Stand-in for ML Kit common internals (not served): an immutable list over an array. */
public class g0<E> extends AbstractList<E> {
    private final Object[] items;

    private g0(Object[] items) {
        this.items = items;
    }

    /** The list of the first n entries of array. */
    public static g0 z(Object[] array, int n) {
        return new g0<>(Arrays.copyOf(array, n));
    }

    /** Copies the entries into dest from offset on and returns the offset after the last. */
    public int a(Object[] dest, int offset) {
        System.arraycopy(items, 0, dest, offset, items.length);
        return offset + items.length;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
