/*
 * Checks every MoPub adapter in this package the way MoPub would drive it. Before each test the
 * MoPub SDK is initialized, d_2 is reset, and d_2 is set up again with an activity. load creates
 * an adapter by class name and loads it with "placementid" and "position" extras through a new
 * MoPubRecorder. The ad the placement produced is then found under id plus "#1" and made to fire
 * events. Tests assert the exact sequence of calls MoPub received, covering inline and fullscreen
 * paths, configuration and no-fill failures, invalidation, and out-stream view removal.
 */
package com.calsavex.ads.adapters.mopub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.calsavex.ads.d_2;
import com.calsavex.ads.g_2;
import com.calsavex.ads.m;
import com.calsavex.ads.t.a;
import com.calsavex.ads.u.c;
import com.mopub.common.MoPub;
import com.mopub.mobileads.AdData;
import com.mopub.mobileads.BaseAd;
import com.mopub.mobileads.MoPubView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Drives the adapters as MoPub does: made by class name, loaded with the ad unit's extras, shown,
 * and invalidated.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * Every name must match a class in this package, because load resolves it with Class.forName.
     */
    private static final List<String> INLINE = Arrays.asList("BannerAdapter", "InfeedAdapter",
            "InterscrollerAdapter", "MediumRectangleAdapter", "OutStreamVideoAdapter");
    private static final List<String> FULLSCREEN = Arrays.asList("InterstitialAdapter", "RewardedVideoAdapter");
    /**
     * These are the calls MoPub records for an inline ad: the load, then one for each of the four
     * events that driveInlineAd fires, in order.
     */
    private static final List<String> INLINE_EVENTS =
            Arrays.asList("loaded", "clicked", "impression", "dismissed", "failed INLINE_SHOW_ERROR");

    private Activity activity;
    /**
     * Replaced on every load, so calls from an earlier load in the same loop are never counted.
     */
    private MoPubRecorder mopub;

    @Before
    public void initializeSdk() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The main looper is idled so that MoPub finishes initializing before d_2 is reset and set
        // up again.
        MoPub.initializeSdk(activity, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        d_2.reset();
        d_2.v().a(activity, new g_2(), "app-id");
    }

    /**
     * The same recorder serves as load listener and interaction listener, so the order of its
     * calls reflects both.
     */
    private BaseAd load(String adapter, String placementId, String position) throws Exception {
        mopub = new MoPubRecorder();
        BaseAd ad = (BaseAd) Class.forName("com.calsavex.ads.adapters.mopub." + adapter)
                .getDeclaredConstructor().newInstance();
        Map<String, String> extras = new HashMap<>();
        extras.put("placementid", placementId);
        extras.put("position", position);
        ad.internalLoad(activity, new AdData(extras), mopub, mopub);
        return ad;
    }

    /** The ad that the placement's first request loaded. */
    private static a adOf(m placement, String placementId) {
        // The lookup key has the form "banner#1" for placement id "banner".
        return placement.b(placementId + "#1").a().a();
    }

    /**
     * The default branch covers both fullscreen adapters, which use a plain m.
     */
    private static m placementFor(String adapter, String id) {
        switch (adapter) {
            case "BannerAdapter": return new com.calsavex.ads.c(id);
            case "InfeedAdapter": return new com.calsavex.ads.f_2(id);
            case "InterscrollerAdapter": return new com.calsavex.ads.h_2(id);
            case "MediumRectangleAdapter": return new com.calsavex.ads.j_2(id);
            case "OutStreamVideoAdapter": return new com.calsavex.ads.l(id);
            default: return new m(id);
        }
    }

    /**
     * Loads an inline adapter, checks what MoPub hears of the ad's events and that invalidation
     * closes the ad; returns the adapter's view.
     */
    private View driveInlineAd(String adapter, m placement, String id, String onUserClose) throws Exception {
        // The placement has to be registered before load, or the adapter reports
        // ADAPTER_CONFIGURATION_ERROR, as anUnknownPlacementIsAConfigurationError shows.
        d_2.v().register(id, placement);
        // Position "3" is the value the interscroller test later reads back from getPosition().
        BaseAd adapterAd = load(adapter, id, "3");
        a ad = adOf(placement, id);
        ad.click();
        ad.b(activity);
        ad.dismiss();
        ad.failToShow();
        assertEquals(INLINE_EVENTS, mopub.calls);
        // Clearing the calls lets the check below see only what userClose caused. For the
        // out-stream adapter that is "dismissed"; for the others it is nothing.
        mopub.calls.clear();
        ad.userClose();
        assertEquals(onUserClose, String.join(",", mopub.calls));
        // The view is read before invalidation. After internalInvalidate, only the ad's closed
        // state is asserted.
        View view = adapterAd.internalGetAdView();
        adapterAd.internalInvalidate();
        assertTrue(ad.isClosed());
        return view;
    }

    private static View adView(m placement, String id, Activity activity) {
        return ((com.calsavex.ads.t.l.b) adOf(placement, id)).a(activity);
    }

    @Test
    public void bannerShowsTheAdViewAndPassesConsent() throws Exception {
        // Consent is granted before load. The asserts below then expect d_2 to report YES for
        // collecting personal data and NO for GDPR applying, with MOPUB as the mediation platform.
        MoPub.getPersonalInformationManager().grantConsent();
        m placement = new com.calsavex.ads.c("banner");

        View view = driveInlineAd("BannerAdapter", placement, "banner", "");

        assertSame(adView(placement, "banner", activity), view);
        assertEquals(c.YES, d_2.v().c().getCanCollectPersonalData());
        assertEquals(c.NO, d_2.v().c().getGdprApplies());
        assertEquals(d_2.e_2.MOPUB, d_2.v().getMediationPlatform());
    }

    @Test
    public void infeedRendersTheAdIntoItsLayout() throws Exception {
        m placement = new com.calsavex.ads.f_2("infeed");
        ViewGroup layout = (ViewGroup) driveInlineAd("InfeedAdapter", placement, "infeed", "");
        assertTrue(layout instanceof com.calsavex.ads.containers.b);
        assertSame(adView(placement, "infeed", activity), layout.getChildAt(0));
    }

    @Test
    public void interscrollerRegistersItsContainerAtThePosition() throws Exception {
        m placement = new com.calsavex.ads.h_2("scroller");
        View view = driveInlineAd("InterscrollerAdapter", placement, "scroller", "");
        assertTrue(view instanceof com.calsavex.ads.containers.c);
        // Loading the interscroller registers its container with d_2 at the position taken from
        // the extras.
        com.calsavex.ads.containers.c registered = d_2.v().getInterscroller();
        assertEquals(3, registered.getPosition());
        assertSame(adView(placement, "scroller", activity), registered.getChildAt(0));
    }

    @Test
    public void mediumRectangleShowsTheAdView() throws Exception {
        m placement = new com.calsavex.ads.j_2("mrec");
        View view = driveInlineAd("MediumRectangleAdapter", placement, "mrec", "");
        assertSame(adView(placement, "mrec", activity), view);
    }

    @Test
    public void outstreamVideoRendersIntoItsContainer() throws Exception {
        m placement = new com.calsavex.ads.l("video");
        ViewGroup container = (ViewGroup) driveInlineAd("OutStreamVideoAdapter", placement, "video", "dismissed");
        assertTrue(container instanceof com.calsavex.ads.containers.e_2);
        assertSame(adView(placement, "video", activity), container.getChildAt(0));
    }

    private void driveFullscreenAd(String adapter) throws Exception {
        // Fullscreen loads pass a null position, so the position extra is only needed where a test
        // reads it back.
        d_2.v().register("full", new m("full"));
        BaseAd adapterAd = load(adapter, "full", null);
        assertEquals(Collections.singletonList("loaded"), mopub.calls);

        // Showing appends "shown" and "impression". After that, dismiss and userClose each append
        // "dismissed", unlike inline ads, and failToShow reports INTERNAL_ERROR rather than a show
        // error.
        adapterAd.internalShow();
        // The placement is fetched back from d_2 by id instead of keeping a reference to the one
        // just registered.
        a ad = adOf(d_2.v().a("full"), "full");
        ad.click();
        ad.dismiss();
        ad.userClose();
        ad.failToShow();
        assertEquals(Arrays.asList("loaded", "shown", "impression", "clicked", "dismissed", "dismissed",
                "failed INTERNAL_ERROR"), mopub.calls);

        adapterAd.internalInvalidate();
        // The tests expect showing after invalidation to throw NullPointerException.
        assertThrows(NullPointerException.class, adapterAd::internalShow);
    }

    @Test
    public void interstitialLoadsShowsAndForwardsEvents() throws Exception {
        driveFullscreenAd("InterstitialAdapter");
    }

    @Test
    public void rewardedVideoLoadsShowsAndForwardsEvents() throws Exception {
        driveFullscreenAd("RewardedVideoAdapter");
    }

    @Test
    public void anAdForAnotherPlacementFailsTheLoad() throws Exception {
        // "mine" is registered with a placement whose own id is "other", so the ad's key is
        // "other#1". The load fails with one call, INLINE_LOAD_ERROR for inline adapters and
        // FULLSCREEN_LOAD_ERROR for fullscreen ones. The later click and failToShow add nothing to
        // it.
        for (String adapter : concat(INLINE, FULLSCREEN)) {
            m other = placementFor(adapter, "other");
            d_2.v().register("mine", other);
            load(adapter, "mine", "0");
            adOf(other, "other").click();
            adOf(other, "other").failToShow();
            assertEquals(adapter, INLINE.contains(adapter) ? "loadFailed INLINE_LOAD_ERROR"
                    : "loadFailed FULLSCREEN_LOAD_ERROR", String.join(",", mopub.calls));
        }
    }

    @Test
    public void aLoadBeforeTheSdkIsInitializedFailsAndInvalidates() throws Exception {
        // Resetting d_2 again undoes the setup from initializeSdk, so every adapter's load reports
        // INTERNAL_ERROR. The test passes only if invalidation afterwards does not throw.
        d_2.reset();
        for (String adapter : concat(INLINE, FULLSCREEN)) {
            d_2.v().register("p", placementFor(adapter, "p"));
            BaseAd adapterAd = load(adapter, "p", "0");
            assertEquals(adapter, "loadFailed INTERNAL_ERROR", String.join(",", mopub.calls));
            adapterAd.internalInvalidate();
        }
    }

    @Test
    public void anUnknownPlacementIsAConfigurationError() throws Exception {
        for (String adapter : concat(INLINE, FULLSCREEN)) {
            // Nothing is registered under "unknown", and each adapter also returns no view.
            BaseAd adapterAd = load(adapter, "unknown", "0");
            assertEquals(adapter, "loadFailed ADAPTER_CONFIGURATION_ERROR", String.join(",", mopub.calls));
            assertNull(adapter, adapterAd.internalGetAdView());
        }
    }

    @Test
    public void noFillIsReportedFromTheRequestAndFromTheLoad() throws Exception {
        for (String adapter : concat(INLINE, FULLSCREEN)) {
            // A placement whose requests fail gives NETWORK_NO_FILL for every adapter. When only
            // the load fails, fullscreen adapters report FULLSCREEN_LOAD_ERROR instead.
            d_2.v().register("empty", placementFor(adapter, "empty").failRequests());
            load(adapter, "empty", "0");
            assertEquals(adapter, "loadFailed NETWORK_NO_FILL", String.join(",", mopub.calls));

            d_2.v().register("noload", placementFor(adapter, "noload").failLoads());
            load(adapter, "noload", "0");
            String expected = FULLSCREEN.contains(adapter) ? "FULLSCREEN_LOAD_ERROR" : "NETWORK_NO_FILL";
            assertEquals(adapter, "loadFailed " + expected, String.join(",", mopub.calls));
        }
    }

    @Test
    public void outstreamDismissalTakesTheMoPubViewOutASecondLater() throws Exception {
        // The MoPubView and an unrelated sibling sit in the activity's content view. After the
        // dismiss the MoPubView stays attached until one second of main-looper time passes; then
        // it is removed and the sibling stays.
        ViewGroup content = activity.findViewById(android.R.id.content);
        View other = new View(activity);
        MoPubView mopubView = new MoPubView(activity);
        content.addView(other);
        content.addView(mopubView);
        m placement = new com.calsavex.ads.l("video");
        d_2.v().register("video", placement);
        load("OutStreamVideoAdapter", "video", null);

        adOf(placement, "video").dismiss();
        assertEquals(Arrays.asList("loaded", "dismissed"), mopub.calls);
        assertSame(content, mopubView.getParent());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(mopubView.getParent());
        assertSame(content, other.getParent());
    }

    @Test
    public void aBadPositionIsAnInternalError() throws Exception {
        d_2.v().register("scroller", new com.calsavex.ads.h_2("scroller"));
        // A position that is not a number makes the interscroller load fail with INTERNAL_ERROR.
        load("InterscrollerAdapter", "scroller", "top");
        assertEquals(Collections.singletonList("loadFailed INTERNAL_ERROR"), mopub.calls);
    }

    /**
     * The list is copied into a new ArrayList because the lists made by Arrays.asList have a fixed
     * size, so addAll on one of them would throw.
     */
    private static List<String> concat(List<String> a, List<String> b) {
        List<String> all = new java.util.ArrayList<>(a);
        all.addAll(b);
        return all;
    }
}
