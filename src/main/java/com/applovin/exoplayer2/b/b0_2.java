/*
 * Each instance fixes its target and argument at construction, so every run repeats the same call.
 * Kinds 0 and 2 both pass a com.applovin.exoplayer2.c.e_2, but to different static targets, and
 * kind 1 passes a com.applovin.exoplayer2.d.g_2.
 */
package com.applovin.exoplayer2.b;

/**
 * Runs one deferred call chosen by kind, passing first and second cast to the types that kind
 * expects.
 */
public final class b0_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public b0_2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Negative kinds also fall through to the default branch.
        switch (this.kind) {
            case 0:
                g_2.a_2.b((g_2.a_2) this.first, (com.applovin.exoplayer2.c.e_2) this.second);
                return;
            case 1:
                com.applovin.exoplayer2.d.g_2.a_2.e((com.applovin.exoplayer2.d.g_2.a_2) this.first,
                        (com.applovin.exoplayer2.d.g_2) this.second);
                return;
            case 2:
                com.applovin.exoplayer2.m.n_2.a_2.e((com.applovin.exoplayer2.m.n_2.a_2) this.first,
                        (com.applovin.exoplayer2.c.e_2) this.second);
                return;
            default:
                // Any kind above 2 forwards second to dispatcher.b.
                y5.s_2.a_2 dispatcher = (y5.s_2.a_2) this.first;
                y5.t_2 value = (y5.t_2) this.second;
                // The listener is read from the dispatcher when run executes, not when the
                // instance is built.
                y5.s_2 listener = dispatcher.b;
                listener.b(value);
                return;
        }
    }
}
