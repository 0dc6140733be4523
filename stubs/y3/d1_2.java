package y3;

/** Stand-in for a player state value (ExoPlayer's media metadata) handed to player listeners. */
public final class d1_2 {
}
