package com.gallazo.baselib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's plain text view, used in layouts and bindings where a TextView is wanted.
 */
public class ImaTextView extends AppCompatTextView {

    public ImaTextView(Context context) {
        super(context);
    }

    public ImaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImaTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
