/* Stand-in for the com.calsavex.ads ad SDK, which can't be had here: an interscroller ad. */
package com.calsavex.ads.t.l;

public class c extends b {
    public c(String placementId) {
        super(placementId);
    }
}
