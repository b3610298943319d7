package com.norlatia.app.videofetch.unit;

import android.os.Bundle;

/**
 * Builds the parameter Bundle of an analytics event.
 */
public class AnalyticsParamsBuilder {
    private final Bundle params = new Bundle();

    public AnalyticsParamsBuilder str(String key, String value) {
        params.putString(key, value);
        return this;
    }

    /**
     * Puts value, or fallback where value is null.
     */
    public AnalyticsParamsBuilder d(String key, Double value, double fallback) {
        params.putDouble(key, value != null ? value : fallback);
        return this;
    }

    public Bundle build() {
        return params;
    }
}
