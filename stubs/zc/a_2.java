package zc;

/** Stand-in for the library's Action: RxJava 2's Action. */
public interface a_2 extends io.reactivex.functions.Action {
}
