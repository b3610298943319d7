/* Stand-in for the com.calsavex.ads ad SDK, which can't be had here: the ids of its views. */
package com.calsavex.ads;

public final class o {
    public static final int learn_more_btn = 0x7f0b0001;
    public static final int learn_more_btn_collapsed = 0x7f0b0002;
}
