package zc;

/** Stand-in for the library's Function: RxJava 2's Function. */
public interface c_2<T, R> extends io.reactivex.functions.Function<T, R> {
}
