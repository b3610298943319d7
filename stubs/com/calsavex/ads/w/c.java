/* Stand-in for the com.calsavex.ads ad SDK, which can't be had here: a request's listener. */
package com.calsavex.ads.w;

public interface c {
    void a(com.calsavex.ads.a provider);

    void a(com.calsavex.ads.v.b reason);
}
