package e9;

import io.reactivex.internal.functions.ObjectHelper;

/** Stand-in for the library's argument check: hands on to RxJava 2's ObjectHelper.verifyPositive. */
public final class x0_2 {
    private x0_2() {
    }

    public static int u(int value, String name) {
        return ObjectHelper.verifyPositive(value, name);
    }
}
