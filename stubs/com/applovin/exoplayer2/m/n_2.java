package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.e_2;

/** Stand-in for the AppLovin-shaded ExoPlayer VideoRendererEventListener. */
public interface n_2 {
    void onDecoderCounters(e_2 counters);

    /** Its event dispatcher: hands each event to the listener. */
    final class a_2 {
        public final n_2 listener;

        public a_2(n_2 listener) {
            this.listener = listener;
        }

        public static void e(a_2 dispatcher, e_2 counters) {
            dispatcher.listener.onDecoderCounters(counters);
        }
    }
}
