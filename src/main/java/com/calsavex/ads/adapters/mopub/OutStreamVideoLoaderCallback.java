/*
 * Loader callback for OutStreamVideoAdapter. It attaches an OutStreamVideoLoadListener to each
 * request it receives and then calls request.b(). An exception from b() maps to
 * ADAPTER_CONFIGURATION_ERROR, and a no-fill result maps to NETWORK_NO_FILL.
 */
package com.calsavex.ads.adapters.mopub;

import android.content.Context;

import com.calsavex.ads.m;
import com.calsavex.ads.v.d_2;
import com.calsavex.ads.w.c;
import com.mopub.mobileads.MoPubErrorCode;

/**
 * Loader callback that carries the adapter, context, placement and request, so the load listener
 * can render the ad.
 */
class OutStreamVideoLoaderCallback implements c {
    final OutStreamVideoAdapter adapter;
    final Context context;
    final m placement;
    /**
     * Holds the loader that produced this callback, not the request later passed to a(request);
     * the load listener calls its b().
     */
    final com.calsavex.ads.b adRequest;

    OutStreamVideoLoaderCallback(OutStreamVideoAdapter adapter, Context context, m placement, com.calsavex.ads.b adRequest) {
        this.adapter = adapter;
        this.context = context;
        this.placement = placement;
        this.adRequest = adRequest;
    }

    @Override
    public void a(com.calsavex.ads.a request) {
        request.a(new OutStreamVideoLoadListener(this));

        try {
            // Called only after the load listener is attached.
            request.b();
        } catch (d_2 demadZoneException) {
            adapter.getLoadListener().onAdLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
        }
    }

    @Override
    public void a(com.calsavex.ads.v.b der) {
        adapter.getLoadListener().onAdLoadFailed(MoPubErrorCode.NETWORK_NO_FILL);
    }
}
