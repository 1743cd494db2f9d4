/*
 * Handles the withdraw-limit dialog's go-trade action. It cancels the dialog, broadcasts a
 * withdraw-limit-to-trade event on the default EventBus for subscribers elsewhere, and then
 * finishes the withdraw activity.
 */
package app.withdraw.listener;

import com.gallazo.app.dialog.WithDrawLimitDialog;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.trade.withdraw.ImaWithdrawActivity;
import org.greenrobot.eventbus.EventBus;

public final class ImaWithdrawLimitDialogListener implements WithDrawLimitDialog.LimitListener {
    public final ImaWithdrawActivity activity;
    public final WithDrawLimitDialog dialog;

    public ImaWithdrawLimitDialogListener(ImaWithdrawActivity activity,
                                        WithDrawLimitDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onGoTrade() {
        dialog.cancel();
        // The event carries an empty string as its data, so subscribers learn what happened only
        // from the event code.
        EventBusMessage message = new EventBusMessage<>();
        message.setEventCode(EventCode.EVENT_WITHDRAW_LIMIT_TO_TRADE);
        message.setData("");
        EventBus.getDefault().post(message);
        // The dialog is cancelled before the activity finishes, so it is not left attached to a
        // finishing window.
        activity.finish();
    }
}
