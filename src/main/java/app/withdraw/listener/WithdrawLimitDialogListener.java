/*
 * Handles the go-to-trade choice of the withdraw limit dialog on the India screen.
 */
package app.withdraw.listener;

import com.gallazo.app.dialog.WithDrawLimitDialog;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.trade.withdraw.ImaWithdrawIndiaActivity;
import org.greenrobot.eventbus.EventBus;

public final class WithdrawLimitDialogListener implements WithDrawLimitDialog.LimitListener {
    public final ImaWithdrawIndiaActivity activity;
    public final WithDrawLimitDialog dialog;

    public WithdrawLimitDialogListener(ImaWithdrawIndiaActivity activity, WithDrawLimitDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onGoTrade() {
        // The dialog is cancelled first. An EVENT_WITHDRAW_LIMIT_TO_TRADE message with empty data
        // is then posted for subscribers, and only after that is the activity finished.
        dialog.cancel();
        EventBusMessage message = new EventBusMessage<>();
        message.setEventCode(EventCode.EVENT_WITHDRAW_LIMIT_TO_TRADE);
        message.setData("");
        EventBus.getDefault().post(message);
        activity.finish();
    }
}
