/*
 * Handles a tap on the KYC banner's complete-now button by logging an event and hiding the banner;
 * it does not open any page.
 */
package app.trade.handlers;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.trade.TradeFragment;
import com.gallazo.baselib.utils.BtnClickUtils;

import app.tracking.EventTracker;

/** KYC 条幅 — 立即完成按钮（仅关闭条幅） */
public final class CompleteNowClickListener implements View.OnClickListener {
    public final TradeFragment fragment;

    public CompleteNowClickListener(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A fast repeat tap still reports the view click to ThinkingData but skips the tracked
        // event and the banner hide.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        EventTracker.getInstance().trackEvent("complete_now", "options_trade", "click");
        fragment.kycDialogBinding.layoutKycTips.setVisibility(View.GONE);

        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
