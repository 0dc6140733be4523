package k3;

/** Stand-in for datatransport's Transport: sends payloads of type T. */
public interface f_2<T> {
}
