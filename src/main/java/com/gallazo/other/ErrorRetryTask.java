/*
 * Shows the message list's error page on a TradingMessageActivity and wires its retry button.
 * TradingMessageActivity.finishLoading posts this task 600 ms after a failed request. A tap on
 * retry hides the error layout and restarts paging through loadFirstPage.
 */
package com.gallazo.other;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;

public final class ErrorRetryTask implements Runnable {

    public final TradingMessageActivity activity;

    @Override
    public final void run() {
        // The activity's binding is read directly, so this must run after initViews has set
        // messageBinding.
        activity.messageBinding.emptyView.ivError.setImageResource(R.mipmap.icon_error_page);
        activity.messageBinding.emptyView.layoutError.setVisibility(View.VISIBLE);
        activity.messageBinding.emptyView.tvError.setText(activity.getResources().getString(R.string.ima_text_notifications_load_error));

        activity.setTouchAlphaAffect(activity.messageBinding.emptyView.tvRetryNow);
        activity.messageBinding.emptyView.tvRetryNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A repeat tap within the BtnClickUtils window is still reported to analytics, but
                // it returns before the layout is hidden or a second reload starts.
                if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }

                activity.messageBinding.emptyView.layoutError.setVisibility(View.GONE);
                activity.loadFirstPage();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
    }

    public ErrorRetryTask(TradingMessageActivity activity) {
        this.activity = activity;
    }

}
