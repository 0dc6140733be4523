/*
 * Tests player and transport glue by feeding hand-built values in and recording what comes out.
 * One test turns a fixed group of five video sizes into per-track markers for three viewport
 * settings; another runs each dispatch kind, chosen by the last constructor argument, and expects
 * the values in call order in got, which is cleared between its two halves. The last two check
 * when a session reference gets filled and how an upload request at highest priority is recorded.
 */
package com.applovin.exoplayer2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Looper;

import com.applovin.exoplayer2.a.x;
import com.applovin.exoplayer2.a.z;
import com.applovin.exoplayer2.b.b0_2;
import com.applovin.exoplayer2.b.c0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import u5.h_2;

@RunWith(RobolectricTestRunner.class)
public class MediaGlueTest {
    /**
     * Shared sink for the listeners below; the order of adds is asserted, and each listener shown
     * appends exactly once per call.
     */
    private final List<Object> got = new ArrayList<>();

    /** Marks of x.a for 1920x1080, 405x720, 1280x720, unknown and 640x360 in one group. */
    private String marks(int width, int height, boolean mayTurn) {
        a5.q0_2 group = new a5.q0_2(new y3.m0_2(1920, 1080), new y3.m0_2(405, 720),
                new y3.m0_2(1280, 720), new y3.m0_2(-1, -1), new y3.m0_2(640, 360));
        h_2.c_2 parameters = new h_2.c_2(width, height, mayTurn);
        // The support array gives 4 to the first four formats and 3 to the last, which is why
        // every expected string ends in 3; each track is expected to report adaptation support 16,
        // matching the 16 passed here.
        List<?> infos = new x(parameters, new int[] {0, 16}, 0).a(1, group, new int[] {4, 4, 4, 4, 3});
        StringBuilder marks = new StringBuilder();
        for (Object info : infos) {
            h_2.h_3 track = (h_2.h_3) info;
            assertEquals(16, track.adaptationSupport);
            // Each track adds T or F for its viewport flag and then its format support, so five
            // tracks give a ten-character string.
            marks.append(track.withinViewport ? 'T' : 'F').append(track.formatSupport);
        }
        return marks.toString();
    }

    @Test
    public void videoTracksAreMarkedAgainstTheViewportLimit() {
        // Smallest format nearly filling 1280x720 is 405x720: only it and smaller ones pass.
        assertEquals("F4T4F4F4T3", marks(1280, 720, false));
        // Turned, 405x720 no longer fills the viewport, so 1280x720 sets the limit.
        assertEquals("F4T4T4F4T3", marks(1280, 720, true));
        // An unbounded side sets no limit: even the unknown size passes.
        assertEquals("T4T4T4T4T3", marks(Integer.MAX_VALUE, 720, false));
    }

    @Test
    public void eachDispatchKindReachesItsListener() {
        // Only three callbacks are overridden; each appends its payload, so the list shows which
        // callback each dispatch reached.
        com.applovin.exoplayer2.a.b_2 analytics = new com.applovin.exoplayer2.a.b_2() {
            @Override
            public void onCodecError(a_2 eventTime, Exception error) {
                got.add(error);
            }

            @Override
            public void onDecoderCounters(a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters) {
                got.add(counters);
            }

            @Override
            public void onDecoderReleased(a_2 eventTime, String decoderName) {
                got.add(decoderName);
            }
        };
        z3.b_2 player = new z3.b_2() {
            @Override
            public void u0() {
                got.add("first frame");
            }

            @Override
            public void m(y3.d1_2 value) {
                got.add(value);
            }
        };
        com.applovin.exoplayer2.a.b_2.a_2 time = new com.applovin.exoplayer2.a.b_2.a_2();
        Exception error = new Exception("codec");
        com.applovin.exoplayer2.c.e_2 counters = new com.applovin.exoplayer2.c.e_2();
        y3.d1_2 value = new y3.d1_2();
        // Per the expected list, x kind 0 reaches onCodecError, x kind 1 onDecoderCounters, z kind
        // 0 onDecoderReleased, z kind 1 m, and z kind 2 u0, where a null event time is accepted.
        new x(time, error, 0).invoke(analytics);
        new x(time, counters, 1).invoke(analytics);
        new z(time, "decoder", 0).invoke(analytics);
        new z(null, value, 1).invoke(player);
        new z(null, null, 2).invoke(player);
        assertEquals(Arrays.asList(error, counters, "decoder", value, "first frame"), got);
        // Cleared so the audio half is compared on its own.
        got.clear();

        com.applovin.exoplayer2.b.g_2 audio = new com.applovin.exoplayer2.b.g_2() {
            @Override
            public void onDecoderCounters(com.applovin.exoplayer2.c.e_2 c) {
                got.add(c);
            }

            @Override
            public void onCodecError(Exception e) {
                got.add(e);
            }
        };
        com.applovin.exoplayer2.b.g_2.a_2 audioEvents = new com.applovin.exoplayer2.b.g_2.a_2(audio);
        y5.t_2 size = new y5.t_2(640, 360);
        new b0_2(audioEvents, counters, 0).run();
        // At kind 1 the roles swap: the listener is the second argument and the 3 held by the
        // first one is what arrives, as the expected list shows.
        new b0_2(new com.applovin.exoplayer2.d.g_2.a_2(3), (com.applovin.exoplayer2.d.g_2) got::add, 1).run();
        new b0_2(new com.applovin.exoplayer2.m.n_2.a_2(got::add), counters, 2).run();
        new b0_2(new y5.s_2.a_2(got::add), size, 3).run();
        new c0_2(audioEvents, error, 0).run();
        new c0_2(new a4.m_2.a_2(got::add), "audio decoder", 1).run();
        // The order matches the run calls one to one, since each run appends before returning,
        // with no looper idling needed.
        assertEquals(Arrays.asList(counters, 3, counters, size, error, "audio decoder"), got);
    }

