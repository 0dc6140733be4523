package fd;

import io.reactivex.Flowable;

/** Stand-in for the library's Flowable first element (a Maybe): hands on to RxJava 2's Flowable.firstElement. */
public final class f_2<T> extends uc.h_2<T> {
    public f_2(Flowable<T> source) {
        super(source.firstElement());
    }
}
