package com.applovin.exoplayer2.b;

import com.applovin.exoplayer2.c.e_2;

/** Stand-in for the AppLovin-shaded ExoPlayer AudioRendererEventListener. */
public interface g_2 {
    default void onDecoderCounters(e_2 counters) {
    }

    default void onCodecError(Exception error) {
    }

    /** Its event dispatcher: hands each event to the listener. */
    final class a_2 {
        public final g_2 listener;

        public a_2(g_2 listener) {
            this.listener = listener;
        }

        public static void b(a_2 dispatcher, e_2 counters) {
            dispatcher.listener.onDecoderCounters(counters);
        }

        public static void j(a_2 dispatcher, Exception error) {
            dispatcher.listener.onCodecError(error);
        }
    }
}
