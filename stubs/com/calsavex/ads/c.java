/* Stand-in for the com.calsavex.ads ad SDK, which can't be had here: a banner placement. a(context,
 * requestId) gives the view of the ad that request loaded. */
package com.calsavex.ads;

import android.content.Context;
import android.view.View;

public class c extends m {
    public c(String id) {
        super(id);
    }

    public View a(Context context, String requestId) {
        return inlineAd(requestId).a(context);
    }

    @Override
    com.calsavex.ads.t.a newAd() {
        return new com.calsavex.ads.t.l.b(id);
    }
}
