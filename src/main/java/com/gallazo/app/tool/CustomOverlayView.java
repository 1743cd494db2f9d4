/*
 * Draws a dimmed layer over the whole view with a rounded rectangle, 240x200 dp, cut out at its
 * centre and edged by a stroked border. The drawing goes into an offscreen layer so that the CLEAR
 * pass empties the window's pixels in that layer instead of the window below. The cutout is
 * recomputed from the current size on every draw.
 */
package com.gallazo.app.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CustomOverlayView extends View {

    private Paint backgroundPaint, borderPaint;
    private RectF cutoutRect;
    private float cornerRadius;

    public CustomOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 背景画笔
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#80000000"));
        backgroundPaint.setStyle(Paint.Style.FILL);

        // 边框画笔
        borderPaint = new Paint();
        borderPaint.setColor(Color.parseColor("#996684FF"));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dpToPx(8));
        borderPaint.setAntiAlias(true);

        // Corner radius in px, e.g. 24dp at density 3 is 72 px.
        cornerRadius = dpToPx(24);
    }

    // dp 转 px
    private int dpToPx(int dp) {
        // Rounded to the nearest pixel, e.g. 8dp at density 2.625 is 21 px.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 创建一个透明的图层
        int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

        // 绘制背景
        canvas.drawRect(0, 0, getWidth(), getHeight(), backgroundPaint);

        // 计算居中矩形的位置
        int cutoutWidth = dpToPx(240);
        int cutoutHeight = dpToPx(200);

        // Centering, e.g. on a 1080 px wide view at density 3 the cutout is 720 px wide with left
        // 180 and right 900. A view narrower than the cutout gives a negative left, and the
        // rectangle runs past the edges.
        int left = (getWidth() - cutoutWidth) / 2;
        int top = (getHeight() - cutoutHeight) / 2;
        int right = left + cutoutWidth;
        int bottom = top + cutoutHeight;

        cutoutRect = new RectF(left, top, right, bottom);

        // 绘制圆角边框
        canvas.drawRoundRect(cutoutRect, cornerRadius, cornerRadius, borderPaint);

        // 设置擦除模式
        Paint eraser = new Paint();
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // 透明化圆角矩形区域
        canvas.drawRoundRect(cutoutRect, cornerRadius, cornerRadius, eraser);

        // 恢复图层
        canvas.restoreToCount(layerId);
    }
}
