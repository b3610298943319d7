/* Stand-in for Google Mobile Ads' AppOpenAd, which can't be had here: load answers on the main
 * looper with an ad for the unit id, or with the error the host asked for; the host, as the user,
 * closes the ad on screen. */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private static Integer nextLoadErrorCode;
    private static AppOpenAd shownAd;

    private final String adUnitId;
    private Activity activity;
    private FullScreenContentCallback callback;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, final String adUnitId, AdRequest request, int orientation,
                            final AppOpenAdLoadCallback loadCallback) {
        final Integer errorCode = nextLoadErrorCode;
        nextLoadErrorCode = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (errorCode != null) {
                loadCallback.onAppOpenAdFailedToLoad(new LoadAdError(errorCode, "No ad to show."));
            } else {
                loadCallback.onAppOpenAdLoaded(new AppOpenAd(adUnitId));
            }
        });
    }

    public void show(Activity activity, FullScreenContentCallback callback) {
        this.activity = activity;
        this.callback = callback;
        shownAd = this;
        callback.onAdShowedFullScreenContent();
    }

    /**
     * The host's side: the next load fails with this error code.
     */
    public static void failNextLoad(int errorCode) {
        nextLoadErrorCode = errorCode;
    }

    /**
     * The ad on screen, or null.
     */
    public static AppOpenAd getShownAd() {
        return shownAd;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * The user closes the ad on screen.
     */
    public void close() {
        shownAd = null;
        callback.onAdDismissedFullScreenContent();
    }

    @Override
    public String toString() {
        return "AppOpenAd{" + adUnitId + "}";
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }

        public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
