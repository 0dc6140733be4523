/*
 * Runs one deferred call picked by kind, with first and second cast to the types each branch
 * needs. Kind 0 reports an exception, kind 1 hands a string to a dispatcher's listener, and kind 2
 * creates and registers an entry for a format. Kind 3 sends at highest priority and releases a
 * latch, and any other kind activates an experiment. The three fields are final, so an instance
 * repeats the same call each time it runs.
 */
package com.applovin.exoplayer2.b;

import android.os.Looper;

import ga.a0_2;

import java.util.Date;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import y3.m0_2;

public final class c0_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public c0_2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            g_2.a_2.j((g_2.a_2) this.first, (Exception) this.second);
        } else if (kind == 1) {
            a4.m_2.a_2 dispatcher = (a4.m_2.a_2) this.first;
            String value = (String) this.second;
            a4.m_2 listener = dispatcher.b;
            listener.i(value);
        } else if (kind != 2) {
            if (kind != 3) {
                gb.a_2 registrar = (gb.a_2) this.first;
                wa.k_2 experiment = (wa.k_2) this.second;
                Objects.requireNonNull(registrar);
                try {
                    e.a_2.e("Updating active experiment: " + experiment.toString());
                    // The experiment's fields are copied into a u9.b_2, with A() read as epoch
                    // milliseconds for the Date, and handed to registrar.a.
                    registrar.a.a(new u9.b_2(experiment.z(), experiment.E(), experiment.C(), new Date(experiment.A()), experiment.D(), experiment.B()));
                } catch (u9.a_2 ex) {
                    // A u9.a_2 from the registration is only logged, so run still returns
                    // normally.
                    e.a_2.f(new StringBuilder("Unable to set experiment as active with ABT, missing analytics?\n").append(ex.getMessage()).toString());
                }
            } else {
                ka.b_2 sender = (ka.b_2) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                k3.f_2<a0_2> transport = sender.g;
                k3.d_2 priority = k3.d_2.HIGHEST;
                // Only an n3.s_2 transport is accepted; any other type throws before countDown, so
                // a thread waiting on the latch is not released by this call.
                if (transport instanceof n3.s_2) {
                    n3.q_2 context = ((n3.s_2) transport).a.e(priority);
                    n3.u_2.a().d.a(context, 1);
                    countDownLatch.countDown();
                    return;
                }
                throw new IllegalArgumentException("Expected instance of TransportImpl.");
            }
        } else {
            c4.b_2.e_2 reference = (c4.b_2.e_2) this.first;
            m0_2 format = (m0_2) this.second;
            c4.b_2 manager = reference.this$0;
            // Nothing happens when manager.p is 0 or reference.e is set; otherwise the result of
            // manager.f for this format is stored in reference.d, and the reference is added to
            // manager.n.
            if (manager.p != 0 && !reference.e) {
                Looper looper = manager.t;
                // A null manager.t fails here with NullPointerException, before manager.f is
                // called.
                Objects.requireNonNull(looper);
                reference.d = manager.f(looper, reference.c, format, false);
                reference.this$0.n.add(reference);
            }
        }
    }
}
