/* Stand-in for the com.calsavex.ads ad SDK, which can't be had here: the registry that the
 * adapters tell when they are done with a placement. It writes what it is told to the Android
 * log. */
package com.calsavex.ads.adapters.mopub;

import android.util.Log;

public class PlacementRegistry {
    private static final PlacementRegistry instance = new PlacementRegistry();

    public static PlacementRegistry getInstance() {
        return instance;
    }

    public void invalidate(String placementId) {
        Log.d("calsavex.ads", "invalidated " + placementId);
    }

    public void release(String placementId) {
        Log.d("calsavex.ads", "released " + placementId);
    }
}
