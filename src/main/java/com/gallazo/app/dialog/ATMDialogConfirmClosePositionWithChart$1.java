package com.gallazo.app.dialog;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Sizes the bottom sheet once, after its first layout pass.
 */
class ATMDialogConfirmClosePositionWithChart$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View sheetView;
    public final ATMDialogConfirmClosePositionWithChart dialog;

    public ATMDialogConfirmClosePositionWithChart$1(ATMDialogConfirmClosePositionWithChart dialog, View view) {
        this.dialog = dialog;
        this.sheetView = view;
    }

    @Override
    public final void onGlobalLayout() {
        View view = sheetView;
        // The listener is removed first, so later layout passes leave the peek height alone.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        View decorView = dialog.getWindow().getDecorView();
        // The peek height is the content height, capped at 90% of the window. For example, a 2000
        // px window and 2400 px of content give a peek of 1800 px.
        int maxPeekHeight = (int) (decorView.getHeight() * 0.9);
        int contentHeight = view.getHeight();
        int finalPeekHeight = Math.min(contentHeight, maxPeekHeight);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
        behavior.setPeekHeight(finalPeekHeight);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(false);
        // The sheet opens expanded and cannot be dragged away to hidden.
        behavior.setHideable(false);
    }
}
