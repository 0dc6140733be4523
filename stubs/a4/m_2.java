package a4;

/** Stand-in for ExoPlayer's AudioRendererEventListener: only the decoder release. */
public interface m_2 {
    void i(String decoderName);

    /** Its event dispatcher. */
    final class a_2 {
        public final m_2 b;

        public a_2(m_2 listener) {
            this.b = listener;
        }
    }
}
