package uc;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Consumer;

/** Stand-in for the library's Maybe: hands on to RxJava 2's Maybe; its operators extend it. */
public class h_2<T> extends Maybe<T> {
    private final MaybeSource<T> source;

    public h_2(MaybeSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(observer);
    }

    /** empty() */
    @SuppressWarnings("unchecked")
    public static <T> h_2<T> f() {
        return (h_2<T>) gd.d_2.c;
    }

    /** just(value) */
    public static <T> h_2<T> h(T value) {
        return new h_2<>(Maybe.just(value));
    }

    /** switchIfEmpty(other) */
    public final h_2<T> k(MaybeSource<? extends T> other) {
        return new h_2<>(switchIfEmpty(other));
    }

    /** doOnError(onError) */
    public final h_2<T> d(Consumer<? super Throwable> onError) {
        return new h_2<>(doOnError(onError));
    }

    /** doOnSuccess(onSuccess) */
    public final h_2<T> e(Consumer<? super T> onSuccess) {
        return new h_2<>(doOnSuccess(onSuccess));
    }

    /** onErrorResumeNext(next) */
    public final h_2<T> i(MaybeSource<? extends T> next) {
        return new h_2<>(onErrorResumeNext(next));
    }
}
