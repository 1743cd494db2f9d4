/*
 * Handles the reward-list response for the rule activity. Every outcome sets isRewardLoaded and
 * calls onReload first. Success copies a returned List into the shared rewardList and refreshes
 * rewardAdapter. Error and failure show a network-error toast. All three outcomes are reported to
 * EventTracker under "getRewardList".
 */
package app.active.rule;

import app.tracking.EventTracker;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.active.ImaActiveRuleActivity;
import com.gallazo.beanlib.inter.CommonObserverCallBack;

import java.util.List;

public final class RewardListCallback implements CommonObserverCallBack {
    public final ImaActiveRuleActivity activity;

    public RewardListCallback(ImaActiveRuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T t) {
        activity.isRewardLoaded = true;
        activity.onReload();
        EventTracker.getInstance().trackEvent("getRewardList", "active_rule", "response");
        if (t instanceof List) {
            List list = (List) t;
            // An empty list keeps the old rewards but still refreshes the adapter. A null
            // rewardList skips the copy, and a result that is not a List skips the refresh too.
            if (list.size() > 0 && activity.rewardList != null) {
                activity.rewardList.clear();
                activity.rewardList.addAll(list);
            }
            if (activity.rewardAdapter != null) {
                activity.rewardAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.isRewardLoaded = true;
        activity.onReload();
        String msg = activity.getAppResources().getString(R.string.ima_text_net_error);
        IMTradeApp.instance.showToast(false, -1, msg, null, -1, null, null, false);
        EventTracker.getInstance().trackEventWithRemark("getRewardList", "active_rule", "response",
                "error:" + e.getMessage());
    }

    @Override
    public <T> void onFailure(T t) {
        activity.isRewardLoaded = true;
        activity.onReload();
        String msg = activity.getAppResources().getString(R.string.ima_text_net_error);
        // A String payload becomes both the toast text and the tracked remark; otherwise the
        // default network-error string is used.
        if (t instanceof String) {
            msg = (String) t;
        }
        IMTradeApp.instance.showToast(false, -1, msg, null, -1, null, null, false);
        EventTracker.getInstance().trackEventWithRemark("getRewardList", "active_rule", "response", "failed:" + msg);
    }
}
