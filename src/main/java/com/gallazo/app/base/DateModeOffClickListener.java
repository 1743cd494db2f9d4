/*
 * Click handler for a DatePicker's mode-off button: it turns the picker's mode off and switches
 * its wheel to date mode 0. showDatePicker starts in mode 1. The click is then reported to
 * ThinkingData auto-tracking.
 */
package com.gallazo.app.base;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.trade.view.date.wheel.widget.DatePicker;

final
class DateModeOffClickListener implements View.OnClickListener {
    private final DatePicker picker;

    DateModeOffClickListener(DatePicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View v) {
        picker.setModeOn(false);
        picker.wheelLayout.setDateMode(0);
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
