/*
 * Holds two "learn more" text views and a collapsed flag. While collapsed, the layout intercepts
 * every touch event so that its children do not receive them.
 */
package com.calsavex.ads.containers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.calsavex.ads.o;

public class OutStreamVideoCoverLayout extends d.f.b.c {
    public TextView learnMoreBtn;
    public TextView learnMoreBtnCollapsed;
    private boolean collapsed;

    @Override
    public boolean onInterceptTouchEvent (MotionEvent event) {
        // Returning true makes this layout take the whole gesture in its own onTouchEvent. When
        // false, touches reach the children as usual.
        return collapsed;
    }

    public OutStreamVideoCoverLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OutStreamVideoCoverLayout (Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OutStreamVideoCoverLayout (Context context) {
        super(context);
    }

    /**
     * Call this after the children exist. findViewById returns null for an id it cannot find,
     * which leaves the fields null.
     */
    public void findViews () {
        learnMoreBtn = findViewById(o.learn_more_btn);
        learnMoreBtnCollapsed = findViewById(o.learn_more_btn_collapsed);
    }

    public boolean isCollapsed () {
        return collapsed;
    }

    public void setCollapsed (boolean collapsed) {
        this.collapsed = collapsed;
    }

    public void setSnap (boolean isSnap) {
        return;
    }
}
