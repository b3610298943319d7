/*
 * A React Native module that shows an AdMob app-open ad when the app process comes back to the
 * foreground. init() stores the show interval, builds the full-screen callback and subscribes to
 * process lifecycle events. Each ON_START calls showAdIfAvailable(), which either shows a cached
 * ad younger than four hours on every mShowAdMod-th foreground, or fetches one. A dismissal or a
 * failed show clears the ad and fetches the next one. Each load, loaded, failed, impression and
 * close step sends a Firebase event.
 */
package com.norlatia.app.videofetch.rnmopub;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norlatia.app.videofetch.rndownloader.util.Scopes;

import downloader.video.download.free.R;

public class RNAppOpenAdModule extends ReactContextBaseJavaModule implements LifecycleObserver {
    private static final String TEST_AD_UNIT_ID = "ca-app-pub-3940256099942544/3419835294";
    private static final String TAG = "RNAppOpenAd";
    /**
     * 4 × 3600 × 1000 = 14,400,000 ms, which is four hours.
     */
    private static final long EXPIRED_MILLISECONDS = 4L * 3600 * 1000;

    //广告加载完成后多少次才展示,默认不做控制
    private int mShowAdMod = 1;

    private final FirebaseAnalytics mFirebaseAnalytics;

    private final AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final String adUnitId;

    /**
     * Set by the load callback and cleared on dismiss or a failed show. Together with loadTime, it
     * decides isAdAvailable().
     */
    private AppOpenAd appOpenAd = null;

    private FullScreenContentCallback fullScreenContentCallback;

    private boolean isShowingAd = false;

    /**
     * Stays 0 until the first load. appOpenAd is null then, so the ad does not count as available
     * anyway.
     */
    private long loadTime = 0;

    /**
     * Counts foregrounds that had a fresh ad not already showing. It is never reset, and each
     * count is tested against mShowAdMod.
     */
    private long readyToShowTimes = 0;

