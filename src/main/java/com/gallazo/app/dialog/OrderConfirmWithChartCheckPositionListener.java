/*
 * Runs when the success panel's check-position button is tapped: it records a tracking event,
 * posts EVENT_GO_TO_POSITION_TAB on the default EventBus, and then cancels the dialog. Cancelling
 * also clears the dialog's error state and its chart.
 */
package com.gallazo.app.dialog;

import android.view.View;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;

import org.greenrobot.eventbus.EventBus;

class OrderConfirmWithChartCheckPositionListener implements View.OnClickListener {
    public final OrderConfirmWithChartDialog dialog;

    public OrderConfirmWithChartCheckPositionListener(OrderConfirmWithChartDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ImaBuriedController.getInstance().track("check_position",
                "order_confirm_dialog",
                "click");
        EventBusMessage eventMessage = new EventBusMessage<>(EventCode.EVENT_GO_TO_POSITION_TAB);
        EventBus.getDefault().post(eventMessage);
        dialog.cancel();
        cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
