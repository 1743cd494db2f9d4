/*
 * Paints a row of axis labels over a background: callers fill the parallel labels and positions
 * lists, and each draw fills the background, then draws each label centered at its x position.
 */
package com.gallazo.app.home.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.gallazo.baselib.utils.ImaScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CFDXAxisViewResult extends View {

    /**
     * Axis text paint.
     */
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The Labels.
     */
    public List labels = new ArrayList<>();
    /**
     * The Positions.
     */
    public List positions = new ArrayList<>();

    /**
     * The Background color.
     */
    public int backgroundColor = 0;


    /**
     * Instantiates a new Cfd x axis view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public CFDXAxisViewResult(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Size is 8 dp converted to pixels; centered alignment makes each position the middle of
        // its label.
        textPaint.setTextSize(ImaScreenUtils.dip2px(getContext(), 8));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#9AA2AE"));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Zero doubles as unset, so a transparent zero color is replaced with white on the first
        // draw.
        if (0 == backgroundColor) {
            backgroundColor = Color.parseColor("#FFFFFF");
        }
        canvas.drawColor(backgroundColor);
        for (int i = 0; i < labels.size(); i++) {
            // positions must hold a Float at every label index, or the cast or lookup throws; the
            // baseline sits at 24 pixels regardless of screen density.
            canvas.drawText((String) labels.get(i), ((Float) positions.get(i)).floatValue(), 24, textPaint);
        }
    }


    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

}
