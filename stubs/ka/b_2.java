package ka;

import ga.a0_2;

import k3.f_2;

/** Stand-in for Crashlytics' report sender: the transport its reports go through. */
public final class b_2 {
    public final f_2<a0_2> g;

    public b_2(f_2<a0_2> transport) {
        this.g = transport;
    }
}
