package inappmessaging.store;

import io.reactivex.functions.Consumer;

/** Stand-in for the library's fetch-error callback: logs the error as FetchLogger's error kind does. */
public final class y_2 implements Consumer<Object> {
    public static final y_2 e_4 = new y_2();

    private y_2() {
    }

    @Override
    public void accept(Object error) {
        FetchLogger.fetchErrorLogger.accept(error);
    }
}
