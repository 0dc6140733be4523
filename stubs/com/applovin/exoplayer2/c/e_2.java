package com.applovin.exoplayer2.c;

/** Stand-in for the AppLovin-shaded ExoPlayer DecoderCounters, handed to listeners as it is. */
public final class e_2 {
}
