package zc;

/** Stand-in for the library's Consumer: RxJava 2's Consumer of any value. */
public interface b_2 extends io.reactivex.functions.Consumer<Object> {
}
