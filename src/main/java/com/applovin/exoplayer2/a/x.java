/*
 * Adapts a stored pair of operands, first and second, to four callback interfaces; kind picks the
 * branch in apply and invoke, while b and a ignore it. In apply, kind 4 turns a request into a
 * Maybe that either yields gb.b0_2.a() at once, or filters a cached Maybe, fetches through u_2 and
 * passes the result through nested gd.q_2 callbacks. Any other kind turns a campaigns value into a
 * Single built around an impression record from the repository. The method a measures each format
 * in a track group against the viewport in the parameters and returns one h_2.h_3 per track,
 * flagged by whether it fits the derived pixel limit.
 */
package com.applovin.exoplayer2.a;

import a5.q0_2;

import android.graphics.Point;

import inappmessaging.store.CampaignsRepository;
import inappmessaging.store.ContextualTriggersListener;
import inappmessaging.store.n0_2;
import inappmessaging.store.o0_2;
import inappmessaging.store.w0_2;
import inappmessaging.store.y_2;

import i7.sv1;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import io.reactivex.internal.operators.maybe.MaybeFilter;
import io.reactivex.internal.operators.maybe.MaybeFilterSingle;
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmptySingle;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.internal.operators.single.SingleMap;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import t3.l_2;

import u5.h_2;

/**
 * Each instance runs one of several callbacks, chosen by kind. first and second are cast to the
 * types that kind expects, so a mismatched pair fails with ClassCastException when invoked.
 */
public final class x implements com.applovin.exoplayer2.l.p_2.a_2, v3.b_2.a_2, h_2.g_2.a_2, Function {
    public final int kind;
    public final Object first;
    public final Object second;

