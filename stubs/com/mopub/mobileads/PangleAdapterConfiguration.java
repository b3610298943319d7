/* Stand-in for MoPub's Pangle adapter, which can't be had here; only its class name is used. */
package com.mopub.mobileads;

public class PangleAdapterConfiguration {
}
