/*
 * On each global layout pass, measures how much of the root view lies below the window's visible
 * display frame. When that exceeds a quarter of the root height, keyboardSpace is sized to fill it
 * less the header and footer heights; otherwise keyboardSpace is hidden.
 */
package com.gallazo.trade.deposit;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class NewIndonesiaKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ImaNewDepositIndonesiaActivity activity;

    public NewIndonesiaKeyboardLayoutListener(ImaNewDepositIndonesiaActivity imaNewDepositIndonesiaActivity) {
        this.activity = imaNewDepositIndonesiaActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View decorView = this.activity.getWindow().getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int height = decorView.getRootView().getHeight();
        // Worked example: a 2400 px root with the visible frame ending at 1500 gives i = 900. That
        // is over 600 (2400/4), so keyboardSpace gets height 900 minus the header and footer
        // heights. A width of -1 is MATCH_PARENT.
        int i = height - rect.bottom;
        // Treat a covered area over a quarter of the screen as the soft keyboard and fill the gap above it
        if (i > height / 4) {
            ViewGroup.LayoutParams layoutParams = this.activity.binding.keyboardSpace.getLayoutParams();
            layoutParams.width = -1;
            layoutParams.height = (i - this.activity.binding.headerView.getHeight()) - this.activity.binding.footerView.getHeight();
            this.activity.binding.keyboardSpace.setLayoutParams(layoutParams);
            this.activity.binding.keyboardSpace.setVisibility(View.VISIBLE);
            return;
        }
        // GONE rather than INVISIBLE, so the spacer takes no room when the covered area is small.
        this.activity.binding.keyboardSpace.setVisibility(View.GONE);
    }
}
