/*
 * Text view that can outline its text. strokeColor (white by default) and strokeWidth (0 by
 * default) come from attributes. When the width is positive, onDraw paints the text once with the
 * stroke paint and then lets the normal text draw over it.
 */
package com.gallazo.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyTextView;

public class StrokeTextView extends MyTextView {

    public final Paint strokePaint;
    public final float strokeWidth;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        int strokeColor = a.getColor(R.styleable.StrokeTextView_strokeColor, Color.WHITE);
        strokeWidth = a.getDimension(R.styleable.StrokeTextView_strokeWidth, 0);
        a.recycle();
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        // A width of 0 or less skips the outline and draws like a plain text view.
        if (strokeWidth <= 0) {
            super.onDraw(canvas);
        } else {
            // Size and typeface are copied on every draw, so later changes to the text style reach
            // the outline.
            strokePaint.setTextSize(getTextSize());
            strokePaint.setTypeface(getTypeface());
            // Drawn first so the regular fill lands on top of the outline.
            canvas.drawText(getText().toString(), getPaddingLeft(), getBaseline(), strokePaint);
            super.onDraw(canvas);
        }
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
    }
}
