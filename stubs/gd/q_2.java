package gd;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.functions.Consumer;

/** Stand-in for the library's Maybe peek: hands on to RxJava 2's doOnSuccess and doOnError. */
public final class q_2<T> extends Maybe<T> {
    private final Maybe<T> source;

    public q_2(Maybe<T> source, Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        this.source = source.doOnSuccess(onSuccess).doOnError(onError);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
