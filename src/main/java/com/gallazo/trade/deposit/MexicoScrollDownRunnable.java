/*
 * Posted to the scroll view by validateAmount after a rejected amount; it runs later on the main
 * thread, after the message changes, and scrolls the page to the bottom.
 */
package com.gallazo.trade.deposit;

import android.view.View;

class MexicoScrollDownRunnable implements Runnable {

    public final ImaMexicoBaseDepositActivity activity;

    public MexicoScrollDownRunnable(ImaMexicoBaseDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.binding.nestedScrollView.fullScroll(View.FOCUS_DOWN);
    }
}
