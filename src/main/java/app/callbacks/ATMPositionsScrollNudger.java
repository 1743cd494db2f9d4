/*
 * Runnable that scrolls the fragment's positions scroll view down one pixel and straight back, so
 * the scroll offset ends where it began.
 */
package app.callbacks;

import com.gallazo.app.home.ATMNewPositionsFragment;

public final class ATMPositionsScrollNudger implements Runnable {

    public ATMPositionsScrollNudger(ATMNewPositionsFragment f) {
        fragment = f;
    }

    public final ATMNewPositionsFragment fragment;

    @Override
    public final void run() {
        // scroll down by one pixel and back again
        fragment.positionsBinding.scrollView.scrollBy(0, 1);
        fragment.positionsBinding.scrollView.scrollBy(0, -1);
    }
}
