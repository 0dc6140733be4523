package fd;

import io.reactivex.Flowable;

import java.util.Collection;
import java.util.concurrent.Callable;

/** Stand-in for the library's Flowable toList: hands on to RxJava 2's Flowable.toList, one list of all items. */
public final class p_2<T, U extends Collection<? super T>> extends uc.d_2<U> {
    public p_2(Flowable<T> source, Callable<U> collectionSupplier) {
        super(source.toList(collectionSupplier).toFlowable());
    }
}
