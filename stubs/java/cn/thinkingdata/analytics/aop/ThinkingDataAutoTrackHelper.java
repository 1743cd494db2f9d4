// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.analytics), which no registry serves:
// the hooks its build plugin puts into click and selection listeners. They record nothing and leave
// the listeners' own work untouched.
package cn.thinkingdata.analytics.aop;

import android.view.View;
import android.widget.RadioGroup;

public class ThinkingDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }

    public static void trackViewOnClick(View view, String properties) {
    }

    public static void trackRadioGroup(RadioGroup group, int checkedId, String properties) {
    }

    public static void trackTabLayoutSelected(Object listener, Object tab) {
    }
}
