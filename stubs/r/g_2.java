package r;

/** Stand-in for the library's case check: whether a payload case is the given number. */
public final class g_2 {
    private g_2() {
    }

    public static boolean a(Object payloadCase, int number) {
        return Integer.valueOf(number).equals(payloadCase);
    }
}
