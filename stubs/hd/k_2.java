package hd;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Function;

/** Stand-in for the library's Single map: hands on to RxJava 2's Single.map. */
public final class k_2<T, R> extends Single<R> {
    private final Single<R> source;

    public k_2(Single<T> source, Function<? super T, ? extends R> mapper) {
        this.source = source.map(mapper);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        source.subscribe(observer);
    }
}
