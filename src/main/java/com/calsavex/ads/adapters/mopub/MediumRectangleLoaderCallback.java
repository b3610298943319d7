/*
 * Loader callback for MediumRectangleAdapter. It attaches a MediumRectangleLoadListener to each
 * request it receives and then calls request.b(). A no-fill result reports NETWORK_NO_FILL.
 */
package com.calsavex.ads.adapters.mopub;

import android.content.Context;

import com.calsavex.ads.v.d_2;
import com.calsavex.ads.w.c;
import com.mopub.mobileads.MoPubErrorCode;

class MediumRectangleLoaderCallback implements c {
    final MediumRectangleAdapter adapter;
    final Context context;

    MediumRectangleLoaderCallback(MediumRectangleAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public void a(com.calsavex.ads.a request) {
        request.a(new MediumRectangleLoadListener(this));

        try {
            // Called after the listener is attached; an exception from it maps to
            // ADAPTER_CONFIGURATION_ERROR.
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
