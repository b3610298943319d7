/* Stand-in for the com.calsavex.ads ad SDK, which can't be had here: the layout an outstream video renders
 * into. */
package com.calsavex.ads.containers;

import android.content.Context;
import android.widget.RelativeLayout;

public class e_2 extends RelativeLayout {
    private e_2(Context context) {
        super(context);
    }

    public static e_2 a(Context context) {
        return new e_2(context);
    }
}
