/*
 * Maps the checked filter radio button to a tab value for selectTab: an empty string, "1" or "-1".
 * Each button has a matching analytics label: "all", "profit" or "loss". An id that matches none
 * of the three leaves the tab unchanged but is still logged as "all". After the tab switch, the
 * click is reported to both tracking helpers.
 */
package app.callbacks;

import android.widget.RadioGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.app.home.ATMNewPositionsFragment;

import app.tracking.EventTracker;

/** Radio 選中監聽（全部/盈利/虧損）。 */
public final class ATMPositionsRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final ATMNewPositionsFragment fragment;
    public ATMPositionsRadioListener(ATMNewPositionsFragment fragment) { this.fragment = fragment; }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Default label; it stays "all" for rb_all and for any id not matched below.
        String positionType = "all";
        if (checkedId == R.id.rb_all) {
            ATMNewPositionsFragment.selectTab(fragment, "");
        } else if (checkedId == R.id.rb_profit) {
            ATMNewPositionsFragment.selectTab(fragment, "1");
            positionType = "profit";
        } else if (checkedId == R.id.rb_loss) {
            ATMNewPositionsFragment.selectTab(fragment, "-1");
            positionType = "loss";
        }
        // Runs after selectTab, so the remark reads currentTab as that call left it.
        EventTracker.getInstance().trackEventWithRemark(positionType, "ATMNewPosition", "click", "position type:" + fragment.currentTab);

        ThinkingDataAutoTrackHelper.trackRadioGroup(group, checkedId, "");
    }

}
