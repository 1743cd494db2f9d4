/*
 * Keeps the bottom sheet open. Whenever a slide reports an offset of exactly 0, which is the
 * collapsed position, it sets the behavior back to expanded. It ignores state changes.
 */
package com.gallazo.app.dialog;

import android.view.View;

class OrderConfirmWithChartSheetCallback extends com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback {
    public final com.google.android.material.bottomsheet.BottomSheetBehavior behavior;

    public OrderConfirmWithChartSheetCallback(com.google.android.material.bottomsheet.BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        if (slideOffset == 0.0f) behavior.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
    }
}
