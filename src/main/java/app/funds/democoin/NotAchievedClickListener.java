/*
 * Explains why a reward cannot be claimed yet. On tap it shows an error dialog whose body is
 * chosen by the row's rule type, using the same four codes GetDemoCoinAdapter uses for titles.
 */
package app.funds.democoin;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;

/**未达成*/
public final class NotAchievedClickListener implements View.OnClickListener {

    /**
     * Rule type copied from the row at bind time.
     */
    public final String ruleType;
    public final GetDemoCoinAdapter demoCoinAdapter;

    public NotAchievedClickListener(GetDemoCoinAdapter demoCoinAdapter, String ruleType) {
        this.demoCoinAdapter = demoCoinAdapter;
        this.ruleType = ruleType;
    }

    @Override
    public void onClick(View v) {
        String title = demoCoinAdapter.activity.getAppResources().getString(R.string.tv_failed_to_claim_coins);
        // Any other rule type shows the dialog with an empty body.
        String content = "";
        if ("03".equals(ruleType)) {
            content = demoCoinAdapter.activity.getAppResources().getString(R.string.tv_register_not_achieved_des);
        } else if ("04".equals(ruleType)) {
            content = demoCoinAdapter.activity.getAppResources().getString(R.string.tv_first_deposit_not_achieved_des);
        } else if ("05".equals(ruleType)) {
            content = demoCoinAdapter.activity.getAppResources().getString(R.string.tv_first_order_not_achieved_des);
        } else if ("06".equals(ruleType)) {
            content = demoCoinAdapter.activity.getAppResources().getString(R.string.tv_first_add_phone_not_achieved_des);
        }
        demoCoinAdapter.activity.showErrorDialog(title, content);
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
