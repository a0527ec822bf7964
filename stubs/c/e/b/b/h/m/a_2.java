package c.e.b.b.h.m;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for ML Kit common internals (not served): a read-only iterator over part of an array. */
public class a_2<E> implements Iterator<E> {
    private final Object[] items;
    private final int end;
    private int next;

    a_2(Object[] items, int end) {
        this.items = items;
        this.end = end;
    }

    @Override
    public boolean hasNext() {
        return next < end;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E next() {
        if (next >= end) {
            throw new NoSuchElementException();
        }
        return (E) items[next++];
    }
}
