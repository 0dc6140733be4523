package hd;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/** Stand-in for the library's Maybe switch to a Single: hands on to RxJava 2's Maybe.switchIfEmpty(SingleSource). */
public final class n_2<T> extends Single<T> {
    private final Single<T> source;

    public n_2(Maybe<T> source, SingleSource<? extends T> other) {
        this.source = source.switchIfEmpty(other);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
