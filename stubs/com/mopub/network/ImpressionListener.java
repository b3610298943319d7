/* Stand-in for MoPub's ImpressionListener, which can't be had here. */
package com.mopub.network;

public interface ImpressionListener {
    void onImpression(String adUnitId, ImpressionData impressionData);
}
