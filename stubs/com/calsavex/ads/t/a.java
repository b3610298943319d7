/* Stand-in for the com.calsavex.ads ad SDK, which can't be had here: an ad. r() is its placement
 * id, b(context) shows it, B() closes it. click, userClose, dismiss and failToShow are the host's
 * side: they make the ad report those events to its listener. */
package com.calsavex.ads.t;

import android.content.Context;
import android.util.Log;

public class a {
    private final String placementId;
    private com.calsavex.ads.w.a listener;
    private boolean closed;

    public a(String placementId) {
        this.placementId = placementId;
    }

    public String r() {
        return placementId;
    }

    public void a(com.calsavex.ads.w.a listener) {
        this.listener = listener;
    }

    public void b(Context context) {
        Log.i("calsavex.ads", "showing an ad of " + placementId);
        listener.c(this);
    }

    public void B() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public void click() {
        listener.a(this);
    }

    public void userClose() {
        listener.b(this);
    }

    public void dismiss() {
        listener.d(this);
    }

    public void failToShow() {
        listener.e(this);
    }
}
