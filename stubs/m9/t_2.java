package m9;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

/** Stand-in for Guava's ImmutableList helpers; hands on to ImmutableList. */
public final class t_2 {
    private t_2() {
    }

    /** An immutable list of the first length elements of elements. */
    public static List<Object> t(Object[] elements, int length) {
        return ImmutableList.copyOf(Arrays.asList(elements).subList(0, length));
    }
}
