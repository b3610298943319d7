/* Stand-in for the com.calsavex.ads ad SDK, which can't be had here: a consent answer. */
package com.calsavex.ads.u;

public enum c {
    UNKNOWN,
    YES,
    NO
}
