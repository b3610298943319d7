/* Stand-in for MoPub's SDK entry point, which can't be had here: it keeps the configuration it is
 * started with and reports the end of initialization on the main looper. */
package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mopub.common.privacy.PersonalInfoManager;

public class MoPub {
    private static SdkConfiguration configuration;
    private static PersonalInfoManager personalInfoManager;

    public static void initializeSdk(Context context, SdkConfiguration sdkConfiguration,
                                     final SdkInitializationListener listener) {
        configuration = sdkConfiguration;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (personalInfoManager == null) {
                personalInfoManager = new PersonalInfoManager();
            }
            if (listener != null) {
                listener.onInitializationFinished();
            }
        });
    }

    /**
     * Null until the first initialization has finished.
     */
    public static PersonalInfoManager getPersonalInformationManager() {
        return personalInfoManager;
    }

    /**
     * The configuration of the last initializeSdk call.
     */
    public static SdkConfiguration getConfiguration() {
        return configuration;
    }
}