    @Test
    public void preacquiredSessionIsTakenOnlyWhilePreparedAndHeld() {
        c4.b_2 manager = new c4.b_2();
        manager.t = Looper.getMainLooper();
        y3.m0_2 format = new y3.m0_2(1280, 720);
        c4.b_2.e_2 reference = new c4.b_2.e_2(manager, "events");
        // Before p is set to 1, the run leaves d null.
        new c0_2(reference, format, 2).run();
        assertNull(reference.d);
        manager.p = 1;
        // With p at 1 but e true, d still stays null, so both conditions are needed before a
        // session is stored.
        reference.e = true;
        new c0_2(reference, format, 2).run();
        assertNull(reference.d);
        reference.e = false;
        new c0_2(reference, format, 2).run();
        // The stored session carries the format and the event string given at construction, and
        // the reference is added to the manager's set n.
        assertSame(format, reference.d.format);
        assertSame("events", reference.d.eventDispatcher);
        assertEquals(Collections.singleton(reference), manager.n);
    }

    @Test
    public void transportReadsTheStoreAndForcesAHighestPriorityUpload() {
        t3.l_2 uploader = new t3.l_2();
        n3.q_2 context = new n3.q_2("cct", k3.d_2.DEFAULT);
        // Seeds the uploader's store with one event for this context.
        uploader.c.events.put(context, Collections.singletonList("event"));
        // z kind 0 is expected true when the store has events for the context, and false for the
        // same context at HIGHEST priority, which has none stored; x kind 0 returns the stored
        // list.
        assertEquals(true, new z(uploader, context, 0).b());
        assertEquals(Collections.singletonList("event"), new x(uploader, context, 0).b());
        assertEquals(false, new z(uploader, context.e(k3.d_2.HIGHEST), 0).b());

        CountDownLatch latch = new CountDownLatch(1);
        // c0_2 kind 3 is expected to count the latch down and append the context, raised to
        // HIGHEST, as the newest upload of the shared object from n3.u_2.a().
        new c0_2(new ka.b_2(new n3.s_2<>(context)), latch, 3).run();
        assertEquals(0, latch.getCount());
        // That shared list may already hold uploads from other tests, so only its last entry and
        // its size are checked.
        List<n3.q_2> uploads = n3.u_2.a().d.uploads;
        int count = uploads.size();
        assertEquals(context.e(k3.d_2.HIGHEST), uploads.get(count - 1));

        CountDownLatch held = new CountDownLatch(1);
        // A wrapper around something other than n3.s_2 must make kind 3 throw
        // IllegalArgumentException, leaving the latch at 1 and the upload count unchanged.
        ka.b_2 wrong = new ka.b_2(new k3.f_2<ga.a0_2>() { });
        assertThrows(IllegalArgumentException.class, () -> new c0_2(wrong, held, 3).run());
        assertEquals(1, held.getCount());
        assertEquals(count, uploads.size());
    }
}
