/*
 * Robolectric test of the cover layout's view lookup and touch handling. It adds two text views
 * carrying the two button ids, lays the cover out at 200 by 200, and checks that findViews binds
 * the fields by id and sets the collapsed field to null once that view is gone. The helper touches
 * sends a down and an up through the cover and counts how many reached the learn-more button's own
 * listener: 2 means the cover passed both through, and 0 means it kept both from the button after
 * setCollapsed(true).
 */
package com.calsavex.ads.containers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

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

@RunWith(RobolectricTestRunner.class)
public class OutStreamVideoCoverLayoutTest {

    /**
     * Returns how many of the two dispatched events reached learnMoreBtn, so it needs findViews to
     * have bound that field first.
     */
    private static int touches(OutStreamVideoCoverLayout cover) {
        final int[] touched = {0};
        // The pre-increment makes the listener return true on every call, consuming the event. The
        // one-element array lets the lambda change the count.
        cover.learnMoreBtn.setOnTouchListener((View v, MotionEvent e) -> ++touched[0] > 0);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The point (5,5) lies inside the 200 by 200 bounds set below. Events from obtain come
            // from a shared pool, so each one is recycled after dispatch.
            MotionEvent event = MotionEvent.obtain(now, now, action, 5, 5, 0);
            cover.dispatchTouchEvent(event);
            event.recycle();
        }
        return touched[0];
    }

    @Test
    public void findsItsButtonsAndTakesTouchesOnlyWhileCollapsed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OutStreamVideoCoverLayout cover = new OutStreamVideoCoverLayout(activity);
        TextView learnMore = new TextView(activity);
        learnMore.setId(o.learn_more_btn);
        TextView learnMoreCollapsed = new TextView(activity);
        learnMoreCollapsed.setId(o.learn_more_btn_collapsed);
        cover.addView(learnMore, 100, 100);
        cover.addView(learnMoreCollapsed, 100, 100);
        activity.setContentView(cover);
        // Measuring and laying out by hand gives the cover and its children real bounds, so
        // dispatchTouchEvent has a target to hit without waiting for a layout pass.
        cover.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        cover.layout(0, 0, 200, 200);

        cover.findViews();
        assertSame(learnMore, cover.learnMoreBtn);
        assertSame(learnMoreCollapsed, cover.learnMoreBtnCollapsed);

        // A second findViews must clear the stale reference rather than keep the removed view.
        cover.removeView(learnMoreCollapsed);
        cover.findViews();
        assertNull(cover.learnMoreBtnCollapsed);

        // The expected counts run 2, 0, 2: the down and the up both reach the button, then neither
        // does while collapsed, then both do again after expanding.
        assertEquals(2, touches(cover));
        cover.setCollapsed(true);
        assertEquals(0, touches(cover));
        cover.setCollapsed(false);
        assertEquals(2, touches(cover));
    }
}
