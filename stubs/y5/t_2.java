/*
 * Holds only width and height; ExoPlayer's VideoSize also carries rotation and pixel ratio.
 */
package y5;

/** Stand-in for ExoPlayer's VideoSize. */
public final class t_2 {
    public final int width;
    public final int height;

    public t_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
