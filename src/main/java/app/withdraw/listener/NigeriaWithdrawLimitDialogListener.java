/*
 * Handles the go-to-trade choice of the withdraw limit dialog. It cancels the dialog, posts an
 * event on the default EventBus with the limit-to-trade code and empty data, and then finishes the
 * Nigeria withdraw activity.
 */
package app.withdraw.listener;

import com.gallazo.app.dialog.WithDrawLimitDialog;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.trade.withdraw.ImaWithdrawNigeriaActivity;
import org.greenrobot.eventbus.EventBus;

/**
 * 限制弹窗监听器
 */
public final class NigeriaWithdrawLimitDialogListener implements WithDrawLimitDialog.LimitListener {
    public final ImaWithdrawNigeriaActivity activity;
    public final WithDrawLimitDialog dialog;

    public NigeriaWithdrawLimitDialogListener(ImaWithdrawNigeriaActivity activity, WithDrawLimitDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onGoTrade() {
        dialog.cancel();
        EventBusMessage message = new EventBusMessage<>();
        message.setEventCode(EventCode.EVENT_WITHDRAW_LIMIT_TO_TRADE);
        message.setData("");
        EventBus.getDefault().post(message);
        activity.finish();
    }
}
