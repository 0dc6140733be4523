package jb;

/** Stand-in for the library's clock: the time in milliseconds. */
public interface a_2 {
    long a();
}
