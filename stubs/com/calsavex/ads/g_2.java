/* Stand-in for the com.calsavex.ads ad SDK, which can't be had here: the controller's settings. */
package com.calsavex.ads;

public class g_2 {
    private boolean enabled;

    public void a(boolean enabled) {
        this.enabled = enabled;
    }
}