    public RNAppOpenAdModule(ReactApplicationContext reactContext) {
        super(reactContext);
        // Built before mFirebaseAnalytics is assigned below. It only runs when a load from
        // fetchAd() completes, after the constructor has finished.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        Log.d(TAG, "admob openAd loaded: " + ad.toString());
                        appOpenAd = ad;
                        // Start of the four-hour window tested in wasLoadTimeLessThanNHoursAgo().
                        loadTime = System.currentTimeMillis();
                        Bundle params = new Bundle();
                        params.putString("item_category", "switchToForeground");
                        params.putString("error_code", "");
                        params.putString("Item_name", "openAd");
                        params.putString("value", "");
                        RNAppOpenAdModule.this.mFirebaseAnalytics.logEvent("oads_loaded", params);
                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        Log.d(TAG, "admob openAd load occur error: " + loadAdError.toString());
                        Bundle params = new Bundle();
                        params.putString("item_category", "switchToForeground");
                        // Here error_code is the numeric AdMob code. The other events send an
                        // empty string.
                        params.putInt("error_code", loadAdError.getCode());
                        params.putString("Item_name", "openAd");
                        params.putString("value", "");
                        RNAppOpenAdModule.this.mFirebaseAnalytics.logEvent("oads_failed", params);
                    }
                };
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getReactApplicationContext());
        adUnitId = getReactApplicationContext().getString(R.string.admob_open_ad_unit_id);
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    private void initFullScreenContentCallback() {
        // Built only once, so later init() calls keep the first callback.
        if (fullScreenContentCallback != null) {
            return;
        }

        fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Set the reference to null so isAdAvailable() returns false.
                appOpenAd = null;
                // Both are cleared before fetchAd(), so its isAdAvailable() check no longer sees
                // the old ad and a new load starts.
                isShowingAd = false;

                Bundle params = new Bundle();
                params.putString("item_category", "switchToForeground");
                params.putString("error_code", "");
                params.putString("Item_name", "openAd");
                params.putString("value", "");
                mFirebaseAnalytics.logEvent("oads_close", params);

                fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // The ad that failed is dropped, so a new one is fetched.
                appOpenAd = null;
                // With the reference cleared, fetchAd() does not return early.
                fetchAd();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                isShowingAd = true;

                Bundle params = new Bundle();
                params.putString("item_category", "switchToForeground");
                params.putString("error_code", "");
                params.putString("Item_name", "openAd");
                params.putString("value", "");
                mFirebaseAnalytics.logEvent("oads_imp", params);
            }
        };
    }

    /**
     * Utility method to check if ad was loaded more than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo() {
        // A load three hours ago gives 10,800,000 < 14,400,000, which is true. After five hours it
        // gives 18,000,000, which is false, so the ad counts as expired.
        long dateDifference = System.currentTimeMillis() - loadTime;
        return dateDifference < EXPIRED_MILLISECONDS;
    }

    /**
     * Check if ad exists and can be shown.
     */
    private boolean isAdAvailable() {
        return appOpenAd != null
                && wasLoadTimeLessThanNHoursAgo();
    }

    @ReactMethod
    public void disable() {
        Scopes.main().post(() -> {
            Log.d(TAG, "disable");
            // Posted to the same main handler as the addObserver call in init(), so both run on
            // one thread in the order they were posted.
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this); //取消注册生命周期监听
        });
    }

    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }

        // The request and the Firebase oads_load event run on the UI queue thread.
        getReactApplicationContext().runOnUiQueueThread(()-> {
            AdRequest request = getAdRequest();
            Log.d(TAG, "admob openAD unitId is: " + adUnitId);
            Bundle params = new Bundle();
            params.putString("item_category", "switchToForeground");
            params.putString("error_code", "");
            params.putString("Item_name", "openAd");
            params.putString("value", "");
            mFirebaseAnalytics.logEvent("oads_load", params);

            Activity activity = getCurrentActivity();
            Log.d(TAG, "request an open ad:" + (activity != null));
            // Falls back to the React application context when no Activity is current.
            AppOpenAd.load(
                    activity != null ? activity.getApplication() : getReactApplicationContext(), adUnitId, request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    loadCallback);
        });
    }

    /**
     * 初始化并监听生命周期,自动展开AD.
     *
     * @param showAdMod 展示ad控制
     */
    @ReactMethod
    public void init(int showAdMod) {
        // Posted to the main thread, where androidx Lifecycle requires observers to be added.
        Scopes.main().post(() -> {
            Log.d(TAG, "init:" + showAdMod);
            this.mShowAdMod = showAdMod;
            //注册fullscreen回调
            initFullScreenContentCallback();
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this); //注册生命周期监听
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d(TAG, "onStart");
        showAdIfAvailable();
    }

    /**
     * Show the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // If the app open ad is already showing, do not show the ad again.
        if (isAdAvailable()) {
            // An ad already on screen returns before the counter is incremented.
            if (isShowingAd) {
                return;
            }
            // Show the ad.
            Log.d(TAG, "open ad available");
            readyToShowTimes++;
            // With mShowAdMod = 3, counts 1 and 2 only log and count 3 shows. A value of 0 makes
            // this modulo throw ArithmeticException.
            if (readyToShowTimes % mShowAdMod == 0) {
                Activity activity = getCurrentActivity();
                Log.d(TAG, "show ad:" + (activity != null));
                // Without an Activity, the count is still used up and the ad stays cached for the
                // next foreground.
                if (activity != null) {
                    appOpenAd.show(activity, fullScreenContentCallback);
                }
            } else {
                Log.d(TAG, "foreground times is not multiple by " + mShowAdMod + " -- " + readyToShowTimes);
            }
        } else {
            Log.d(TAG, "Can not show ad.");
            // Fetch an ad
            fetchAd();
        }
    }

    @Override
    public String getName() {
        // React Native exposes the module to JavaScript under this name.
        return TAG;
    }
}
