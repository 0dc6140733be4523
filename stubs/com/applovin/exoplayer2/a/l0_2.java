package com.applovin.exoplayer2.a;

import io.reactivex.functions.Function;

import inappmessaging.store.n0_2;
import inappmessaging.store.o0_2;

/** Stand-in for the library's merged lambda of kind 9: the records with a record put under the limit's key. */
public final class l0_2 implements Function<Object, Object> {
    private final o0_2 d;
    private final kb.n_2 e;

    public l0_2(o0_2 records, kb.n_2 limit, int kind) {
        this.d = records;
        this.e = limit;
    }

    @Override
    public Object apply(Object record) {
        return d.b(e.b(), (n0_2) record);
    }
}
