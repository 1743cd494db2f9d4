/*
 * Click handler for a DatePicker's mode-on button: it turns the mode on and restores date mode 1,
 * the mode showDatePicker starts in. The click is then reported to ThinkingData auto-tracking.
 */
package com.gallazo.app.base;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.trade.view.date.wheel.widget.DatePicker;

final class DateModeOnClickListener implements View.OnClickListener {
    private final DatePicker picker;

    DateModeOnClickListener(DatePicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View v) {
        picker.setModeOn(true);
        picker.wheelLayout.setDateMode(1);
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
