/*
 * Drives MoPubInitializer from an activity and prints the outcome. It makes two initialize calls,
 * each with its own ready listener, and idles the main looper and the io looper from Scopes. It
 * then prints the ad unit, the networks and the mediated settings that MoPub was configured with.
 * Last, it sends one impression carrying revenue data and prints everything logged under three
 * tags.
 */
package com.norlatia.app.videofetch.rnmopub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.network.ImpressionData;
import com.mopub.network.ImpressionsEmitter;
import com.norlatia.app.videofetch.rndownloader.util.Scopes;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * From an activity: two initialize calls with two listeners, the main looper run until MoPub
 * finishes, then one impression sent with data. Prints what each stand-in received.
 */
@RunWith(RobolectricTestRunner.class)
public class MoPubInitializerExample {
    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MoPubInitializer.initialize(activity, () -> System.out.println("first listener: MoPub is ready"));
        MoPubInitializer.initialize(activity, () -> System.out.println("second listener: MoPub is ready"));
        // Work posted to the main thread runs first, then anything queued on the Scopes.io()
        // background thread. Both must drain before the configuration and the logs are read.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Scopes.io().getLooper()).idle();

        SdkConfiguration configuration = MoPub.getConfiguration();
        System.out.println("MoPub ad unit: " + configuration.getAdUnitId());
        System.out.println("MoPub networks: " + configuration.getAdditionalNetworks());
        System.out.println("MoPub network settings: " + configuration.getMediatedNetworkConfigurations());

        // The impression carries its fields as a JSON object. publisher_revenue is a double, and
        // every other field is a string.
        ImpressionsEmitter.send("home-banner", new ImpressionData(new JSONObject()
                .put("network_name", "Pangle").put("adunit_format", "Banner").put("adunit_name", "home")
                .put("publisher_revenue", 0.002).put("currency", "USD").put("precision", "estimated")
                .put("country", "US")));
        // Output is grouped by tag in this fixed order, and within a tag it follows the order of
        // the logs.
        for (String tag : new String[]{"IronSource", "AmazonAds", "FirebaseAnalytics"}) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
                System.out.println(tag + ": " + item.msg);
            }
        }
    }
}
