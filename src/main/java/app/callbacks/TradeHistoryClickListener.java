package app.callbacks;

import android.view.View;

import app.tracking.EventTracker;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.home.AtmTradeHistoryChildFragment;
import com.gallazo.baselib.utils.BtnClickUtils;

/**
 * Logs a start_trading event tagged with the fragment's current type name. A rapid repeat click
 * on the same view skips that event.
 */
public final class TradeHistoryClickListener implements View.OnClickListener {
    public final AtmTradeHistoryChildFragment fragment;

    public TradeHistoryClickListener(AtmTradeHistoryChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        EventTracker.getInstance().trackEventWithRemark("start_trading", "TradeHistoryChildFragment",
                "click", "type:" + fragment.getTypeName());
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
