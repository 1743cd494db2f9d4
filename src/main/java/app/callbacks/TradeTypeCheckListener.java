package app.callbacks;

import android.widget.RadioGroup;

import app.tracking.EventTracker;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.app.home.TradeHistoryActivity;

public final class TradeTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final TradeHistoryActivity activity;

    public TradeTypeCheckListener(TradeHistoryActivity activity) {
        this.activity = activity;
    }

    /**
     * Maps the checked button to a filter: all to "", profit to "1", loss to "-1". An unknown id
     * is logged as all without switching fragments.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        String type;
        if (checkedId == R.id.rb_all) {
            type = "all";
            activity.switchFragment("");
        } else if (checkedId == R.id.rb_profit) {
            type = "profit";
            activity.switchFragment("1");
        } else if (checkedId == R.id.rb_loss) {
            type = "loss";
            activity.switchFragment("-1");
        } else {
            type = "all";
        }
        EventTracker.getInstance().trackEventWithRemark(type, "TradeHistoryActivity", "click", "position type:" + activity.currentType);
        ThinkingDataAutoTrackHelper.trackRadioGroup(group, checkedId, "");
    }
}
