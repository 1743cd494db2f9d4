package com.gallazo.trade.view.date.wheel.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callbacks.PositionChangeListener;

/**
 * Bottom dialog for picking a day or a month: a title, two mode tabs (day: date mode 0, month:
 * date mode 1; the callers switch the wheel's mode from the tabs' click listeners), the date wheels
 * and a confirm button. Confirm reports the selection to positionChangeListener.onRangeChanged(year,
 * month, day, monthOnly) and closes the dialog.
 */
public class DatePicker extends Dialog implements View.OnClickListener {

    public final DateWheelLayout wheelLayout;
    // the same wheels under the names other screens use
    public final DateWheelLayout wheelView;
    public final DateWheelLayout dateWheel;
    public final TextView titleView;
    public final TextView modeOffView;
    public final TextView modeOnView;
    public final TextView confirmView;
    public final View lineView;
    public final LinearLayout contentView;
    public PositionChangeListener positionChangeListener;

    public DatePicker(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(Color.WHITE);
        contentView.setPadding(padding, padding, padding, padding);
        titleView = newText(context, 16);
        titleView.setGravity(Gravity.CENTER);
        contentView.addView(titleView);
        LinearLayout tabs = new LinearLayout(context);
        modeOffView = newText(context, 14);
        modeOnView = newText(context, 14);
        tabs.addView(modeOffView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        tabs.addView(modeOnView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        modeOffView.setText("Day");
        modeOnView.setText("Month");
        contentView.addView(tabs);
        lineView = new View(context);
        contentView.addView(lineView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));
        wheelLayout = new DateWheelLayout(context);
        wheelView = wheelLayout;
        dateWheel = wheelLayout;
        contentView.addView(wheelLayout);
        confirmView = newText(context, 16);
        confirmView.setGravity(Gravity.CENTER);
        confirmView.setText(android.R.string.ok);
        confirmView.setOnClickListener(this);
        contentView.addView(confirmView);
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setModeOn(true);
    }

    private static TextView newText(Context context, int sp) {
        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        text.setTextColor(Color.parseColor("#FF111111"));
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setGravity(Gravity.CENTER);
        return text;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setWheelBackgroundColor(int color) {
        wheelLayout.setBackgroundColor(color);
    }

    public void setBackgroundColor(int color) {
        contentView.setBackgroundColor(color);
    }

    public void setLineColor(int color) {
        lineView.setBackgroundColor(color);
    }

    /** Marks the month tab (true) or the day tab (false) as the chosen one. */
    public void setModeOn(boolean monthMode) {
        modeOnView.setSelected(monthMode);
        modeOffView.setSelected(!monthMode);
        modeOnView.setAlpha(monthMode ? 1f : 0.5f);
        modeOffView.setAlpha(monthMode ? 0.5f : 1f);
    }

    public void switchTab(boolean monthMode) {
        setModeOn(monthMode);
    }

    public void setTimeMode(boolean monthMode) {
        setModeOn(monthMode);
    }

    public void setModeOffClickListener(View.OnClickListener listener) {
        modeOffView.setOnClickListener(listener);
    }

    public void setModeOnClickListener(View.OnClickListener listener) {
        modeOnView.setOnClickListener(listener);
    }

    public void setModeOffListener(View.OnClickListener listener) {
        setModeOffClickListener(listener);
    }

    public void setModeOnListener(View.OnClickListener listener) {
        setModeOnClickListener(listener);
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        setModeOffClickListener(listener);
    }

    public void setOkClickListener(View.OnClickListener listener) {
        setModeOnClickListener(listener);
    }

    @Override
    public void onClick(View v) {
        if (v == confirmView) {
            if (positionChangeListener != null) {
                positionChangeListener.onRangeChanged(wheelLayout.getSelectedYear(), wheelLayout.getSelectedMonth(),
                        wheelLayout.getSelectedDay(), wheelLayout.dateMode == 1);
            }
            dismiss();
        }
    }
}
