/*
 * Shows the funds trade record error layout with the given message and wires the retry button to
 * hide it, disable load-more and rebuild the list through resetList.
 */
package com.gallazo.app.home;

import android.view.View;

import com.gallazo.baselib.utils.BtnClickUtils;

import app.tracking.EventTracker;

public final class FundsRecordErrorRunnable implements Runnable {
    public final FundsTradeRecordFragment fragment;
    public final String errorMessage;

    public FundsRecordErrorRunnable(FundsTradeRecordFragment fragment, String msg) {
        this.fragment = fragment;
        this.errorMessage = msg;
    }

    @Override public void run() {
        // Skips all view work when isActivityGone is true.
        if (this.fragment.isActivityGone()) return;
        FundsTradeRecordFragment f = this.fragment;
        f.binding.errorLayout.setVisibility(View.VISIBLE);
        f.binding.errorText.setText(this.errorMessage);
        f.setAlphaTouchAffect(f.binding.retryButton);
        // Each run replaces any earlier click listener on retryButton, and taps flagged by
        // isFastDoubleClick are ignored.
        f.binding.retryButton.setOnClickListener(v -> {
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            EventTracker.getInstance().trackEvent("retry", "FundsTradeRecordFragment", "click");
            this.fragment.binding.errorLayout.setVisibility(View.GONE);
            this.fragment.binding.refreshLayout.setEnableLoadMore(false);
            this.fragment.resetList();
        });
    }
}
