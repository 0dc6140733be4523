package xb;

/** Stand-in for the library's impressions message; only its builder type is named. */
public final class f_2 {
    private f_2() {
    }

    /** Builder type. */
    public static final class a_2 {
    }
}
