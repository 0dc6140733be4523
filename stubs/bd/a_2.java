package bd;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Stand-in for the library's function helpers: the consumer that does nothing and the list supplier. */
public final class a_2 {
    public static final c_2 d = new c_2();

    private a_2() {
    }

    /** A consumer that ignores its value. */
    public static final class c_2 implements Consumer<Object> {
        @Override
        public void accept(Object value) {
        }
    }

    /** Supplies a new empty list on each call. */
    public static final class h_2<T> implements Callable<List<T>> {
        @Override
        public List<T> call() {
            return new ArrayList<>();
        }
    }
}
