/*
 * Click handler that calls switchTab(true) on the date picker, sets its date wheel to mode 1, then
 * records the click with the analytics helper.
 */
package app.callbacks;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.trade.view.date.wheel.widget.DatePicker;

public final class DatePickerModeOnClick implements View.OnClickListener {
    public final DatePicker picker;

    public DatePickerModeOnClick(DatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        picker.switchTab(true);
        // Mode 1 goes with switchTab(true); the handler for the other tab pairs mode 0 with
        // switchTab(false).
        picker.dateWheel.setDateMode(1);
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
