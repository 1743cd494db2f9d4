package app.deposit.callback;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaAmountBean;
import com.gallazo.trade.deposit.ImaDepositNigeriaActivity;

import java.util.List;

import app.config.TradeDataCache;
import app.tracking.EventTracker;

/**
 * Nigeria preset amounts. A non-empty list replaces the shared cache and is shown from it; an
 * empty list, a failure or an error leave the cached amounts on screen.
 */
public final class NigeriaAmountListCallback implements CommonObserverCallBack {
    public final ImaDepositNigeriaActivity activity;

    public NigeriaAmountListCallback(ImaDepositNigeriaActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T data) {
        if (activity.isActivityGone()) {
            return;
        }
        if (data instanceof List && !((List) data).isEmpty()) {
            TradeDataCache.Holder.INSTANCE.depositAmounts = (List<ImaAmountBean>) data;
            activity.loadCachedAmounts("update_flag:response");
        } else {
            EventTracker.getInstance().trackEventWithRemark("amount_list", activity.pageName, "response", "amount count: 0");
        }
    }

    @Override
    public <T> void onFailure(T data) {
        EventTracker.getInstance().trackEventWithRemark("amount_list", activity.pageName, "response", "failed:" + data);
    }

    @Override
    public void onError(Throwable error) {
        EventTracker.getInstance().trackEventWithRemark("amount_list", activity.pageName, "response", "error:" + error.getLocalizedMessage());
    }
}
