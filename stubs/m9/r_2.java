package m9;

/** Stand-in for Guava's ImmutableCollection: only its builder's growth rule. */
public final class r_2 {
    private r_2() {
    }

    /** Stand-in for ImmutableCollection.Builder. */
    public static final class b_2 {
        private b_2() {
        }

        /** A new array length of at least minCapacity: half as much again as oldCapacity, plus one. */
        public static int a(int oldCapacity, int minCapacity) {
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
        }
    }
}