    public x(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 4: {
                gb.b0_2 manager = (gb.b0_2) this.first;
                Maybe cachedSource = (Maybe) this.second;
                xb.b_2 request = (xb.b_2) obj;
                Maybe result;
                // When manager.n.a() returns false, no fetch chain is built: the caller gets a
                // Maybe of the value from gb.b0_2.a(), and cachedSource is not used in this
                // branch.
                if (!manager.n.a()) {
                    e.a_2.g("Automatic data collection is disabled, not attempting campaign fetch from service.");
                    result = Maybe.just(gb.b0_2.a());
                } else {
                    com.applovin.exoplayer2.b0_2 filter = com.applovin.exoplayer2.b0_2.p;
                    Objects.requireNonNull(cachedSource);
                    MaybeFilter filtered = new MaybeFilter<>(cachedSource, filter);
                    u_2 fetcher = new u_2(manager, request, 2);
                    // The filtered cache feeds gd.n_2 with the u_2 fetcher bound to manager and
                    // request; if that yields nothing, switchIfEmpty substitutes the same
                    // gb.b0_2.a() value used when the check above fails.
                    Maybe fetched = new gd.n_2<>(filtered, fetcher).switchIfEmpty(Maybe.just(gb.b0_2.a()));
                    d2.a_2 firstCallback = d2.a_2.c;
                    bd.a_2.c_2 emptyCallback;
                    // Each gd.q_2 wraps the previous Maybe with one callback plus the shared
                    // bd.a_2.d, so the layers nest in the order built: firstCallback, the manager
                    // callback, then the two observer callbacks.
                    gd.q_2 withFirstCallback = new gd.q_2<>(fetched, firstCallback, emptyCallback = bd.a_2.d);
                    q_2 managerCallback = new q_2(manager, 2);
                    gd.q_2 withManagerCallback = new gd.q_2<>(withFirstCallback, managerCallback, emptyCallback);
                    gb.b_2 firstObserver = manager.j;
                    Objects.requireNonNull(firstObserver);
                    ContextualTriggersListener firstObserverCallback = new ContextualTriggersListener(firstObserver, 1);
                    gd.q_2 withFirstObserver = new gd.q_2<>(withManagerCallback, firstObserverCallback, emptyCallback);
                    w0_2 secondObserver = manager.k;
                    Objects.requireNonNull(secondObserver);
                    p_2 secondObserverCallback = new p_2(secondObserver, 2);
                    gd.q_2 withSecondObserver = new gd.q_2<>(withFirstObserver, secondObserverCallback, emptyCallback);
                    y_2 errorCallback = y_2.e_4;
                    // The outermost layer takes bd.a_2.d first and y_2.e_4 second;
                    // onErrorResumeNext then turns any error from the chain into an empty Maybe
                    // instead of passing it downstream.
                    result = new gd.q_2<>(withSecondObserver, emptyCallback, errorCallback).onErrorResumeNext(MaybeEmpty.INSTANCE);
                }
                return result;
            }
            default: {
                CampaignsRepository repository = (CampaignsRepository) this.first;
                kb.n_2 message = (kb.n_2) this.second;
                o0_2 campaigns = (o0_2) obj;
                Objects.requireNonNull(repository);
                // The record comes from campaigns.A keyed by message.b(), with a freshly built
                // impression record as the second argument; a null result fails at the next line
                // with the given message.
                n0_2 record = campaigns.A(message.b(), repository.buildImpressionRecord());
                Objects.requireNonNull(record, "The item is null");
                SingleJust recordSource = new SingleJust<>(record);
                h0_2 recordHandler = new h0_2(repository, message, 6);
                MaybeFilterSingle handled = new MaybeFilterSingle<>(recordSource, recordHandler);
                // This runs when apply runs, not on subscription, so buildImpressionRecord is
                // called twice per apply; this second record replaces the first whenever h0_2
                // filters it out.
                n0_2 fallbackRecord = repository.buildImpressionRecord();
                SingleJust fallbackSource = new SingleJust<>(fallbackRecord);
                MaybeSwitchIfEmptySingle withFallback = new MaybeSwitchIfEmptySingle<>(handled, fallbackSource);
                l0_2 mapper = new l0_2(campaigns, message, 9);
                SingleMap mapped = new SingleMap<>(withFallback, mapper);
                p0.b_2 finisher = new p0.b_2(repository, 5);
                // The p0.b_2 finisher, bound to the repository, runs on each successful value
                // after l0_2 has mapped the record against campaigns and message.
                return new SingleDoOnSuccess<>(mapped, finisher);
            }
        }
    }

    @Override
    public final Object b() {
        return ((l_2) this.first).c.B((n3.q_2) this.second);
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 reports the exception held in second; any other kind reports second as a
        // com.applovin.exoplayer2.c.e_2.
        switch (this.kind) {
            case 0:
                a_2.T((b_2.a_2) this.first, (Exception) this.second, (b_2) obj);
                return;
            default:
                a_2.R((b_2.a_2) this.first, (com.applovin.exoplayer2.c.e_2) this.second, (b_2) obj);
                return;
        }
    }

    @Override
    public final List a(int index, q0_2 trackGroup, int[] supports) {
        h_2.c_2 parameters = (h_2.c_2) this.first;
        int[] typeSupports = (int[]) this.second;
        int typeSupport = typeSupports[index];
        int viewportWidth = parameters.k;
        int viewportHeight = parameters.l;
        boolean orientationMayChange = parameters.m;
        int maxPixels = Integer.MAX_VALUE;
        // A viewport side of Integer.MAX_VALUE means no limit: maxPixels stays at
        // Integer.MAX_VALUE and every track is later marked as within it.
        if (!(viewportWidth == Integer.MAX_VALUE || viewportHeight == Integer.MAX_VALUE)) {
            maxPixels = Integer.MAX_VALUE;
            // Smallest pixel count among formats that nearly fill the scaled viewport
            for (int i = 0; i < trackGroup.c; i++) {
                y3.m0_2 format = trackGroup.f[i];
                int width = format.s;
                if (width > 0) {
                    int height = format.t;
                    if (height > 0) {
                        int targetWidth;
                        int targetHeight;
                        // When orientation may change and the format's wide-or-tall shape differs
                        // from the viewport's, the viewport sides are swapped before fitting.
                        if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                            targetWidth = viewportHeight;
                            targetHeight = viewportWidth;
                        } else {
                            targetWidth = viewportWidth;
                            targetHeight = viewportHeight;
                        }
                        int scaledWidth = width * targetHeight;
                        int scaledHeight = height * targetWidth;
                        Point point;
                        // The cross-multiplied compare finds the relatively wider side and pins it
                        // to the target, and the other side is scaled with a ceiling division,
                        // giving the largest box of the format's shape inside the target.
                        if (scaledWidth >= scaledHeight) {
                            point = new Point(targetWidth, (scaledHeight + width - 1) / width);
                        } else {
                            point = new Point((scaledWidth + height - 1) / height, targetHeight);
                        }
                        int pixels = width * height;
                        // A format counts if it reaches 98% of the fitted size on both sides. For
                        // a 1280x720 viewport, 1920x1080 fits to 1280x720 and passes with 2073600
                        // pixels. A 1280x720 format also passes, with 921600 pixels, which becomes
                        // the limit because it is smaller.
                        if (width >= ((int) (((float) point.x) * 0.98f)) && height >= ((int) (((float) point.y) * 0.98f)) && pixels < maxPixels) {
                            maxPixels = pixels;
                        }
                    }
                }
            }
        }
        sv1.g(4, "initialCapacity");
        Object[] objArr = new Object[4];
        int count = 0;
        for (int i = 0; i < trackGroup.c; i++) {
            y3.m0_2 format = trackGroup.f[i];
            int width = format.s;
            int height;
            // An unknown width or height, stored as -1, gives a pixel count of -1, which fails any
            // finite limit.
            int pixelCount = (width == -1 || (height = format.t) == -1) ? -1 : width * height;
            boolean withinMaxPixels = maxPixels == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixels);
            int support = supports[i];
            h_2.h_3 trackInfo = new h_2.h_3(index, trackGroup, i, parameters, support, typeSupport, withinMaxPixels);
            int newCount = count + 1;
            // The array grows only when it is full, to the length m9.r_2.b_2.a returns for the
            // current length and the needed count.
            if (objArr.length < newCount) {
                objArr = Arrays.copyOf(objArr, m9.r_2.b_2.a(objArr.length, newCount));
            }
            objArr[count] = trackInfo;
            count = newCount;
        }
        // The array may hold unused slots past count; only the first count entries are handed on
        // to m9.t_2.t.
        return m9.t_2.t(objArr, count);
    }
}
