/*
 * Implements every MaxAdViewAdListener callback but reacts only to the load result; display,
 * click, hide, expand and collapse events are received and ignored.
 */
package app.util;

import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * Shows the banner's frame while it holds an ad and hides it when no ad could be loaded.
 */
public final class AdBannerListener implements MaxAdViewAdListener {
    public final AdBannerHolder holder;
    public final FrameLayout layout;

    public AdBannerListener(AdBannerHolder holder, FrameLayout layout) {
        this.holder = holder;
        this.layout = layout;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        // Each successful load makes the frame visible again, even after an earlier failure hid
        // it.
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        // GONE, not INVISIBLE, takes the frame out of the layout, so no empty space is left when
        // no ad loads.
        layout.setVisibility(View.GONE);
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public final void onAdExpanded(MaxAd ad) {
    }

    @Override
    public final void onAdCollapsed(MaxAd ad) {
    }
}
