/*
 * Bridges a MoPub fullscreen ad slot to the com.calsavex.ads library. load reads the placement id
 * from the ad data extras and passes MoPub's consent state to the library. When controller.m()
 * holds, it requests an ad through nested anonymous callbacks, and each failure point maps to its
 * own MoPubErrorCode on mLoadListener. The delivered ad is kept in the ad field and given a
 * listener that forwards its events to mInteractionListener. show then hands that stored ad to
 * ad.b together with controller.d().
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

public class InterstitialAdapter extends BaseAd {
    /**
     * Read from the "placementid" extra in load. Each delivered ad's r() is compared against it
     * before loaded, click, shown and failure events are reported, and onInvalidate passes it to
     * release.
     */
    private String placementId;

    private d_2 controller;
    /**
     * Set only inside the request listener and cleared by onInvalidate; show dereferences it
     * directly, so the load callback must have run before show.
     */
    private com.calsavex.ads.t.a ad;

    @Override
    protected void load(Context context, AdData adData) {
        // With automatic tracking off, MoPub learns of impressions and clicks only through the
        // mInteractionListener calls made by the listener attached in loadAd.
        setAutomaticImpressionAndClickTracking(false);

        // A missing key gives null here; the cast throws only if the extra is present but not a
        // String.
        placementId = (String) adData.getExtras().get("placementid");

        controller = d_2.v();

        // Consent values stay UNKNOWN when MoPub cannot provide them
        com.calsavex.ads.u.c userConsent = com.calsavex.ads.u.c.UNKNOWN;
        com.calsavex.ads.u.c gdpr = com.calsavex.ads.u.c.UNKNOWN;
        try {
            // Any exception keeps whatever was assigned before it: if gdprApplies throws after
            // canCollectPersonalInformation returned true, userConsent stays YES while gdpr stays
            // UNKNOWN.
            userConsent = MoPub.getPersonalInformationManager().canCollectPersonalInformation() ?  com.calsavex.ads.u.c.YES : com.calsavex.ads.u.c.NO;

            if (MoPub.getPersonalInformationManager().gdprApplies()) {
                gdpr = com.calsavex.ads.u.c.YES;
            } else {
                gdpr = com.calsavex.ads.u.c.NO;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs before the m() check, so consent and the current epoch-millisecond time are passed
        // to the library even when the load then fails.
        controller.c().a(userConsent, gdpr, "", new Date().getTime());

        // When m() is false nothing is requested and the load fails.
        if (!controller.m()) {
            Log.d("dio.adapters.inter", "Controller not initialized! ");
            mLoadListener.onAdLoadFailed(MoPubErrorCode.INTERNAL_ERROR);
        } else {
            loadAd(context);


            // Reached only on the m() branch, and only after loadAd has returned.
            controller.a(d_2.e_2.MOPUB);
        }
    }

    @Override
    protected void show() {
        // Uses the ad stored by the load callback; after onInvalidate it is null again.
        this.ad.b(controller.d());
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
        // Passes the same placementId read in load.
        PlacementRegistry.getInstance().release(placementId);
    }

    /**
     * A null placement starts nothing. It and an exception from a(placementId) map to
     * ADAPTER_CONFIGURATION_ERROR.
     */
    private void loadAd(Context context) {
        try {
            m placement = controller.a(placementId);

            if (placement != null) {
                com.calsavex.ads.b loader = placement.a();

                // The loader callback receives a request, attaches the result listener to it, and
                // then calls request.b(). The callback's own a(der) branch reports
                // NETWORK_NO_FILL.
                loader.a(new c() {
                    @Override
                    public void a(com.calsavex.ads.a request) {
                        request.a(new com.calsavex.ads.w.b() {
                            @Override
                            public void a(com.calsavex.ads.t.a ea) {
                                ad = ea;

                                // Example: with extra "123", an ad whose r() returns "123" reports
                                // onAdLoaded. Any other value reports FULLSCREEN_LOAD_ERROR, yet
                                // the ad stays stored and still gets the listener below.
                                if (ad.r().equals(placementId)) {
                                    mLoadListener.onAdLoaded();
                                } else {
                                    mLoadListener.onAdLoadFailed(MoPubErrorCode.FULLSCREEN_LOAD_ERROR);
                                }

                                // Handlers a, c, d and e act only for ads whose r() matches
                                // placementId. Handler b reports a dismissal for any ad.
                                ad.a(new com.calsavex.ads.w.a() {

                                    @Override
                                    public void a(com.calsavex.ads.t.a ea) {
                                        if (ea.r().equals(placementId)) {
                                            mInteractionListener.onAdClicked();
                                        }
                                    }

                                    @Override
                                    public void b(com.calsavex.ads.t.a ea) {
                                        mInteractionListener.onAdDismissed();
                                    }

                                    @Override
                                    public void c(com.calsavex.ads.t.a ea) {
                                        if (ea.r().equals(placementId)) {
                                            mInteractionListener.onAdShown();
                                            // Both shown and impression are reported here, because
                                            // automatic tracking was disabled in load.
                                            mInteractionListener.onAdImpression();
                                        }
                                    }

                                    @Override
                                    public void d(com.calsavex.ads.t.a ea) {
                                        if (ea.r().equals(placementId)) {
                                            mInteractionListener.onAdDismissed();
                                        }
                                    }

                                    @Override
                                    public void e(com.calsavex.ads.t.a ea) {
                                        if (ea.r().equals(placementId)) {
                                            mInteractionListener.onAdFailed(MoPubErrorCode.INTERNAL_ERROR);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void a(com.calsavex.ads.v.b der) {
                                mLoadListener.onAdLoadFailed(MoPubErrorCode.FULLSCREEN_LOAD_ERROR);
                            }
                        });

                        try {
                            // request.b() is called only after its listener is attached. An
                            // exception from it maps to INTERNAL_ERROR, not the
                            // ADAPTER_CONFIGURATION_ERROR used by the outer catch.
                            request.b();
                        } catch (com.calsavex.ads.v.d_2 demadZoneException) {
                            mLoadListener.onAdLoadFailed(MoPubErrorCode.INTERNAL_ERROR);
                        }
                    }

                    @Override
                    public void a(com.calsavex.ads.v.b der) {
                        mLoadListener.onAdLoadFailed(MoPubErrorCode.NETWORK_NO_FILL);
                    }
                });

                // Called only after the loader callback is registered.
                loader.c();
            } else {
                mLoadListener.onAdLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            }
        } catch (com.calsavex.ads.v.d_2 demadZoneException) {
            mLoadListener.onAdLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            Log.e("dio.adapters.inter", demadZoneException.getLocalizedMessage());
        }
    }
}
