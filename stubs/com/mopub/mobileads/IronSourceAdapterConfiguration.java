/* Stand-in for MoPub's IronSource adapter, which can't be had here: it writes what it is given to
 * the Android log. */
package com.mopub.mobileads;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

import f.k.d.h0;

public class IronSourceAdapterConfiguration {
    public static void initIronSourceSDK(Activity activity, String appKey, h0.a[] adUnits) {
        Log.i("IronSource", "init " + appKey + " " + Arrays.toString(adUnits) + " on " + activity);
    }
}
