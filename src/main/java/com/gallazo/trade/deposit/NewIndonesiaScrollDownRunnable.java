/*
 * Scrolls the activity's scroll view fully to the bottom with fullScroll(FOCUS_DOWN); the
 * create-order failure path posts it after showing the error tip.
 */
package com.gallazo.trade.deposit;

import android.view.View;

class NewIndonesiaScrollDownRunnable implements Runnable {
    public final ImaNewDepositIndonesiaActivity activity;

    public NewIndonesiaScrollDownRunnable(ImaNewDepositIndonesiaActivity imaNewDepositIndonesiaActivity) {
        this.activity = imaNewDepositIndonesiaActivity;
    }

    @Override
    public final void run() {
        this.activity.binding.scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
