/* Stand-in for the com.calsavex.ads ad SDK, which can't be had here: the layout an infeed ad renders
 * into. */
package com.calsavex.ads.containers;

import android.content.Context;
import android.widget.RelativeLayout;

public class b extends RelativeLayout {
    private b(Context context) {
        super(context);
    }

    public static b a(Context context) {
        return new b(context);
    }
}
