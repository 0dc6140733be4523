package com.applovin.exoplayer2.a;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

/** Stand-in for the library's merged lambdas: kind 9 keeps a campaign triggered by the event, kind 2 hands a response to its listener. */
public final class p_2 implements Predicate<Object>, Consumer<Object> {
    private final Object d;

    public p_2(Object obj, int kind) {
        this.d = obj;
    }

    @Override
    public boolean test(Object campaign) {
        for (wa.g_2 condition : ((wb.b_2) campaign).E()) {
            if (d.equals(condition.y().z())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void accept(Object response) {
        ((inappmessaging.store.w0_2) d).a((xb.e_2) response);
    }
}
