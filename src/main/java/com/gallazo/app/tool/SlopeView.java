/*
 * Draws a rising curve from 2840 thin vertical bars spread across the view width, with each bar's
 * height following a power curve of its column index, and colors the bars to show progress.
 * setMappingPercent turns an input value into mappingPercent and progressX, notifies the listener
 * and requests a redraw. onDraw reads those fields, the two divider zones and gradientWidth to
 * color each bar. Call setStopOutPercent before setMappingPercent, because the mapping is computed
 * at set time.
 */
package com.gallazo.app.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.gallazo.baselib.utils.ImaScreenUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SlopeView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Column ranges painted as dividers. The constructor replaces these initial values with
     * 708..712 and 1418..1422.
     */
    public int zone1Start = 472;
    public int zone1End = 475;
    public int zone2Start = 945;
    public int zone2End = 948;
    /**
     * Number of columns after a divider's start over which the color blends into the next
     * segment's color.
     */
    public float gradientWidth = 50; // Width of gradient transition area
    public int viewWidth;
    public int progressX;
    public float scale;
    public float mappingPercent;

    public float stopOutPercent = 0.2f;
    public final float maxPercent = 1.0f;
    public final float split1Percent = 0.25f;
    public final float split2Percent = 0.5f;
    public final float split3Percent = 0.85f;
    public final float split4Percent = 0.92f;
    public final float basePadding;
    public OnPositionUpdateListener positionListener;

    public SlopeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF0DC372);
        paint.setStyle(Paint.Style.FILL);
        zone1Start = 710 - 2;
        zone1End = 710 + 2;
        zone2Start = 1420 - 2;
        zone2End = 1420 + 2;
        this.gradientWidth = 50;
        this.basePadding = ImaScreenUtils.dip2px(getContext(), 10);
    }

    public float getSplit1Percent() {
        return split1Percent;
    }

    public float getSplit2Percent() {
        return split2Percent;
    }

    /**
     * viewWidth is written only in onDraw, so it stays 0 until the first draw.
     */
    public int getViewWidth() {
        return viewWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // canvasHeight holds the view width and incomeWidth holds its height. scale is the pixel
        // width of one column.
        int canvasHeight = getWidth();
        int incomeWidth = getHeight();
        viewWidth = getWidth();
        scale = canvasHeight / 2840f;
        int width = 2840;
        for (int i = 0; i < width; i++) {
            // From column 2784 on, percent reaches 0.99 and the bar is at full height. Below that,
            // the height grows as percent^3.3; for example, column 1420 gives 0.505^3.3, about
            // 0.105 of the height.
            float percent = i / 2811.6f;
            float pow = percent >= 0.99f ? 1 : (float) Math.pow(percent, 3.3);
            paint.setFlags(paint.getFlags() | Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
            // Each bar is widened by half a pixel on both sides so that neighbouring bars overlap
            // and leave no gaps.
            float startX = i * scale - 0.5f;
            float endX = (i + 1) * scale + 0.5f;
            // basePadding gives even column 0 a bar of that height.
            float y = incomeWidth * pow + basePadding;
            if (i >= zone1Start && i <= zone1End) {
                paint.setColor(0xFFFFFFFF);
            } else if (i >= zone2Start && i <= zone2End) {
                paint.setColor(0xFFFFFFFF);
            } else if (mappingPercent < split1Percent) {
                paint.setColor(i < progressX ? 0xFFEB3543 : 0xFFEBECF2);
            } else if (mappingPercent < split2Percent) {
                if (i < zone1Start) {
                    paint.setColor(0xFFEB3543);
                } else if (i < progressX) {
                    if (i <= (zone1Start + gradientWidth)) {
                        // The fraction starts above 0 because columns up to zone1End are painted
                        // as the divider. With the constructor values, the first blended column,
                        // 713, gives (713-708)/50 = 0.1, and the fraction reaches 1 at column 758.
                        paint.setColor(interpolateColor((i - zone1Start) / gradientWidth, 0xFFEB3543, 0xFFFF8036));
                    } else {
                        paint.setColor(0xFFFF8036);
                    }
                } else {
                    paint.setColor(0xFFEBECF2); // 超出动态区域颜色
                }
            } else {
                if (i < zone1Start) {
                    paint.setColor(0xFFEB3543);
                } else if (i < zone2Start) {
                    if (i <= (zone1Start + gradientWidth)) {
                        paint.setColor(interpolateColor((i - zone1Start) / gradientWidth, 0xFFEB3543, 0xFFFF8036));
                    } else {
                        paint.setColor(0xFFFF8036);
                    }
                } else if (i < progressX) {
                    if (i <= (zone2Start + gradientWidth)) {
                        paint.setColor(interpolateColor((i - zone2Start) / gradientWidth, 0xFFFF8036, 0xFF0DC372));
                    } else {
                        paint.setColor(0xFF0DC372);
                    }
                } else {
                    paint.setColor(0xFFEBECF2); // 超出动态区域颜色
                }
            }
            canvas.drawRect(startX, incomeWidth - y, endX, incomeWidth, paint);
        }
    }

    /**
     * Blends each 8-bit channel linearly and truncates toward zero: a channel going from 235 to
     * 255 at fraction 0.5 gives 245. Fractions outside 0..1 are not clamped.
     */
    public static int interpolateColor(float fraction, int startColor, int endColor) {
        int a1 = (startColor >> 24) & 0xff;
        int r1 = (startColor >> 16) & 0xff;
        int g1 = (startColor >> 8) & 0xff;
        int b1 = startColor & 0xff;
        int a2 = (endColor >> 24) & 0xff;
        int r2 = (endColor >> 16) & 0xff;
        int g2 = (endColor >> 8) & 0xff;
        int b2 = endColor & 0xff;
        int a = a1 + (int)(fraction * (a2 - a1));
        int r = r1 + (int)(fraction * (r2 - r1));
        int g = g1 + (int)(fraction * (g2 - g1));
        int b = b1 + (int)(fraction * (b2 - b1));
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    public void setMappingPercent(float percent) {
        // Piecewise-linear map onto 0..1. Inputs from 0 to stopOutPercent map to 0..0.25, up to 1
        // maps to 0.5, up to 5 to 0.85, up to 8 to 0.92 and up to 12 to 1, and anything above 12
        // is held at 1. With the default 0.2, input 0.1 gives 0.125 and progressX 355, while 1.0
        // gives 0.5 and progressX 1420, the middle of the second divider.
        if (percent <= stopOutPercent) {
            mappingPercent = split1Percent / stopOutPercent * percent;
        } else if (percent <=1.0f) {
            mappingPercent = split1Percent + (split2Percent - split1Percent) * (percent - stopOutPercent) / (1.0f - stopOutPercent);
        } else if (percent <= 5.0f) {
            mappingPercent = split2Percent + (split3Percent - split2Percent) * (percent - 1.0f) / (5.0f - 1.0f);
        } else if (percent <= 8.0f) {
            mappingPercent = split3Percent + (split4Percent - split3Percent) * (percent - 5.0f) / (8.0f - 5.0f);
        } else {
            mappingPercent = split4Percent + (maxPercent - split4Percent) * (Math.min(percent, 12.0f) - 8.0f) / (12.0f - 8.0f);
        }
        // BigDecimal keeps the float's exact binary value, and HALF_DOWN rounds it to a whole
        // percent: 1.0 gives "100%", and 0.125 gives 12.5, which rounds to "12%".
        String displayPercent = String.format("%s%%", new BigDecimal(percent).multiply(new BigDecimal("100")).setScale(0, RoundingMode.HALF_DOWN));
        if (mappingPercent > maxPercent) mappingPercent = maxPercent;
        // The listener receives the clamped mappingPercent before progressX is updated.
        if (positionListener != null) positionListener.onPositionUpdate(displayPercent, mappingPercent);
        progressX = (int) (mappingPercent * 2840);
        // postInvalidate allows this method to be called off the UI thread.
        postInvalidate();
    }

    public void setOnPositionUpdateListener(OnPositionUpdateListener listener) {
        this.positionListener = listener;
    }

    public interface OnPositionUpdateListener {
        void onPositionUpdate(String percent, float moveX);
    }

    public void setStopOutPercent(float stopOutPercent) {
        this.stopOutPercent = stopOutPercent;
    }

}
