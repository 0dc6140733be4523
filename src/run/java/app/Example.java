/*
 * Drives several parts of the app from one method under Robolectric and prints what each produces,
 * so the output is read by eye rather than asserted. It goes through sections that share the
 * application instance: view measuring and back-key handling, the in-app-messaging store built
 * from files written into the app's files directory, the media-player glue, and the transport
 * uploader. Later sections reuse earlier objects: the campaign repository feeds the impression
 * lookup, and the trigger response and its owner feed the trigger mapping and both fetch calls.
 */
package app;

import android.app.Application;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.view.BackKeyListener;
import app.view.ViewMeasurer;

import com.applovin.exoplayer2.a.x;
import com.applovin.exoplayer2.a.z;
import com.applovin.exoplayer2.b.b0_2;
import com.applovin.exoplayer2.b.c0_2;

import inappmessaging.store.CampaignPairFactory;
import inappmessaging.store.CampaignsRepository;
import inappmessaging.store.ContextualTriggersCache;
import inappmessaging.store.ContextualTriggersCacheFactory;
import inappmessaging.store.ContextualTriggersListener;
import inappmessaging.store.FetchLogger;
import inappmessaging.store.ImpressionLogger;
import inappmessaging.store.PreferencesStore;
import inappmessaging.store.StoreFactory;
import inappmessaging.store.TriggerEventsMapper;
import inappmessaging.store.j0_2;
import inappmessaging.store.n0_2;
import inappmessaging.store.o0_2;
import inappmessaging.store.w0_2;

import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;

