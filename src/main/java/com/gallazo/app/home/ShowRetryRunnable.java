/*
 * Runs later to show the redeem record list's error view with the given message and attach a retry
 * handler to its button. It returns early when the fragment's activity is gone.
 */
package com.gallazo.app.home;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.base.BaseIMFragment;
import com.gallazo.baselib.utils.BtnClickUtils;

import app.tracking.EventTracker;

/**
 * 展示重試的view
 */
public final class ShowRetryRunnable implements Runnable {
    public final RedeemRecordListFragment fragment;
    public final String message;

    public ShowRetryRunnable(RedeemRecordListFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        BaseIMFragment fragment = this.fragment;
        if (fragment.isActivityGone()) {
            return;
        }
        this.fragment.recordBinding.errorView.setVisibility(View.VISIBLE);
        this.fragment.recordBinding.errorText.setText(message);
        // Each run replaces any earlier listener on the button, so repeated errors still leave
        // only one retry handler.
        this.fragment.recordBinding.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast repeat taps are dropped, and like every other tap they are still reported
                // to ThinkingData.
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                EventTracker.getInstance().trackEvent("retry", "RedeemRecordFragment", "click");
                // Retry hides the retry layout, turns off load-more on the refresh layout and resets
                // the list.
                ShowRetryRunnable.this.fragment.recordBinding.errorView.setVisibility(View.GONE);
                ShowRetryRunnable.this.fragment.recordBinding.refreshLayout.setEnableLoadMore(false);
                ShowRetryRunnable.this.fragment.resetList();

                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        RedeemRecordListFragment listFragment = this.fragment;
        // Applied to the same retry button after its listener is set.
        listFragment.setAlphaTouchAffect(listFragment.recordBinding.retryButton);
    }
}
