/*
 * Handles the outcome of the deposit-rule request for the rule activity. Every outcome first sets
 * isDepositLoaded on the activity and calls its onReload. On success, a returned List is copied
 * into the activity's shared depositList and depositAdapter is refreshed. Error and failure
 * instead show a network-error toast. Each outcome is reported to EventTracker.
 */
package app.active.rule;

import app.tracking.EventTracker;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.active.ImaActiveRuleActivity;
import com.gallazo.beanlib.inter.CommonObserverCallBack;

import java.util.List;

public final class DepositRuleListCallback implements CommonObserverCallBack {

    public final ImaActiveRuleActivity activity;

    public DepositRuleListCallback(ImaActiveRuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T t) {
        // The flag is set before onReload on all three paths, so onReload always runs with this
        // request marked as finished.
        activity.isDepositLoaded = true;
        activity.onReload();

        EventTracker.getInstance().trackEvent("reqDepositRuleList", "active_rule", "response");
        if (t instanceof List) {
            List list = (List) t;
            // An empty list leaves the previous rows in place, but the adapter is still notified.
            // A result that is not a List skips both the copy and the refresh.
            if (list.size() > 0 && activity.depositList != null) {
                activity.depositList.clear();
                activity.depositList.addAll(list);
            }
            if (activity.depositAdapter != null) {
                activity.depositAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.isDepositLoaded = true;
        activity.onReload();
        String msg = activity.getAppResources().getString(R.string.ima_text_net_error);
        IMTradeApp.instance.showToast(false, -1, msg, null, -1, null, null, false);
        EventTracker.getInstance().trackEventWithRemark("reqDepositRuleList", "active_rule", "response",
                "error:" + e.getMessage());
    }

    @Override
    public <T> void onFailure(T t) {
        activity.isDepositLoaded = true;
        activity.onReload();
        String msg = activity.getAppResources().getString(R.string.ima_text_net_error);
        // A String payload replaces the default network-error text in both the toast and the
        // tracked remark. Any other payload keeps the default text.
        if (t instanceof String) {
            msg = (String) t;
        }
        IMTradeApp.instance.showToast(false, -1, msg, null, -1, null, null, false);
        EventTracker.getInstance().trackEventWithRemark("reqDepositRuleList", "active_rule", "response", "failed:" + msg);
    }
}
