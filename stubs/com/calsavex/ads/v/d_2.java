/* Stand-in for the com.calsavex.ads ad SDK, which can't be had here: its checked exception. */
package com.calsavex.ads.v;

public class d_2 extends Exception {
    public d_2(String message) {
        super(message);
    }
}
