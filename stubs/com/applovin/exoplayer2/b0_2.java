package com.applovin.exoplayer2;

import io.reactivex.functions.Predicate;

/** Stand-in for the library's lambda that keeps a response until it expires. */
public final class b0_2 implements Predicate<Object> {
    public static final b0_2 p = new b0_2();

    @Override
    public boolean test(Object response) {
        return ((xb.e_2) response).C() > System.currentTimeMillis();
    }
}
