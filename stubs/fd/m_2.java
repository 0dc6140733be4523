package fd;

import io.reactivex.Flowable;

/** Stand-in for the library's Flowable over a list: hands on to RxJava 2's Flowable.fromIterable. */
public final class m_2<T> extends uc.d_2<T> {
    public m_2(Iterable<? extends T> items) {
        super(Flowable.fromIterable(items));
    }
}
