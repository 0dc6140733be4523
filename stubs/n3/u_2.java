package n3;

import t3.l_2;

/** Stand-in for datatransport's TransportRuntime: the one runtime and its uploader. */
public final class u_2 {
    private static final u_2 INSTANCE = new u_2();

    public final l_2 d = new l_2();

    private u_2() {
    }

    public static u_2 a() {
        return INSTANCE;
    }
}
