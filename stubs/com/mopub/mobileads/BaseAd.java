/* Stand-in for MoPub's BaseAd, the base of every custom event, which can't be had here. The
 * internal* methods are MoPub's side: they hand over the data and listeners and drive the ad. */
package com.mopub.mobileads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.mopub.common.LifecycleListener;

public abstract class BaseAd {
    protected AdLifecycleListener.LoadListener mLoadListener;
    protected AdLifecycleListener.InteractionListener mInteractionListener;

    protected abstract LifecycleListener getLifecycleListener();

    protected abstract boolean checkAndInitializeSdk(Activity activity, AdData adData);

    protected abstract void load(Context context, AdData adData);

    protected void show() {
    }

    protected abstract void onInvalidate();

    protected abstract String getAdNetworkId();

    protected View getAdView() {
        return null;
    }

    /**
     * MoPub's own impression and click tracking is not part of this stand-in.
     */
    protected void setAutomaticImpressionAndClickTracking(boolean enabled) {
    }

    public final void internalLoad(Context context, AdData adData,
                                   AdLifecycleListener.LoadListener loadListener,
                                   AdLifecycleListener.InteractionListener interactionListener) {
        mLoadListener = loadListener;
        mInteractionListener = interactionListener;
        load(context, adData);
    }

    public final void internalShow() {
        show();
    }

    public final View internalGetAdView() {
        return getAdView();
    }

    public final void internalInvalidate() {
        onInvalidate();
    }
}
