/*
 * Records the outcome of a trading-message status update as updateMsgStatus events and does
 * nothing once the activity is gone; nothing is shown to the user.
 */
package app.ui.settings;

import app.tracking.EventTracker;

import com.gallazo.app.R;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.other.TradingMessageActivity;

public final class TradingMessageCallback implements CommonObserverCallBack {

    public final TradingMessageActivity activity;

    public TradingMessageCallback(TradingMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T model) {
        if (activity.isActivityGone()) {
            return;
        }
        EventTracker.getInstance().trackEventWithRemark("updateMsgStatus", "tradingMsg", "request", "success");
    }

    @Override
    public <T> void onFailure(T errorModel) {
        if (activity.isActivityGone()) {
            return;
        }
        // The remark is the reply's String when one is returned, otherwise the generic
        // network-error text.
        String errorMessage = activity.getResources().getString(R.string.ima_text_net_error);
        if (errorModel instanceof String) {
            errorMessage = (String) errorModel;
        }
        EventTracker.getInstance().trackEventWithRemark("updateMsgStatus", "tradingMsg", "request", errorMessage);
    }

    @Override
    public void onError(Throwable e) {
        if (activity.isActivityGone()) {
            return;
        }
        // Unlike onFailure, there is no fallback text here; the remark is whatever the throwable's
        // localized message holds.
        String errorMessage = e.getLocalizedMessage();
        EventTracker.getInstance().trackEventWithRemark("updateMsgStatus", "tradingMsg", "request", errorMessage);
    }
}
