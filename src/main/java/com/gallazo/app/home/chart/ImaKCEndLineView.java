/*
 * Draws a single line from the view's top-left corner to a point taken at a progress fraction
 * along a PathMeasure, optionally over a gradient-filled path. A 300 ms decelerating ValueAnimator
 * from 0 to 1 is created with update and end listeners. AnimationListener gives callers an end
 * callback. The line uses linePaint when points has more than one entry and the base line paint
 * otherwise.
 */
package com.gallazo.app.home.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.gallazo.app.R;

import java.util.ArrayList;

public class ImaKCEndLineView extends View {
    public Paint linePaint;
    public Paint baseLinePaint;
    public Path animPath;
    public PathMeasure pathMeasure;
    public Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public LinearGradient fillGradient;
    public ValueAnimator animator;
    /**
     * Fraction from 0 to 1 of the measured path length at which the line ends.
     */
    public float progress;
    public int lineColor = Color.parseColor("#4A9FF0");
    public int gradientStartColor = Color.parseColor("#FFE2EAFE");
    public int gradientEndColor = Color.parseColor("#00E2EAFE");
    public int viewHeight;
    public PaintFlagsDrawFilter drawFilter;
    public float animationValue;
    public boolean showGradient = true;
    public int pointCount = 1;
    /**
     * Reused output array for getPosTan, holding x then y of the line's end.
     */
    public float[] endPoint = new float[2];
    public ArrayList points = new ArrayList();
    public AnimationListener animationListener;

    public interface AnimationListener {
        public void onAnimationEnd();
    }

    public ImaKCEndLineView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        linePaint = new Paint();
        linePaint.setStrokeWidth(getStrokeWidthPx());
        linePaint.setAntiAlias(false);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);

        baseLinePaint = new Paint();
        baseLinePaint.setStrokeWidth(getStrokeWidthPx());
        baseLinePaint.setAntiAlias(false);
        baseLinePaint.setColor(getContext().getResources().getColor(R.color.color_translate));
        baseLinePaint.setStyle(Paint.Style.STROKE);

        // Sets anti-aliasing and bitmap filtering on every paint drawn through the canvas,
        // overriding the false anti-alias settings on the paints while the filter is applied.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        animator = ValueAnimator.ofFloat(0, 1).setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new EndLineAnimationUpdateListener(this));
        animator.addListener(new EndLineAnimatorListener(this));

        // The starting path has zero length, so while it is measured the end point is 0,0 at any
        // progress.
        Path pathBase = new Path();
        pathBase.moveTo(0, 0);
        pathBase.lineTo(0, 0);
        pathMeasure = new PathMeasure(pathBase, false);
        animPath = new Path();

        fillPaint.setStrokeWidth(getStrokeWidthPx());
        fillPaint.setAntiAlias(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(drawFilter);
        if (showGradient) {
            // Built lazily once, from the height at the first draw.
            if (fillGradient == null) {
                fillGradient = new LinearGradient(0, 0, 0, viewHeight, gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);
                fillPaint.setShader(fillGradient);
            }
            canvas.drawPath(animPath, fillPaint);
        }

        // Both branches compute the same end point; only the paint differs.
        if (points.size() <= 1) {
            pathMeasure.getPosTan(pathMeasure.getLength() * progress, endPoint, null);
            canvas.drawLine(0, 0, endPoint[0], endPoint[1], baseLinePaint);
        } else {
            pathMeasure.getPosTan(pathMeasure.getLength() * progress, endPoint, null);
            canvas.drawLine(0, 0, endPoint[0], endPoint[1], linePaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
    }

    public final float getStrokeWidthPx() {
        // Example: density 3 gives 0.7 * 3 + 0.5 = 2.6 px.
        return 0.7f * getContext().getResources().getDisplayMetrics().density + 0.5f;
    }

    public void setAnimalListener(AnimationListener listener) {
        this.animationListener = listener;
    }


    public void setShowGradient(boolean showGradient) {
        this.showGradient = showGradient;
    }

}
