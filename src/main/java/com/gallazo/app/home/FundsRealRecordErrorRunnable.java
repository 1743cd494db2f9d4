/*
 * Shows the real-funds record error panel with the given message, wires its right-hand button to
 * retry through resetState, and logs a show_error_view event each time the panel is shown.
 */
package com.gallazo.app.home;

import android.view.View;

import app.tracking.EventTracker;

public final class FundsRealRecordErrorRunnable implements Runnable {
    public final FundsRealTradeRecordFragment fragment;
    public final String errorMessage;

    public FundsRealRecordErrorRunnable(FundsRealTradeRecordFragment fragment, String msg) {
        this.fragment = fragment;
        this.errorMessage = msg;
    }

    @Override public void run() {
        if (this.fragment.isActivityGone()) return;
        FundsRealTradeRecordFragment f = this.fragment;
        f.recordsBinding.llPanel.setVisibility(View.VISIBLE);
        f.recordsBinding.tvPanelLeft.setText(this.errorMessage);
        f.setAlphaTouchAffect(f.recordsBinding.tvPanelRight);
        // This retry has no isFastDoubleClick guard, unlike the two other record error runnables,
        // so every tap logs an event and calls resetState.
        f.recordsBinding.tvPanelRight.setOnClickListener(v -> {
            EventTracker.getInstance().trackEvent("retry", "FundsTradeRecordFragment", "click");
            this.fragment.recordsBinding.llPanel.setVisibility(View.GONE);
            this.fragment.recordsBinding.refreshPanel.setEnableLoadMore(false);
            this.fragment.resetState();
        });
        EventTracker.getInstance().trackEvent("show_error_view", "FundsTradeRecordFragment", "loadComplete");
    }
}
