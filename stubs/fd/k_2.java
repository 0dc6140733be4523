package fd;

import io.reactivex.Flowable;

/** Stand-in for the library's Flowable flatten of lists: hands on to RxJava 2's Flowable.flatMapIterable. */
public final class k_2<T> extends uc.d_2<T> {
    @SuppressWarnings("unchecked")
    public k_2(Flowable<? extends Iterable<? extends T>> source, int bufferSize) {
        super(((Flowable<Iterable<? extends T>>) source).flatMapIterable(list -> list, bufferSize));
    }
}
