/*
 * An abstract MyFrameLayout that keeps the parent's background-name tracking and tap reporting,
 * and makes each subclass supply updateTreeViewByTouchEvent. It exposes three of the parent's four
 * constructors, so the defStyleRes form cannot be reached through it.
 */
package com.gallazo.baselib.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

public abstract class MyIDTreeBaseFrameLayout extends MyFrameLayout {

    public MyIDTreeBaseFrameLayout(@NonNull Context context) {
        super(context);
    }

    public MyIDTreeBaseFrameLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyIDTreeBaseFrameLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void updateTreeViewByTouchEvent();
}
