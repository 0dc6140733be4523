/*
 * Receives the native ad loader's result, records the shown ad in the shared AdBannerHolder and
 * updates the home screen's ad frame.
 */
package app.util;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Puts the home screen's native ad into its frame, or hides the frame when no ad could be loaded.
 */
public final class NativeAdListener extends MaxNativeAdListener {
    public final AdBannerHolder holder;
    public final FrameLayout container;

    public NativeAdListener(AdBannerHolder holder, FrameLayout container) {
        this.holder = holder;
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // Kept in the holder so the screen can reach the ad that is now shown.
        holder.nativeAd = ad;
        // Clearing first keeps a single ad view in the frame when a new ad replaces an earlier
        // one.
        container.removeAllViews();
        container.addView(nativeAdView);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        // On failure the holder keeps any ad it already had; only the frame is hidden.
        Log.d("PinHomeFragment", "onNativeAdLoadFailed: " + error.getMessage());
        container.setVisibility(View.GONE);
    }
}
