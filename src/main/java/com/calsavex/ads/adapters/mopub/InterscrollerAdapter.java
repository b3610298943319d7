/*
 * Adapts a custom interscroller ad network to MoPub's BaseAd. load reads a placement id and a
 * numeric position from the extras and forwards MoPub's consent values to the d_2.v() object. If
 * m() holds, loadAd clears the registered container and starts a request.
 * InterscrollerLoadCallback and InterscrollerAdLoadListener then set ad and adContainer and report
 * the result, using the adUnitId and position stored here.
 */
package com.calsavex.ads.adapters.mopub;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.calsavex.ads.containers.c;
import com.calsavex.ads.d_2;
import com.calsavex.ads.m;
import com.mopub.common.LifecycleListener;
import com.mopub.common.MoPub;
import com.mopub.mobileads.AdData;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.BaseAd;
import com.mopub.mobileads.MoPubErrorCode;

import java.util.Date;

public class InterscrollerAdapter extends BaseAd {

    String placementId;
    com.calsavex.ads.t.a ad;
    private d_2 manager;
    String adUnitId;
    RelativeLayout adContainer;
    /**
     * Parsed from the position extra, for example the string "3" gives 3; it is passed to the
     * placement when the view is built.
     */
    int position;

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
        // Impressions and clicks are then left to InterscrollerAdEventListener.
        setAutomaticImpressionAndClickTracking(false);

        try {
            this.placementId = (String) adData.getExtras().get("placementid");
            // Integer.parseInt accepts a leading sign, so "-1" parses to -1 and is kept; no range
            // check is made.
            this.position = Integer.parseInt((String) adData.getExtras().get("position"));
        } catch (Exception e) {
            e.printStackTrace();
            // A missing extra, a non-String value or a non-numeric position all end here as
            // INTERNAL_ERROR, and the load stops.
            this.mLoadListener.onAdLoadFailed(MoPubErrorCode.INTERNAL_ERROR);
            return;
        }

        manager = d_2.v();

        // Values that could not be read stay UNKNOWN
        com.calsavex.ads.u.c canCollectPersonalData = com.calsavex.ads.u.c.UNKNOWN;
        com.calsavex.ads.u.c gdprApplies = com.calsavex.ads.u.c.UNKNOWN;
        try {
            canCollectPersonalData = MoPub.getPersonalInformationManager().canCollectPersonalInformation() ?
                    com.calsavex.ads.u.c.YES : com.calsavex.ads.u.c.NO;
            gdprApplies = MoPub.getPersonalInformationManager().gdprApplies() ?
                    com.calsavex.ads.u.c.YES : com.calsavex.ads.u.c.NO;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called before the m() check, so consent reaches the manager even for a load that then
        // fails; the time argument is in milliseconds.
        manager.c().a(canCollectPersonalData, gdprApplies, "", new Date().getTime());

        if (!manager.m()) {
            Log.d("dio.adapters.interscrol", "Controller not initialized! ");
            this.mLoadListener.onAdLoadFailed(MoPubErrorCode.INTERNAL_ERROR);

            return;
        }

        manager.a(d_2.e_2.MOPUB);

        loadAd(context);
    }

    private void loadAd(Context context) {
        // Clear the previously registered interscroller container
        d_2.v().a((c) null);
        try {
            m placement = manager.a(placementId);
            if (placement != null) {
                com.calsavex.ads.b adRequest = placement.a();
                // Stored for the load listener, which passes it to the placement together with
                // position.
                adUnitId = adRequest.b();

                adRequest.a(new InterscrollerLoadCallback(this, context));
                adRequest.c();
            } else {
                this.mLoadListener.onAdLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            }
        } catch (com.calsavex.ads.v.d_2 de) {
            // Lookup errors and an unknown placement both end as ADAPTER_CONFIGURATION_ERROR.
            this.mLoadListener.onAdLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            Log.e("dio.adapters.interscrol", de.getLocalizedMessage());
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
            Log.e("dio.adapters.interscrol", e.getLocalizedMessage());
        }
    }

    @Override
    protected String getAdNetworkId() {
        return "";
    }

    @Override
    protected View getAdView() {
        // Set by the load listener before its lookup, so it can be non-null even when that load
        // failed.
        return this.adContainer;
    }

    AdLifecycleListener.LoadListener getLoadListener() {
        return mLoadListener;
    }

    AdLifecycleListener.InteractionListener getInteractionListener() {
        return mInteractionListener;
    }
}
