package com.gallazo.trade.view.date.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Container of the picker's time wheels; ViewStateManager takes it as the layout whose view states
 * it keeps.
 */
public class TimeWheelLayout extends LinearLayout {

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
