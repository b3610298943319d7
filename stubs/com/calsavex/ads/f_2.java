/* Stand-in for the com.calsavex.ads ad SDK, which can't be had here: an infeed placement.
 * a(context, requestId) gives the ad that request loaded, which renders into a layout. */
package com.calsavex.ads;

import android.content.Context;

public class f_2 extends m {
    public f_2(String id) {
        super(id);
    }

    public com.calsavex.ads.t.l.b a(Context context, String requestId) {
        return inlineAd(requestId);
    }

    @Override
    com.calsavex.ads.t.a newAd() {
        return new com.calsavex.ads.t.l.b(id);
    }
}
