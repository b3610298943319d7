/* Stand-in for the com.calsavex.ads ad SDK, which can't be had here: an interscroller placement.
 * a(context, requestId, position) builds the container that shows that request's ad at a position
 * in the feed. */
package com.calsavex.ads;

import android.content.Context;

public class h_2 extends m {
    public h_2(String id) {
        super(id);
    }

    public com.calsavex.ads.containers.c a(Context context, String requestId, int position) {
        com.calsavex.ads.containers.c container = com.calsavex.ads.containers.c.a(context);
        container.setPosition(position);
        inlineAd(requestId).a(container);
        return container;
    }

    @Override
    com.calsavex.ads.t.a newAd() {
        return new com.calsavex.ads.t.l.c(id);
    }
}
