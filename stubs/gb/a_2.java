package gb;

/** Stand-in for the library's experiment registrar: hands experiments to its A/B-testing client. */
public final class a_2 {
    public final u9.c_2 a;

    public a_2(u9.c_2 abTesting) {
        this.a = abTesting;
    }
}
