/*
 * Plugs a custom banner network into MoPub as a BaseAd. load reads the placement id from the ad
 * extras and passes MoPub's consent state to the object from d_2.v(). If manager.m() holds, it
 * starts a request whose BannerLoadCallback and BannerAdLoadListener later fill ad and adView and
 * report to mLoadListener. onInvalidate clears ad and calls the registry and the manager chain for
 * this placement and ad unit.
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

public class BannerAdapter extends BaseAd {

    String placementId;
    com.calsavex.ads.t.a ad;
    private d_2 manager;
    String adUnitId;
    View adView;

    @Override
    protected LifecycleListener getLifecycleListener() {
        return null;
    }

    @Override
    protected boolean checkAndInitializeSdk(Activity activity, AdData adData) {
        return false;
    }

    @Override
    protected void load(Context context, AdData adData) {
        Log.i("dio.adapters.banner", "Trying to load DIO ad.");
        MoPubLog.log(MoPubLog.AdapterLogEvent.LOAD_ATTEMPTED, "dio.adapters.banner", "Trying to load ad from custom network");
        // With automatic tracking off, impressions and clicks reach MoPub through the event
        // listener's onAdImpression and onAdClicked calls.
        setAutomaticImpressionAndClickTracking(false);
        placementId = (String) adData.getExtras().get("placementid");

        manager = d_2.v();

        // Values that could not be read stay UNKNOWN
        c canCollectPersonalData = c.UNKNOWN;
        c gdprApplies = c.UNKNOWN;
        try {
            canCollectPersonalData = MoPub.getPersonalInformationManager().canCollectPersonalInformation() ?
                    c.YES : c.NO;
            gdprApplies = MoPub.getPersonalInformationManager().gdprApplies() ?
                    c.YES : c.NO;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Consent is passed before the m() check, so it is passed even when the load then fails;
        // the last argument is the current time in milliseconds since the epoch.
        manager.c().a(canCollectPersonalData, gdprApplies, "", new Date().getTime());

        if (!manager.m()) {
            Log.d("dio.adapters.banner", "Controller not initialized! ");
            this.mLoadListener.onAdLoadFailed(MoPubErrorCode.INTERNAL_ERROR);
            return;
        }

        manager.a(d_2.e_2.MOPUB);

        loadAd(context);
    }

    private void loadAd(Context context) {
        try {
            m placement = manager.a(placementId);
            if (placement != null) {
                com.calsavex.ads.b adRequest = placement.a();
                // Saved here because onInvalidate needs it to find the ad again.
                adUnitId = adRequest.b();

                // The callback is set before c() starts the request, so it is in place when
                // results arrive.
                adRequest.a(new BannerLoadCallback(this, context));
                adRequest.c();
            } else {
                // No placement for this id fails as ADAPTER_CONFIGURATION_ERROR, the same code as
                // a thrown lookup error.
                this.mLoadListener.onAdLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            }
        } catch (com.calsavex.ads.v.d_2 de) {
            this.mLoadListener.onAdLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            Log.e("dio.adapters.banner", de.getLocalizedMessage());
        }
    }

    @Override
    protected void onInvalidate() {
        ad = null;
        PlacementRegistry.getInstance().invalidate(placementId);
        try {
            // A failure in this chain is only logged, so onInvalidate never throws. A load that
            // found no placement, request or ad leaves a null in the chain.
            d_2.v().a(this.placementId).b(adUnitId).a().a().B();
        } catch (com.calsavex.ads.v.d_2 | NullPointerException e) {
            Log.e("dio.adapters.banner", e.getLocalizedMessage());
        }
    }

    @Override
    protected String getAdNetworkId() {
        return "";
    }

    @Override
    protected View getAdView() {
        // Null until BannerAdLoadListener builds the view on a successful load.
        return this.adView;
    }

    /**
     * These accessors exist because mLoadListener and mInteractionListener are protected in
     * BaseAd, which sits in another package, so the callback classes here cannot read them
     * directly.
     */
    AdLifecycleListener.LoadListener getLoadListener() {
        return mLoadListener;
    }

    AdLifecycleListener.InteractionListener getInteractionListener() {
        return mInteractionListener;
    }
}
