/*
 * Draws a background shape with a drop shadow in two passes. First it draws a transparent
 * shadow-layer paint, then the fill paint over the same geometry. The fill is a solid color for
 * one color and a horizontal gradient for several. setBounds computes the drawing rectangle, so
 * draw needs it called first. attach builds a single-color rounded rectangle, switches the view to
 * software rendering, and installs the drawable as the view's background.
 */
package app.tracking;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import androidx.core.view.ViewCompat;

public final class ShadowDrawable extends Drawable {
    /**
     * Wraps a one-element color array, so a single fill color can be passed where the constructor
     * expects an array. colors[0] starts at 0, and attach overwrites it.
     */
    public static final class ColorHolder {
        public int[] colors = new int[1];
        public ColorHolder() {
            Color.parseColor("#4d000000");
            this.colors[0] = 0;
        }
    }

    public int[] colors;
    public Paint fillPaint;
    public int cornerRadius;
    public Paint shadowPaint;
    /**
     * Shape 1 draws a rounded rectangle. Any other value draws a circle inscribed in the bounds.
     */
    public int shape;
    public RectF bounds;
    public int shadowRadius;

    public int shadowDx;
    public int shadowDy;

    public ShadowDrawable(int shape, int[] colors, int cornerRadius, int shadowColor, int shadowRadius, int dx, int dy) {
        this.shape = shape;
        this.colors = colors;
        this.cornerRadius = cornerRadius;
        this.shadowRadius = shadowRadius;
        this.shadowDx = dx;
        this.shadowDy = dy;
        this.shadowPaint = new Paint();
        // The shadow paint's own color is transparent, so its pass adds the shadow from
        // setShadowLayer rather than a solid shape.
        this.shadowPaint.setColor(Color.TRANSPARENT);
        this.shadowPaint.setAntiAlias(true);
        // Shadow layers on shapes need software rendering under hardware acceleration, which is
        // why attach sets a software layer type.
        this.shadowPaint.setShadowLayer((float) shadowRadius, (float) dx, (float) dy, shadowColor);
        this.shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        this.fillPaint = new Paint();
        this.fillPaint.setAntiAlias(true);
    }

    @Override // android.graphics.drawable.Drawable
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // The rectangle shrinks by the shadow radius and shifts against the offset, leaving room
        // for the shadow inside the view. For example, bounds (0,0,200,100) with radius 10, dx 0
        // and dy 4 give (10,6,190,86).
        this.bounds = new RectF(
                (float) (left + this.shadowRadius - this.shadowDx),
                (float) (top + this.shadowRadius - this.shadowDy),
                (float) (right - this.shadowRadius - this.shadowDx),
                (float) (bottom - this.shadowRadius - this.shadowDy));
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(@NonNull Canvas canvas) {
        if (this.colors != null) {
            if (this.colors.length == 1) {
                // A single color is painted flat. No shader is set on this path.
                this.fillPaint.setColor(this.colors[0]);
            } else {
                // The start and end y are equal, so the gradient runs left to right across the
                // shape. With null positions, the colors are spaced evenly, and a new shader is
                // created on every draw.
                Shader shader = new LinearGradient(this.bounds.left, this.bounds.height() / 2.0f, this.bounds.right, this.bounds.height() / 2.0f, this.colors, null, Shader.TileMode.CLAMP);
                this.fillPaint.setShader(shader);
            }
        }
        // The shadow pass comes first so the fill is painted over it with identical geometry.
        if (this.shape == 1) {
            canvas.drawRoundRect(this.bounds, (float) this.cornerRadius, (float) this.cornerRadius, this.shadowPaint);
            canvas.drawRoundRect(this.bounds, (float) this.cornerRadius, (float) this.cornerRadius, this.fillPaint);
        } else {
            // The radius is half the shorter side. A 180×80 rectangle gives a circle of radius 40,
            // centered in the rectangle.
            canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), Math.min(this.bounds.width(), this.bounds.height()) / 2.0f, this.shadowPaint);
            canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), Math.min(this.bounds.width(), this.bounds.height()) / 2.0f, this.fillPaint);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        // Returns a fixed constant whatever the alpha or colors.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
        // Alpha and the color filter below apply only to the shadow paint. The fill paint keeps
        // its own values.
        this.shadowPaint.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter cf) {
        this.shadowPaint.setColorFilter(cf);
    }

    public static void attach(View view, int fillColor, int cornerRadius, int shadowColor, int shadowRadius, int dx, int dy) {
        ColorHolder colorHolder = new ColorHolder();
        colorHolder.colors[0] = fillColor;
        ShadowDrawable shadowDrawable = new ShadowDrawable(1, colorHolder.colors, cornerRadius, shadowColor, shadowRadius, dx, dy);
        // A software layer type lets the shadow layer render on this view.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The drawable replaces any existing background of the view.
        ViewCompat.setBackground(view, shadowDrawable);
    }
}
