package uc;

/** Stand-in for a type of the library that the store's providers hand out; none of its members is used. */
public class o {
}
