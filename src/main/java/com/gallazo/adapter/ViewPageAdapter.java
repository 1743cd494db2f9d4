/*
 * A ViewPager whose paging by touch can be switched off through setScrollble; while it is off, the
 * pager neither intercepts touches from its children nor pages on its own touches.
 */
package com.gallazo.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止滑动的ViewPager
 */
public class ViewPageAdapter extends ViewPager {

    private boolean scrollble = true;

    public ViewPageAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollble) {
            // Not intercepting lets child views receive the whole gesture while paging is off.
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollble) {
            // Returning true consumes the event without passing it to ViewPager, so no swipe moves
            // the page.
            return true;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    public ViewPageAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isScrollble() {
        return scrollble;
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }
}
