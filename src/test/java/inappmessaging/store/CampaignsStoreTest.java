/*
 * Robolectric tests of the in-app messaging store. CampaignsRepository reads impression records
 * from a file in the app's files directory, caches the first result, drops that cache after an
 * error, and judges expiry against an injected clock. PreferencesStore keeps a boolean fallback,
 * and the factories build a fresh object on every get. Tests build each repository through two
 * chained StoreFactory calls, so the clock always returns the fixed time passed in.
 */
package inappmessaging.store;

import static org.junit.Assert.*;

import android.app.Application;

import com.applovin.exoplayer2.a.x;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CampaignsStoreTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The tests write one line per key here; the last number on a line is what C() reads back from
     * that key's record.
     */
    private final File file = new File(app.getFilesDir(), "fiam_eligible_campaigns_cache_file");

    /**
     * The first factory is given the application and yields the file-backed object. The second
     * wraps that object together with a clock lambda that always returns now.
     */
    private CampaignsRepository repository(long now) {
        j0_2 store = (j0_2) new StoreFactory(new a0.v_2(), () -> app).get();
        return (CampaignsRepository) new StoreFactory(() -> store, () -> (jb.a_2) () -> now).get();
    }

    private void write(String text) throws IOException {
        Files.write(file.toPath(), text.getBytes());
    }

    @Test
    public void getCampaignsReadsTheFileOnceAndCachesIt() throws IOException {
        CampaignsRepository repository = repository(0);
        // No file exists yet, so the empty result blocks to null.
        assertNull(repository.getCampaigns().blockingGet());
        write("k1 0 4000\n");
        assertEquals(4000, repository.getCampaigns().blockingGet().A("k1", null).C());
        write("k1 0 5000\n");
        // The rewrite to 5000 is not seen, because the first read stays cached in the repository.
        assertEquals(4000, repository.getCampaigns().blockingGet().A("k1", null).C());
    }

    @Test
    public void anErrorForgetsTheCache() throws IOException {
        CampaignsRepository repository = repository(0);
        // Planting a failed Maybe in the cache field makes the next call fail. The call after that
        // reads the file again and gets 4000.
        repository.cachedCampaigns = Maybe.error(new IOException("broken"));
        write("k1 0 4000\n");
        try {
            repository.getCampaigns().blockingGet();
            fail();
        } catch (RuntimeException expected) {
        }
        assertEquals(4000, repository.getCampaigns().blockingGet().A("k1", null).C());
    }

    @Test
    public void expiresOnlyWhenOlderThanTheLimit() {
        CampaignsRepository repository = repository(10000);
        yb.w_2.a_2 builder = n0_2.E();
        // With now at 10000, a record stamped 4000 is 6000 old. That is not past a limit of 6000,
        // but it is past a limit of 5999, so only the second call reports it as expired.
        n0_2.A((n0_2) builder.d, 4000);
        n0_2 record = (n0_2) builder.i();
        assertFalse(repository.isExpired(record, new kb.n_2("k", 6000)));
        assertTrue(repository.isExpired(record, new kb.n_2("k", 5999)));
        // New records take their time from the clock, here 10000.
        assertEquals(10000, repository.buildImpressionRecord().C());
    }

    @Test
    public void impressionLookupKeepsAFreshRecordElseMakesANewOne() throws Exception {
        CampaignsRepository repository = repository(10000);
        o0_2 records = o0_2.C().apply("k 3 4000\n");
        // The record for k is 6000 old. With a 6000 limit it is kept at 4000. With a 1000 limit it
        // is replaced by one stamped 10000, and getCampaigns then returns the replacement.
        Object fresh = new x(repository, new kb.n_2("k", 6000), 0).apply(records);
        assertEquals(4000, ((Single<o0_2>) fresh).blockingGet().A("k", null).C());
        Object renewed = new x(repository, new kb.n_2("k", 1000), 0).apply(records);
        assertEquals(10000, ((Single<o0_2>) renewed).blockingGet().A("k", null).C());
        assertEquals(10000, repository.getCampaigns().blockingGet().A("k", null).C());
    }

    @Test
    public void getBooleanKeepsTheFirstFallback() {
        PreferencesStore preferences = new PreferencesStore(new t9.d_2(app));
        // The first fallback, true, sticks: a later call offering false still gets true until
        // putBoolean stores false.
        assertTrue(preferences.getBoolean("auto", true));
        assertTrue(preferences.getBoolean("auto", false));
        preferences.putBoolean("auto", false);
        assertFalse(preferences.getBoolean("auto", true));
    }

    @Test
    public void providersBuildAnewOnEachGet() {
        AtomicInteger calls = new AtomicInteger();
        uc.o a = new uc.o();
        uc.o b = new uc.o();
        // The third provider counts its calls. Two gets giving 2 shows that each get calls it
        // again rather than reusing a pair.
        CampaignPairFactory pairs = new CampaignPairFactory(() -> a, () -> b, () -> { calls.incrementAndGet(); return new uc.o(); });
        CampaignPair pair = (CampaignPair) pairs.get();
        assertSame(a, pair.first);
        assertSame(b, pair.second);
        assertNotSame(pair, pairs.get());
        assertEquals(2, calls.get());
        j0_2 store = new j0_2(app, "f");
        ContextualTriggersCacheFactory caches = new ContextualTriggersCacheFactory(() -> store);
        ContextualTriggersCache cache = (ContextualTriggersCache) caches.get();
        // Both of these factories hand the provided object through unchanged, yet return a new
        // wrapper on each get.
        assertSame(store, cache.store);
        assertNotSame(cache, caches.get());
        xb.f_2.a_2 builder = new xb.f_2.a_2();
        ImpressionsHolderFactory holders = new ImpressionsHolderFactory(() -> builder);
        assertSame(builder, ((ImpressionsHolder) holders.get()).impressionsBuilder);
        assertNotSame(holders.get(), holders.get());
    }
}
