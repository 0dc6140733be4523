package nd;

import java.util.Comparator;

/** Stand-in for the library's natural-order comparator. */
public enum b_2 implements Comparator<Object> {
    INSTANCE;

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        return ((Comparable<Object>) a).compareTo(b);
    }
}
