/*
 * Pushes a bottom sheet back to STATE_EXPANDED whenever onSlide reports an offset of exactly 0,
 * and ignores state changes; OrderConfirmDialog.setCustomView registers it.
 */
package com.gallazo.app.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class OrderConfirmSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    /**
     * Behaviour whose state onSlide resets.
     */
    public final BottomSheetBehavior behavior;

    public OrderConfirmSheetCallback(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int newState) {

    }

    // Keeps the sheet expanded when it is dragged fully down to its resting offset.
    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
        if (slideOffset == 0.0f) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
