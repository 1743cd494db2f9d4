/*
 * Shows the ATM funds record error panel with the given message and wires its retry button to hide
 * the panel, turn off load-more and start an auto refresh.
 */
package com.gallazo.app.home;

import android.view.View;

import com.gallazo.baselib.utils.BtnClickUtils;

import app.tracking.EventTracker;

public final class AtmFundsRecordErrorRunnable implements Runnable {
    public final ATMFundsTradeRecordFragment fragment;
    public final String errorMessage;

    public AtmFundsRecordErrorRunnable(ATMFundsTradeRecordFragment fragment, String msg) {
        this.fragment = fragment;
        this.errorMessage = msg;
    }

    @Override public void run() {
        // Returns without touching any view when isActivityGone reports true.
        if (this.fragment.isActivityGone()) return;
        ATMFundsTradeRecordFragment f = this.fragment;
        f.listBinding.scrollView.setVisibility(View.VISIBLE);
        f.listBinding.tvErrorMsg.setText(this.errorMessage);
        f.setAlphaTouchAffect(f.listBinding.tvRetry);
        f.listBinding.tvRetry.setOnClickListener(v -> {
            // Taps that isFastDoubleClick flags for this view id are dropped before any tracking
            // or refresh happens.
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            EventTracker.getInstance().trackEvent("retry", "ATMFundsTradeRecordFragment", "click");
            this.fragment.listBinding.scrollView.setVisibility(View.GONE);
            this.fragment.listBinding.refreshLayout.setEnableLoadMore(false);
            this.fragment.autoRefresh();
        });
    }
}
