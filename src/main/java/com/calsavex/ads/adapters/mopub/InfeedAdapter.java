/*
 * Connects a custom in-feed ad network to MoPub through BaseAd. load takes the placement id from
 * the extras and hands MoPub's consent values to the d_2.v() object. Once m() reports true, it
 * builds a request whose InfeedLoadCallback passes the placement and request on to
 * InfeedAdLoadListener, which fills adLayout. onInvalidate clears ad and calls the registry and
 * the manager chain for this placement and ad unit.
 */
package com.calsavex.ads.adapters.mopub;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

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

public class InfeedAdapter extends BaseAd {

    String placementId;
    com.calsavex.ads.t.a ad;
    /**
     * Not private because InfeedAdLoadListener reads it to create adLayout; it is set in load
     * before any request starts.
     */
    d_2 manager;
    RelativeLayout adLayout;
    /**
     * Private because only onInvalidate reads it; the load listener calls adRequest.b() itself.
     */
    private String adUnitId;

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
        Log.i("dio.adapters.infeed", "Trying to load DIO ad.");
        MoPubLog.log(MoPubLog.AdapterLogEvent.LOAD_ATTEMPTED, "dio.adapters.infeed", "Trying to load ad from custom network");
        // Turning automatic tracking off leaves impressions and clicks to InfeedAdEventListener.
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
        // Runs before the m() check, so consent is forwarded even if the load is then refused; the
        // timestamp is in milliseconds since the epoch.
        manager.c().a(canCollectPersonalData, gdprApplies, "", new Date().getTime());

        // Returning here leaves both the placement lookup and the MOPUB setting undone.
        if (!manager.m()) {
            Log.d("dio.adapters.infeed", "Controller not initialized! ");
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
                adUnitId = adRequest.b();

                // Passing placement and adRequest lets the load listener build the view without
                // looking the placement up again.
                adRequest.a(new InfeedLoadCallback(this, placement, context, adRequest));
                adRequest.c();
            } else {
                this.mLoadListener.onAdLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            }
        } catch (com.calsavex.ads.v.d_2 de) {
            // A thrown lookup error and a missing placement both surface as
            // ADAPTER_CONFIGURATION_ERROR.
            this.mLoadListener.onAdLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            Log.e("dio.adapters.infeed", de.getLocalizedMessage());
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
            Log.e("dio.adapters.infeed", e.getLocalizedMessage());
        }
    }

    @Override
    protected String getAdNetworkId() {
        return "";
    }

    @Override
    protected View getAdView() {
        // Null until a load delivers an ad of the handled type.
        return this.adLayout;
    }

    AdLifecycleListener.LoadListener getLoadListener() {
        return mLoadListener;
    }

    AdLifecycleListener.InteractionListener getInteractionListener() {
        return mInteractionListener;
    }
}
