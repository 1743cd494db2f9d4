/*
 * Tab item that inflates a layout holding a label and an indicator view into itself. It shows the
 * indicator only while the tab is selected. The label text, label color and indicator color are
 * each set through their own setter.
 */
package com.gallazo.baselib.view.chart;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class ImaTabView extends MyRelativeLayout {
    private TextView mTextView;
    private View mIndicator;

    public ImaTabView(Context context) {
        this(context, null);
    }

    public ImaTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImaTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with a null root drops the layout root's own layout params, so addView gives
        // it default ones. The view must be added before the two lookups below, since findViewById
        // searches this view's children.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.item_tab, null));
        mTextView = findViewById(R.id.tab_text);
        mIndicator = findViewById(R.id.indicator);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // INVISIBLE rather than GONE keeps the indicator's space, so the tab's size does not shift
        // when selection changes.
        mIndicator.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    public void setIndicatorColor(int color) {
        mIndicator.setBackgroundColor(color);
    }

    public void setText(String txt) {
        mTextView.setText(txt);
    }

    public void setTextColor(ColorStateList colorStateList) {
        // A null list is ignored and the current text color is kept.
        if(colorStateList != null)mTextView.setTextColor(colorStateList);
    }
}
