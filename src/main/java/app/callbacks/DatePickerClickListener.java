/*
 * Click handler that puts a DatePicker into date-only selection: it turns off time mode, sets the
 * wheel's date mode to 0, then reports the click to ThinkingData.
 */
package app.callbacks;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.trade.view.date.wheel.widget.DatePicker;

/** Switches the picker to date mode. */
public final class DatePickerClickListener implements View.OnClickListener {
    public final DatePicker picker;

    public DatePickerClickListener(DatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        picker.setTimeMode(false);
        picker.wheelView.setDateMode(0);
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
