package hd;

import io.reactivex.Single;
import io.reactivex.functions.Predicate;

/** Stand-in for the library's Single filter (a Maybe): hands on to RxJava 2's Single.filter. */
public final class e_2<T> extends uc.h_2<T> {
    public e_2(Single<T> source, Predicate<? super T> filter) {
        super(source.filter(filter));
    }
}
