package com.gallazo.app.home.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.ImaScreenUtils;

import java.util.ArrayList;

/**
 * The type Kline y axis view.
 */
public class CFDYAxisViewResult extends View {
    /**
     * The Text paint.
     */
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 之前的布局宽度
     */
    public int viewWidth = 0;
    /**
     * The Background color.
     */
    public int backgroundColor = 0;
    /**
     * The V text width.
     */
    public float textWidth = 0;
    /**
     * The Value list.
     */
    public final ArrayList<Float> values = new ArrayList<Float>();
    /**
     * The Cached values.
     */
    public final ArrayList<Float> cachedValues = new ArrayList<Float>();
    /**
     * The Y text list.
     */
    public final ArrayList<String> labels = new ArrayList<String>();
    /**
     * The Cached labels.
     */
    public final ArrayList<String> cachedLabels = new ArrayList<String>();
    /**
     * The Margin right.
     */
    public int marginRight;


    /**
     * Instantiates a new Kline y axis view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public CFDYAxisViewResult(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.chart_axis_text));
    }

    /**
     * Gets margin right.
     *
     * @return the margin right
     */
    public int getMarginRight() {
        // 0 means unset and gets the 8dp default, so a margin of zero cannot be kept.
        if (0 == marginRight) {
            marginRight = ImaScreenUtils.dip2px(getContext(), 8);
        }
        return marginRight;
    }

    /**
     * Gets text paint.
     *
     * @return the text paint
     */
    public Paint getmTextPaint() {
        return textPaint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 0 means unset and the resource colour is used instead, so 0 cannot be kept as a colour.
        if (0 == backgroundColor) {
            backgroundColor = getResources().getColor(R.color.card_background);
        }
        canvas.drawColor(backgroundColor);
        if (this.values != null) {
            // Drawing iterates over copies of values and labels, not the live lists.
            this.cachedValues.clear();
            this.cachedValues.addAll(this.values);
            this.cachedLabels.clear();
            this.cachedLabels.addAll(this.labels);
            float textX = 0f;
            textWidth = 0;
            for (int i = 0; i < cachedValues.size(); i++) {
                Float value = cachedValues.get(i);
                // Values with no matching label index are skipped.
                if (i < this.cachedLabels.size()) {
                    String l = this.cachedLabels.get(i);
                    // Only pairs with a non-null value and a non-empty label are drawn.
                    if (value != null && !TextUtils.isEmpty(l)) {
                        if (0 == marginRight) {
                            marginRight = ImaScreenUtils.dip2px(getContext(), 8);
                        }
                        // Width is measured on each draw, from the first drawn label, and reused
                        // for the rest of that draw; later labels are not re-measured.
                        if (textWidth <= 0) {
                            textWidth = textPaint.measureText(l);
                        }
                        // All labels share the x of the first one. For example, width 300, text 40
                        // and margin 24 give x = 236.
                        if (textX <= 0) {
                            textX = viewWidth - textWidth - marginRight;
                        }
                        // The value is used directly as the text baseline y in pixels.
                        canvas.drawText(l, textX, value.floatValue(), textPaint);
                    }
                }
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Kept for onDraw. It stays 0 until the first layout.
        viewWidth = w;
    }

    /**
     * Sets text size.
     *
     * @param size the size
     */
    public void setTextSize(float size) {
        textPaint.setTextSize(size);
    }

}
