/*
 * Shows a retry prompt with the given error text on an ATMFundsRealTradeRecordFragment when run,
 * unless the fragment's activity is already gone. Tapping the right-hand text hides the prompt,
 * turns off load-more and calls autoRefresh, so a retry always restarts from a fresh load instead
 * of continuing paging.
 */
package com.gallazo.app.home;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import app.tracking.EventTracker;

public final class ShowErrorRunnable implements Runnable {
    public final ATMFundsRealTradeRecordFragment fragment;
    public final String errorText;

    @Override
    public final void run() {
        // The runnable may run after the screen has closed, so it stops here before touching the
        // fragment's views.
        if (fragment.isActivityGone()) {
            return;
        }
        fragment.listBinding.llContent.setVisibility(View.VISIBLE);
        fragment.listBinding.tvLeft.setText(errorText);
        fragment.setAlphaTouchAffect(fragment.listBinding.tvRight);
        fragment.listBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                EventTracker.getInstance().trackEvent("retry", "ATMFundsTradeRecordFragment", "click");
                fragment.listBinding.llContent.setVisibility(View.GONE);
                fragment.listBinding.refreshLayout.setEnableLoadMore(false);
                fragment.autoRefresh();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        EventTracker.getInstance().trackEvent("show_error_view", "ATMFundsTradeRecordFragment", "loadComplete");
    }

    public ShowErrorRunnable(ATMFundsRealTradeRecordFragment fragment, String errorText) {
        this.fragment = fragment;
        this.errorText = errorText;
    }
}
