// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.analytics), which no registry serves:
// the hooks its build plugin puts into click and selection listeners. A view click is recorded as
// the click event (its view's id and type) while clicks are auto-tracked; the other hooks record
// nothing. They leave the listeners' own work untouched.
package cn.thinkingdata.analytics.aop;

import android.view.View;
import android.widget.RadioGroup;

import cn.thinkingdata.analytics.TDAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

public class ThinkingDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
        trackViewOnClick(view, null);
    }

    public static void trackViewOnClick(View view, String properties) {
        if (view == null) return;
        JSONObject click = new JSONObject();
        try {
            click.put("#element_type", view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID) click.put("#element_id", view.getResources().getResourceEntryName(view.getId()));
        } catch (JSONException | RuntimeException ignored) {
        }
        TDAnalytics.autoTrackClick(click);
    }

    public static void trackRadioGroup(RadioGroup group, int checkedId, String properties) {
    }

    public static void trackTabLayoutSelected(Object listener, Object tab) {
    }
}
