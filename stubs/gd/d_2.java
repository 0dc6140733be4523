package gd;

import io.reactivex.Maybe;

/** Stand-in for the library's empty Maybe: hands on to RxJava 2's Maybe.empty(). */
public final class d_2 extends uc.h_2<Object> {
    public static final d_2 c = new d_2();

    private d_2() {
        super(Maybe.empty());
    }
}
