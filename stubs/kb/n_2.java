package kb;

/** Stand-in for the library's limit message: a key and a time limit in milliseconds. */
public final class n_2 {
    private final String key;
    private final long limitMillis;

    public n_2(String key, long limitMillis) {
        this.key = key;
        this.limitMillis = limitMillis;
    }

    public String b() {
        return key;
    }

    public long c() {
        return limitMillis;
    }
}
