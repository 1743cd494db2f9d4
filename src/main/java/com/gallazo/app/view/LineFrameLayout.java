/*
 * Frame layout whose dispatchDraw only defers to MyFrameLayout, so children draw exactly as there,
 * and whose final modifier stops subclasses from overriding it.
 */
package com.gallazo.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.gallazo.baselib.view.custom.MyFrameLayout;

public class LineFrameLayout extends MyFrameLayout {
    public LineFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

}
