/*
 * Receives the interscroller request object and attaches an InterscrollerAdLoadListener before
 * calling b(), so the result has somewhere to go. A thrown d_2 becomes
 * ADAPTER_CONFIGURATION_ERROR, and every failure reason becomes NETWORK_NO_FILL.
 */
package com.calsavex.ads.adapters.mopub;

import android.content.Context;

import com.calsavex.ads.v.d_2;
import com.calsavex.ads.w.c;
import com.mopub.mobileads.MoPubErrorCode;

class InterscrollerLoadCallback implements c {
    final InterscrollerAdapter adapter;
    /**
     * Kept so the load listener can create the container and the interscroller view.
     */
    final Context context;

    InterscrollerLoadCallback(InterscrollerAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public void a(final com.calsavex.ads.a adRequestObject) {
        adRequestObject.a(new InterscrollerAdLoadListener(this));
        try {
            adRequestObject.b();
        } catch (d_2 re) {
            adapter.getLoadListener().onAdLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
        }
    }

    @Override
    public void a(com.calsavex.ads.v.b reason) {
        adapter.getLoadListener().onAdLoadFailed(MoPubErrorCode.NETWORK_NO_FILL);
    }
}
