/*
 * Draws moving diagonal strokes as a placeholder while chart data loads. onSizeChanged derives the
 * stroke spacing spaceX and spaceY from the view size and the line counts, and starts the
 * animation if the view is visible. On each animator step, the step value becomes an offset of up
 * to one spacing, getLinePoints rebuilds the 49 segments in linePoints with that offset, and
 * onDraw paints the background and the segments. setWidthScaleHeight changes the line counts,
 * spacing and stroke width; mScaleValue chooses which pair of edges the strokes are laid out from.
 * startAnimation does nothing until the view has a size, because it returns while either spacing
 * is zero.
 */
package com.gallazo.baselib.view.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.gallazo.app.R;

/**
 * Loading后等待数据显示的动画图
 */
public class CFDChartLoadingView extends View {
    /**
     * Stroke paint for the diagonals. The two-argument constructor sets it up with width 4, round
     * caps and antialiasing, and the one-argument constructor delegates to it.
     */
    private Paint paint;

    private ValueAnimator valueAnimator;
    /**
     * Width-to-height ratio set by setWidthScaleHeight. At 1 or more, getLinePoints switches
     * branches by the y spacing; below 1, by the x spacing.
     */
    private float mScaleValue = 1.0f;
    /**
     * Number of stroke intervals. linePoints holds one more segment than this, so 49 segments for
     * the value 48.
     */
    public final int totalLineCount = 48;
    private int currentWidth;
    private int currentHeight;

    public CFDChartLoadingView(Context context) {
        this(context, null);
    }

    /**
     * x轴线条数量
     */
    private int lineWidthCount = totalLineCount;
    /**
     * y轴k线数量
     */
    private int lineHeightCount = totalLineCount;
    /**
     * Distance between strokes along each axis: the size divided by half the line count. For
     * example, a 480x240 view with 48 lines on each axis gets 20 and 10 px. Both stay zero until
     * the view has a positive size.
     */
    private float spaceX;
    private float spaceY;
    // 每条线4个值，共 totalLineCount + 1 条线
    private final float[] linePoints = new float[(totalLineCount + 1) * 4];

    public CFDChartLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setStrokeWidth(4);
        // Background colour painted under the strokes in onDraw. The field itself is declared
        // further down.
        canvasBgColorId = R.color.chart_white;
        paint.setColor(getContext().getResources().getColor(R.color.color_F8F8F9));
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 动画过程变换两个位置的xy横纵坐标值
     */
    private float spaceXOffset;
    private float spaceYOffset;

    /**
     * 存储4个坐标的点:(lineStartX,lineStartY,lineEndX,lineEndY)
     */
    private int index = 0;
    /**
     * Index of the last segment that took the first branch of getLinePoints. Segments after the
     * switch take their start positions relative to it. spaceIndexY is also advanced in the middle
     * branch.
     */
    private int spaceIndexX = 0;
    private int spaceIndexY = 0;
    /**
     * One thirtieth of the spacing, which is the offset gained per animator value. Thirty steps
     * therefore move the strokes by exactly one spacing.
     */
    private float spaceItemX;
    private float spaceItemY;

    /**
     * Fills linePoints with one segment per i from 0 to totalLineCount, 4 floats each in drawLines
     * order. Example with a 480x240 view, 48 lines, offsets 0 and scale 1: i=10 gives
     * (200,0)-(0,100); i=24 gives (480,0)-(0,240), spanning the whole box; i=25 passes both edges
     * and gives (20,240)-(480,10); i=48 collapses to the point (480,240).
     */
    private void getLinePoints() {
        index = 0;
        spaceIndexX = 0;
        spaceIndexY = 0;
        for (int i = 0; i <= totalLineCount; i++) {
            if (index >= linePoints.length) {
                break;
            }
            // At scale 1 or more, strokes run from the top edge to the left edge until spaceY*i
            // passes the height. After that they run from the bottom edge to the right edge, or to
            // the top edge while spaceX*i still fits the width.
            if (mScaleValue >= 1) { //倾向于方形的，看y轴的条数
                if (spaceY * i <= currentHeight) { //往x轴   (0,0)  ---> (0,height), (width, y)
                    linePoints[index] = spaceX * i + spaceXOffset;
                    linePoints[++index] = 0;
                    linePoints[++index] = 0;
                    linePoints[++index] = spaceY * i + spaceYOffset;
                    spaceIndexY = i;
                    spaceIndexX = i;
                } else {
                    if (spaceX * i > currentWidth) {//x轴到了尽头，y轴往右侧移动  (0, 0)  -->  (0, height), (width, y)
                        linePoints[index] = (spaceX * (i - spaceIndexX)) + spaceXOffset;
                        linePoints[++index] = currentHeight;
                        linePoints[++index] = currentWidth;
                        linePoints[++index] = (spaceY * (i - spaceIndexY)) + spaceYOffset;
                    } else { //x轴自己往右侧移动
                        linePoints[index] = (spaceX * (i - spaceIndexX) + spaceXOffset);
                        linePoints[++index] = currentHeight;
                        linePoints[++index] = spaceX * i + spaceXOffset;
                        linePoints[++index] = 0;
                        spaceIndexY = i;
                    }
                }
            } else {
                // Below scale 1 the layout is mirrored. Strokes run top-to-left while spaceX*i
                // fits the width. After that they run from the right edge to the bottom edge, or
                // to the left edge while spaceY*i still fits the height.
                if (spaceX * i <= currentWidth) { //y轴往右侧移动  (0, 0)  -->  (0, height), (width, y)
                    linePoints[index] = spaceX * i + spaceXOffset;
                    linePoints[++index] = 0;
                    linePoints[++index] = 0;
                    linePoints[++index] = spaceY * i + spaceYOffset;
                    spaceIndexY = i;
                    spaceIndexX = i;
                } else {
                    if (spaceY * i > currentHeight) {//y轴到尽头，x轴往上移动 (width, height)-> (0,0)
                        linePoints[index] = currentWidth;
                        linePoints[++index] = (spaceY * (i - spaceIndexY)) + spaceYOffset;
                        linePoints[++index] = (spaceX * (i - spaceIndexX)) + spaceXOffset;
                        linePoints[++index] = currentHeight;
                    } else { // x轴还没到尽头，x轴自己往上移动
                        linePoints[index] = currentWidth;
                        linePoints[++index] = (spaceY * (i - spaceIndexY)) + spaceYOffset;
                        linePoints[++index] = 0;
                        linePoints[++index] = spaceY * i + spaceYOffset;
                        spaceIndexX = i;
                    }
                }
            }
            // Steps past the fourth value so the next segment starts at the next multiple of 4.
            index++;
        }
    }

