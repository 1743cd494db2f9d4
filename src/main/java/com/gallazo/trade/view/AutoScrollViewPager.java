/*
 * A ViewPager that turns its own pages on a timer, by default every three seconds, and goes back
 * to the first page after the last one. It uses a handler on the main looper that re-posts the
 * same runnable after each page change. Scrolling begins only when startAutoScroll is called and
 * stops when stopAutoScroll removes the pending runnable.
 */
package com.gallazo.trade.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class AutoScrollViewPager extends ViewPager {

    private static final long DEFAULT_DELAY = 3 * 1000;

    /**
     * The delay is read each time startAutoScroll posts, so a new value from setDelay applies from
     * the next scheduled step on.
     */
    private long delay = DEFAULT_DELAY;

    private Handler handler;
    private Runnable runnable = () -> {
        int item = getCurrentItem();
        int itemCount = getAdapter().getCount();
        // Wraps with modulo. With 5 pages and item 4 showing, (4 + 1) % 5 = 0 returns to the first
        // page. The adapter must be set and have at least one page when this runs.
        setCurrentItem((item + 1) % itemCount, true);
        // Schedules the next step, which makes the timer repeat until stopAutoScroll is called.
        startAutoScroll();
    };

    public AutoScrollViewPager(Context context) {
        super(context);
        init();
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int getChildCount() {
        return super.getChildCount();
    }

    @Override
    public int getCurrentItem() {
        return super.getCurrentItem();
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void startAutoScroll() {
        // Removes any pending post first, so repeated calls keep a single timer instead of
        // stacking runnables.
        stopAutoScroll();
        handler.postDelayed(runnable, delay);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(runnable);
    }
}
