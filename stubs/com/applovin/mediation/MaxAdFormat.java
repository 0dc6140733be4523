// Stand-in for AppLovin MAX (ad service): ad formats and the banner's size.
package com.applovin.mediation;

import android.content.Context;

import com.applovin.sdk.AppLovinSdkUtils;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat(320, 50);

    private final int width;
    private final int height;

    private MaxAdFormat(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The banner's size in dp for the screen's width; a banner keeps its fixed height. */
    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        int screenDp = (int) (context.getResources().getDisplayMetrics().widthPixels
                / context.getResources().getDisplayMetrics().density);
        return new AppLovinSdkUtils.Size(Math.max(width, screenDp), height);
    }
}
