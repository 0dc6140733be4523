package uc;

import io.reactivex.Flowable;

import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/** Stand-in for the library's Flowable: hands on to RxJava 2's Flowable; its operators extend it. */
public class d_2<T> extends Flowable<T> {
    /** The default buffer size. */
    public static final int c = Flowable.bufferSize();
    private final Publisher<T> source;

    public d_2(Publisher<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }

    /** Keeps the items for which filter answers true. */
    public final d_2<T> b(Function filter) {
        return new fd.h_2<>(this, item -> Boolean.TRUE.equals(filter.apply(item)));
    }
}
