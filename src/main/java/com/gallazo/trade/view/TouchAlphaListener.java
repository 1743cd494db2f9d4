/*
 * Dims a view to half opacity while it is pressed or being dragged, and restores full opacity on
 * any other action.
 */
package com.gallazo.trade.view;

import android.view.MotionEvent;
import android.view.View;

public final class TouchAlphaListener implements View.OnTouchListener {
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            v.setAlpha(0.5f);
        } else {
            v.setAlpha(1f);
        }
        // Returning false leaves the event unconsumed, so the view's own click and long-click
        // handling still runs.
        return false;
    }
}
