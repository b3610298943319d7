/*
 * Forwards events of a loaded inline ad to the MediumRectangleAdapter's MoPub interaction
 * listener, reaching it through loadListener.loader.adapter. Handlers a, c, d and e act only when
 * the ad's r() equals the adapter's placementId, and b does nothing.
 */
package com.calsavex.ads.adapters.mopub;

import com.mopub.mobileads.MoPubErrorCode;

class MediumRectangleInteractionListener implements com.calsavex.ads.w.a {
    final MediumRectangleLoadListener loadListener;

    MediumRectangleInteractionListener(MediumRectangleLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void a(com.calsavex.ads.t.a ea) {
        if (ea.r().equals(loadListener.loader.adapter.placementId)) {
            loadListener.loader.adapter.getInteractionListener().onAdClicked();
        }
    }

    @Override
    public void b(com.calsavex.ads.t.a ea) {

    }

    @Override
    public void c(com.calsavex.ads.t.a ea) {
        // Only an impression is reported here, with no separate shown call as in the interstitial
        // adapter.
        if (ea.r().equals(loadListener.loader.adapter.placementId)) {
            loadListener.loader.adapter.getInteractionListener().onAdImpression();
        }
    }

    @Override
    public void d(com.calsavex.ads.t.a ea) {
        if (ea.r().equals(loadListener.loader.adapter.placementId)) {
            loadListener.loader.adapter.getInteractionListener().onAdDismissed();
        }
    }

    @Override
    public void e(com.calsavex.ads.t.a ea) {
        if (ea.r().equals(loadListener.loader.adapter.placementId)) {
            // Failures are reported as INLINE_SHOW_ERROR.
            loadListener.loader.adapter.getInteractionListener().onAdFailed(MoPubErrorCode.INLINE_SHOW_ERROR);
        }
    }
}
