/*
 * Test double for the ad SDK's load and interaction listeners. Each callback appends one short
 * string to calls, and the two failure callbacks add their error code, so a test can assert the
 * exact sequence an adapter produced.
 */
package com.calsavex.ads.adapters.mopub;

import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.MoPubErrorCode;

import java.util.ArrayList;
import java.util.List;

/**
 * MoPub's listeners, as the tests hand them to an adapter: each call is written down.
 */
class MoPubRecorder implements AdLifecycleListener.LoadListener, AdLifecycleListener.InteractionListener {
    /**
     * Entries keep the order the callbacks came in, and a repeated callback is recorded again
     * rather than merged.
     */
    final List<String> calls = new ArrayList<>();

    @Override
    public void onAdLoaded() {
        calls.add("loaded");
    }

    @Override
    public void onAdLoadFailed(MoPubErrorCode errorCode) {
        calls.add("loadFailed " + errorCode);
    }

    @Override
    public void onAdFailed(MoPubErrorCode errorCode) {
        calls.add("failed " + errorCode);
    }

    @Override
    public void onAdShown() {
        calls.add("shown");
    }

    @Override
    public void onAdClicked() {
        calls.add("clicked");
    }

    @Override
    public void onAdImpression() {
        calls.add("impression");
    }

    @Override
    public void onAdDismissed() {
        calls.add("dismissed");
    }
}
