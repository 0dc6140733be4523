package rd;

/** Stand-in for the library's Provider: gives a value on each get(). */
public interface a_2<T> {
    T get();
}
