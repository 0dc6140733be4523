package y5;

/** Stand-in for ExoPlayer's VideoRendererEventListener: only the video size change. */
public interface s_2 {
    void b(t_2 videoSize);

    /** Its event dispatcher. */
    final class a_2 {
        public final s_2 b;

        public a_2(s_2 listener) {
            this.b = listener;
        }
    }
}
