package gd;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

import java.util.concurrent.Callable;

/** Stand-in for the library's Maybe switch to a deferred value: source's value, else the value supply gives, if any. */
public final class n_2<T> extends Maybe<T> {
    private final Maybe<T> source;

    public n_2(Maybe<T> source, Callable<? extends T> supply) {
        this.source = source.switchIfEmpty(Maybe.fromCallable(supply));
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
