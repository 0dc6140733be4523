package z3;

import y3.d1_2;

/** Stand-in for ExoPlayer's player listener: the events the player's listener set sends. */
public interface b_2 {
    /** The first frame was rendered. */
    void u0();

    /** A player state value changed. */
    void m(d1_2 value);
}
