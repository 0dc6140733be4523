package y3;

/** Stand-in for ExoPlayer's Format: only the video size (-1 where unknown). */
public final class m0_2 {
    /** Width in pixels, or -1. */
    public final int s;
    /** Height in pixels, or -1. */
    public final int t;

    public m0_2(int width, int height) {
        this.s = width;
        this.t = height;
    }
}
