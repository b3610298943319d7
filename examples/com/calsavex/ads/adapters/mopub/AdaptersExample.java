/*
 * Runs each MoPub adapter in this package once against a MoPub SDK that has been initialized, and
 * prints what happens. The entries of a name-to-factory map are visited in order. For each one,
 * the loop registers a placement with d_2, creates the adapter class of the same name by
 * reflection, loads it with extras that carry the placement id, and shows it where it is
 * fullscreen. It then clicks the ad the placement loaded and invalidates the adapter. One Printer
 * per adapter records the listener calls as indented lines under that adapter's heading.
 */
package com.calsavex.ads.adapters.mopub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.calsavex.ads.d_2;
import com.calsavex.ads.m;
import com.mopub.mobileads.AdData;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.BaseAd;
import com.mopub.mobileads.MoPubErrorCode;
import com.norlatia.app.videofetch.rnmopub.MoPubInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * MoPub's part and no more: the app initializes the SDK, one placement is registered per adapter,
 * and each adapter is made by class name, loaded, shown where it is fullscreen, clicked and
 * invalidated. Every listener call is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersExample {
    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The ready callback may be posted to the main looper, so the looper is idled at once to
        // let initialization finish before any adapter loads.
        MoPubInitializer.initialize(activity, () -> System.out.println("MoPub is ready"));
        shadowOf(Looper.getMainLooper()).idle();

        // LinkedHashMap keeps insertion order, so adapters run, and their output appears, in the
        // order listed.
        Map<String, Function<String, m>> placements = new LinkedHashMap<>();
        placements.put("BannerAdapter", com.calsavex.ads.c::new);
        placements.put("InfeedAdapter", com.calsavex.ads.f_2::new);
        placements.put("InterscrollerAdapter", com.calsavex.ads.h_2::new);
        placements.put("MediumRectangleAdapter", com.calsavex.ads.j_2::new);
        placements.put("OutStreamVideoAdapter", com.calsavex.ads.l::new);
        // The two fullscreen adapters get a plain m, not one of its subclasses.
        placements.put("InterstitialAdapter", m::new);
        placements.put("RewardedVideoAdapter", m::new);

        for (Map.Entry<String, Function<String, m>> entry : placements.entrySet()) {
            // The id is derived from the key: "BannerAdapter" becomes "banner" and
            // "OutStreamVideoAdapter" becomes "outstreamvideo". The id is then used both to
            // register the placement and to load the adapter.
            String placementId = entry.getKey().replace("Adapter", "").toLowerCase();
            m placement = entry.getValue().apply(placementId);
            // The placement is registered before the adapter loads so that the load can find it
            // under the id passed in the extras.
            d_2.v().register(placementId, placement);
            System.out.println(entry.getKey() + ", placement " + placementId + ":");
            Printer mopub = new Printer();
            // Each key must be the simple name of a class in this package that has a public
            // no-argument constructor, or the reflective call throws.
            BaseAd adapter = (BaseAd) Class.forName("com.calsavex.ads.adapters.mopub." + entry.getKey())
                    .getDeclaredConstructor().newInstance();
            Map<String, String> extras = new LinkedHashMap<>();
            extras.put("placementid", placementId);
            extras.put("position", "2");
            // The same Printer is passed as both load listener and interaction listener, so every
            // callback lands in one log.
            adapter.internalLoad(activity, new AdData(extras), mopub, mopub);
            System.out.println("  view: " + adapter.internalGetAdView());
            // Only the fullscreen adapters are shown; the inline ones expose their view through
            // internalGetAdView instead.
            if (adapter instanceof InterstitialAdapter || adapter instanceof RewardedVideoAdapter) {
                adapter.internalShow();
            }
            // The ad is looked up under the placement id plus "#1", for example "banner#1".
            com.calsavex.ads.t.a ad = placement.b(placementId + "#1").a().a();
            ad.click();
            adapter.internalInvalidate();
            System.out.println("  invalidated; closed in the SDK: " + ad.isClosed());
        }
    }

    /**
     * Each callback prints its own name indented by two spaces, and failures also print the MoPub
     * error code.
     */
    private static class Printer implements AdLifecycleListener.LoadListener, AdLifecycleListener.InteractionListener {
        @Override
        public void onAdLoaded() {
            System.out.println("  onAdLoaded");
        }

        @Override
        public void onAdLoadFailed(MoPubErrorCode errorCode) {
            System.out.println("  onAdLoadFailed " + errorCode);
        }

        @Override
        public void onAdFailed(MoPubErrorCode errorCode) {
            System.out.println("  onAdFailed " + errorCode);
        }

        @Override
        public void onAdShown() {
            System.out.println("  onAdShown");
        }

        @Override
        public void onAdClicked() {
            System.out.println("  onAdClicked");
        }

        @Override
        public void onAdImpression() {
            System.out.println("  onAdImpression");
        }

        @Override
        public void onAdDismissed() {
            System.out.println("  onAdDismissed");
        }
    }
}
