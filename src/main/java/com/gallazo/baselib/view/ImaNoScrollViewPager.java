package com.gallazo.baselib.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager the user cannot swipe; pages change only through setCurrentItem.
 */
public class ImaNoScrollViewPager extends ViewPager {

    public ImaNoScrollViewPager(Context context) {
        super(context);
    }

    public ImaNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
