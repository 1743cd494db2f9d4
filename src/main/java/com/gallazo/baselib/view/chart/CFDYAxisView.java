/*
 * Surface view that paints a chart's y-axis price labels. updateYValue receives label positions,
 * texts and a column width and compares them with its stored copies; only on a change does it
 * store them and call surfaceInvalidate. onSurfaceDraw fills the background, then drawYLine paints
 * each label. All labels share one x position derived from the view width, the label width and
 * mYTextRightMargin.
 */
package com.gallazo.baselib.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.gallazo.app.R;

import java.util.ArrayList;
import java.util.List;

public class CFDYAxisView extends MySurfaceView {

    /**
     * Text paint for every label. init sets its colour; setTextSize sets its size.
     */
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int drawMessageWhat = 1;
    private int mWidth = 0;
    /**
     * Gap in pixels between the label column and the right edge.
     */
    public int mYTextRightMargin = 10;

    private void init() {
        mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.chart_text));
    }

    public CFDYAxisView(Context context) {
        super(context);
        init();
    }

    public CFDYAxisView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public int getMarginRight() {
        return mYTextRightMargin;
    }

    public Paint getmTextPaint() {
        return mTextPaint;
    }

    private final List<Float> mValueYPosition = new ArrayList<>();
    private final List<Float> valueSurfaceYPosition = new ArrayList<>();
    private final List<String> mValueText = new ArrayList<>();
    private final List<String> valueSurfaceText = new ArrayList<>();
    private float mMeasureYValueWidth = 0; //y轴文字宽度，未设置时取第一个文字的宽度


    /**
     * Iterates over the valueSurface copies refilled at the start of each draw, not over the lists
     * that updateYValue clears and refills. A position without matching text, a null position or
     * an empty text is skipped.
     */
    private void drawYLine(Canvas mCanvas) {
        if (mValueYPosition == null) return;
        valueSurfaceYPosition.clear();
        valueSurfaceYPosition.addAll(mValueYPosition);
        valueSurfaceText.clear();
        valueSurfaceText.addAll(mValueText);

        float startXPosition = 0f;

        for (int i = 0; i < valueSurfaceYPosition.size(); i++) {
            Float y = valueSurfaceYPosition.get(i);
            if (i >= valueSurfaceText.size()) continue;
            String valueStr = valueSurfaceText.get(i);
            if (y == null || TextUtils.isEmpty(valueStr)) continue;
            // A width of 0 or less is replaced by the first drawn label's measured width. That
            // width is kept until updateYValue stores another.
            if (mMeasureYValueWidth <= 0) {
                mMeasureYValueWidth = mTextPaint.measureText(valueStr);
            }
            // One x is used for every label in a draw. For example, width 120, label width 50 and
            // margin 10 give x=60, so labels start at the same left edge instead of each being
            // right-aligned.
            if (startXPosition <= 0) {
                startXPosition = mWidth - mMeasureYValueWidth - mYTextRightMargin;
            }
            mCanvas.drawText(valueStr, startXPosition, y, mTextPaint);
        }
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the width is kept; it feeds the label x position.
        mWidth = w;
    }

    public void setTextSize(float textSize) {
        mTextPaint.setTextSize(textSize);
    }

    private int canvasColor = 0;

    @Override
    public void sendException(String methodName, Exception e) {
    }

    @Override
    public void onSurfaceDraw(Canvas canvas) {
        // The background colour is resolved on the first draw and reused afterwards.
        if (canvasColor == 0){
            canvasColor = getResources().getColor(R.color.chart_white);
        }
        canvas.drawColor(canvasColor);
        drawYLine(canvas);
    }


    public void updateYValue(List<Float> mValueYPosition, List<String> mValueText, float mMeasureYValueWidth) {
        boolean poistionChanged = false;
        // Any empty list counts as a change, including the draw-side copies, which only a draw
        // fills. So every call before the first draw stores its data. Differing list sizes also
        // count as a change.
        if (this.mValueYPosition.size() == 0 ||
                valueSurfaceYPosition.size() == 0 ||
                this.mValueText.size() == 0 ||
                valueSurfaceText.size() == 0 ||
                this.mValueYPosition.size() != mValueYPosition.size() ||
                this.mValueText.size() != mValueText.size()) {
            poistionChanged = true;
        } else {
            // When sizes match, entries are compared by value. New entries with a null position or
            // empty text are skipped, and the first difference ends the loop.
            for (int i = 0; i < mValueYPosition.size(); i++) {
                Float y = mValueYPosition.get(i);
                if (i >= mValueText.size()) continue;
                String valueStr = mValueText.get(i);
                if (y == null || TextUtils.isEmpty(valueStr)) continue;
                if (!y.equals(this.mValueYPosition.get(i)) || !valueStr.equals(this.mValueText.get(i))) {
                    poistionChanged = true;
                    break;
                }
            }
        }

        // A call whose only difference is the width is ignored, because the width is stored only
        // alongside changed positions or texts. The incoming lists are copied into the view's own
        // lists; the lists passed in are not kept.
        if (poistionChanged) {
            this.mValueYPosition.clear();
            this.mValueText.clear();
            this.mValueYPosition.addAll(mValueYPosition);
            this.mValueText.addAll(mValueText);
            this.mMeasureYValueWidth = mMeasureYValueWidth;

            surfaceInvalidate();
        }
    }


}
