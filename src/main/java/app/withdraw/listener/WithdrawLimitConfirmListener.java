/*
 * "Go trade" action of the withdraw limit dialog. It cancels the dialog, posts
 * EVENT_WITHDRAW_LIMIT_TO_TRADE on the default EventBus and finishes the Inni withdraw activity.
 */
package app.withdraw.listener;

import com.gallazo.app.dialog.WithDrawLimitDialog;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.trade.withdraw.ImaWithdrawInniActivity;
import org.greenrobot.eventbus.EventBus;

public final class WithdrawLimitConfirmListener implements WithDrawLimitDialog.LimitListener {
    public final ImaWithdrawInniActivity activity;
    public final WithDrawLimitDialog dialog;

    public WithdrawLimitConfirmListener(ImaWithdrawInniActivity activity, WithDrawLimitDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onGoTrade() {
        dialog.cancel();
        EventBusMessage eventBusMessage = new EventBusMessage();
        eventBusMessage.setEventCode(EventCode.EVENT_WITHDRAW_LIMIT_TO_TRADE);
        // The message data is set to an empty string, not left unset.
        eventBusMessage.setData("");
        EventBus.getDefault().post(eventBusMessage);
        activity.finish();
    }
}
