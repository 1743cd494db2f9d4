/*
 * Click handler that calls switchTab(false) on the date picker, sets its date wheel to mode 0,
 * then records the click with the analytics helper.
 */
package app.callbacks;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.trade.view.date.wheel.widget.DatePicker;

public final class DatePickerModeOffClick implements View.OnClickListener {
    public final DatePicker picker;

    public DatePickerModeOffClick(DatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        picker.switchTab(false);
        // Mode 0 goes with switchTab(false); the handler for the other tab pairs mode 1 with
        // switchTab(true).
        picker.dateWheel.setDateMode(0);
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
