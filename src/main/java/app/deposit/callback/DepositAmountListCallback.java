/*
 * Receives the amount-list response for the general deposit screen. A non-empty list is cached in
 * TradeDataCache and the amount recycler is shown. An empty list is logged and the recycler is
 * hidden. Every outcome except a non-List result calls loadAmounts with a flag string naming what
 * happened.
 */
package app.deposit.callback;

import android.view.View;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.trade.deposit.ImaDepositActivity;

import java.util.List;

import app.config.TradeDataCache;
import app.tracking.EventTracker;

public final class DepositAmountListCallback implements CommonObserverCallBack {

    public final ImaDepositActivity activity;

    public DepositAmountListCallback(ImaDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        activity.loadAmounts("update_flag:responseError");
    }

    @Override
    public <T> void onFailure(T result) {
        activity.loadAmounts("update_flag:responseFail");
    }

    @Override
    public <T> void onSuccess(T result) {
        // A non-List result is only logged. Recycler visibility stays as it was and loadAmounts is
        // not called.
        if (result instanceof List) {
            List amounts = (List) result;
            if (!amounts.isEmpty()) {
                // Overwrites the cached list only when the response has entries. An empty response
                // keeps the older cache.
                TradeDataCache.Holder.INSTANCE.depositAmounts = amounts;
                activity.depositBinding.amountRecycler.setVisibility(View.VISIBLE);
                activity.loadAmounts("update_flag:response");
            } else {
                EventTracker.getInstance().trackEventWithRemark(
                        "amount_list", activity.pageName, "response",
                        "amount count:" + amounts.size());
                activity.depositBinding.amountRecycler.setVisibility(View.GONE);
                activity.loadAmounts("update_flag:response_IsEmpty");
            }
        } else {
            EventTracker.getInstance().trackEventWithRemark(
                    "amount_list", activity.pageName, "response",
                    "amount count: 0");
        }
    }
}
