package gd;

import io.reactivex.Maybe;
import io.reactivex.functions.Predicate;

/** Stand-in for the library's Maybe filter: hands on to RxJava 2's Maybe.filter. */
public final class e_2<T> extends uc.h_2<T> {
    public e_2(Maybe<T> source, Predicate<? super T> filter) {
        super(source.filter(filter));
    }
}
