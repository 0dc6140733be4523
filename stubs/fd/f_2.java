package fd;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

/** Stand-in for the library's Flowable first element (a Maybe): hands on to RxJava 2's Flowable.firstElement. */
public final class f_2<T> extends Maybe<T> {
    private final Maybe<T> source;

    public f_2(Flowable<T> source) {
        this.source = source.firstElement();
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
