package gd;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

/** Stand-in for the library's Maybe map: hands on to RxJava 2's Maybe.map. */
public final class h_2<T, R> extends uc.h_2<R> {
    public h_2(Maybe<T> source, Function<? super T, ? extends R> mapper) {
        super(source.map(mapper));
    }
}
