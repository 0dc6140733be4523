package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e_2;

/** Stand-in for the AppLovin-shaded ExoPlayer AnalyticsListener. */
public interface b_2 {
    default void onCodecError(a_2 eventTime, Exception error) {
    }

    default void onDecoderCounters(a_2 eventTime, e_2 counters) {
    }

    default void onDecoderReleased(a_2 eventTime, String decoderName) {
    }

    /** Stand-in for its EventTime, handed to the listener as it is. */
    final class a_2 {
    }
}
