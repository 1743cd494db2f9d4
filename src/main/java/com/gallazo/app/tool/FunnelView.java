/*
 * Draws a funnel of 142 stacked trapezoid rows that narrow from the full view width at the top.
 * Rows 52 and 114 are always white. The rest are grey above a fill line and a level colour below
 * it. setPercent chooses the level colour and maps the percentage onto fillRatio, then asks for a
 * redraw, and onDraw turns fillRatio into the number of coloured rows counted from the bottom.
 */
package com.gallazo.app.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class FunnelView extends View {
    private Path path;
    private Paint paint;
    /**
     * Fraction of rows coloured from the bottom; 0 until setPercent is called, capped at
     * maxFillRatio.
     */
    private float fillRatio = 0;

    private float maxFillRatio = 1f;
    private int firstHighlightRow;
    private int secondHighlightRow;

    private float tailFactor = 0.031f;
    private float scaleDivisor = 12f;

    private int levelColor = 0xff0dc372;

    public FunnelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xff0dc372);
        paint.setStyle(Paint.Style.FILL);

        firstHighlightRow = 52;
        secondHighlightRow = 114;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float baseWidth = viewWidth;
        // Each of the 142 rows gets an equal share of the height, e.g. a 710 px tall view gives 5
        // px rows.
        float rowHeight = viewHeight / 142f;
        int funnelRows = 142;

        float currentWidth = baseWidth;
        for (int i = 0; i < funnelRows; i++) {
            float top = i * rowHeight;
            float bottom = top + rowHeight;
            float widthReductionFactor;
            // The shrink per row grows in steps: 0.999 for rows 0-10, then 0.995 up to row 15,
            // 0.990 up to row 20, and 0.976 for the rest, so the top stays nearly straight and the
            // lower part tapers faster.
            if (i <= 10) {
                widthReductionFactor = 0.999f;
            } else if (i > 10 && i <= 15) {
                widthReductionFactor = 0.995f;
            } else if (i > 15 && i <= 20) {
                widthReductionFactor = 0.990f;
            } else {
                widthReductionFactor = 0.976f;
            }
            float nextWidth = currentWidth * widthReductionFactor;

            float currentLeftX = (viewWidth - currentWidth) / 2;
            float currentRightX = currentLeftX + currentWidth;

            float nextLeftX = (viewWidth - nextWidth) / 2;
            float nextRightX = nextLeftX + nextWidth;

            // The one Path and Paint are reused for all rows, so they are reset or recoloured on
            // every pass.
            path.reset();
            if (i == firstHighlightRow || i == secondHighlightRow) {
                paint.setColor(Color.WHITE);
            } else {
                // 根据 fillRatio 动态决定颜色
                if (i < (int) ((1 - fillRatio) * funnelRows)) {
                    paint.setColor(0xffeaecf5);
                } else {
                    paint.setColor(levelColor);
                }
            }

            // The top edge starts one pixel higher, so each trapezoid overlaps the row above
            // instead of leaving a gap.
            path.moveTo(currentLeftX, top - 1);
            path.lineTo(currentRightX, top - 1);
            path.lineTo(nextRightX, bottom);

            path.lineTo(nextLeftX, bottom);
            path.close();
            canvas.drawPath(path, paint);

            // The bottom width of this row becomes the top width of the next, so the rows join
            // into one continuous outline.
            currentWidth = nextWidth;
        }
    }

    public void setPercent(float percent) {
        // 动态调整颜色
        if (percent >= 1f) {
            levelColor = 0xff0dc372;
        } else if (percent >= 0.8f) {
            levelColor = 0xffff8b38;
        } else if (percent < 0.8f) {
            levelColor = 0xffeb3543;
        }

        // 填充比例
        if (percent < 1) {
            // Below 1 the curve is p*(1 - 0.37p), e.g. 0.5 gives 0.4075, so 58 of the 142 rows are
            // coloured.
            fillRatio = percent * (1 - (3.7f * percent) / 10);
        } else {
            // From 1 upward the ratio rises slowly: p=1 gives about 0.632, near the 0.627 reached
            // just below 1, and p=12 gives exactly 1.0.
            fillRatio = 0.63f + 0.37f * (percent / scaleDivisor) - (tailFactor * (1 - (percent / scaleDivisor)));
        }

        // Only the upper bound is clamped; a negative percent gives a negative ratio, which leaves
        // every non-white row grey.
        if (fillRatio > maxFillRatio) {
            fillRatio = maxFillRatio;
        }

        // postInvalidate can be called from any thread; the redraw runs on the UI thread.
        postInvalidate();
    }

}
