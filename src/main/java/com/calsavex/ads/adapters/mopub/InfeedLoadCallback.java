/*
 * Bridges the in-feed request to its load listener: it attaches an InfeedAdLoadListener and calls
 * b(). A thrown d_2 maps to ADAPTER_CONFIGURATION_ERROR, and any failure reason maps to
 * NETWORK_NO_FILL.
 */
package com.calsavex.ads.adapters.mopub;

import android.content.Context;

import com.calsavex.ads.m;
import com.calsavex.ads.v.d_2;
import com.calsavex.ads.w.c;
import com.mopub.mobileads.MoPubErrorCode;

class InfeedLoadCallback implements c {

    final InfeedAdapter adapter;
    /**
     * placement and adRequest are kept only so InfeedAdLoadListener can build the ad view from the
     * objects loadAd already obtained.
     */
    final m placement;
    final Context context;
    final com.calsavex.ads.b adRequest;

    InfeedLoadCallback(InfeedAdapter adapter, m placement, Context context, com.calsavex.ads.b adRequest) {
        this.adapter = adapter;
        this.placement = placement;
        this.context = context;
        this.adRequest = adRequest;
    }

    @Override
    public void a(final com.calsavex.ads.a adRequestObject) {
        adRequestObject.a(new InfeedAdLoadListener(this));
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
