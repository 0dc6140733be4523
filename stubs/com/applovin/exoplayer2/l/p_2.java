package com.applovin.exoplayer2.l;

/** Stand-in for the AppLovin-shaded ExoPlayer ListenerSet: only its event type. */
public final class p_2 {
    private p_2() {
    }

    /** An event sent to each listener of the set. */
    public interface a_2<T> {
        void invoke(T listener);
    }
}
