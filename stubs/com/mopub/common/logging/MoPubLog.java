/* Stand-in for MoPub's logger, which can't be had here: it writes to the Android log. */
package com.mopub.common.logging;

import android.util.Log;

import java.util.Arrays;

public class MoPubLog {
    public enum LogLevel {
        INFO
    }

    public enum AdapterLogEvent {
        LOAD_ATTEMPTED
    }

    public static void log(AdapterLogEvent event, Object... args) {
        Log.i("MoPub", event + " " + Arrays.toString(args));
    }
}
