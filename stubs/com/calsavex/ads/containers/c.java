/* Stand-in for the com.calsavex.ads ad SDK, which can't be had here: the container of an
 * interscroller ad, at its position in the feed. */
package com.calsavex.ads.containers;

import android.content.Context;
import android.widget.RelativeLayout;

public class c extends RelativeLayout {
    private int position;

    private c(Context context) {
        super(context);
    }

    public static c a(Context context) {
        return new c(context);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
