package m9;

import com.google.common.collect.Ordering;

/** Stand-in for Guava's Ordering; hands on to it. */
public abstract class l0_2<T> extends Ordering<T> {
}
