package com.applovin.exoplayer2.a;

import inappmessaging.store.ContextualTriggersCache;

import io.reactivex.Maybe;
import io.reactivex.functions.Action;

import java.util.Objects;

import t3.l_2;

import y3.d1_2;

public final class z implements com.applovin.exoplayer2.l.p_2.a_2, v3.b_2.a_2, x5.n_2.a_2, Action {
    public final int c;
    public final Object d;
    public final Object e;

    public z(Object obj, Object obj2, int kind) {
        this.c = kind;
        this.d = obj;
        this.e = obj2;
    }

    @Override
    public final Object b() {
        return ((l_2) this.d).c.i((n3.q_2) this.e);
    }

    @Override
    public final void invoke(Object obj) {
        // c selects the branch. Kind 2 ignores d and e and only calls u0 on the received object.
        switch (this.c) {
            case 0:
                a_2.c((b_2.a_2) this.d, (String) this.e, (b_2) obj);
                return;
            case 2:
                ((z3.b_2) obj).u0();
                return;
            default:
                ((z3.b_2) obj).m((d1_2) this.e);
                return;
        }
    }

    @Override // Action
    public final void run() {
        ContextualTriggersCache contextualTriggersCache = (ContextualTriggersCache) this.d;
        xb.b_2 triggerConditions = (xb.b_2) this.e;
        Objects.requireNonNull(contextualTriggersCache);
        // Replaces any earlier cached value with one wrapping triggerConditions.
        contextualTriggersCache.cachedTriggers = Maybe.just(triggerConditions);
    }
}
