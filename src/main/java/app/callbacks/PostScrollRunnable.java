/*
 * Deferred task for the positions fragment. If the fragment's autoRefresh flag is set, it resets
 * the scroll and clears the flag. Otherwise it logs the scroll view's current vertical offset.
 */
package app.callbacks;

import com.gallazo.app.home.ATMNewPositionsFragment;

import app.tracking.EventTracker;

public final class PostScrollRunnable implements Runnable {

    public PostScrollRunnable(ATMNewPositionsFragment f) {
        fragment = f;
    }

    public final ATMNewPositionsFragment fragment;
    @Override
    public final void run() {
        if(fragment.isActivityGone()){
            return;
        }

        if (fragment.autoRefresh) {
            fragment.resetScroll();
            // Cleared after the reset, so only the first run after an auto refresh resets the
            // scroll.
            fragment.autoRefresh = false;
        } else {
            EventTracker.getInstance().trackEventWithRemark(
                    "postToScroll",
                    "ATMNewPosition",
                    "response",
                    "scrollY:" + fragment.positionsBinding.scrollView.getScrollY()
            );
        }
    }
}
