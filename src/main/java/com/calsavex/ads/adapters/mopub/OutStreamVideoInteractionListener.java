/*
 * Forwards events of an out-stream ad to the OutStreamVideoAdapter's MoPub interaction listener.
 * Handlers a, c and e act only for ads whose r() matches the placement id, while b always reports
 * a dismissal. Handler d first schedules the removal of the first MoPubView found in the
 * activity's content view, then reports a dismissal.
 */
package com.calsavex.ads.adapters.mopub;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

class OutStreamVideoInteractionListener implements com.calsavex.ads.w.a {
    final OutStreamVideoLoadListener loadListener;

    OutStreamVideoInteractionListener(OutStreamVideoLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void a(com.calsavex.ads.t.a ea) {
        if (ea.r().equals(loadListener.loader.adapter.placementId)) {
            loadListener.loader.adapter.getInteractionListener().onAdClicked();
        }
    }

    @Override
    public void b(com.calsavex.ads.t.a ea) {
        // Reports a dismissal for any ad, with no placement check.
        loadListener.loader.adapter.getInteractionListener().onAdDismissed();
    }

    @Override
    public void c(com.calsavex.ads.t.a ea) {
        if (ea.r().equals(loadListener.loader.adapter.placementId)) {
            loadListener.loader.adapter.getInteractionListener().onAdImpression();
        }
    }

    @Override
    public void d(com.calsavex.ads.t.a ea) {
        // Detach the first MoPubView from the activity's content view after a short delay
        try {
            // Needs the loader's context to be an Activity. Any other context throws here, is
            // caught below, and the dismissal is still reported.
            final ViewGroup content = ((Activity) loadListener.loader.context).findViewById(android.R.id.content);
            for (int i = 0; i < content.getChildCount(); i++) {
                if (content.getChildAt(i) instanceof MoPubView) {
                    // The runnable looks up the child at this index when it runs, 1000 ms later,
                    // not the view found now.
                    final int index = i;

                    content.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            content.removeView(content.getChildAt(index));
                        }
                    }, 1000);
                    // Only the first MoPubView child is scheduled for removal.
                    break;
                }
            }
        } catch (Exception e) {
            Log.e("dio.adapters.outstream", "Cannot detach MoPubView from main content view.");
            e.printStackTrace();
        }

        // Reached whether or not the removal was scheduled.
        loadListener.loader.adapter.getInteractionListener().onAdDismissed();
    }

    @Override
    public void e(com.calsavex.ads.t.a ea) {
        if (ea.r().equals(loadListener.loader.adapter.placementId)) {
            loadListener.loader.adapter.getInteractionListener().onAdFailed(MoPubErrorCode.INLINE_SHOW_ERROR);
        }
    }
}
