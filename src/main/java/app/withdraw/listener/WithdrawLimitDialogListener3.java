package app.withdraw.listener;

import app.event.MessageBus;
import com.gallazo.app.dialog.WithDrawLimitDialog;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.trade.withdraw.ImaWithdrawNigeriaActivity;

/**
 * 限制弹窗监听器
 */
public final class WithdrawLimitDialogListener3 implements WithDrawLimitDialog.LimitListener {
    public final ImaWithdrawNigeriaActivity activity;
    public final WithDrawLimitDialog dialog;

    public WithdrawLimitDialogListener3(ImaWithdrawNigeriaActivity activity, WithDrawLimitDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onGoTrade() {
        // Cancelled before finishing the activity, so the dialog is not left on a closing window.
        dialog.cancel();
        EventBusMessage message = new EventBusMessage<>();
        message.setEventCode(1797);
        // Posted with empty string data, not null.
        message.setData("");
        MessageBus.getInstance().post(message);
        activity.finish();
    }
}
