/*
 * Confirm-button handler that ignores rapid repeat taps, logs the confirmation, places the order
 * with the stored flag and then hides the confirmation view.
 */
package app.trade.handlers;

import android.view.View;

import app.tracking.EventTracker;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.trade.TradeFragment;
import com.gallazo.baselib.utils.BtnClickUtils;

public final class TradeConfirmOrderClickListener implements View.OnClickListener {
    public final TradeFragment fragment;
    public final boolean checkFlag;

    public TradeConfirmOrderClickListener(TradeFragment fragment, boolean flag) {
        this.fragment = fragment;
        this.checkFlag = flag;
    }

    @Override
    public final void onClick(View view) {
        // A repeat tap within BtnClickUtils' window for this view id is still recorded, but it
        // places no second order.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        EventTracker.getInstance().trackEvent("confirm", "land_confirm_view", "click");
        fragment.placeOrder(checkFlag, fragment, true);
        TradeFragment frag = fragment;
        View confirmView = frag.confirmView;
        // confirmView may be null, so it is checked before hiding. Hiding it also stops
        // TradePriceRefreshRunnable from rescheduling itself.
        if (confirmView != null) {
            confirmView.setVisibility(View.GONE);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
