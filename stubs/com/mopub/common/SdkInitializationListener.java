/* Stand-in for MoPub's SdkInitializationListener, which can't be had here. */
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
