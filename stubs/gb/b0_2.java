package gb;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

import java.util.Collections;

/** Stand-in for the library's campaign stream manager: the data-collection switch, the trigger owner, the response listener, the fetch service and the cached response. */
public final class b0_2 {
    public final a_2 n;
    public final b_2 j;
    public final inappmessaging.store.w0_2 k;
    private final Function<xb.b_2, xb.e_2> service;
    public Maybe<xb.e_2> cachedResponse = Maybe.empty();

    public b0_2(a_2 n, b_2 j, inappmessaging.store.w0_2 k, Function<xb.b_2, xb.e_2> service) {
        this.n = n;
        this.j = j;
        this.k = k;
        this.service = service;
    }

    /** The default response: no campaigns, already expired. */
    public static xb.e_2 a() {
        return new xb.e_2(Collections.emptyList(), 0L);
    }

    /** Fetches a response for request from the service. */
    public xb.e_2 b(xb.b_2 request) throws Exception {
        return service.apply(request);
    }

    /** Whether automatic data collection is on. */
    public interface a_2 {
        boolean a();
    }
}
