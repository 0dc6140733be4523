package com.applovin.exoplayer2.a;

import java.util.concurrent.Callable;

/** Stand-in for the library's merged lambda of kind 2: fetches a response for the request from the manager. */
public final class u_2 implements Callable<Object> {
    private final gb.b0_2 d;
    private final xb.b_2 e;

    public u_2(gb.b0_2 manager, xb.b_2 request, int kind) {
        this.d = manager;
        this.e = request;
    }

    @Override
    public Object call() throws Exception {
        return d.b(e);
    }
}
