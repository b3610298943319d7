/* Stand-in for the com.calsavex.ads ad SDK, which can't be had here: one ad request of a
 * placement. c() answers its listener with a provider, or with no fill. */
package com.calsavex.ads;

public class b {
    private final m placement;
    private final String id;
    private com.calsavex.ads.w.c listener;
    private a provider;

    b(m placement, String id) {
        this.placement = placement;
        this.id = id;
    }

    public String b() {
        return id;
    }

    public void a(com.calsavex.ads.w.c listener) {
        this.listener = listener;
    }

    public void c() {
        if (placement.requestError != null) {
            listener.a(placement.requestError);
        } else {
            provider = new a(placement);
            listener.a(provider);
        }
    }

    public a a() {
        return provider;
    }
}
