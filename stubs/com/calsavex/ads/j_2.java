/* Stand-in for the com.calsavex.ads ad SDK, which can't be had here: a medium rectangle placement. a(context,
 * requestId) gives the view of the ad that request loaded. */
package com.calsavex.ads;

import android.content.Context;
import android.view.View;

public class j_2 extends m {
    public j_2(String id) {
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
