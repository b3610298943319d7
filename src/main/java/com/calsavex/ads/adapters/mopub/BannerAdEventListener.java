/*
 * Forwards events of a loaded banner ad to the MoPub interaction listener of the BannerAdapter
 * reached through loadListener.callback.adapter. Four handlers forward an event only when ad.r()
 * equals the adapter's placementId, and b does nothing.
 */
package com.calsavex.ads.adapters.mopub;

import com.mopub.mobileads.MoPubErrorCode;

class BannerAdEventListener implements com.calsavex.ads.w.a {
    /**
     * Kept so the adapter is reached at event time, which means each comparison uses whatever
     * placementId the adapter holds when the event fires.
     */
    final BannerAdLoadListener loadListener;

    BannerAdEventListener(BannerAdLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void e(com.calsavex.ads.t.a ad) {
        if (ad.r().equals(loadListener.callback.adapter.placementId)) {
            loadListener.callback.adapter.getInteractionListener().onAdFailed(MoPubErrorCode.INLINE_SHOW_ERROR);
        }
    }

    @Override
    public void a(com.calsavex.ads.t.a ad) {
        if (ad.r().equals(loadListener.callback.adapter.placementId)) {
            loadListener.callback.adapter.getInteractionListener().onAdClicked();
        }
    }

    @Override
    public void c(com.calsavex.ads.t.a ad) {
        if (ad.r().equals(loadListener.callback.adapter.placementId)) {
            loadListener.callback.adapter.getInteractionListener().onAdImpression();
        }
    }

    @Override
    public void d(com.calsavex.ads.t.a ad) {
        if (ad.r().equals(loadListener.callback.adapter.placementId)) {
            loadListener.callback.adapter.getInteractionListener().onAdDismissed();
        }
    }

    @Override
    public void b(com.calsavex.ads.t.a ad) {
    }
}
