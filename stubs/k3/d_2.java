package k3;

/** Stand-in for datatransport's Priority. */
public enum d_2 {
    DEFAULT,
    HIGHEST
}
