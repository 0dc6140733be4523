package com.applovin.exoplayer2.a;

import android.util.Pair;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import inappmessaging.store.CampaignsRepository;

/** Stand-in for the library's merged lambdas: kind 5 pairs a campaign with the event, kind 6 keeps a record that has not expired. */
public final class h0_2 implements Function<Object, Object>, Predicate<Object> {
    private final Object d;
    private final Object e;

    public h0_2(Object obj, Object obj2, int kind) {
        this.d = obj;
        this.e = obj2;
    }

    @Override
    public Object apply(Object campaign) {
        return Pair.create((wb.b_2) campaign, (String) e);
    }

    @Override
    public boolean test(Object record) {
        return !((CampaignsRepository) d).isExpired((inappmessaging.store.n0_2) record, (kb.n_2) e);
    }
}
