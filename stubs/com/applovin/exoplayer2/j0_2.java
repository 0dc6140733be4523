package com.applovin.exoplayer2;

import io.reactivex.functions.Function;

/** Stand-in for the library's lambda that keeps a campaign with a payload (case 1 or 2). */
public final class j0_2 implements Function<Object, Object> {
    public static final j0_2 p = new j0_2();

    @Override
    public Object apply(Object campaign) {
        Object payloadCase = ((wb.b_2) campaign).C();
        return r.g_2.a(payloadCase, 1) || r.g_2.a(payloadCase, 2);
    }
}
