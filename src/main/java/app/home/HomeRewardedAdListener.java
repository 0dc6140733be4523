/*
 * Handles rewarded-ad callbacks for a PinHomeFragment, reading and writing that fragment's
 * rewardedAd and shared rewardedRetryCount. When an ad is hidden, it shows the fragment's download
 * snackbar and then loads the next ad. A failed display reloads at once, while a failed load
 * retries after a delay that grows with the retry count. A successful load resets that count to
 * zero, and every other callback only logs.
 */
package app.home;

import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.concurrent.TimeUnit;

public final class HomeRewardedAdListener implements MaxRewardedAdListener {
    public final PinHomeFragment fragment;

    public HomeRewardedAdListener(PinHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        fragment.showDownloadSnackbar();
        fragment.rewardedAd.loadAd();
        Log.d("PinHomeFragment", "LoadRewardedAd onAdHidden: ");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        fragment.rewardedAd.loadAd();
        Log.d("PinHomeFragment", "LoadRewardedAd onAdDisplayFailed: ");
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.d("PinHomeFragment", "LoadRewardedAd onAdClicked: ");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Rewarded ad failed to load; retry with exponential backoff
        Log.d("PinHomeFragment", "LoadRewardedAd onAdLoadFailed: ");
        fragment.rewardedRetryCount++;
        // The delay is 2^min(6, count) seconds. The first failure waits 2 s and the second 4 s,
        // and from the sixth failure on it stays at 64 s even as the count keeps rising.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2,
                Math.min(6, fragment.rewardedRetryCount)));

        // The no-argument Handler posts to the Looper of the thread running this callback.
        new Handler().postDelayed(() -> fragment.rewardedAd.loadAd(), delayMillis);
    }
    @Override
    public void onAdLoaded(final MaxAd ad) {
        // Reset retry attempt
        fragment.rewardedRetryCount = 0;
        Log.d("PinHomeFragment", "LoadRewardedAd onAdLoaded: ");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.d("PinHomeFragment", "LoadRewardedAd onAdDisplayed: ");
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
        Log.d("PinHomeFragment", "LoadRewardedAd onRewardedVideoStarted: ");
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        Log.d("PinHomeFragment", "LoadRewardedAd onRewardedVideoCompleted: ");
    }


    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        Log.d("PinHomeFragment", "LoadRewardedAd onUserRewarded: ");
    }
}
