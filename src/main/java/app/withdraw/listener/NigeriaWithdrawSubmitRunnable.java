/*
 * Refreshes the balance in two ways, through an app-wide EventBus message tagged "withdraw" and
 * directly on the Nigeria activity. It then queries withdrawal restrictions with pay type "10" and
 * source "email", and NigeriaWithdrawResponseCallback handles the reply.
 */
package app.withdraw.listener;

import com.gallazo.app.req.trade.ReqDepositAmount;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.trade.withdraw.ImaWithdrawNigeriaActivity;

import app.trade.api.TradeApiClient;
import org.greenrobot.eventbus.EventBus;

public final class NigeriaWithdrawSubmitRunnable implements Runnable {
    public final ImaWithdrawNigeriaActivity activity;

    public NigeriaWithdrawSubmitRunnable(ImaWithdrawNigeriaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(new EventBusMessage<String>(EventCode.REQ_BALANCE_INTERFACE, "withdraw"));
        activity.refreshBalance();

        ReqDepositAmount reqDepositAmount = new ReqDepositAmount();
        reqDepositAmount.setPayType("10");
        reqDepositAmount.setSource("email");
        new TradeApiClient<>().queryRestrictions(reqDepositAmount, new NigeriaWithdrawResponseCallback(activity));
    }
}
