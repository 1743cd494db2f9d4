/*
 * Runnable that starts loading the India withdrawal page. It posts a balance request event on the
 * default EventBus, runs the activity's post-layout step, and then queries restrictions with pay
 * type "10" and source "email". The result of that query goes to IndiaRestrictionsObserver.
 */
package app.withdraw.listener;

import app.trade.api.TradeApiClient;

import com.gallazo.app.req.trade.ReqDepositAmount;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.trade.withdraw.ImaWithdrawIndiaActivity;
import org.greenrobot.eventbus.EventBus;

/**
 * Posts the withdraw event and requests the withdrawal restrictions.
 */
public final class IndiaWithdrawStartTask implements Runnable {
    public final ImaWithdrawIndiaActivity activity;

    public IndiaWithdrawStartTask(ImaWithdrawIndiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(new EventBusMessage<>(EventCode.REQ_BALANCE_INTERFACE, "withdraw"));
        activity.onAfterLayout();

        ReqDepositAmount reqDepositAmount = new ReqDepositAmount();
        reqDepositAmount.setPayType("10");
        reqDepositAmount.setSource("email");

        // A new client is created on each run; the observer holds the activity, not this task.
        TradeApiClient tradeApiClient = new TradeApiClient();
        tradeApiClient.queryRestrictions(reqDepositAmount,
                new IndiaRestrictionsObserver(activity));
    }
}
