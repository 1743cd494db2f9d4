/*
 * Image span that draws its bitmap centred against the paint's font height, offsetting the canvas
 * before drawing and restoring it afterwards.
 */
package com.gallazo.trade.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenterImageSpan extends ImageSpan {
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text,
                     int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();

        //图片居中显示
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        int lineHeight = fontMetricsInt.bottom - fontMetricsInt.top;
        int drawableHeight = drawable.getBounds().height();
        // The offset is computed with integer maths. For example, font top -30 and bottom 8 give
        // lineHeight 38, a 20px image gives 19 - 10 = 9, and with bottom 100 and bounds bottom 20
        // the canvas moves down by 80 - 9 = 71.
        int drawableBottom = lineHeight / 2 - drawableHeight / 2;

        int space = bottom - drawable.getBounds().bottom;

        canvas.translate(x, space - drawableBottom);
        drawable.draw(canvas);
        canvas.restore();
    }
    public CenterImageSpan(Context context, Bitmap b, int verticalAlignment) {
        super(context,b,verticalAlignment);
    }
}
