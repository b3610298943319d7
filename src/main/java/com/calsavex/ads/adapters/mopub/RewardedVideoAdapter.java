/*
 * Connects a MoPub BaseAd rewarded-video request to the calsavex ad controller. load() reads the
 * "placementid" extra and passes consent flags to the controller. If the controller reports ready,
 * load() calls loadAd(), which chains three callbacks (loader, load result, ad). The loaded ad is
 * kept in currentAd, which show() plays and onInvalidate() clears. Load outcomes go to
 * mLoadListener, and click, show, dismiss and failure events go to mInteractionListener, mostly
 * only for ads whose r() matches placementId.
 */
package com.calsavex.ads.adapters.mopub;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.calsavex.ads.d_2;
import com.calsavex.ads.m;
import com.calsavex.ads.w.c;
import com.mopub.common.LifecycleListener;
import com.mopub.common.MoPub;
import com.mopub.mobileads.AdData;
import com.mopub.mobileads.BaseAd;
import com.mopub.mobileads.MoPubErrorCode;

import java.util.Date;

public class RewardedVideoAdapter extends BaseAd {
    /**
     * Taken from d_2.v() in load() and reused by loadAd() and show().
     */
    private d_2 controller;
    /**
     * Set from the request extras on every load and compared with each ad's r() to decide which
     * events are passed on.
     */
    private String placementId;
    /**
     * Assigned as soon as the result delivers an ad, before the placement check, so an ad that
     * then fails the load is still stored here.
     */
    private com.calsavex.ads.t.a currentAd;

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

    /**
     * Each failure reports one onAdLoadFailed with its own code: NETWORK_NO_FILL from the loader,
     * FULLSCREEN_LOAD_ERROR from the result, INTERNAL_ERROR if b() throws, and
     * ADAPTER_CONFIGURATION_ERROR if the lookup throws or returns no placement.
     */
    private void loadAd (Context context) {
        try {
            // A throw from this lookup skips everything below and is handled by the outer catch.
            com.calsavex.ads.m placement = controller.a(placementId);
            if (placement != null) {
                com.calsavex.ads.b adLoader = placement.a();
                // The callback is attached before adLoader.c() below, so it is already in place
                // when loading begins.
                adLoader.a(new c() {
                    @Override
                    public void a (com.calsavex.ads.a loaderResult) {

                        // The result listener is attached before loaderResult.b() is called below.
                        loaderResult.a(new com.calsavex.ads.w.b() {
                            @Override
                            public void a (com.calsavex.ads.t.a ad) {
                                currentAd = ad;
                                // Events are passed on only when r() equals placementId. If the
                                // "placementid" extra was missing, placementId is null,
                                // equals(null) is false, this check fails the load and those below
                                // suppress every event.
                                if (currentAd.r().equals(placementId)) {
                                    mLoadListener.onAdLoaded();
                                } else {
                                    mLoadListener.onAdLoadFailed(MoPubErrorCode.FULLSCREEN_LOAD_ERROR);
                                }

                                // Attached to every delivered ad, including one that just failed
                                // the placement check; each handler re-checks r() on its own.
                                currentAd.a(new com.calsavex.ads.w.a() {
                                    @Override
                                    public void a (com.calsavex.ads.t.a ad) {
                                        if (ad.r().equals(placementId)) {
                                            // Clicks are forwarded by hand because load() turns
                                            // off automatic impression and click tracking.
                                            mInteractionListener.onAdClicked();
                                        }
                                    }

                                    @Override
                                    public void b (com.calsavex.ads.t.a ad) {
                                        // Unlike the other handlers here, this one forwards the
                                        // dismissal without checking r().
                                        mInteractionListener.onAdDismissed();
                                    }

                                    @Override
                                    public void c (com.calsavex.ads.t.a ad) {
                                        if (ad.r().equals(placementId)) {
                                            mInteractionListener.onAdShown();
                                            // Shown and impression are reported together because
                                            // automatic impression tracking is off.
                                            mInteractionListener.onAdImpression();
                                        }
                                    }

                                    @Override
                                    public void d (com.calsavex.ads.t.a ad) {
                                        if (ad.r().equals(placementId)) {
                                            mInteractionListener.onAdDismissed();
                                        }
                                    }

                                    @Override
                                    public void e (com.calsavex.ads.t.a ad) {
                                        if (ad.r().equals(placementId)) {
                                            // A failure that happens after a successful load is
                                            // reported to the interaction listener, not the load
                                            // listener.
                                            mInteractionListener.onAdFailed(MoPubErrorCode.INTERNAL_ERROR);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void a (com.calsavex.ads.v.b e) {
                                mLoadListener.onAdLoadFailed(MoPubErrorCode.FULLSCREEN_LOAD_ERROR);
                            }
                        });
                        try {
                            loaderResult.b();
                        } catch (com.calsavex.ads.v.d_2 e) {
                            mLoadListener.onAdLoadFailed(MoPubErrorCode.INTERNAL_ERROR);
                        }

                    }

                    @Override
                    public void a(com.calsavex.ads.v.b e) {
                        mLoadListener.onAdLoadFailed(MoPubErrorCode.NETWORK_NO_FILL);
                    }
                });
                adLoader.c();
            } else {
                mLoadListener.onAdLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            }
        } catch (com.calsavex.ads.v.d_2 e) {
            mLoadListener.onAdLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            Log.e("dio.adapters.rewVid", e.getLocalizedMessage());
        }
    }

    @Override
    protected void load(Context context, AdData adData) {

        // With automatic tracking off, clicks and impressions reach MoPub only through the
        // handlers in loadAd().
        setAutomaticImpressionAndClickTracking(false);

        // A missing extra gives null, which the placement checks in loadAd() then never match.
        placementId = (String) adData.getExtras().get("placementid");

        controller = d_2.v();
        // Both flags start as UNKNOWN and keep that value if the consent calls throw. For example,
        // if canCollectPersonalInformation() returns true and gdprApplies() throws, ccpa is YES
        // and gdpr stays UNKNOWN.
        com.calsavex.ads.u.c gdpr = com.calsavex.ads.u.c.UNKNOWN;
        com.calsavex.ads.u.c ccpa = com.calsavex.ads.u.c.UNKNOWN;
        try {
            // YES when MoPub allows collecting personal information.
            ccpa = MoPub.getPersonalInformationManager().canCollectPersonalInformation() ?
                    com.calsavex.ads.u.c.YES :
                    com.calsavex.ads.u.c.NO;

            gdpr = MoPub.getPersonalInformationManager().gdprApplies() ?
                    com.calsavex.ads.u.c.YES :
                    com.calsavex.ads.u.c.NO;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The consent flags and the current time in milliseconds are passed before the readiness
        // check, so they are set even when the load then fails.
        controller.c().a(ccpa, gdpr, "", new Date().getTime());

        // When the controller is not initialized, the load fails at once.
        if (!controller.m()) {
            Log.d("dio.adapters.rewVid", "Controller not initialized! ");
            mLoadListener.onAdLoadFailed(MoPubErrorCode.INTERNAL_ERROR);

        } else {
            loadAd(context);
            // This runs after loadAd() has started the loader.
            controller.a(d_2.e_2.MOPUB);
        }

    }

    @Override
    protected void show () {
        // Needs a prior load that set currentAd. After onInvalidate() it is null.
        currentAd.b(controller.d());
    }

    @Override
    protected void onInvalidate () {
        // Dropping the ad means a later show() has nothing to play until the next load.
        currentAd = null;
        PlacementRegistry.getInstance().release(placementId);
    }
}
