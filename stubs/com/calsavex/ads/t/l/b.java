/* Stand-in for the com.calsavex.ads ad SDK, which can't be had here: an inline ad, whose view
 * a(layout) renders into a layout. */
package com.calsavex.ads.t.l;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class b extends com.calsavex.ads.t.a {
    private View view;

    public b(String placementId) {
        super(placementId);
    }

    public View a(Context context) {
        if (view == null) {
            view = new View(context);
        }
        return view;
    }

    public void a(ViewGroup layout) {
        layout.addView(a(layout.getContext()));
    }
}
