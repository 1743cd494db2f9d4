/*
 * Concrete container whose only role is to name view_kc_container as the layout the base class
 * inflates in its constructor.
 */
package com.gallazo.app.home.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.gallazo.app.R;

public class ImaKCFrameLayout extends ImaKCBFrameLayout {
    public ImaKCFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_kc_container;
    }
}
