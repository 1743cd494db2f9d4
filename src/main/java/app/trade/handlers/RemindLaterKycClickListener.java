/*
 * Handles the KYC banner's remind-later button. After the fast-double-click guard it logs
 * remind_later, hides the banner and opens the basic KYC info page, so it both closes the banner
 * and navigates, whereas the banner's complete-now button only closes it.
 */
package app.trade.handlers;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.trade.TradeFragment;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.user.kyc.ImaBasicKycInfoActivity;

import app.tracking.EventTracker;

/** KYC 条幅 — 稍后提醒：关闭条幅并打开 KYC 信息页 */
public final class RemindLaterKycClickListener implements View.OnClickListener {
    public final TradeFragment fragment;

    public RemindLaterKycClickListener(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A repeat tap within the guard window only reports the view click and skips both the hide
        // and the navigation.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        EventTracker.getInstance().trackEvent("remind_later", "options_trade", "click");
        fragment.kycDialogBinding.layoutKycTips.setVisibility(View.GONE);
        fragment.startActivitySimple(ImaBasicKycInfoActivity.class);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
