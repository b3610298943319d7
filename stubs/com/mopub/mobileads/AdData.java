/* Stand-in for MoPub's AdData, which can't be had here: it carries the ad unit's extras. */
package com.mopub.mobileads;

import java.util.HashMap;
import java.util.Map;

public class AdData {
    private final Map<String, Object> extras;

    public AdData(Map<String, ?> extras) {
        this.extras = new HashMap<>(extras);
    }

    public Map<String, Object> getExtras() {
        return extras;
    }
}
