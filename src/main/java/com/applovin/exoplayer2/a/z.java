/*
 * Holds a kind and two operands for four callback interfaces: b forwards second to first's c.i,
 * invoke branches on kind to act on the received object, and run stores second in a
 * ContextualTriggersCache. Only invoke reads kind.
 */
package com.applovin.exoplayer2.a;

import inappmessaging.store.ContextualTriggersCache;

import io.reactivex.Maybe;
import io.reactivex.functions.Action;

import java.util.Objects;

import t3.l_2;

import y3.d1_2;

public final class z implements com.applovin.exoplayer2.l.p_2.a_2, v3.b_2.a_2, x5.n_2.a_2, Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public z(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object b() {
        return ((l_2) this.first).c.i((n3.q_2) this.second);
    }

    @Override
    public final void invoke(Object obj) {
        // kind selects the branch. Kind 2 ignores first and second and only calls u0 on the received object.
        switch (this.kind) {
            case 0:
                a_2.c((b_2.a_2) this.first, (String) this.second, (b_2) obj);
                return;
            case 2:
                ((z3.b_2) obj).u0();
                return;
            // Kind 1, and every kind other than 0 and 2, passes second as a d1_2 to m.
            default:
                ((z3.b_2) obj).m((d1_2) this.second);
                return;
        }
    }

    @Override
    public final void run() {
        ContextualTriggersCache contextualTriggersCache = (ContextualTriggersCache) this.first;
        xb.b_2 triggerConditions = (xb.b_2) this.second;
        Objects.requireNonNull(contextualTriggersCache);
        // Overwrites any earlier cached value with a Maybe holding this trigger set; a null cache
        // fails before the write.
        contextualTriggersCache.cachedTriggers = Maybe.just(triggerConditions);
    }
}
