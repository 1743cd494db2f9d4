/*
 * Handles the redemption-list response for the rule activity. Each outcome sets isRedeemLoaded and
 * calls onReload. Success replaces demoCoinList with the returned entries, refreshes
 * demoCoinAdapter, and tracks the resulting list size. Failure tracks its message, while errors
 * are neither tracked nor shown to the user.
 */
package app.active.rule;

import app.tracking.EventTracker;

import com.gallazo.app.active.ImaActiveRuleActivity;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.RedeemDemoCoinListBean;

public final class RedeemListCallback implements CommonObserverCallBack {

    public final ImaActiveRuleActivity activity;

    public RedeemListCallback(ImaActiveRuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T t) {
        activity.isRedeemLoaded = true;
        activity.onReload();
        if (t instanceof RedeemDemoCoinListBean) {
            RedeemDemoCoinListBean demoCoinListBean = (RedeemDemoCoinListBean) t;
            // Only a non-empty list replaces the rows and notifies the adapter. After an empty
            // result, earlier entries stay, and the tracked size counts them.
            if (demoCoinListBean.getList().size() > 0) {
                activity.demoCoinList.clear();
                activity.demoCoinList.addAll(demoCoinListBean.getList());
                if (activity.demoCoinAdapter != null) {
                    activity.demoCoinAdapter.notifyDataSetChanged();
                }
            }
        }
        EventTracker.getInstance().trackEventWithRemark("redeem_list", "active_rule", "response",
                new StringBuilder("size:").append(activity.demoCoinList.size()).toString());
    }

    @Override
    public void onError(Throwable e) {
        activity.isRedeemLoaded = true;
        activity.onReload();
    }

    @Override
    public <T> void onFailure(T t) {
        activity.isRedeemLoaded = true;
        String errMsg = "";
        // A non-String payload is tracked as "failed:" with nothing after it.
        if (t instanceof String) {
            errMsg = (String) t;
        }
        activity.onReload();
        EventTracker.getInstance().trackEventWithRemark("redeem_list", "active_rule", "response", "failed:" + errMsg);
    }
}
