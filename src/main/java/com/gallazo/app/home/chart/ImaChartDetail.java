/*
 * Draws a price line chart from prebuilt fill, line and track paths, with a gradient under the
 * line. When a target is set, it also draws a dashed vertical segment at the target time, running
 * between the current price and the target price. Times map to x and prices to y through minTime,
 * xScale, minValue and yScale, which must be set before timeToX and valueToY give useful
 * positions. interpolateTargetValue reads timeList (Long) and valueList (Float) to find the price
 * at targetTime, and getKLineOrderPosition turns that into a point.
 */
package com.gallazo.app.home.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.ImaScreenUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ImaChartDetail extends View {
    public Paint linePaint;
    public Paint trackPaint;
    public Path linePath;
    public Path trackPath;
    public Path fillPath;
    public LinearGradient fillGradient;
    public Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean showPoint = false;
    public float targetValue = 0.00f;
    public long targetTime;
    public boolean hasTarget;
    public long maxTime;
    public int lineColor = Color.parseColor("#1F4CFF");
    public int gradientStartColor = Color.parseColor("#CCD5FF");
    public int gradientEndColor = Color.parseColor("#00FFFFFF");
    public long minTime;
    public float xScale;
    public float maxValue;
    public float minValue;
    public float yScale;
    public ArrayList timeList;
    public ArrayList valueList;
    public String priceText;
    public int viewHeight;
    public int viewWidth;

    public ImaChartDetail(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        linePaint = new Paint();
        linePaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_1));
        linePaint.setAntiAlias(true);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        trackPaint = new Paint();
        trackPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_1));
        trackPaint.setAntiAlias(false);
        trackPaint.setColor(Color.parseColor("#00ffffff"));

        linePath = new Path();
        trackPath = new Path();
        fillPath = new Path();
        trackPaint.setColor(Color.parseColor("#00ffffff"));
        dashPaint.setStrokeWidth(ImaScreenUtils.dip2px(this.getContext(), 1.0f));
        // Dashes of 2 px followed by gaps of 4 px.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{2, 4}, 0));
        dashPaint.setColor(Color.parseColor("#9299B6"));
        fillPaint.setStrokeWidth(1);
        fillPaint.setAntiAlias(false);
    }


    /**
     * 从后向前查找两个点，然后插值计算出目标时间对应的价格
     */
    public final void interpolateTargetValue() {
        // left ends positive at an exact match, negative at the first earlier time, or 0 once
        // index 0 is reached, since the loop never compares index 0.
        int left = timeList.size();
        while (true) {
            if (--left <= 0) {
                left = 0;
                break;
            }
            Long time = (Long) timeList.get(left);
            if (time == targetTime) {
                break;
            } else if (time < targetTime) {
                left = -left;
                break;
            }
        }
        // An exact time match takes its stored value directly.
        if (left > 0) {
            if (left < valueList.size()) {
                targetValue = (float) valueList.get(left);
            }
        } else {
            // Example: times 100, 200, 300 with target 250 stop at -1, so points 1 and 2 give a
            // value halfway from value 1 to value 2. A target later than the last time gives
            // -(size-1), which fails this bound and leaves targetValue unchanged. A target before
            // the second time gives 0 and uses points 0 and 1.
            if (Math.abs(left) + 1 < timeList.size() && Math.abs(left) + 1 < valueList.size()) {
                long x1 = (long) timeList.get(Math.abs(left));
                long x2 = (long) timeList.get(Math.abs(left) + 1);
                long t = x2 - x1;
                float y1 = (float) valueList.get(Math.abs(left));
                float y2 = (float) valueList.get(Math.abs(left) + 1);
                float v = y2 - y1;
                // Equal neighbouring values skip the division and give that value directly.
                if (v == 0.0f) {
                    targetValue = (float) valueList.get(Math.abs(left));
                } else {
                    float temp = 1.0f * (targetTime - (long) timeList.get(Math.abs(left))) / (t * 1.0f);
                    targetValue = (float) valueList.get(Math.abs(left)) + v * temp;
                }
            }
        }
    }

    public final void resetLineWidth() {
        if (linePaint != null) {
            linePaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_1));
        }
    }

    public float[] getKLineOrderPosition() {
        // A targetValue of 0 is treated as no target, so callers get null.
        if (targetValue == 0.0f) {
            return null;
        }
        float x = timeToX(targetTime);
        float y = valueToY(targetValue);
        return new float[]{x, y};
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The gradient is created once, on the first draw, spanning the view height known at that
        // moment.
        if (fillGradient == null) {
            fillGradient = new LinearGradient(0, 0, 0, viewHeight, gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);
            fillPaint.setShader(fillGradient);
        }
        canvas.drawPath(fillPath, fillPaint);
        canvas.drawPath(linePath, linePaint);
        canvas.drawPath(trackPath, trackPaint);
        // The dashed line needs a positive target and a non-empty priceText. priceText must parse
        // as a decimal, or BigDecimal throws NumberFormatException.
        if (targetValue > 0) {
            float x = timeToX(targetTime);
            if (!TextUtils.isEmpty(priceText)) {
                BigDecimal bigDecimal = new BigDecimal(priceText);
                float floatValue = bigDecimal.floatValue();
                float valueY = valueToY(floatValue);
                float targetY = valueToY(targetValue);
                canvas.drawLine(x, valueY, x, targetY, dashPaint);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        // The stored height feeds valueToY and the fill gradient.
        viewHeight = h;
    }

    public final float timeToX(long time) {
        // Example: minTime 1000, xScale 0.5 and time 1200 give x = 100.
        return (time - minTime) * xScale;
    }

    public final float valueToY(float price) {
        // Higher prices give smaller y. For example, height 200, minValue 10, yScale 5 and price
        // 12 give 200 - 20 - 10 = 170, so the minimum price sits 20 px above the bottom.
        float h = viewHeight - 20 - (price - minValue) * yScale;
        return h;
    }
}
