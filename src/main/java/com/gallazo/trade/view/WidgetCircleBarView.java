package com.gallazo.trade.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Ring showing how much of an order's time has run out. The adapters set progress (0 to 100) and
 * start progressAnimation, which moves the drawn arc from its current value to progress over the
 * animation's duration (0 makes it jump).
 */
public class WidgetCircleBarView extends View {

    public int progress;
    public float drawnProgress;
    public float strokeWidth = 4f;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcBounds = new RectF();
    public final Animation progressAnimation = new ProgressAnimation();

    public WidgetCircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = 2 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(Color.parseColor("#1A0DC372"));
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(strokeWidth);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(Color.parseColor("#FF0DC372"));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float half = strokeWidth / 2;
        arcBounds.set(half, half, w - half, h - half);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(arcBounds, 0, 360, false, trackPaint);
        // The arc starts at the top and runs clockwise.
        float clamped = Math.max(0f, Math.min(100f, drawnProgress));
        canvas.drawArc(arcBounds, -90, 360 * clamped / 100f, false, barPaint);
    }

    /**
     * Moves drawnProgress from where it stands when the animation starts to progress.
     */
    public final class ProgressAnimation extends Animation {
        public float from;

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            from = drawnProgress;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            drawnProgress = from + (progress - from) * interpolatedTime;
            invalidate();
        }
    }
}
