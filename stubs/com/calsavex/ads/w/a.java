/* Stand-in for the com.calsavex.ads ad SDK, which can't be had here: an ad's event listener. */
package com.calsavex.ads.w;

public interface a {
    /** Clicked. */
    void a(com.calsavex.ads.t.a ad);

    /** Closed by the user. */
    void b(com.calsavex.ads.t.a ad);

    /** Shown. */
    void c(com.calsavex.ads.t.a ad);

    /** Dismissed. */
    void d(com.calsavex.ads.t.a ad);

    /** Failed to show. */
    void e(com.calsavex.ads.t.a ad);
}
