/*
 * Maps the trade-history radio buttons to a fragment filter and reports the choice. All, profit
 * and loss pass an empty string, 1 and -1 to switchToFragment. An unknown id is logged as all
 * without switching fragments.
 */
package app.callbacks;

import android.widget.RadioGroup;

import app.tracking.EventTracker;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.app.home.AtmTradeHistoryActivity;

public final class TradeHistoryRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final AtmTradeHistoryActivity activity;

    public TradeHistoryRadioListener(AtmTradeHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        String type;
        if (checkedId == R.id.rb_all) {
            type = "all";
            activity.switchToFragment("");
        } else if (checkedId == R.id.rb_profit) {
            type = "profit";
            activity.switchToFragment("1");
        } else if (checkedId == R.id.rb_loss) {
            type = "loss";
            activity.switchToFragment("-1");
        } else {
            type = "all";
        }
        // The remark reads activity.selectedType after the switch, then the group change is also
        // reported to ThinkingData.
        EventTracker.getInstance().trackEventWithRemark(type, "AtmTradeHistoryActivity", "click", "position type:" + activity.selectedType);
        ThinkingDataAutoTrackHelper.trackRadioGroup(group, checkedId, "");
    }
}
