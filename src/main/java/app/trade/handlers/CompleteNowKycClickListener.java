/*
 * Handles the complete-now button by logging the same complete_now event as the banner button and
 * then opening the basic KYC info page. Unlike the banner listeners it has no fast-double-click
 * guard, so every tap reaches startActivitySimple.
 */
package app.trade.handlers;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.trade.TradeFragment;
import com.gallazo.user.kyc.ImaBasicKycInfoActivity;

import app.tracking.EventTracker;

/** KYC 立即完成按钮 — 打开 KYC 信息页 */
public final class CompleteNowKycClickListener implements View.OnClickListener {
    public final TradeFragment fragment;

    public CompleteNowKycClickListener(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        EventTracker.getInstance().trackEvent("complete_now", "options_trade", "click");
        fragment.startActivitySimple(ImaBasicKycInfoActivity.class);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
