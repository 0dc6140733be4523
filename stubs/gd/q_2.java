package gd;

import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;

/** Stand-in for the library's Maybe peek: hands on to RxJava 2's doOnSuccess and doOnError. */
public final class q_2<T> extends uc.h_2<T> {
    public q_2(Maybe<T> source, Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        super(source.doOnSuccess(onSuccess).doOnError(onError));
    }
}
