package a5;

import y3.m0_2;

/** Stand-in for ExoPlayer's TrackGroup: a group of formats of one media track. */
public final class q0_2 {
    /** Number of formats. */
    public final int c;
    /** The formats, in group order. */
    public final m0_2[] f;

    public q0_2(m0_2... formats) {
        this.c = formats.length;
        this.f = formats;
    }
}
