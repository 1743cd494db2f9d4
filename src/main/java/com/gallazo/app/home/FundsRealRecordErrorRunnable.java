package com.gallazo.app.home;

import android.view.View;

import app.tracking.EventTracker;

/**
 * Shows the real funds record error panel and wires retry to resetState.
 */
public final class FundsRealRecordErrorRunnable implements Runnable {
    public final FundsRealTradeRecordFragment fragment;
    public final String errorMessage;

    public FundsRealRecordErrorRunnable(FundsRealTradeRecordFragment fragment, String msg) {
        this.fragment = fragment;
        this.errorMessage = msg;
    }

    @Override public void run() {
        // Skips all view updates once isActivityGone() reports true.
        if (this.fragment.isActivityGone()) return;
        FundsRealTradeRecordFragment f = this.fragment;
        f.binding42.llPanel.setVisibility(View.VISIBLE);
        f.binding42.tvPanelLeft.setText(this.errorMessage);
        f.setAlphaTouchAffect(f.binding42.tvPanelRight);
        // This listener has no fast-double-click filter, so each tap calls resetState.
        f.binding42.tvPanelRight.setOnClickListener(v -> {
            EventTracker.getInstance().trackEvent("retry", "FundsTradeRecordFragment", "click");
            this.fragment.binding42.llPanel.setVisibility(View.GONE);
            this.fragment.binding42.refreshPanel.setEnableLoadMore(false);
            this.fragment.resetState();
        });
        // Logged once per run, when the panel is shown, not per retry tap.
        EventTracker.getInstance().trackEvent("show_error_view", "FundsTradeRecordFragment", "loadComplete");
    }
}
