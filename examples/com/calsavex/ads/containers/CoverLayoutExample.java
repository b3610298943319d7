/*
 * Exercises OutStreamVideoCoverLayout in a real activity. The example adds two button children
 * with the ids that findViews looks for, sizes the cover to 200 by 100, and checks that findViews
 * filled both button fields. It then sends a down-and-up tap at (10, 10) once collapsed and once
 * expanded. The collapsed button's touch listener prints each event it gets, and the result of
 * dispatchTouchEvent shows whether anything below the cover consumed the tap.
 */
package com.calsavex.ads.containers;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.calsavex.ads.o;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Builds the cover with its two learn-more buttons, collapses and expands it, and prints what a
 * touch reaches each time.
 */
@RunWith(RobolectricTestRunner.class)
public class CoverLayoutExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OutStreamVideoCoverLayout cover = new OutStreamVideoCoverLayout(activity);
        // Each button fills the whole cover at 200 by 100, so the tap point lies inside both
        // buttons.
        for (int id : new int[]{o.learn_more_btn, o.learn_more_btn_collapsed}) {
            TextView button = new TextView(activity);
            button.setId(id);
            button.setText("Learn more");
            cover.addView(button, 200, 100);
        }
        activity.setContentView(cover);
        // The exact measure and layout give the children real bounds, which hit-testing during
        // dispatch depends on.
        cover.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        cover.layout(0, 0, 200, 100);
        // findViews runs only after the buttons are added; otherwise the fields it sets would stay
        // null.
        cover.findViews();
        System.out.println("buttons found: " + (cover.learnMoreBtn != null) + ", " + (cover.learnMoreBtnCollapsed != null));
        // The listener returns true, so when it receives an event it consumes it and dispatch
        // reports the event as handled.
        cover.learnMoreBtnCollapsed.setOnTouchListener((v, e) -> {
            System.out.println("  the learn-more button got " + MotionEvent.actionToString(e.getAction()));
            return true;
        });
        for (boolean collapsed : new boolean[]{true, false}) {
            cover.setCollapsed(collapsed);
            System.out.println(collapsed ? "collapsed, a tap:" : "expanded, a tap:");
            long now = SystemClock.uptimeMillis();
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                // The down and up events share one timestamp and the point (10, 10), well inside
                // the 200 by 100 bounds.
                MotionEvent event = MotionEvent.obtain(now, now, action, 10, 10, 0);
                boolean handled = cover.dispatchTouchEvent(event);
                System.out.println("  " + MotionEvent.actionToString(action) + " handled below the cover: " + handled);
                // recycle returns the event to the pool, so it must not be used after this line.
                event.recycle();
            }
        }
    }
}
