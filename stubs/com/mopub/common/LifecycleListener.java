/* Stand-in for MoPub's LifecycleListener, which can't be had here; no adapter hands one over. */
package com.mopub.common;

public interface LifecycleListener {
}
