package com.gallazo.app.home;

import android.view.View;

import app.tracking.EventTracker;

import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;

import org.greenrobot.eventbus.EventBus;

public final class StartTradingClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // Repeat taps on the same view id are dropped, so one tap gives one tracking event and one
        // message with code 530.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        EventTracker.getInstance().trackEvent("start_trading",
                "position", "click");
        EventBusMessage message = new EventBusMessage<>(530);
        EventBus.getDefault().g(message);
    }
}
