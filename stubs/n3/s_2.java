package n3;

import k3.f_2;

/** Stand-in for datatransport's TransportImpl: a transport bound to a context. */
public final class s_2<T> implements f_2<T> {
    public final q_2 a;

    public s_2(q_2 context) {
        this.a = context;
    }
}
