package a0;

/** Stand-in for the library's module that provides the context; none of its members is used. */
public final class v_2 {
}
