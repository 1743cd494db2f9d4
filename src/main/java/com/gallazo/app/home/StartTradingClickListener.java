/*
 * Handles the empty positions view's start-trading button: it ignores fast repeat taps, logs a
 * start_trading click under pageName, and posts EVENT_GO_TO_TRADE_EVENT on the default EventBus.
 */
package com.gallazo.app.home;

import android.view.View;

import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;

import app.tracking.EventTracker;

import org.greenrobot.eventbus.EventBus;

public final class StartTradingClickListener implements View.OnClickListener {
    /**
     * The positions page the empty view belongs to, as tracked.
     */
    public final String pageName;

    public StartTradingClickListener(String pageName) {
        this.pageName = pageName;
    }

    @Override
    public final void onClick(View v) {
        // The repeat-tap guard is keyed by view id, so a quick second tap neither logs nor posts.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        EventTracker.getInstance().logEvent("start_trading", pageName, "click");
        EventBusMessage message = new EventBusMessage<>(EventCode.EVENT_GO_TO_TRADE_EVENT);
        EventBus.getDefault().post(message);
    }
}
