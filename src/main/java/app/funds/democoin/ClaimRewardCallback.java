/*
 * Receives the outcome of one row's demo-coin claim and updates the get-demo-coin screen. The
 * codes and position captured at tap time are used for analytics remarks and to redraw that row.
 */
package app.funds.democoin;

import com.gallazo.app.R;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.funds.ImaFundsGetDemoCoinActivity;

import app.tracking.EventTracker;

/**Receive prize*/
public final class ClaimRewardCallback implements CommonObserverCallBack {

    public final ImaFundsGetDemoCoinActivity activity;
    public final String activeCode;
    public final String ruleCode;
    public final int position;

    public ClaimRewardCallback(ImaFundsGetDemoCoinActivity activity,
                        String activeCode,
                        String ruleCode,
                        int position) {
        this.activity = activity;
        this.activeCode = activeCode;
        this.ruleCode = ruleCode;
        this.position = position;
    }

    @Override
    public <T> void onSuccess(T t) {
        EventTracker.getInstance().trackEventWithRemark("reward",
                "claim", "response", "active code:" + activeCode + ", rule code:" + ruleCode
                        + ", position:" + position);
        // Re-check the countdown and reload the list, so the claimed row is redrawn from fresh
        // data.
        activity.checkCountdown();
        activity.loadRewardList(false);
    }

    @Override
    public <T> void onFailure(T t) {
        // A String payload is used as the message and replaces the generic network-error text; any
        // other payload type keeps the default.
        String content = activity.getAppResources().getString(R.string.ima_text_net_error);
        if(t instanceof String){
            content = (String) t;
        }
        String title=activity.getAppResources().getString(R.string.tv_failed_to_claim_coins);
        activity.showErrorDialog(title,content);
        EventTracker.getInstance().trackEventWithRemark("reward",
                "claim", "response", "failed:" + content);
        // The adapter may not exist yet. Redrawing the row re-runs convert, which hides the
        // loading animation started by ClaimClickListener.
        if (activity.adapter != null) {
            activity.adapter.notifyItemChanged(position);
        }
        activity.checkCountdown();
        activity.loadRewardList(false);
    }

    @Override
    public void onError(Throwable e) {
        // Transport errors always show the generic network-error text; the throwable's message
        // goes only to analytics.
        String content = activity.getAppResources().getString(R.string.ima_text_net_error);
        String title=activity.getAppResources().getString(R.string.tv_failed_to_claim_coins);
        activity.showErrorDialog(title,content);
        EventTracker.getInstance().trackEventWithRemark("reward",
                "claim", "response", "error:" + e.getMessage());
        // Only the row is redrawn on this path; the countdown and list are not reloaded here.
        if (activity.adapter != null) {
            activity.adapter.notifyItemChanged(position);
        }
    }

}
