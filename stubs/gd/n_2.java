package gd;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

/** Stand-in for the library's Maybe switch to a deferred value: source's value, else the value supply gives, if any. */
public final class n_2<T> extends uc.h_2<T> {
    public n_2(Maybe<T> source, Callable<? extends T> supply) {
        super(source.switchIfEmpty(Maybe.fromCallable(supply)));
    }
}
