/* Stand-in for the com.calsavex.ads ad SDK, which can't be had here: the controller's init
 * listener. */
package com.calsavex.ads.w;

public interface d_2 {
    void onInit();

    void onInitError(com.calsavex.ads.v.b error);
}
