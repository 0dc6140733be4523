package i7;

import com.google.common.base.Preconditions;

/** Stand-in for Guava's collection argument checks; hands on to Guava's Preconditions. */
public final class sv1 {
    private sv1() {
    }

    /** Returns value, or throws IllegalArgumentException when it is negative. */
    public static int g(int value, String name) {
        Preconditions.checkArgument(value >= 0, "%s cannot be negative but was: %s", name, value);
        return value;
    }
}
