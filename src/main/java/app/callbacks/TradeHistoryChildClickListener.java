/*
 * Click handler that logs a start_trading event with the fragment's type title and reports the
 * click to ThinkingData. A fast repeat on the same view id is reported only to ThinkingData.
 */
package app.callbacks;

import android.view.View;

import app.tracking.EventTracker;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.home.TradeHistoryChildFragment;
import com.gallazo.baselib.utils.BtnClickUtils;

public final class TradeHistoryChildClickListener implements View.OnClickListener {
    public final TradeHistoryChildFragment tradeHistoryFragment;

    public TradeHistoryChildClickListener(TradeHistoryChildFragment fragment) {
        tradeHistoryFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        // Only tracking happens here; the handler opens no screen and changes no state.
        EventTracker.getInstance().trackEventWithRemark("start_trading", "TradeHistoryChildFragment",
                "click", "type:" + tradeHistoryFragment.getTypeTitle());
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
