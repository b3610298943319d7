/*
 * Handles the out-stream request result. It stores the ad, creates the container, and on a
 * placement match renders into the container and reports onAdLoaded. In either branch it then
 * attaches an OutStreamVideoInteractionListener.
 */
package com.calsavex.ads.adapters.mopub;

import com.calsavex.ads.containers.e_2;
import com.calsavex.ads.l;
import com.mopub.mobileads.MoPubErrorCode;

class OutStreamVideoLoadListener implements com.calsavex.ads.w.b {
    final OutStreamVideoLoaderCallback loader;

    OutStreamVideoLoadListener(OutStreamVideoLoaderCallback loader) {
        this.loader = loader;

    }

    @Override
    public void a(com.calsavex.ads.t.a ea) {
        // Ads that are not com.calsavex.ads.t.l.b are ignored.
        if (!(ea instanceof com.calsavex.ads.t.l.b)) {
            return;
        }
        loader.adapter.ad = ea;
        // Created before the placement check, so getAdView returns an empty container when the ad
        // does not match.
        loader.adapter.container = e_2.a(loader.context);

        if (loader.adapter.ad.r().equals(loader.adapter.placementId)) {
            ((l) loader.placement).a(loader.context, loader.adRequest.b())
                    .a(loader.adapter.container);
            // Reached after the placement, cast to l, is given the context and the loader's b()
            // value, and its result is added to the container.
            loader.adapter.getLoadListener().onAdLoaded();

        } else {
            loader.adapter.getLoadListener().onAdLoadFailed(MoPubErrorCode.INLINE_LOAD_ERROR);
        }

        // Attached after both outcomes of the placement check.
        loader.adapter.ad.a(new OutStreamVideoInteractionListener(this));
    }

    @Override
    public void a(com.calsavex.ads.v.b der) {
        loader.adapter.getLoadListener().onAdLoadFailed(MoPubErrorCode.NETWORK_NO_FILL);
    }
}
