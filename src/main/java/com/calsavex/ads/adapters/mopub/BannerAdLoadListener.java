/*
 * Receives the outcome of a banner ad request and turns it into MoPub load callbacks on the
 * BannerAdapter. A matching ad's view is built from the object that d_2.v().a(placementId)
 * returns. A BannerAdEventListener is then attached so later events reach MoPub.
 */
package com.calsavex.ads.adapters.mopub;

import com.calsavex.ads.c;
import com.calsavex.ads.d_2;
import com.mopub.mobileads.MoPubErrorCode;

/**
 * Only ads of type com.calsavex.ads.t.l.b are handled. Other types get neither a loaded nor a
 * failed callback.
 */
class BannerAdLoadListener implements com.calsavex.ads.w.b {

    final BannerLoadCallback callback;

    BannerAdLoadListener(BannerLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(com.calsavex.ads.t.a ad) {
        if (ad instanceof com.calsavex.ads.t.l.b) {
            // Stored before the placement check, so even a mismatched ad is kept on the adapter
            // and gets an event listener below.
            callback.adapter.ad = ad;
            // An ad for another placement is reported as INLINE_LOAD_ERROR.
            if (callback.adapter.ad.r().equals(callback.adapter.placementId)) {
                c inlineAd = null;
                try {
                    inlineAd = (c) d_2.v().a(callback.adapter.placementId);
                } catch (com.calsavex.ads.v.d_2 d) {
                    d.printStackTrace();
                }

                // A lookup that threw leaves inlineAd null, which ends as INLINE_LOAD_ERROR.
                if (inlineAd != null) {
                    callback.adapter.adView = inlineAd.a(callback.context, callback.adapter.adUnitId);
                    callback.adapter.getLoadListener().onAdLoaded();
                } else {
                    callback.adapter.getLoadListener().onAdLoadFailed(MoPubErrorCode.INLINE_LOAD_ERROR);
                }
            } else {
                callback.adapter.getLoadListener().onAdLoadFailed(MoPubErrorCode.INLINE_LOAD_ERROR);
            }
            callback.adapter.ad.a(new BannerAdEventListener(this));
        }
    }

    @Override
    public void a(com.calsavex.ads.v.b reason) {
        // Every failure reason maps to NETWORK_NO_FILL.
        callback.adapter.getLoadListener().onAdLoadFailed(MoPubErrorCode.NETWORK_NO_FILL);
    }
}
