/*
 * Receives the result of the inline request started by MediumRectangleLoaderCallback. On a
 * matching ad it looks the placement up again, builds the ad view from it, and reports onAdLoaded.
 * A mismatch, a failed lookup or an error result each report a load failure instead. Its own
 * a(der) branch reports NETWORK_NO_FILL.
 */
package com.calsavex.ads.adapters.mopub;

import com.calsavex.ads.d_2;
import com.calsavex.ads.j_2;
import com.mopub.mobileads.MoPubErrorCode;

class MediumRectangleLoadListener implements com.calsavex.ads.w.b {
    final MediumRectangleLoaderCallback loader;

    MediumRectangleLoadListener(MediumRectangleLoaderCallback loader) {
        this.loader = loader;
    }

    @Override
    public void a(com.calsavex.ads.t.a ea) {
        // Ads that are not com.calsavex.ads.t.l.b are ignored and leave ad unchanged.
        if (!(ea instanceof com.calsavex.ads.t.l.b)) {
            return;
        }
        // Stored before the placement check, so onInvalidate and the interaction listener see it
        // even when the load is then reported as failed.
        loader.adapter.ad = ea;

        if (loader.adapter.ad.r().equals(loader.adapter.placementId)) {
            j_2 inlinePlacement = null;
            try {
                // A library exception is only printed and leaves inlinePlacement null, which then
                // leads to INLINE_LOAD_ERROR.
                inlinePlacement = (j_2) d_2.v().a(loader.adapter.placementId);
            } catch (com.calsavex.ads.v.d_2 demadZoneException) {
                demadZoneException.printStackTrace();
            }

            if (inlinePlacement != null) {
                // Builds the view from the loader's context and the adId kept in loadAd.
                loader.adapter.adView = inlinePlacement.a(loader.context, loader.adapter.adId);
                loader.adapter.getLoadListener().onAdLoaded();
            } else {
                loader.adapter.getLoadListener().onAdLoadFailed(MoPubErrorCode.INLINE_LOAD_ERROR);
            }
        } else {
            loader.adapter.getLoadListener().onAdLoadFailed(MoPubErrorCode.INLINE_LOAD_ERROR);
        }

        // Attached in every branch that got past the instanceof check.
        loader.adapter.ad.a(new MediumRectangleInteractionListener(this));
    }

    @Override
    public void a(com.calsavex.ads.v.b der) {
        loader.adapter.getLoadListener().onAdLoadFailed(MoPubErrorCode.NETWORK_NO_FILL);
    }
}
