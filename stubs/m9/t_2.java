package m9;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

/** Stand-in for Guava's ImmutableList helpers; hands on to ImmutableList. */
public final class t_2 {
    /** Read by callers only to start the class, as the shared empty-list iterator is. */
    public static final b_2 d = new b_2();

    private t_2() {
    }

    /** An immutable list of the first length elements of elements. */
    public static List<Object> t(Object[] elements, int length) {
        return ImmutableList.copyOf(Arrays.asList(elements).subList(0, length));
    }

    /** Type of the shared empty-list iterator. */
    public static final class b_2 {
        private b_2() {
        }
    }
}
