/*
 * Turns a loaded in-feed ad into MoPub's onAdLoaded by filling the adapter's adLayout, then
 * attaches an InfeedAdEventListener. Any failure reason becomes NETWORK_NO_FILL.
 */
package com.calsavex.ads.adapters.mopub;

import com.calsavex.ads.f_2;
import com.mopub.mobileads.MoPubErrorCode;

/**
 * Only ads of type com.calsavex.ads.t.l.b are handled. Other types get no callback.
 */
class InfeedAdLoadListener implements com.calsavex.ads.w.b {

    final InfeedLoadCallback callback;

    InfeedAdLoadListener(InfeedLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(com.calsavex.ads.t.a ad) {
        if (ad instanceof com.calsavex.ads.t.l.b) {
            callback.adapter.ad = ad;
            // Created before the placement check, so getAdView returns this layout even when the
            // ad is rejected as INLINE_LOAD_ERROR.
            callback.adapter.adLayout = com.calsavex.ads.containers.b.a(callback.adapter.manager.d());
            if (callback.adapter.ad.r().equals(callback.adapter.placementId)) {
                // Uses the placement captured in loadAd instead of a second lookup, so no d_2
                // exception can arise here; adRequest.b() is the same call loadAd used for
                // adUnitId.
                f_2 inlineAd = (f_2) callback.placement;
                inlineAd.a(callback.context, callback.adRequest.b()).a(callback.adapter.adLayout);
                callback.adapter.getLoadListener().onAdLoaded();
            } else {
                callback.adapter.getLoadListener().onAdLoadFailed(MoPubErrorCode.INLINE_LOAD_ERROR);
            }
            callback.adapter.ad.a(new InfeedAdEventListener(this));
        }
    }

    @Override
    public void a(com.calsavex.ads.v.b reason) {
        callback.adapter.getLoadListener().onAdLoadFailed(MoPubErrorCode.NETWORK_NO_FILL);
    }
}