/**
 * The example of the library parts: calls each library job on input it makes and prints the
 * results. Run by the README's command; not part of the test run (its name is no test's).
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /**
     * Runs as a JUnit method only so that the Robolectric runner supplies an Android environment.
     * Nothing is asserted, and the first exception thrown stops all remaining sections.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        // The view helpers (app.view)
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        // The text is longer than 40 pixels can hold, so the printed width shows how measureAtMost
        // treats the 40 limit.
        text.setText("a text much wider than forty pixels");
        ViewMeasurer.measureAtMost(text, 40, 500);
        System.out.println("measureAtMost(40, 500): " + text.getMeasuredWidth() + "x" + text.getMeasuredHeight());
        // The view is set to GONE before measureView, so the printed size shows how a hidden view
        // is measured under two EXACTLY specs.
        text.setVisibility(View.GONE);
        ViewMeasurer.measureView(text, 100, 100, View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY);
        System.out.println("GONE, EXACTLY 100x100: " + text.getMeasuredWidth() + "x" + text.getMeasuredHeight());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The lambda prints whatever view BackKeyListener hands it. The two calls below print
        // handleBackKey's return value for a released back key and for a released enter key.
        BackKeyListener back = new BackKeyListener(parent, v -> System.out.println("back listener got " + v));
        System.out.println("back released: " + back.handleBackKey(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        System.out.println("enter released: " + back.handleBackKey(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)));

        // The in-app-messaging store. 1. Campaigns
        Application app = RuntimeEnvironment.getApplication();
        // The cache file is written before the repository's first read, which goes to the file
        // store.
        Files.write(new File(app.getFilesDir(), "fiam_eligible_campaigns_cache_file").toPath(), "banner 0 4000\n".getBytes());
        j0_2 campaignFile = (j0_2) new StoreFactory(new a0.v_2(), () -> app).get();
        // The file store built on the previous line is handed to a second StoreFactory as its
        // supplier, together with an object whose call always returns 10000L, so the time checks
        // below give the same result on every run.
        CampaignsRepository campaigns = (CampaignsRepository) new StoreFactory(() -> campaignFile, () -> (jb.a_2) () -> 10000L).get();
        n0_2 record = campaigns.getCampaigns().blockingGet().A("banner", null);
        // isExpired is asked twice with the same record, once with 6000 and once with 5000, so the
        // printed pair shows where the repository's boundary lies for this record.
        System.out.println("campaigns: banner started at " + record.C() + ", expired after 6000 ms: " + campaigns.isExpired(record, new kb.n_2("banner", 6000)) + ", after 5000 ms: " + campaigns.isExpired(record, new kb.n_2("banner", 5000)));
        // 2. Contextual triggers
        Files.write(new File(app.getFilesDir(), "triggers").toPath(), "open\nbuy\n".getBytes());
        // A separate file named triggers, written just before this line, backs this cache and
        // exists before its first getTriggers read.
        ContextualTriggersCache triggers = (ContextualTriggersCache) new ContextualTriggersCacheFactory(() -> new j0_2(app, "triggers")).get();
        System.out.println("triggers: " + triggers.getTriggers().blockingGet().B());
        // The triggers printed before and after this run show what the run changes in the cache.
        new z(triggers, new xb.b_2(Arrays.asList("share")), 0).run();
        System.out.println("triggers after z.run: " + triggers.getTriggers().blockingGet().B());
        gb.b_2 owner = new gb.b_2();
        // Two entries are built with the same "open" name, and the first also has an empty one.
        // The names printed after the listener therefore show how an empty name and a repeated one
        // are handled.
        wb.b_2 a = new wb.b_2("a", 1, 2, Arrays.asList(new wa.g_2("open"), new wa.g_2("")));
        wb.b_2 b = new wb.b_2("b", 1, 1, Arrays.asList(new wa.g_2("open"), new wa.g_2("buy")));
        xb.e_2 response = new xb.e_2(Arrays.asList(a, b), Long.MAX_VALUE);
        // The printed owner.c.b afterwards shows what the listener left in owner.
        new ContextualTriggersListener(owner, 1).accept(response);
        System.out.println("trigger names: " + owner.c.b);
        // 3. Trigger event to campaign
        gb.b0_2 manager = new gb.b0_2(() -> true, owner, new w0_2(), request -> response);
        // The same accept-everything function is passed for both function arguments, so the
        // campaign picked for "open" depends only on the response's contents.
        Function<Object, Object> any = campaign -> true;
        Object picked = ((Maybe<?>) new TriggerEventsMapper(manager, "open", any, any).apply(response)).blockingGet();
        System.out.println("campaign for \"open\": " + ((android.util.Pair<wb.b_2, String>) picked).first.F().A());
        // 4. Fetch pipeline and impression lookup
        gb.b0_2 off = new gb.b0_2(() -> false, owner, new w0_2(), request -> response);
        System.out.println("fetch with collection off: " + ((Maybe<xb.e_2>) new x(off, Maybe.empty(), 4).apply(xb.b_2.A())).blockingGet().B().size() + " campaigns");
        System.out.println("fetch with collection on: " + ((Maybe<xb.e_2>) new x(manager, Maybe.empty(), 4).apply(xb.b_2.A())).blockingGet().B().size() + " campaigns");
        // The lookup reuses the section 1 repository with the same "banner" name and 5000, then
        // prints the record it returns for "banner".
        o0_2 records = ((io.reactivex.Single<o0_2>) new x(campaigns, new kb.n_2("banner", 5000), 0).apply(o0_2.z())).blockingGet();
        System.out.println("impression lookup: new record at " + records.A("banner", null).C());
        // 5. Preferences
        PreferencesStore preferences = new PreferencesStore(new t9.d_2(app));
        // getBoolean is called twice with opposite defaults, true then false, so the printed pair
        // shows whether the second read returns a stored value or its own default.
        System.out.println("preference first read " + preferences.getBoolean("auto_init", true) + ", later read " + preferences.getBoolean("auto_init", false));
        // 6. Logs, through android.util.Log (tag "InAppMessaging")
        ShadowLog.stream = System.out;
        FetchLogger.fetchErrorLogger.accept(new java.io.IOException("offline"));
        new ImpressionLogger(a).accept(true);
        new c0_2(new gb.a_2(new u9.c_2(true)), new wa.k_2("exp", "v1", "open", 0L, 1000L, 60000L), 4).run();
        ShadowLog.stream = null;
        // 7. Providers
        CampaignPairFactory pairs = new CampaignPairFactory(uc.o::new, uc.o::new, uc.o::new);
        // Two get calls on one factory are compared by identity; true means each call builds a new
        // object.
        System.out.println("providers build anew: " + (pairs.get() != pairs.get()));

        // The media-player glue. Video track choice (x.a) for a 1280x720 viewport that may turn
        a5.q0_2 group = new a5.q0_2(new y3.m0_2(1920, 1080), new y3.m0_2(1280, 720), new y3.m0_2(405, 720), new y3.m0_2(-1, -1));
        // Four formats go into the group. The loop prints each track's size and its withinViewport
        // flag for the 1280x720 limit.
        for (Object info : new x(new u5.h_2.c_2(1280, 720, true), new int[] {0}, 0).a(0, group, new int[] {4, 4, 4, 4})) {
            u5.h_2.h_3 track = (u5.h_2.h_3) info;
            System.out.println("track " + track.format.s + "x" + track.format.t + " within the viewport's limit: " + track.withinViewport);
        }
        // Event dispatch: each kind hands its value to the listener its call site names
        new x(new com.applovin.exoplayer2.a.b_2.a_2(), new Exception("codec failed"), 0).invoke(new com.applovin.exoplayer2.a.b_2() {
            @Override
            public void onCodecError(a_2 eventTime, Exception error) {
                System.out.println("analytics listener got: " + error.getMessage());
            }
        });
        new b0_2(new y5.s_2.a_2(size -> System.out.println("video size: " + size.width + "x" + size.height)), new y5.t_2(640, 360), 3).run();
        new c0_2(new a4.m_2.a_2(name -> System.out.println("decoder released: " + name)), "audio decoder", 1).run();
        // Transport: critical sections read the event store; kind 3 forces an upload
        t3.l_2 uploader = n3.u_2.a().d;
        n3.q_2 context = new n3.q_2("crash reports", k3.d_2.DEFAULT);
        // The entry is put straight into the uploader's map before the two reads, so both printed
        // values concern "report 1" under this context.
        uploader.c.events.put(context, Collections.singletonList("report 1"));
        System.out.println("pending: " + new z(uploader, context, 0).b() + ", batch: " + new x(uploader, context, 0).b());
        // The latch starts at 1. A count of 0 after run shows that the upload step released it.
        CountDownLatch latch = new CountDownLatch(1);
        new c0_2(new ka.b_2(new n3.s_2<>(context)), latch, 3).run();
        System.out.println("upload asked at priority " + uploader.uploads.get(0).priority + ", latch released: " + (latch.getCount() == 0));
        // A transport that is not an n3.s_2 is expected to be refused with
        // IllegalArgumentException, whose message is printed. Any other exception ends the run.
        try {
            new c0_2(new ka.b_2(new k3.f_2<ga.a0_2>() { }), new CountDownLatch(1), 3).run();
        } catch (IllegalArgumentException e) {
            System.out.println("other transport refused: " + e.getMessage());
        }
    }
}
