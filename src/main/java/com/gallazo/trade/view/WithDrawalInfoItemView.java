package com.gallazo.trade.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the withdrawal confirmation dialogs: a label on the left, the value on the right, and
 * an optional icon in front of the value (the payment method's logo).
 */
public class WithDrawalInfoItemView extends LinearLayout {

    public final TextView titleText;
    public final ImageView valueImage;
    public final TextView valueText;

    public WithDrawalInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleText.setTextColor(Color.parseColor("#FF505463"));
        addView(titleText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        valueImage = new ImageView(context);
        valueImage.setVisibility(View.GONE);
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        LayoutParams imageParams = new LayoutParams(size, size);
        imageParams.rightMargin = size / 4;
        addView(valueImage, imageParams);
        valueText = new TextView(context);
        valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        valueText.setTextColor(Color.parseColor("#FF111111"));
        valueText.setGravity(Gravity.END);
        addView(valueText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setInfo(String title, String value) {
        titleText.setText(title);
        valueText.setText(value);
    }

    public void setValueImage(int resId) {
        valueImage.setImageResource(resId);
        valueImage.setVisibility(View.VISIBLE);
    }
}
