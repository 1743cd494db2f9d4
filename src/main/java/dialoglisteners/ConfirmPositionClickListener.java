/*
 * On click in the order-amount confirm dialog, records a check-position event, posts a
 * go-to-position-tab message on the default event bus and cancels the dialog. It then reports the
 * click to the auto-track helper with an empty label.
 */
package dialoglisteners;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import app.tracking.EventTracker;
import com.gallazo.app.dialog.OrderConfirmAmountModleDialog;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import org.greenrobot.eventbus.EventBus;

public final class ConfirmPositionClickListener implements View.OnClickListener {

    public final OrderConfirmAmountModleDialog dialog;

    public ConfirmPositionClickListener(OrderConfirmAmountModleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EventTracker.getInstance().trackEvent("check_position", "order_amount_confirm_dialog", "click");
        EventBusMessage message = new EventBusMessage<>(EventCode.EVENT_GO_TO_POSITION_TAB);
        EventBus.getDefault().post(message);
        dialog.cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
