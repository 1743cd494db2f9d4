/*
 * Close handler for the confirmation view that logs the close, hides the view and records the
 * click.
 */
package app.trade.handlers;

import android.view.View;

import app.tracking.EventTracker;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.trade.TradeFragment;

public final class TradeLandConfirmCloseListener implements View.OnClickListener {
    public final TradeFragment fragment;

    public TradeLandConfirmCloseListener(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EventTracker.getInstance().trackEvent("close_img", "land_confirm_view", "click");
        // confirmView must be non-null whenever this listener can fire. Hiding it also ends
        // TradePriceRefreshRunnable's 500 ms loop.
        fragment.confirmView.setVisibility(View.GONE);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
