package inappmessaging.store;

/** Stand-in for the library's impression record message: a count and the time it started. */
public final class n0_2 extends yb.w_2 {
    private long count;
    private long startTime;

    public static yb.w_2.a_2 E() {
        return new yb.w_2.a_2(new n0_2());
    }

    public static void y(n0_2 record, long count) {
        record.count = count;
    }

    public static void A(n0_2 record, long startTime) {
        record.startTime = startTime;
    }

    public long C() {
        return startTime;
    }
}
