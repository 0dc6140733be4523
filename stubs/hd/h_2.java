package hd;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Consumer;

/** Stand-in for the library's Single peek: hands on to RxJava 2's Single.doOnSuccess. */
public final class h_2<T> extends Single<T> {
    private final Single<T> source;

    public h_2(Single<T> source, Consumer<? super T> onSuccess) {
        this.source = source.doOnSuccess(onSuccess);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
