/* Stand-in for MoPub's ImpressionData, which can't be had here: its getters read the JSON object
 * it is made from. */
package com.mopub.network;

import org.json.JSONObject;

public class ImpressionData {
    private final JSONObject json;

    public ImpressionData(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJsonRepresentation() {
        return json;
    }

    public String getNetworkName() {
        return string("network_name");
    }

    public String getAdUnitFormat() {
        return string("adunit_format");
    }

    public String getAdUnitName() {
        return string("adunit_name");
    }

    public Double getPublisherRevenue() {
        return json.isNull("publisher_revenue") ? null : json.optDouble("publisher_revenue");
    }

    public String getCurrency() {
        return string("currency");
    }

    public String getPrecision() {
        return string("precision");
    }

    public String getCountry() {
        return string("country");
    }

    private String string(String key) {
        return json.isNull(key) ? null : json.optString(key);
    }
}
