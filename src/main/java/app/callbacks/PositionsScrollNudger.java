/*
 * Nudges the positions list by scrolling one pixel down and straight back, so a list with room
 * below ends at its starting offset after two scroll steps.
 */
package app.callbacks;

import com.gallazo.app.home.PositionsNewFragment;

public final class PositionsScrollNudger implements Runnable {
    public final PositionsNewFragment fragment;

    @Override
    public final void run() {
        // scroll down by one pixel and back
        fragment.positionsBinding.positionsRecycler.scrollBy(0, 1);
        fragment.positionsBinding.positionsRecycler.scrollBy(0, -1);
    }

    public PositionsScrollNudger(final PositionsNewFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
