/*
 * Robolectric tests of the static MoPub initializer, with each test starting from reset static
 * state. Each call passes a listener that records its name in finished, and the main looper is
 * idled by hand to deliver completion. Tests inspect ShadowLog output, the SDK configuration and
 * d_2 to check several things. Full setup runs once, listeners from calls made during setup are
 * queued and called back in order, a call after completion is answered at once, and IronSource
 * setup waits for an Activity. The last test checks how each impression is logged and turned into
 * an analytics event.
 */
package com.norlatia.app.videofetch.rnmopub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.calsavex.ads.d_2;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.IronSourceAdapterConfiguration;
import com.mopub.mobileads.PangleAdapterConfiguration;
import com.mopub.network.ImpressionData;
import com.mopub.network.ImpressionsEmitter;
import com.norlatia.app.videofetch.rndownloader.util.Scopes;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoPubInitializerTest {
    private Activity activity;
    /**
     * Filled by the recording listeners in the order their callbacks ran, which is what the
     * assertions compare against.
     */
    private final List<String> finished = new ArrayList<>();

    /** The initializer keeps its state in static fields: each test starts as a new process. */
    @Before
    public void newProcess() throws Exception {
        // The IronSource flag is cleared, and the pending-listener holder is replaced by a fresh
        // instance from its private no-argument constructor, so no queued listener survives from
        // an earlier test.
        Field ironSource = MoPubInitializer.class.getDeclaredField("ironSourceInitialized");
        ironSource.setAccessible(true);
        ironSource.setBoolean(null, false);
        Class<?> listenerClass = Class.forName(MoPubInitializer.class.getName() + "$MoPubInitListener");
        Constructor<?> constructor = listenerClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        Field initListener = MoPubInitializer.class.getDeclaredField("initListener");
        initListener.setAccessible(true);
        initListener.set(null, constructor.newInstance());
        // Impression listeners and the d_2 state are cleared as well, so the log and analytics
        // counts start at zero.
        ImpressionsEmitter.removeAllListeners();
        d_2.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private SdkInitializationListener listener(String name) {
        return () -> finished.add(name);
    }

    /**
     * Counts log entries under a tag whose message contains the given text. ShadowLog collects
     * entries across the whole test, so the counts grow with each call.
     */
    private static int logs(String tag, String containing) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(containing)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Completion is posted to the main looper, which is why finished stays empty until this runs.
     */
    private static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstActivityCallInitializesEverythingOnce() {
        MoPubInitializer.initialize(activity, listener("first"));
        assertTrue(finished.isEmpty());
        idleMain();

        assertEquals(List.of("first"), finished);
        assertEquals(1, logs("IronSource", "ironsource-app-key-placeholder"));
        assertTrue(d_2.v().m());
        assertSame(activity, d_2.v().d());
        assertEquals(1, logs("AmazonAds", "amazon-aps-app-key-placeholder"));
        SdkConfiguration configuration = MoPub.getConfiguration();
        assertEquals("mopub-ad-unit-placeholder", configuration.getAdUnitId());
        assertEquals(MoPubLog.LogLevel.INFO, configuration.getLogLevel());
        assertFalse(configuration.getLegitimateInterestAllowed());
        assertTrue(configuration.getMediatedNetworkConfigurations()
                .get(IronSourceAdapterConfiguration.class.getName()).containsValue("ironsource-app-key-placeholder"));
        String pangle = PangleAdapterConfiguration.class.getName();
        assertEquals("pangle-app-id-placeholder", configuration.getMediatedNetworkConfigurations().get(pangle).get("app_id"));
        assertEquals("fyber-app-id-placeholder", configuration.getMediatedNetworkConfigurations()
                .get(com.fyber.mediation.mopub.a.class.getName()).get("appID"));
        // Comparing as lists means the order of additional networks is checked as well as their
        // presence.
        assertEquals(List.of(pangle, com.fyber.mediation.mopub.a.class.getName(),
                com.calsavex.ads.adapters.mopub.b.class.getName()), new ArrayList<>(configuration.getAdditionalNetworks()));
    }

    @Test
    public void aSecondCallQueuesItsListenerAndALaterCallIsCalledBackAtOnce() {
        MoPubInitializer.initialize(activity, listener("first"));
        MoPubInitializer.initialize(activity, listener("second"));
        idleMain();
        assertEquals(List.of("first", "second"), finished);
        assertEquals(1, logs("MoPubInitializer", "initMoPub"));
        assertEquals(1, logs("IronSource", "init"));

        MoPubInitializer.initialize(activity, listener("late"));
        // Once setup has finished, a new call is answered synchronously without idling, and setup
        // is not logged a second time.
        assertEquals(List.of("first", "second", "late"), finished);
        assertEquals(1, logs("MoPubInitializer", "initMoPub"));
    }

    @Test
    public void aCallWaitingWhileMoPubFinishesIsCalledBack() throws Exception {
        MoPubInitializer.initialize(activity, listener("first"));
        // Reaches the list of pending listeners held by the initializer, and locks it below to
        // make a second call wait partway through initialize.
        Field initListener = MoPubInitializer.class.getDeclaredField("initListener");
        initListener.setAccessible(true);
        Object pending = initListener.get(null);
        Field adListeners = pending.getClass().getDeclaredField("adListeners");
        adListeners.setAccessible(true);
        SdkInitializationListener waitingListener = listener("waiting");
        List<Throwable> errors = new ArrayList<>();
        Thread waiting = new Thread(() -> MoPubInitializer.initialize(activity, waitingListener));
        waiting.setUncaughtExceptionHandler((thread, error) -> errors.add(error));
        synchronized (adListeners.get(pending)) {
            waiting.start();
            // Spins until the second thread is stuck on that lock, so it is known to be inside
            // initialize before completion is delivered.
            while (waiting.getState() != Thread.State.BLOCKED) {
                Thread.yield();
            }
            // The main looper is idled while the lock is still held, so completion happens with
            // the other call still waiting. The test expects that call to be called back once it
            // gets the lock.
            idleMain();
        }
        waiting.join();
        // The thread's uncaught exceptions are collected here, because a failure on that thread
        // would not fail the test by itself.
        assertEquals(List.of(), errors);
        assertEquals(List.of("first", "waiting"), finished);
    }

    @Test
    public void aNonActivityCallLeavesIronSourceToALaterActivityCall() {
        MoPubInitializer.initialize(RuntimeEnvironment.getApplication(), listener("app"));
        // With an application context, IronSource is not set up and d_2 is not marked. The later
        // Activity call does that once, and both listeners run after idling.
        assertEquals(0, logs("IronSource", "init"));
        assertFalse(d_2.v().m());

        MoPubInitializer.initialize(activity, listener("activity"));
        assertEquals(1, logs("IronSource", "init"));
        idleMain();
        assertEquals(List.of("app", "activity"), finished);
    }

    @Test
    public void eachImpressionIsLoggedAndOneWithDataReachesAnalytics() throws Exception {
        MoPubInitializer.initialize(activity, listener("first"));
        idleMain();
        // Also runs work posted to the io scope's looper during setup, so it is done before
        // impressions are sent.
        shadowOf(Scopes.io().getLooper()).idle();

        ImpressionsEmitter.send("unit-1", null);
        // An impression without data is only logged with its ad unit id and produces no analytics
        // event.
        assertEquals(1, logs("MoPubInitializer", "impression data not available for adUnitId= unit-1"));
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").isEmpty());

        JSONObject json = new JSONObject()
                .put("network_name", "Pangle").put("adunit_format", "Banner").put("adunit_name", "home")
                .put("publisher_revenue", 0.25).put("currency", "USD").put("precision", "exact")
                .put("country", "DE");
        ImpressionsEmitter.send("unit-2", new ImpressionData(json));
        // The expected event maps each impression field to a parameter, for example network_name
        // Pangle to ad_source and publisher_revenue 0.25 to value, with ad_platform fixed to
        // Mopub.
        assertEquals(List.of("tch_ad_rev_value {ad_format=Banner, ad_platform=Mopub, ad_source=Pangle, "
                        + "ad_unit_name=home, country=DE, currency=USD, precision=exact, value=0.25}"),
                messages("FirebaseAnalytics"));

        ImpressionsEmitter.send("unit-3", new ImpressionData(new JSONObject().put("currency", "USD")));
        // With only currency present, the other string parameters read null and value falls back
        // to 0.0.
        assertEquals("tch_ad_rev_value {ad_format=null, ad_platform=Mopub, ad_source=null, ad_unit_name=null, "
                + "country=null, currency=USD, precision=null, value=0.0}", messages("FirebaseAnalytics").get(1));
    }

    /**
     * Returns the messages logged under a tag, in logging order, for exact comparison.
     */
    static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