    private int lastAnimationCount = -1;

    public void startAnimation() {
        // A zero spacing means the view has no size yet; onSizeChanged calls this again once it
        // does. An animator that is already running is kept rather than replaced.
        if (spaceX == 0 || spaceY == 0) return;
        if (valueAnimator != null && valueAnimator.isRunning()) return;
        // Each start builds a new animator that runs values 0..30 linearly over 1000 ms and
        // repeats forever. The strokes therefore drift by one spacing each second, then restart
        // from offset 0.
        valueAnimator = ValueAnimator.ofInt(0, 30);
        valueAnimator.setInterpolator(new LinearInterpolator());

        spaceItemX = spaceX / (30f * 1f);
        spaceItemY = spaceY / (30f * 1f);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int animatedValue = (int)animation.getAnimatedValue();
                // Several frames can carry the same int value; skipping them avoids rebuilding
                // identical points and redrawing.
                if (animatedValue == lastAnimationCount) return;
                lastAnimationCount = animatedValue;
                spaceItemX = spaceX / (30f * 1f);
                spaceItemY = spaceY / (30f * 1f);
                spaceXOffset = (spaceItemX * animatedValue);
                spaceYOffset = (spaceItemY * animatedValue);
                // Keeps each offset within one spacing; the value 30 gives exactly spaceX and
                // spaceY.
                if (spaceXOffset > spaceX){
                    spaceXOffset = spaceX;
                }
                if (spaceYOffset > spaceY){
                    spaceYOffset = spaceY;
                }
                getLinePoints();
                invalidate();
            }
        });
        valueAnimator.setDuration(1000);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.start();
    }

    public void stopAnimation() {
        if (valueAnimator != null && valueAnimator.isRunning()) {
            // Cancelling leaves the animator object in place. A later startAnimation sees that it
            // is not running and builds a fresh one with its own listener.
            valueAnimator.cancel();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (valueAnimator != null && valueAnimator.isRunning()) {
            // Removing the listener stops any further update from calling getLinePoints or
            // invalidate on the detached view.
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.cancel();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (linePoints.length == 0) return;
        canvas.drawColor(getContext().getResources().getColor(canvasBgColorId));
        canvas.drawLines(linePoints, paint);
    }
    private int canvasBgColorId;

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        currentWidth = w;
        currentHeight = h;
        // Spacing is recomputed only for a positive size, so a zero size keeps the previous
        // spacing.
        if (currentWidth > 0 && currentHeight > 0) {
            spaceX = currentWidth / ((float)lineWidthCount / 2f);
            spaceY = currentHeight / ((float)lineHeightCount / 2f);
        }
        // The animation starts here only while the view is visible; otherwise the caller must
        // start it.
        if (getVisibility() == View.VISIBLE) {
            startAnimation();
        }
    }

    public void pauseAnimation() {
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.pause();

        }
    }

    public void resumeAnimation() {
        if (valueAnimator != null && valueAnimator.isPaused()) {
            valueAnimator.resume();
        }
    }

    /**
     * Sets the line counts and spacing only. spaceItemX/Y are recomputed from the spacing on each
     * animation step, so a running animation follows the new spacing.
     */
    public void setWidthScaleHeight(float scale, float lineSpaceStrokeWidth) {
        mScaleValue = scale;
        // A stroke width of zero or less keeps the current one.
        if (paint != null && lineSpaceStrokeWidth > 0) {
            paint.setStrokeWidth(lineSpaceStrokeWidth);
        }
        // Scale 2 keeps 48 x lines and sets (int)(48/2)=24 y lines, which doubles spaceY. Scale
        // 0.5 keeps 48 y lines and sets 24 x lines. A scale of 0 or less leaves both counts
        // unchanged, but getLinePoints still takes its below-1 branch.
        if (scale >= 1) {  //倾向于方形
            lineWidthCount = totalLineCount;
            lineHeightCount = (int)(totalLineCount / scale);
        } else { //倾向于窄长
            if (scale > 0) {
                lineHeightCount = totalLineCount;
                lineWidthCount = (int)(totalLineCount * scale);
            }
        }
        if (currentWidth > 0 && currentHeight > 0) {
            spaceX = currentWidth / ((float)lineWidthCount / 2f);
            spaceY = currentHeight / ((float)lineHeightCount / 2f);
        }
    }
}
