package hd;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

/** Stand-in for the library's Single.just: hands on to RxJava 2's Single.just. */
public final class j_2<T> extends Single<T> {
    private final Single<T> source;

    public j_2(T value) {
        this.source = Single.just(value);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
