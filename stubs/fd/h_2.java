package fd;

import io.reactivex.Flowable;
import io.reactivex.functions.Predicate;

/** Stand-in for the library's Flowable filter: hands on to RxJava 2's Flowable.filter. */
public final class h_2<T> extends uc.d_2<T> {
    public h_2(Flowable<T> source, Predicate<? super T> filter) {
        super(source.filter(filter));
    }
}
