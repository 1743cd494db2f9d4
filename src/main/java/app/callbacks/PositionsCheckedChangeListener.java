/*
 * Maps the positions filter radio buttons to a tab filter on the fragment: all is "", profit is
 * "1" and loss is "-1". After selecting, it logs the button name with the fragment's currentTab
 * and reports the radio change to ThinkingData.
 */
package app.callbacks;

import android.widget.RadioGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import app.tracking.EventTracker;

import com.gallazo.app.R;
import com.gallazo.app.home.PositionsNewFragment;

public final class PositionsCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

  public final PositionsNewFragment positionsFragment;

  public PositionsCheckedChangeListener(PositionsNewFragment fragment) {
    positionsFragment = fragment;
  }

  @Override
  public void onCheckedChanged(final RadioGroup group, final int checkedId) {
    // An id that matches none of the three buttons keeps the name "all" but selects no tab, so
    // currentTab is logged unchanged.
    String name = "all";
    if (checkedId == R.id.rb_all) {
      name = "all";
      PositionsNewFragment.selectTab(positionsFragment,"");
    } else if (checkedId == R.id.rb_profit) {
      name = "profit";
      PositionsNewFragment.selectTab(positionsFragment,"1");
    } else if (checkedId == R.id.rb_loss) {
      name = "loss";
      PositionsNewFragment.selectTab(positionsFragment,"-1");
    }
    EventTracker.getInstance().trackEventWithRemark(name, "position", "click", "position type:" + positionsFragment.currentTab);
    ThinkingDataAutoTrackHelper.trackRadioGroup(group,checkedId, "");
  }
}
