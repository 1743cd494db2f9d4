/*
 * Remembers the last checked RadioGroup id and reports each change to ThinkingData's auto-track
 * helper with an empty extra string.
 */
package ui.widget;

import android.widget.RadioGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

public abstract class CheckedChangeTracker implements RadioGroup.OnCheckedChangeListener {
    public int checkedId;
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (this.checkedId != checkedId) {
            this.checkedId = checkedId;
        }
        ThinkingDataAutoTrackHelper.trackRadioGroup(group, checkedId, "");

    }
}
