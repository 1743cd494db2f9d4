/*
 * Receives the amount-list response for the Indonesia deposit screen. A non-empty list goes into
 * the shared TradeDataCache and the list view is shown. An empty list is logged and the view is
 * hidden. Error, failure and both list cases end in loadCachedAmounts, each with a flag string
 * naming the outcome.
 */
package app.deposit.callback;

import android.view.View;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.trade.deposit.ImaDepositIndonesiaActivity;

import java.util.List;

import app.config.TradeDataCache;
import app.tracking.EventTracker;

public final class AmountListCallback implements CommonObserverCallBack {

    public final ImaDepositIndonesiaActivity activity;

    public AmountListCallback(ImaDepositIndonesiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        activity.loadCachedAmounts("update_flag:responseError");
    }

    @Override
    public <T> void onFailure(T result) {
        activity.loadCachedAmounts("update_flag:responseFail");
    }

    @Override
    public <T> void onSuccess(T result) {
        // A result that is not a List is only logged. Unlike the other branches, it neither
        // changes visibility nor calls loadCachedAmounts.
        if (result instanceof List) {
            List amounts = (List) result;
            if (!amounts.isEmpty()) {
                // Replaces any earlier cached list. An empty response leaves the previous cache in
                // place.
                TradeDataCache.Holder.INSTANCE.depositAmounts = amounts;
                activity.depositBinding.recyclerView.setVisibility(View.VISIBLE);
                activity.loadCachedAmounts("update_flag:response");
            } else {
                EventTracker.getInstance().trackEventWithRemark(
                        "amount_list", activity.pageName, "response",
                        "amount count:" + amounts.size());
                activity.depositBinding.recyclerView.setVisibility(View.GONE);
                activity.loadCachedAmounts("update_flag:response_IsEmpty");
            }
        } else {
            EventTracker.getInstance().trackEventWithRemark(
                    "amount_list", activity.pageName, "response",
                    "amount count: 0");
        }
    }
}
