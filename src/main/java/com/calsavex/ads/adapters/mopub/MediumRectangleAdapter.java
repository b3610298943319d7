/*
 * Loads an inline ad from the com.calsavex.ads library for MoPub and hands MoPub a View for it.
 * load reads the placement id and passes consent, then, when controller.m() holds, calls
 * controller.a(MOPUB) before loadAd. loadAd keeps loader.b() as adId and registers a
 * MediumRectangleLoaderCallback before calling loader.c(). That callback,
 * MediumRectangleLoadListener and MediumRectangleInteractionListener reach back into this
 * adapter's package-private fields and listener getters to store ad and adView and to report
 * events. onInvalidate clears ad, calls release, and uses adId to reach B().
 */
package com.calsavex.ads.adapters.mopub;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.calsavex.ads.d_2;
import com.calsavex.ads.m;
import com.calsavex.ads.u.c;
import com.mopub.common.LifecycleListener;
import com.mopub.common.MoPub;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.AdData;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.BaseAd;
import com.mopub.mobileads.MoPubErrorCode;

import java.util.Date;

public class MediumRectangleAdapter extends BaseAd {

    /**
     * Package-private so the listener classes in this package can compare each ad's r() against
     * it.
     */
    String placementId;
    /**
     * Set in loadAd from loader.b(). The load listener later uses it to build the view, and
     * onInvalidate uses it to find the ad again.
     */
    String adId;

    private d_2 controller;
    /**
     * Stays null until the load listener builds it; getAdView returns it unchanged.
     */
    View adView;
    com.calsavex.ads.t.a ad;

    @Override
    protected void load(Context context, AdData adData) {
        Log.i("dio.adapters.banner", "Trying to load DIO ad.");
        MoPubLog.log(MoPubLog.AdapterLogEvent.LOAD_ATTEMPTED, "dio.adapters.banner", "Trying to load ad from custom network");
        setAutomaticImpressionAndClickTracking(false);

        placementId = (String) adData.getExtras().get("placementid");

        controller = d_2.v();

        // Consent values stay UNKNOWN when MoPub cannot provide them
        c userConsent = c.UNKNOWN;
        c gdpr = c.UNKNOWN;
        try {
            userConsent = MoPub.getPersonalInformationManager().canCollectPersonalInformation() ?  c.YES : c.NO;

            if (MoPub.getPersonalInformationManager().gdprApplies()) {
                gdpr = c.YES;
            } else {
                gdpr = c.NO;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        controller.c().a(userConsent, gdpr, "", new Date().getTime());

        if (!controller.m()) {
            Log.d("dio.adapters.banner", "Controller not initialized! ");
            mLoadListener.onAdLoadFailed(MoPubErrorCode.INTERNAL_ERROR);
        } else {

            controller.a(d_2.e_2.MOPUB);
            loadAd(context);
        }
    }

    @Override
    protected View getAdView() {
        return adView;
    }

    @Override
    protected LifecycleListener getLifecycleListener() {
        return null;
    }

    @Override
    protected String getAdNetworkId() {
        return "";
    }

    @Override
    protected boolean checkAndInitializeSdk(Activity activity, AdData adData) {
        return false;
    }

    @Override
    protected void onInvalidate() {
        this.ad = null;
        PlacementRegistry.getInstance().release(placementId);
        try {
            // Uses the adId kept from the load. A load that found no placement, request or ad
            // leaves a null in the chain, which is caught like the library exception.
            d_2.v().a(placementId).b(adId).a().a().B();
        } catch (com.calsavex.ads.v.d_2 | NullPointerException demadZoneException) {
            Log.e("dio.adapters.banner", demadZoneException.getLocalizedMessage());
        }
    }

    private void loadAd(Context context) {
        try {
            m placement = controller.a(placementId);

            if (placement != null) {
                com.calsavex.ads.b loader = placement.a();
                // Captured before loader.c() is called, so it is already set when the listeners
                // need it.
                adId = loader.b();
                loader.a(new MediumRectangleLoaderCallback(this, context));
                loader.c();
            } else {
                mLoadListener.onAdLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            }
        } catch (com.calsavex.ads.v.d_2 demadZoneException) {
            mLoadListener.onAdLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            Log.e("dio.adapters.banner", demadZoneException.getLocalizedMessage());
        }
    }

    /**
     * These getters let the listener classes in this package reach the protected MoPub listeners,
     * which other classes in this package cannot access directly.
     */
    AdLifecycleListener.LoadListener getLoadListener() {
        return mLoadListener;
    }

    AdLifecycleListener.InteractionListener getInteractionListener() {
        return mInteractionListener;
    }
}
