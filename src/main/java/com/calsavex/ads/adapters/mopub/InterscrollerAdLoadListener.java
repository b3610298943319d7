/*
 * Handles the result of an interscroller request. A matching ad leads to a new container on the
 * adapter and a view built from the h_2 placement at the adapter's position. That view is
 * registered through d_2.v().a before onAdLoaded is called. An InterscrollerAdEventListener is
 * attached afterwards, except on the lookup-failure path, which returns early.
 */
package com.calsavex.ads.adapters.mopub;

import com.calsavex.ads.d_2;
import com.calsavex.ads.h_2;
import com.calsavex.ads.t.l.c;
import com.mopub.mobileads.MoPubErrorCode;

/**
 * Only ads of type com.calsavex.ads.t.l.c are handled. Other types get no callback.
 */
class InterscrollerAdLoadListener implements com.calsavex.ads.w.b {

    final InterscrollerLoadCallback callback;

    InterscrollerAdLoadListener(InterscrollerLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(com.calsavex.ads.t.a ad) {
        if (ad instanceof c) {
            callback.adapter.ad = ad;
            if (callback.adapter.ad.r().equals(callback.adapter.placementId)) {
                // Assigned before the lookup, so getAdView returns this container even if the
                // lookup below throws.
                callback.adapter.adContainer = com.calsavex.ads.containers.c.a(callback.context);
                try {
                    com.calsavex.ads.containers.c interscroller = ((h_2) d_2.v().a(callback.adapter.placementId))
                            .a(callback.context, callback.adapter.adUnitId, callback.adapter.position);
                    // The same overload that loadAd called with null before the request.
                    d_2.v().a(interscroller);
                    callback.adapter.getLoadListener().onAdLoaded();
                } catch (com.calsavex.ads.v.d_2 e) {
                    e.printStackTrace();
                    callback.adapter.getLoadListener().onAdLoadFailed(MoPubErrorCode.INLINE_LOAD_ERROR);

                    // Returning skips the event listener, so events from this ad are not
                    // forwarded.
                    return;
                }
            } else {
                callback.adapter.getLoadListener().onAdLoadFailed(MoPubErrorCode.INLINE_LOAD_ERROR);
            }
            callback.adapter.ad.a(new InterscrollerAdEventListener(this));
        }
    }

    @Override
    public void a(com.calsavex.ads.v.b reason) {
        callback.adapter.getLoadListener().onAdLoadFailed(MoPubErrorCode.NETWORK_NO_FILL);
    }
}
