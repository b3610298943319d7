/* Stand-in for MoPub's MoPubView, the view that holds an inline ad, which can't be had here. */
package com.mopub.mobileads;

import android.content.Context;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {
    public MoPubView(Context context) {
        super(context);
    }
}
