/*
 * Robolectric tests of RNAppOpenAdModule, built through RNAppOpenAdPackage, for when it loads,
 * shows and refetches app-open ads. Each test resets the process lifecycle, calls init with a show
 * interval and then moves one activity between background and foreground. Work posted to the main
 * looper only runs on idle(), so each step idles before anything is checked. Results are read back
 * from the Android log under the tag FirebaseAnalytics, as event names, and from
 * AppOpenAd.getShownAd().
 */
package com.norlatia.app.videofetch.rnmopub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.facebook.react.bridge.ReactApplicationContext;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays React Native's part (the context, its UI queue, the current activity, calls from
 * JavaScript) and Android's (activities coming and going) around the module.
 */
@RunWith(RobolectricTestRunner.class)
public class RNAppOpenAdModuleTest {
    private ReactApplicationContext reactContext;
    private RNAppOpenAdModule module;
    private ActivityController<Activity> activity;

    /** ProcessLifecycleOwner is one per process: each test starts it anew, as a new process would. */
    @Before
    public void newProcess() throws Exception {
        // These are the fields and values a fresh ProcessLifecycleOwner starts with; without
        // resetting them, the first activity started in one test would not count as a move to the
        // foreground after an earlier test.
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        set(owner, "mRegistry", new LifecycleRegistry(owner));
        set(owner, "mStartedCounter", 0);
        set(owner, "mResumedCounter", 0);
        set(owner, "mPauseSent", true);
        set(owner, "mStopSent", true);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);

        reactContext = QueueOnlyCatalystInstance.context(RuntimeEnvironment.getApplication());
        // get(0) relies on the module being first in the package's list.
        module = (RNAppOpenAdModule) new RNAppOpenAdPackage().createNativeModules(reactContext).get(0);
    }

    @After
    public void closeShownAd() {
        // The shown ad is held in a static field, so an ad left open would block every show in the
        // next test.
        if (AppOpenAd.getShownAd() != null) {
            AppOpenAd.getShownAd().close();
            idle();
        }
    }

    private static void set(Object owner, String name, Object value) throws Exception {
        // The fields are looked up on ProcessLifecycleOwner itself, so this only works for fields
        // declared there.
        Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    private static void idle() {
        // Only tasks already due run here; delayed ones wait for idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void init(int showAdMod) {
        module.init(showAdMod);
        idle();
    }

    /** The app comes to the foreground with an activity, which becomes React Native's current one. */
    private void foreground(boolean current) {
        // setup() takes the activity through create, start and resume, which moves the process to
        // the foreground.
        activity = Robolectric.buildActivity(Activity.class).setup();
        if (current) {
            reactContext.onResume(activity.get());
        }
        idle();
    }

    /** The app goes to the background and comes back. */
    private void returnToApp() {
        activity.pause().stop();
        // ProcessLifecycleOwner sends its stop only after a short delay; one second gets past it,
        // so the restart counts as a return to the app.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.restart().resume();
        idle();
    }

    private static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            // Keeps the text before the first space, the event name.
            events.add(item.msg.substring(0, item.msg.indexOf(' ')));
        }
        return events;
    }

    @Test
    public void showsTheLoadedAdOnEachReturnAndFetchesTheNextWhenClosed() {
        // With an interval of 1 every return may show; the first foreground only loads an ad and
        // shows none.
        init(1);
        foreground(true);
        assertEquals(List.of("oads_load", "oads_loaded"), events());

        returnToApp();
        assertEquals(List.of("oads_load", "oads_loaded", "oads_imp"), events());
        assertSame(activity.get(), AppOpenAd.getShownAd().getActivity());

        AppOpenAd.getShownAd().close();
        idle();
        assertEquals(List.of("oads_load", "oads_loaded", "oads_imp", "oads_close", "oads_load", "oads_loaded"),
                events());
    }

    @Test
    public void showsOnlyEveryNthReturn() {
        // With 2, the first return shows nothing and the second shows the ad loaded at the start.
        init(2);
        foreground(true);
        returnToApp();
        assertNull(AppOpenAd.getShownAd());
        returnToApp();
        assertEquals(List.of("oads_load", "oads_loaded", "oads_imp"), events());
    }

    @Test
    public void anAdOlderThanFourHoursIsFetchedAgain() throws Exception {
        init(1);
        foreground(true);
        Field loadTime = RNAppOpenAdModule.class.getDeclaredField("loadTime");
        loadTime.setAccessible(true);
        // Setting the load time four hours back makes the ad count as expired, so the return
        // fetches a new one instead of showing it.
        loadTime.setLong(module, System.currentTimeMillis() - Duration.ofHours(4).toMillis());
        returnToApp();
        assertNull(AppOpenAd.getShownAd());
        assertEquals(List.of("oads_load", "oads_loaded", "oads_load", "oads_loaded"), events());
    }

    @Test
    public void aFailedLoadIsLoggedWithItsCode() {
        AppOpenAd.failNextLoad(3);
        init(1);
        foreground(true);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAnalytics");
        // Entry 1 follows oads_load; the parameters appear sorted by key, so Item_name, with its
        // capital letter, comes first.
        assertEquals("oads_failed {Item_name=openAd, error_code=3, item_category=switchToForeground, value=}",
                logs.get(1).msg);
    }

    @Test
    public void noSecondAdWhileOneIsOnScreen() {
        init(1);
        foreground(true);
        returnToApp();
        // The first ad is never closed, so the second return adds no event.
        returnToApp();
        assertEquals(List.of("oads_load", "oads_loaded", "oads_imp"), events());
    }

    @Test
    public void noAdWithoutACurrentActivity() {
        init(1);
        // The activity is not passed to reactContext.onResume, so React Native has no current
        // activity to show in.
        foreground(false);
        returnToApp();
        assertNull(AppOpenAd.getShownAd());
        assertEquals(List.of("oads_load", "oads_loaded"), events());
    }

    @Test
    public void disabledModuleIgnoresReturns() {
        init(1);
        foreground(true);
        module.disable();
        // The disable call may be queued, so the looper runs it before the return.
        idle();
        returnToApp();
        assertNull(AppOpenAd.getShownAd());
        assertEquals(List.of("oads_load", "oads_loaded"), events());
    }
}
