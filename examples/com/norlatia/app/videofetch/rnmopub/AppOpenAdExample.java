package com.norlatia.app.videofetch.rnmopub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.facebook.react.bridge.ReactApplicationContext;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * React Native's part: a context over the application with its UI queue and current activity, the
 * module taken from RNAppOpenAdPackage, init(1) called as JavaScript would. Then an activity is
 * started, stopped and started again, the ad closed, and the analytics events printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdExample {
    @Test
    public void run() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ReactApplicationContext reactContext = QueueOnlyCatalystInstance.context(RuntimeEnvironment.getApplication());
        RNAppOpenAdModule module = (RNAppOpenAdModule) new RNAppOpenAdPackage().createNativeModules(reactContext).get(0);
        module.init(1);

        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        reactContext.onResume(activity.get());
        shadowOf(Looper.getMainLooper()).idle();
        activity.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("shown: " + AppOpenAd.getShownAd() + " on " + AppOpenAd.getShownAd().getActivity());
        AppOpenAd.getShownAd().close();
        shadowOf(Looper.getMainLooper()).idle();

        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            System.out.println(item.msg);
        }
    }
}
