/* Stand-in for the com.calsavex.ads ad SDK, which can't be had here: a provider's load listener. */
package com.calsavex.ads.w;

public interface b {
    void a(com.calsavex.ads.t.a ad);

    void a(com.calsavex.ads.v.b reason);
}
