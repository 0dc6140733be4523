package com.applovin.exoplayer2.b;

/**
 * Runs one deferred call chosen by c, passing d and e cast to the types that kind expects.
 */
public final class b0_2 implements Runnable {
    public final int c;
    public final Object d;
    public final Object e;

    public b0_2(Object obj, Object obj2, int kind) {
        this.c = kind;
        this.d = obj;
        this.e = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.c) {
            case 0:
                g_2.a_2.b((g_2.a_2) this.d, (com.applovin.exoplayer2.c.e_2) this.e);
                return;
            case 1:
                com.applovin.exoplayer2.d.g_2.a_2.e((com.applovin.exoplayer2.d.g_2.a_2) this.d,
                        (com.applovin.exoplayer2.d.g_2) this.e);
                return;
            case 2:
                com.applovin.exoplayer2.m.n_2.a_2.e((com.applovin.exoplayer2.m.n_2.a_2) this.d,
                        (com.applovin.exoplayer2.c.e_2) this.e);
                return;
            default:
                // Any kind above 2 forwards e to dispatcher.b.
                y5.s_2.a_2 dispatcher = (y5.s_2.a_2) this.d;
                y5.t_2 value = (y5.t_2) this.e;
                y5.s_2 listener = dispatcher.b;
                listener.b(value);
                return;
        }
    }
}
