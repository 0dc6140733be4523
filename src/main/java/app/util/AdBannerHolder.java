package app.util;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

/**
 * Holds one screen's ad: the home screen's native ad (its loader, and the ad once one arrives) or
 * the gallery's banner view. context is the hosting activity.
 */
public final class AdBannerHolder {
    public final Context context;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    public MaxAdView adView;

    public AdBannerHolder(Context context) {
        this.context = context;
    }
}
