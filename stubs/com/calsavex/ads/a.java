/* Stand-in for the com.calsavex.ads ad SDK, which can't be had here: the provider a request
 * answers with. b() makes the ad, or reports no fill, to its listener. */
package com.calsavex.ads;

public class a {
    private final m placement;
    private com.calsavex.ads.w.b listener;
    private com.calsavex.ads.t.a ad;

    a(m placement) {
        this.placement = placement;
    }

    public void a(com.calsavex.ads.w.b listener) {
        this.listener = listener;
    }

    public void b() throws com.calsavex.ads.v.d_2 {
        if (placement.loadError != null) {
            listener.a(placement.loadError);
            return;
        }
        ad = placement.newAd();
        listener.a(ad);
    }

    public com.calsavex.ads.t.a a() {
        return ad;
    }
}
