package com.gallazo.trade.view.date.wheel.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

import datewheel.DateWheelUtils;

/**
 * Year, month and day wheels of the date picker. Date mode 0 shows all three, mode 1 only year and
 * month. The day wheel follows the chosen year and month; with resetWhenLinkage the day goes back to
 * the first of the month whenever year or month change.
 */
public class DateWheelLayout extends LinearLayout implements NumberPicker.OnValueChangeListener {

    public final NumberPicker yearWheel;
    public final NumberPicker monthWheel;
    public final NumberPicker dayWheel;
    public int dateMode;
    public Calendar startDate;
    public Calendar endDate;
    public boolean resetWhenLinkage = true;
    public Object dateFormatter;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        setRange(null, null, Calendar.getInstance());
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setOnValueChangedListener(this);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setDateMode(int mode) {
        dateMode = mode;
        dayWheel.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * A NumberPicker.Formatter formats the month and day values; any other formatter is kept only.
     */
    public void setDateFormatter(Object formatter) {
        dateFormatter = formatter;
        if (formatter instanceof NumberPicker.Formatter) {
            monthWheel.setFormatter((NumberPicker.Formatter) formatter);
            dayWheel.setFormatter((NumberPicker.Formatter) formatter);
        }
    }

    /**
     * A null start or end keeps the range at 1900-01-01 to 2100-12-31; the selection starts on
     * defaultDate, clamped into the range.
     */
    public void setRange(Calendar start, Calendar end, Calendar defaultDate) {
        startDate = start != null ? start : DateWheelUtils.createDate(1900, 1, 1);
        endDate = end != null ? end : DateWheelUtils.createDate(2100, 12, 31);
        Calendar selected = defaultDate != null ? defaultDate : Calendar.getInstance();
        if (selected.before(startDate)) {
            selected = startDate;
        } else if (selected.after(endDate)) {
            selected = endDate;
        }
        yearWheel.setMinValue(startDate.get(Calendar.YEAR));
        yearWheel.setMaxValue(endDate.get(Calendar.YEAR));
        yearWheel.setValue(selected.get(Calendar.YEAR));
        updateMonthRange();
        monthWheel.setValue(Math.max(monthWheel.getMinValue(), Math.min(monthWheel.getMaxValue(), selected.get(Calendar.MONTH) + 1)));
        updateDayRange();
        dayWheel.setValue(Math.max(dayWheel.getMinValue(), Math.min(dayWheel.getMaxValue(), selected.get(Calendar.DAY_OF_MONTH))));
    }

    private void updateMonthRange() {
        int year = yearWheel.getValue();
        int min = year == startDate.get(Calendar.YEAR) ? startDate.get(Calendar.MONTH) + 1 : 1;
        int max = year == endDate.get(Calendar.YEAR) ? endDate.get(Calendar.MONTH) + 1 : 12;
        monthWheel.setMinValue(min);
        monthWheel.setMaxValue(max);
    }

    private void updateDayRange() {
        int year = yearWheel.getValue();
        int month = monthWheel.getValue();
        Calendar first = DateWheelUtils.createDate(year, month, 1);
        int min = 1;
        int max = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == startDate.get(Calendar.YEAR) && month == startDate.get(Calendar.MONTH) + 1) {
            min = startDate.get(Calendar.DAY_OF_MONTH);
        }
        if (year == endDate.get(Calendar.YEAR) && month == endDate.get(Calendar.MONTH) + 1) {
            max = Math.min(max, endDate.get(Calendar.DAY_OF_MONTH));
        }
        dayWheel.setMinValue(min);
        dayWheel.setMaxValue(max);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (picker == yearWheel) {
            updateMonthRange();
        }
        if (picker == yearWheel || picker == monthWheel) {
            updateDayRange();
            if (resetWhenLinkage) {
                dayWheel.setValue(dayWheel.getMinValue());
            }
        }
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    /** The curtain is the band behind the selected row. */
    public void setCurtainEnabled(boolean enabled) {
        for (NumberPicker wheel : new NumberPicker[]{yearWheel, monthWheel, dayWheel}) {
            wheel.setBackground(enabled ? new ColorDrawable(curtainColor) : null);
        }
        curtainEnabled = enabled;
    }

    public boolean curtainEnabled;
    public int curtainColor;

    public void setCurtainColor(int color) {
        curtainColor = color;
        setCurtainEnabled(curtainEnabled);
    }

    public boolean indicatorEnabled = true;
    public float indicatorSize;

    /** The indicator is the pair of lines around the selected row. */
    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        applyIndicator();
    }

    public void setIndicatorSize(float size) {
        indicatorSize = size;
        applyIndicator();
    }

    private void applyIndicator() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int height = indicatorEnabled ? Math.round(indicatorSize) : 0;
            yearWheel.setSelectionDividerHeight(height);
            monthWheel.setSelectionDividerHeight(height);
            dayWheel.setSelectionDividerHeight(height);
        }
    }

    public void setCyclicEnabled(boolean enabled) {
        yearWheel.setWrapSelectorWheel(enabled);
        monthWheel.setWrapSelectorWheel(enabled);
        dayWheel.setWrapSelectorWheel(enabled);
    }

    public int textColor;
    public int selectedTextColor;

    /** Colour of the rows around the selected one; the selected row takes setSelectedTextColor. */
    public void setTextColor(int color) {
        textColor = color;
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            yearWheel.setTextColor(color);
            monthWheel.setTextColor(color);
            dayWheel.setTextColor(color);
        }
    }

    /** Text size in pixels. */
    public void setTextSize(float size) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            yearWheel.setTextSize(size);
            monthWheel.setTextSize(size);
            dayWheel.setTextSize(size);
        }
    }

    public void setResetWhenLinkage(boolean reset) {
        resetWhenLinkage = reset;
    }
}
