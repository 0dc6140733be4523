/*
 * Robolectric tests of contextual triggers. ContextualTriggersCache reads trigger names one per
 * line from a file and caches them, rereads after an error, and takes the events of a later
 * request. ContextualTriggersListener collects the distinct non-empty event names of a response
 * and warns past fifty. TriggerEventsMapper picks a campaign for an event through several filters.
 * The campaign helper is shared with FetchAndLogsTest.
 */
package inappmessaging.store;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Application;
import android.util.Pair;

import com.applovin.exoplayer2.a.z;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TriggersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a campaign with the given id, payload case and priority, plus one condition per event
     * name.
     */
    static wb.b_2 campaign(String id, int payloadCase, int priority, String... events) {
        List<wa.g_2> conditions = new ArrayList<>();
        for (String event : events) {
            conditions.add(new wa.g_2(event));
        }
        return new wb.b_2(id, payloadCase, priority, conditions);
    }

    @Test
    public void getTriggersCachesTheFileAndAnErrorResetsIt() throws IOException {
        File file = new File(app.getFilesDir(), "triggers");
        Files.write(file.toPath(), "open\nclose\n".getBytes());
        ContextualTriggersCache cache = (ContextualTriggersCache) new ContextualTriggersCacheFactory(() -> new j0_2(app, "triggers")).get();
        assertEquals(asList("open", "close"), cache.getTriggers().blockingGet().B());
        Files.write(file.toPath(), "view\n".getBytes());
        // The rewrite to "view" is not seen yet, because the first read is cached.
        assertEquals(asList("open", "close"), cache.getTriggers().blockingGet().B());
        cache.cachedTriggers = Maybe.error(new IOException());
        try {
            cache.getTriggers().blockingGet();
            fail();
        } catch (RuntimeException expected) {
        }
        // After the planted error, the next call rereads the file and now sees "view".
        assertEquals(asList("view"), cache.getTriggers().blockingGet().B());
        new z(cache, new xb.b_2(asList("buy")), 0).run();
        assertEquals(asList("buy"), cache.getTriggers().blockingGet().B());
    }

    @Test
    public void collectsTriggerNamesWithoutEmptiesAndWarnsPastFifty() {
        gb.b_2 owner = new gb.b_2();
        new ContextualTriggersListener(owner, 1).accept(new xb.e_2(asList(
                campaign("a", 1, 0, "open", ""), campaign("b", 1, 0, "open", "buy")), 0));
        assertEquals(new HashSet<>(asList("open", "buy")), owner.c.b);
        // Fifty and fifty-one test the edge: every name is kept in both cases, but only the run
        // with fifty-one warns.
        for (int n = 50; n <= 51; n++) {
            ShadowLog.clear();
            List<wb.b_2> campaigns = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                campaigns.add(campaign("c" + i, 1, 0, "event" + i));
            }
            new ContextualTriggersListener(owner, 1).accept(new xb.e_2(campaigns, 0));
            // A new listener replaces the set rather than adding to it. After {open, buy}, the
            // fifty-campaign response leaves exactly 50 names, not 52.
            assertEquals(n, owner.c.b.size());
            boolean warned = ShadowLog.getLogsForTag(e.a_2.TAG).stream().anyMatch(l -> l.msg.startsWith("Too many"));
            assertEquals(n > 50, warned);
        }
    }

    @Test
    public void mapperPicksTheFirstCampaignPassingEveryFilter() throws Exception {
        gb.b0_2 manager = new gb.b0_2(() -> true, new gb.b_2(), new w0_2(), null);
        manager.j.c.a(new HashSet<>(asList("open", "close")));
        xb.e_2 response = new xb.e_2(asList(campaign("a", 1, 2, "open"), campaign("b", 2, 1, "open"),
                campaign("c", 1, 0, "close"), campaign("d", 1, 0, "open"), campaign("e", 0, 0, "open"),
                campaign("f", 1, 0, "open"), campaign("g", 1, 0, "view")), 0);
        Function<Object, Object> notD = c -> !((wb.b_2) c).F().A().equals("d");
        Function<Object, Object> notF = c -> !((wb.b_2) c).F().A().equals("f");
        // Only a and b pass every filter, and b, with priority 1, is picked over a, with priority
        // 2. Each priority-0 campaign is dropped: c by its event, d and f by the extra filters, e
        // by payload case 0.
        Pair<wb.b_2, String> picked = ((Maybe<Pair<wb.b_2, String>>) new TriggerEventsMapper(manager, "open", notD, notF).apply(response)).blockingGet();
        assertEquals("b", picked.first.F().A());
        assertEquals("open", picked.second);
        // g is the only campaign for "view" and passes both extra filters, yet nothing is picked.
        // "view" is also absent from the trigger set given above.
        assertNull(((Maybe<?>) new TriggerEventsMapper(manager, "view", notD, notF).apply(response)).blockingGet());
    }
}
