/*
 * Click handler on the order confirmation dialog that asks other screens to switch to the position
 * tab through EventBus, so it needs no reference to them.
 */
package dialoglisteners;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import app.tracking.EventTracker;

import com.gallazo.app.dialog.OrderConfirmDialog;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import org.greenrobot.eventbus.EventBus;


//查看持仓：上报埋点、发送事件后关闭订单确认弹框
public final class OrderConfirmClickListener implements View.OnClickListener {
    public final OrderConfirmDialog dialog;

    public OrderConfirmClickListener(OrderConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        EventTracker.getInstance().trackEvent("check_position", "order_confirm_dialog", "click");
        EventBusMessage message = new EventBusMessage(EventCode.EVENT_GO_TO_POSITION_TAB);
        // The event is posted before the dialog is cancelled; only subscribers registered on the
        // EventBus default instance receive it.
        EventBus.getDefault().post(message);
        dialog.cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
