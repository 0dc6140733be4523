package fd;

import io.reactivex.Flowable;

import java.util.Comparator;

/** Stand-in for the library's Flowable sort: hands on to RxJava 2's Flowable.sorted. */
public final class u_2<T> extends uc.d_2<T> {
    public u_2(Flowable<T> source, Comparator<? super T> comparator) {
        super(source.sorted(comparator));
    }
}
