/* Stand-in for the com.calsavex.ads ad SDK, which can't be had here: why a request failed. */
package com.calsavex.ads.v;

public class b {
    private final String message;

    public b(String message) {
        this.message = message;
    }

    public String a() {
        return message;
    }
}
