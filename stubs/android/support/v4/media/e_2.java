package android.support.v4.media;

/** Stand-in for the outlined helper that starts a StringBuilder with a text. */
public final class e_2 {
    private e_2() {
    }

    public static StringBuilder b(String text) {
        return new StringBuilder(text);
    }
}
