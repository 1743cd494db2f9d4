/*
 * Paints a view background as a shape with a blurred drop shadow beneath it. The public
 * applyShadow wraps one background color into a rounded-rectangle ShadowDrawable, sets up a
 * transparent shadow paint carrying a shadow layer and a fill paint, and switches the view to a
 * software layer before installing the drawable. setBounds then insets the drawing rectangle to
 * leave room for the blur and offset, and draw paints the shape twice, the shadow paint first and
 * the fill paint on top.
 */
package com.gallazo.app.tool;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

public class ShadowDrawable extends Drawable {

    /**
     * Chooses the geometry in draw: TYPE_ROUNDED_RECTANGLE draws a rounded rectangle, and any
     * other value draws a circle.
     */
    public int shape;
    /**
     * One entry gives a solid fill, and two or more give a horizontal gradient. Null leaves the
     * fill paint unchanged.
     */
    public int[] colors;
    public int cornerRadius;
    public int shadowRadius;
    public int offsetX;
    public int offsetY;
    public Paint shadowPaint;
    public Paint fillPaint;
    /**
     * The inset drawing rectangle, computed in setBounds. draw reads it, so it is null until
     * bounds are first set.
     */
    public RectF bounds;

    public static void applyShadow(@NonNull View view,
                                   @ColorInt int    bgColor,
                                   int              radius,
                                   @ColorInt int    shadowColor,
                                   int              shadowRadius,
                                   int              dx,
                                   int              dy) {
        String shadowColorHex = "#4d000000";
        int shadowColorEnd = Color.parseColor(shadowColorHex);
        // Wrapping bgColor in a one-element array sends draw down the solid-fill path.
        applyShadow(view, TYPE_ROUNDED_RECTANGLE, new int[]{bgColor}, radius, shadowColor,shadowColorEnd, shadowRadius, dx, dy);
    }

    private static void applyShadow(@NonNull View view,
                                    int shapeType,
                                    @NonNull int[] colors,
                                    int radius,
                                    @ColorInt int shadowColorStart,
                                    @ColorInt int shadowColorEnd,
                                    int shadowRadius,
                                    int dx,
                                    int dy) {
        ShadowDrawable shadowDrawable = new ShadowDrawable();
        shadowDrawable.shape = shapeType;
        shadowDrawable.colors = colors;
        shadowDrawable.cornerRadius = radius;
        shadowDrawable.shadowRadius = shadowRadius;
        shadowDrawable.offsetX = dx;
        shadowDrawable.offsetY = dy;
        shadowDrawable.shadowPaint = new Paint();
        shadowDrawable.shadowPaint.setColor(Color.TRANSPARENT);
        shadowDrawable.shadowPaint.setAntiAlias(true);
        // The paint itself is transparent; its shadow layer blurs by shadowRadius, is shifted by
        // dx and dy, and uses shadowColorStart.
        shadowDrawable.shadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColorStart);
        shadowDrawable.shadowPaint.setXfermode(
                new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));

        shadowDrawable.fillPaint = new Paint();
        shadowDrawable.fillPaint.setAntiAlias(true);
        // Hardware-accelerated drawing before API 28 ignores shadow layers on shapes, so the view
        // renders this background in software.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }

    public static final int TYPE_ROUNDED_RECTANGLE = 1;

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the color filter change only the shadow paint, never the fill paint.
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Each side moves in by shadowRadius, and the whole rectangle moves back by the offset so
        // that the shifted, blurred shadow still fits. Example: bounds 0,0,200,100 with
        // shadowRadius 10, dx 0 and dy 4 give 10,6,190,86. The shadow shifted by 4 then spans
        // 10..90 vertically, and its 10-pixel blur reaches 0..100.
        bounds = new RectF(
                left + shadowRadius - offsetX,
                top + shadowRadius - offsetY,
                right - shadowRadius - offsetX,
                bottom - shadowRadius - offsetY);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (colors != null) {
            if (colors.length == 1) {
                fillPaint.setColor(colors[0]);
            } else {
                // Both gradient ends share one y, so the color changes only along x, from
                // bounds.left to bounds.right. A new shader is built on every draw.
                LinearGradient linearGradient = new LinearGradient(
                        bounds.left, bounds.height() / 2,
                        bounds.right, bounds.height() / 2,
                        colors, null, Shader.TileMode.CLAMP);
                fillPaint.setShader(linearGradient);
            }
        }
        switch (this.shape) {
            case TYPE_ROUNDED_RECTANGLE:
                canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, shadowPaint);
                canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);
                break;
            default:
                // Draws the circle inscribed in the inset rectangle: it is centred there with a
                // radius of half the shorter side, so 180 by 80 gives radius 40.
                canvas.drawCircle(bounds.centerX(),bounds.centerY(),Math.min(bounds.width(), bounds.height()) / 2, shadowPaint);
                canvas.drawCircle(bounds.centerX(),bounds.centerY(),Math.min(bounds.width(), bounds.height()) / 2, fillPaint);
                break;
        }
    }


    public static class Builder {
    }
}
