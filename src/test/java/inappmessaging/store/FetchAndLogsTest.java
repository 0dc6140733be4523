/*
 * Tests the campaign fetch path and the log messages it writes. Each fetch wires a manager from a
 * data-collection switch, a fresh listener-holding object, the test's listener and a service
 * function, then applies it to the fixed "open" request with a cached Maybe. Results are compared
 * with the cache and the service output, and log lines are filtered by priority under one shared
 * tag. Separate checks cover the logging consumers and making an experiment active.
 */
package inappmessaging.store;

import static inappmessaging.store.TriggersTest.campaign;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.util.Log;

import com.applovin.exoplayer2.a.x;
import com.applovin.exoplayer2.b.c0_2;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FetchAndLogsTest {
    private final xb.b_2 request = new xb.b_2(asList("open"));
    /**
     * The listener keeps the last response handed to it, so tests can see which response reached
     * it.
     */
    private final w0_2 listener = new w0_2();

    @Before
    public void clearLogs() {
        // Logs are cleared before each test so that log assertions see only that test's messages.
        ShadowLog.clear();
    }

    private static List<String> logs(int type) {
        return ShadowLog.getLogsForTag(e.a_2.TAG).stream().filter(l -> l.type == type).map(l -> l.msg).collect(Collectors.toList());
    }

    private xb.e_2 fetch(boolean collection, Maybe<xb.e_2> cached, Function<xb.b_2, xb.e_2> service) {
        gb.b0_2 manager = new gb.b0_2(() -> collection, new gb.b_2(), listener, service);
        // An empty result blocks to null, which the offline case below relies on.
        return ((Maybe<xb.e_2>) new x(manager, cached, 4).apply(request)).blockingGet();
    }

    @Test
    public void collectionOffGivesTheDefaultResponseWithoutFetching() {
        xb.e_2 cached = new xb.e_2(asList(campaign("a", 1, 0, "open")), Long.MAX_VALUE);
        // The service throws if it is called, so the empty result shows that no fetch happened
        // while collection was off.
        assertEquals(Collections.emptyList(), fetch(false, Maybe.just(cached), r -> { throw new IOException(); }).B());
        assertTrue(logs(Log.DEBUG).get(0).startsWith("Automatic data collection is disabled"));
    }

    @Test
    public void collectionOnUsesAValidCacheElseFetchesAndAnErrorEndsEmpty() {
        xb.e_2 cached = new xb.e_2(asList(campaign("a", 1, 0, "open")), Long.MAX_VALUE);
        // An expiry of Long.MAX_VALUE keeps the cached response valid, so it comes back as the
        // same object and the throwing service is never reached.
        assertSame(cached, fetch(true, Maybe.just(cached), r -> { throw new IOException(); }));
        xb.e_2 fetched = new xb.e_2(asList(campaign("b", 1, 0, "buy")), Long.MAX_VALUE);
        // An expiry of 0 is already past, so the cache is rejected, the service is used, and its
        // response also reaches the listener.
        xb.e_2 expired = new xb.e_2(Collections.emptyList(), 0);
        ShadowLog.clear();
        assertSame(fetched, fetch(true, Maybe.just(expired), r -> fetched));
        assertSame(fetched, listener.last);
        assertEquals(asList("Fetched campaigns: 1", "Updating contextual triggers for the following analytics events: [buy]"), logs(Log.INFO));
        // A service returning null yields an empty campaign list. A throwing service yields
        // nothing at all and logs its message as an error.
        assertEquals(Collections.emptyList(), fetch(true, Maybe.empty(), r -> null).B());
        assertNull(fetch(true, Maybe.empty(), r -> { throw new IOException("offline"); }));
        assertEquals(asList("Service fetch error: offline"), logs(Log.ERROR));
    }

    @Test
    public void loggersWriteTheirMessages() {
        FetchLogger.foregroundRateLogger.accept(true);
        FetchLogger.fetchErrorLogger.accept(new IOException("a"));
        ErrorLogger.readFailureLogger.accept(new IOException("b"));
        ErrorLogger.cacheWriteLogger.accept(new IOException(null, null));
        new ImpressionLogger(campaign("c1", 1, 0)).accept(true);
        new ImpressionLogger(campaign("c2", 2, 0)).accept(false);
        // Payload case 1 is logged as a campaign and case 2 as an experiment. Case 0, used for c3,
        // adds no debug line.
        new ImpressionLogger(campaign("c3", 0, 0)).accept(true);
        assertEquals(asList("App foreground rate limited ? : true", "Already impressed campaign c1 ? : true",
                "Already impressed experiment c2 ? : false"), logs(Log.DEBUG));
        assertEquals(asList("Service fetch error: a", "Impressions store read fail: b", "Cache write error: null"), logs(Log.ERROR));
        wa.k_2 experiment = new wa.k_2("exp", "v1", "open", 0, 1, 2);
        u9.c_2 abTesting = new u9.c_2(true);
        new c0_2(new gb.a_2(abTesting), experiment, 4).run();
        assertEquals("v1", abTesting.active.variantId);
        assertEquals(asList("Updating active experiment: exp/v1"), logs(Log.INFO));
        // Built with false instead of true, the same run logs a warning instead of making the
        // experiment active.
        new c0_2(new gb.a_2(new u9.c_2(false)), experiment, 4).run();
        assertEquals(asList("Unable to set experiment as active with ABT, missing analytics?\nAnalytics is not available."), logs(Log.WARN));
    }
}
