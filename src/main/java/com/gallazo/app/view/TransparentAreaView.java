/*
 * Draws a rectangle from the origin to viewWidth by viewHeight in almost transparent black on
 * every draw. Both sizes start at zero, so nothing shows until a caller sets them.
 */
package com.gallazo.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.gallazo.baselib.view.custom.MyView;

public class TransparentAreaView extends MyView {
    public int viewWidth;
    public int viewHeight;
    public final Paint paint;   // 填充区域的画笔

    public TransparentAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();
        paint.setColor(Color.parseColor("#000000"));
        // Alpha 5 of 255 keeps the fill nearly invisible. It must follow setColor, because
        // setColor replaces the alpha.
        paint.setAlpha(5);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0,0,viewWidth,viewHeight,paint);
    }


}
