/* Stand-in for MoPub's MoPubErrorCode, which can't be had here. */
package com.mopub.mobileads;

public enum MoPubErrorCode {
    ADAPTER_CONFIGURATION_ERROR,
    FULLSCREEN_LOAD_ERROR,
    INLINE_LOAD_ERROR,
    INLINE_SHOW_ERROR,
    INTERNAL_ERROR,
    NETWORK_NO_FILL
}
