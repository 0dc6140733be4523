package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e_2;

/** Stand-in for the AppLovin-shaded ExoPlayer analytics collector: its events, each handed to a listener. */
public final class a_2 {
    private a_2() {
    }

    public static void T(b_2.a_2 eventTime, Exception error, b_2 listener) {
        listener.onCodecError(eventTime, error);
    }

    public static void R(b_2.a_2 eventTime, e_2 counters, b_2 listener) {
        listener.onDecoderCounters(eventTime, counters);
    }

    public static void c(b_2.a_2 eventTime, String decoderName, b_2 listener) {
        listener.onDecoderReleased(eventTime, decoderName);
    }
}
