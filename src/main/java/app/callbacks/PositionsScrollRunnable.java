/*
 * Posted task for the positions page: on first load it resets the scroll position once, and on
 * later runs it only logs the current scroll offset.
 */
package app.callbacks;

import com.gallazo.app.home.PositionsNewFragment;

import app.tracking.EventTracker;

/** 仓位页延迟重置滚动条（仅首次加载执行）。 */
public final class PositionsScrollRunnable implements Runnable {

    public final PositionsNewFragment fragment;

    public PositionsScrollRunnable(PositionsNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isActivityGone()) return;
        if (fragment.isFirstLoad) {
            fragment.resetScrollPosition();
            // Clearing the flag after the reset sends every later run to the logging branch
            // instead.
            fragment.isFirstLoad = false;
        }else{
            EventTracker.getInstance().trackEventWithRemark("postToScroll", "position", "response",
                    "scrollY:"+ fragment.positionsBinding.scrollView.getScrollY());
        }
    }
}
