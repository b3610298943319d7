/* Stand-in for MoPub's SdkConfiguration, which can't be had here: it keeps what its Builder was
 * given. */
package com.mopub.common;

import com.mopub.common.logging.MoPubLog;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class SdkConfiguration {
    private final Builder builder;

    private SdkConfiguration(Builder builder) {
        this.builder = builder;
    }

    public String getAdUnitId() {
        return builder.adUnitId;
    }

    public MoPubLog.LogLevel getLogLevel() {
        return builder.logLevel;
    }

    public boolean getLegitimateInterestAllowed() {
        return builder.legitimateInterestAllowed;
    }

    public Map<String, Map<String, String>> getMediatedNetworkConfigurations() {
        return builder.mediatedNetworkConfigurations;
    }

    public Set<String> getAdditionalNetworks() {
        return builder.additionalNetworks;
    }

    public static class Builder {
        private final String adUnitId;
        private MoPubLog.LogLevel logLevel;
        private boolean legitimateInterestAllowed;
        private final Map<String, Map<String, String>> mediatedNetworkConfigurations = new HashMap<>();
        private final Set<String> additionalNetworks = new LinkedHashSet<>();

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /**
         * MoPub's per-network mediation settings are not part of this stand-in.
         */
        public Builder withMediationSettings(Object... settings) {
            return this;
        }

        public Builder withLogLevel(MoPubLog.LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder withLegitimateInterestAllowed(boolean allowed) {
            this.legitimateInterestAllowed = allowed;
            return this;
        }

        public Builder withMediatedNetworkConfiguration(String adapterName, Map<String, String> configuration) {
            mediatedNetworkConfigurations.put(adapterName, new HashMap<>(configuration));
            return this;
        }

        public Builder withAdditionalNetwork(String adapterName) {
            additionalNetworks.add(adapterName);
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(this);
        }
    }
}
