package x5;

/** Stand-in for ExoPlayer's ListenerSet: only its event type. */
public final class n_2 {
    private n_2() {
    }

    /** An event sent to each listener of the set. */
    public interface a_2<T> {
        void invoke(T listener);
    }
}
