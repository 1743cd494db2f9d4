/*
 * Draws one candle-shaped mark in one of three styles chosen by chartType: "2" is a filled body
 * with a thin wick rectangle, "4" is a body with wick lines, and "3" is a left tick, a vertical
 * bar and a right tick. The public draw methods store the geometry in shared fields. They then
 * either place the rectangles at once, start valueAnimator to move the candle's level along
 * linePath, or start valueXMoveToRightAnima to slide it in from the left while following that
 * path. Both animators reshape the same RectF fields, report the tracked point to the
 * AnimalListener and invalidate. onDraw then paints whatever the rectangles hold.
 */
package com.gallazo.baselib.view.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class CFDKChartLastCandleView extends View {
    /**
     * These paints keep the default fill style with stroke width 2; which of the first two is used
     * depends on whether the body's top lies above its bottom on screen.
     */
    private Paint mRedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mGreenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stroke style, so in style "4" bodies drawn with this paint are outlines while mRedPaint
     * bodies stay filled.
     */
    private Paint mHAGreenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Body rectangle, set as (fromX, fromY, toX, toY); while animating its top can exceed its
     * bottom, so later code compares both edges instead of assuming top < bottom.
     */
    private RectF mCandleRect;
    /**
     * Right tick, used only in style "3"; its vertical centre is the animated level and its
     * half-height is halfRectSpaceX.
     */
    private RectF mCandleRightRect;
    /**
     * Wick or vertical bar: mCandleLineWidth wide for styles "2" and "4", 2 * halfRectSpaceX wide
     * for style "3"; set directly it spans cenHighY..cenLowY, while animating it grows to cover
     * the body.
     */
    private RectF mCandleTopRect;
    /**
     * Gates onDraw; every draw method sets it and reset clears it, while the rectangles stay
     * allocated.
     */
    private boolean isHasCandleData = false;
    private float mCandleLineWidth = 2;
    private ValueAnimator valueAnimator;
    /**
     * Duration of valueAnimator only; the slide animator sets its own 300 ms.
     */
    private static int animDuration = 300;
    private float animPercent;
    /**
     * Reusable getPosTan outputs as {x, y}, of which only index 1 is read here; currentPosition
     * follows linePath and currentHaPosition follows haRealPath.
     */
    public float[] currentPosition = new float[2];
    public float[] currentHaPosition = new float[2];


    private String chartType;
    /**
     * Geometry from the latest draw call; the animators read these fields on every frame, so a new
     * draw call changes the target of a running animation.
     */
    private float fromX, fromY, toX, toY, cenHighY, cenLowY, cenX, rFromX, rToX, rFromY, rToY, halfRectSpaceX;
    private PathMeasure linePathMeasure;
    private PathMeasure haRealPathMeasure;
    /**
     * Values from the previous call, compared with exact float equality to decide which parts of
     * the rectangles a non-animated update rewrites; in style "3" lastToY holds rToY.
     */
    private float lastFromX;
    private float lastToY;
    /**
     * Last slide fraction actually handled, or -1 when no frame of the current run has been
     * handled yet.
     */
    private float lastXMoveAnimaValue = -1;
    /**
     * Horizontal distance the slide covers; the candle starts this far left of its final place.
     */
    private float animaMoveLength;
    private ValueAnimator valueXMoveToRightAnima;
    /**
     * True when the latest linePath was null, empty or of zero length; the animators then use a
     * fixed level instead of sampling the path.
     */
    private boolean isEmptyPath;
    private AnimalListener candleAnimaListener;

    public CFDKChartLastCandleView(Context context) {
        this(context, null);
    }

    public CFDKChartLastCandleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CFDKChartLastCandleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Both PathMeasures start on a zero-length path, so getLength and getPosTan can be called
     * before any draw method supplies a real path.
     */
    private void init() {
        initChartAnimPaint();
        initChartAnimal();
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(0, 0);
        linePathMeasure = new PathMeasure(path, false);
        haRealPathMeasure = new PathMeasure(path, false);
    }


    private void initChartAnimPaint() {
        mRedPaint.setColor(Color.parseColor("#DF3536"));
        mRedPaint.setStrokeWidth(2);
        mGreenPaint.setColor(Color.parseColor("#35DF7E"));
        mGreenPaint.setStrokeWidth(2);


        mHAGreenPaint.setColor(Color.parseColor("#35DF7E"));
        mHAGreenPaint.setStyle(Paint.Style.STROKE);
        mHAGreenPaint.setStrokeWidth(2);
    }


    /**
     * Builds two animators over 0..1: valueAnimator moves the candle's level along linePath at a
     * fixed x, and valueXMoveToRightAnima does the same while sliding the candle rightward.
     */
    private void initChartAnimal() {
        valueAnimator = ValueAnimator.ofFloat(0, 1).setDuration(animDuration);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animPercent = (float) valueAnimator.getAnimatedValue();
                if (!isEmptyPath) {
                    // Samples the path at the same fraction of its length, for example fraction
                    // 0.25 on a 200 px path reads the point 50 px along it; that y becomes the
                    // body's moving edge.
                    linePathMeasure.getPosTan(animPercent * linePathMeasure.getLength(), currentPosition, null);
                    float animMovedY = currentPosition[1];
                    if ("2".equals(chartType) || "4".equals(chartType)) {
                        // When the rectangles already exist, a fraction of 0 leaves them
                        // unchanged, so the candle keeps its current look until the first real
                        // step; without rectangles they are created even at 0.
                        if (animPercent <= 0 && mCandleRect != null && mCandleTopRect != null) {

                        } else {
                            initCandleByAnima(false, 0, animMovedY);
                        }
                    } else if ("3".equals(chartType)) {
                        if (animPercent <= 0 && mCandleRect != null && mCandleTopRect != null && mCandleRightRect != null) {

                        } else {
                            initBarRectByAnima(false, 0, animMovedY);
                        }
                    }


                }
                // After each non-zero step the listener gets the tracked level: the body's bottom
                // for "2", which initCandleByAnima set to animMovedY, and the right tick's centre
                // for "3".
                if (animPercent > 0) {
                    if ("2".equals(chartType)) {
                        if (candleAnimaListener != null) {
                            candleAnimaListener.animalCandleChange(cenX, mCandleRect.bottom);
                        }
                    } else if ("3".equals(chartType)) {
                        if (candleAnimaListener != null) {
                            candleAnimaListener.animalCandleChange(cenX, mCandleRightRect.bottom - halfRectSpaceX);
                        }
                    } else if ("4".equals(chartType)) {
                        if (candleAnimaListener != null) {
                            if (!isEmptyPath) {
                                // Style "4" also samples haRealPath at the same fraction and
                                // stretches the wick to include that y, so the wick only grows
                                // during a run; that y is what the listener receives.
                                haRealPathMeasure.getPosTan(animPercent * haRealPathMeasure.getLength(), currentHaPosition, null);
                                if (mCandleTopRect.top > currentHaPosition[1]) {
                                    mCandleTopRect.set(mCandleTopRect.left, currentHaPosition[1], mCandleTopRect.right, mCandleTopRect.bottom);
                                }

                                if (mCandleTopRect.bottom < currentHaPosition[1]) {
                                    mCandleTopRect.set(mCandleTopRect.left, mCandleTopRect.top, mCandleTopRect.right, currentHaPosition[1]);
                                }
                                candleAnimaListener.animalCandleChange(cenX, currentHaPosition[1]);
                            } else {
                                candleAnimaListener.animalCandleChange(cenX, mCandleRect.bottom);
                            }

                        }

                    }
                }
                invalidate();
            }
        });
        valueXMoveToRightAnima = ValueAnimator.ofFloat(0, 1);
        valueXMoveToRightAnima.setDuration(300);
        valueXMoveToRightAnima.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                float value = (float) animation.getAnimatedValue();

                // A run that starts at 0 after an earlier one (last value 1, or a middle value
                // left by a cancel) clears the throttle, so its first frame is handled.
                if (value == 0 && value != lastXMoveAnimaValue) {
                    lastXMoveAnimaValue = -1;
                }

                // skip frames that moved less than 2% since the last handled one, except the final frame
                if (value != 1 && lastXMoveAnimaValue != -1 && value - lastXMoveAnimaValue < 0.02) {
                    return;
                }
                float animMovedY = 0;
                if (!isEmptyPath) {
                    linePathMeasure.getPosTan(value * linePathMeasure.getLength(), currentPosition, null);
                    animMovedY = currentPosition[1];
                }


                // Offset from the final x: with animaMoveLength 30, fraction 0 gives -30, 0.5
                // gives -15 and 1 gives 0, so the candle slides right into place.
                float moveLengthX = animaMoveLength * value - animaMoveLength;
                if ("2".equals(chartType) || "4".equals(chartType)) {

                    // Without a path the level stays at toY, so only the horizontal slide is
                    // visible.
                    if (isEmptyPath) {
                        animMovedY = toY;
                    }
                    // The first frame rebuilds the wick from fromY to the level, and later frames
                    // only widen it (see initCandleByAnima).
                    if (value == 0) {
                        initCandleByAnima(true, moveLengthX, animMovedY);
                    } else if (value > 0) {
                        initCandleByAnima(false, moveLengthX, animMovedY);
                    }

                    if ("4".equals(chartType)) {
                        if (candleAnimaListener != null) {
                            if (!isEmptyPath) {
                                haRealPathMeasure.getPosTan(value * haRealPathMeasure.getLength(), currentHaPosition, null);
                                if (mCandleTopRect.top > currentHaPosition[1]) {
                                    mCandleTopRect.set(mCandleTopRect.left, currentHaPosition[1], mCandleTopRect.right, mCandleTopRect.bottom);
                                }

                                if (mCandleTopRect.bottom < currentHaPosition[1]) {
                                    mCandleTopRect.set(mCandleTopRect.left, mCandleTopRect.top, mCandleTopRect.right, currentHaPosition[1]);
                                }
                                candleAnimaListener.animalCandleChange(cenX + moveLengthX, currentHaPosition[1]);
                            } else {
                                candleAnimaListener.animalCandleChange(cenX + moveLengthX, mCandleRect.bottom);
                            }

                        }
                    } else {
                        if (candleAnimaListener != null) {
                            candleAnimaListener.animalCandleChange(cenX + moveLengthX, mCandleRect.bottom);
                        }
                    }

                } else if ("3".equals(chartType)) {

                    // Without a path the level is rToY - halfRectSpaceX, which puts the right
                    // tick's bottom exactly at rToY.
                    if (isEmptyPath) {
                        animMovedY = rToY - halfRectSpaceX;
                    }
                    if (value == 0) {
                        initBarRectByAnima(true, moveLengthX, animMovedY);
                    } else if (value > 0) {
                        initBarRectByAnima(false, moveLengthX, animMovedY);
                    }

                    if (candleAnimaListener != null) {
                        candleAnimaListener.animalCandleChange(cenX + moveLengthX, mCandleRightRect.bottom - halfRectSpaceX);
                    }
                }
                // Recorded only for handled frames, so the 2% throttle measures from the last
                // frame actually drawn.
                lastXMoveAnimaValue = value;
                invalidate();
            }

        });
    }


    //单线
    public void drawCandle(boolean isNeedMove, boolean isClear, float fromX, float fromY, float toX, float toY, float cenHighY, float cenLowY, float cenX
            , float animaMoveLength, Path linePath) {

        // Style "2" entry point. isNeedMove with a positive animaMoveLength slides the candle in,
        // and isNeedMove otherwise places it at once. isClear grows it along linePath with
        // valueAnimator, or places it at once if the path is empty. Any other call rewrites only
        // the x or y parts that differ from the previous call. isClear first cancels any running
        // growth.
        if (isClear) {
            stopAnim();
        }

        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
        this.cenHighY = cenHighY;
        this.cenLowY = cenLowY;
        this.cenX = cenX;
        isHasCandleData = true;
        chartType = "2";
        if (isNeedMove) {
            lastFromX = fromX;
            this.lastToY = toY;
            this.animaMoveLength = animaMoveLength;
            if (animaMoveLength > 0) {
                // Cancelling restarts the slide from fraction 0 instead of letting an older run
                // continue with the new geometry.
                if (valueXMoveToRightAnima.isRunning()) {
                    valueXMoveToRightAnima.cancel();
                }
                if (linePath != null && !linePath.isEmpty()) {
                    linePathMeasure.setPath(linePath, false);
                    // A non-empty path can still measure 0, such as a line from a point to itself,
                    // so the length is checked as well.
                    isEmptyPath = linePathMeasure.getLength() == 0;
                } else {
                    isEmptyPath = true;
                }
                valueXMoveToRightAnima.start();
            } else {
                // Rectangles are allocated on first use and reused afterwards; the wick is
                // mCandleLineWidth wide around cenX, so cenX 50 gives 49..51.
                if (mCandleRect == null || mCandleTopRect == null) {
                    mCandleRect = new RectF();
                    mCandleTopRect = new RectF();
                }
                mCandleRect.set(fromX, fromY, toX, toY);
                mCandleTopRect.set(cenX - mCandleLineWidth / 2, cenHighY, cenX + mCandleLineWidth / 2, cenLowY);
                if (candleAnimaListener != null) {
                    candleAnimaListener.animalCandleChange(cenX, mCandleRect.bottom);
                }
                invalidate();

            }
        } else {
            // A slide in progress is cancelled so that it cannot overwrite the rectangles set
            // below.
            if (valueXMoveToRightAnima.isRunning()) {
                valueXMoveToRightAnima.cancel();
            }
            if (isClear) {
                if (linePath != null && !linePath.isEmpty()) {
                    linePathMeasure.setPath(linePath, false);
                    isEmptyPath = linePathMeasure.getLength() == 0;
                } else {
                    isEmptyPath = true;
                }
                // Recorded so that a following non-clear call with the same toY leaves the
                // animated result alone.
                lastToY = toY;
                if (isEmptyPath) {
                    if (mCandleRect == null || mCandleTopRect == null) {
                        mCandleRect = new RectF();
                        mCandleTopRect = new RectF();
                    }
                    mCandleRect.set(fromX, fromY, toX, toY);
                    mCandleTopRect.set(cenX - mCandleLineWidth / 2, cenHighY, cenX + mCandleLineWidth / 2, cenLowY);
                    if (candleAnimaListener != null) {
                        candleAnimaListener.animalCandleChange(cenX, mCandleRect.bottom);
                    }
                    invalidate();
                } else {
                    startAnim();
                }


            } else if (mCandleRect != null && mCandleTopRect != null) {
                // A changed x moves the body and wick sideways but keeps their current vertical
                // extents, including a partly animated one.
                if (lastFromX != fromX) {
                    lastFromX = fromX;
                    mCandleRect.set(fromX, mCandleRect.top, toX, mCandleRect.bottom);
                    mCandleTopRect.set(cenX - mCandleLineWidth / 2, mCandleTopRect.top, cenX + mCandleLineWidth / 2, mCandleTopRect.bottom);
                }
                // A changed toY cancels the growth animation and jumps straight to the new
                // vertical extents.
                if (lastToY != toY) {
                    if (valueAnimator != null && valueAnimator.isRunning()) {
                        valueAnimator.cancel();
                    }
                    lastToY = toY;
                    mCandleRect.set(mCandleRect.left, fromY, mCandleRect.right, toY);
                    mCandleTopRect.set(mCandleTopRect.left, cenHighY, mCandleTopRect.right, cenLowY);
                }
                if (candleAnimaListener != null) {
                    candleAnimaListener.animalCandleChange(cenX, mCandleRect.bottom);
                }

                invalidate();
            }
        }


    }

    //ha
    public void drawHACandle(boolean isNeedMove, boolean isClear, float fromX, float fromY, float toX, float toY, float haValue, float cenHighY, float cenLowY, float cenX
            , float animaMoveLength, Path linePath, Path haRealPath) {

        // Style "4" counterpart of drawCandle with the same branches; it also loads haRealPath for
        // the animated wick, and when not animating it reports haValue to the listener instead of
        // the body's bottom.
        if (isClear) {
            stopAnim();
        }

        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
        this.cenHighY = cenHighY;
        this.cenLowY = cenLowY;
        this.cenX = cenX;
        isHasCandleData = true;
        chartType = "4";
        if (isNeedMove) {
            lastFromX = fromX;
            this.lastToY = toY;
            this.animaMoveLength = animaMoveLength;
            if (animaMoveLength > 0) {
                if (valueXMoveToRightAnima.isRunning()) {
                    valueXMoveToRightAnima.cancel();
                }
                if (linePath != null && !linePath.isEmpty()) {
                    linePathMeasure.setPath(linePath, false);
                    // haRealPath is loaded only together with a non-empty linePath; otherwise the
                    // previous one stays but is not sampled, because isEmptyPath is true.
                    haRealPathMeasure.setPath(haRealPath, false);
                    isEmptyPath = linePathMeasure.getLength() == 0;
                } else {
                    isEmptyPath = true;
                }
                valueXMoveToRightAnima.start();
            } else {
                if (mCandleRect == null || mCandleTopRect == null) {
                    mCandleRect = new RectF();
                    mCandleTopRect = new RectF();
                }
                mCandleRect.set(fromX, fromY, toX, toY);
                mCandleTopRect.set(cenX - mCandleLineWidth / 2, cenHighY, cenX + mCandleLineWidth / 2, cenLowY);
                if (candleAnimaListener != null) {
                    candleAnimaListener.animalCandleChange(cenX, haValue);
                }
                invalidate();

            }
        } else {
            if (valueXMoveToRightAnima.isRunning()) {
                valueXMoveToRightAnima.cancel();
            }
            if (isClear) {
                if (linePath != null && !linePath.isEmpty()) {
                    linePathMeasure.setPath(linePath, false);
                    haRealPathMeasure.setPath(haRealPath, false);
                    isEmptyPath = linePathMeasure.getLength() == 0;
                } else {
                    isEmptyPath = true;
                }

                lastToY = toY;
                if (isEmptyPath) {
                    if (mCandleRect == null || mCandleTopRect == null) {
                        mCandleRect = new RectF();
                        mCandleTopRect = new RectF();
                    }
                    mCandleRect.set(fromX, fromY, toX, toY);
                    mCandleTopRect.set(cenX - mCandleLineWidth / 2, cenHighY, cenX + mCandleLineWidth / 2, cenLowY);
                    if (candleAnimaListener != null) {
                        candleAnimaListener.animalCandleChange(cenX, haValue);
                    }
                    invalidate();
                } else {
                    startAnim();
                }


            } else if (mCandleRect != null && mCandleTopRect != null) {
                if (lastFromX != fromX) {
                    lastFromX = fromX;
                    mCandleRect.set(fromX, mCandleRect.top, toX, mCandleRect.bottom);
                    mCandleTopRect.set(cenX - mCandleLineWidth / 2, mCandleTopRect.top, cenX + mCandleLineWidth / 2, mCandleTopRect.bottom);
                }
                if (lastToY != toY) {
                    if (valueAnimator != null && valueAnimator.isRunning()) {
                        valueAnimator.cancel();
                    }
                    lastToY = toY;
                    mCandleRect.set(mCandleRect.left, fromY, mCandleRect.right, toY);
                    mCandleTopRect.set(mCandleTopRect.left, cenHighY, mCandleTopRect.right, cenLowY);
                }
                if (candleAnimaListener != null) {
                    candleAnimaListener.animalCandleChange(cenX, haValue);
                }
                invalidate();
            }
        }


    }

    //bar
    public void drawBarsCandle(boolean isNeedMove, boolean isClear, float fromX, float fromY, float toX, float toY
            , float cenHighY, float cenLowY, float cenX, float rFromX, float rToX, float rFromY, float rToY
            , float halfRectSpaceX, float animaMoveLength, Path linePath) {

        // Style "3" counterpart: mCandleRect is the left tick, mCandleRightRect is the right tick
        // from rFromX..rToX and rFromY..rToY, and the bar is 2 * halfRectSpaceX wide. Change
        // detection uses rToY, so a new toY on its own does not rewrite any vertical extent.
        if (isClear) {
            stopAnim();
        }

        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
        this.cenHighY = cenHighY;
        this.cenLowY = cenLowY;
        this.cenX = cenX;
        this.rFromX = rFromX;
        this.rToX = rToX;
        this.rFromY = rFromY;
        this.rToY = rToY;
        this.halfRectSpaceX = halfRectSpaceX;
        chartType = "3";
        isHasCandleData = true;
        if (isNeedMove) {
            lastFromX = fromX;
            this.lastToY = rToY;
            this.animaMoveLength = animaMoveLength;
            if (animaMoveLength > 0) {
                if (valueXMoveToRightAnima.isRunning()) {
                    valueXMoveToRightAnima.cancel();
                }
                if (linePath != null && !linePath.isEmpty()) {
                    linePathMeasure.setPath(linePath, false);
                    isEmptyPath = linePathMeasure.getLength() == 0;
                } else {
                    isEmptyPath = true;
                }
                valueXMoveToRightAnima.start();
            } else {
                // All three rectangles are reallocated together if any one is missing.
                if (mCandleRect == null || mCandleTopRect == null || mCandleRightRect == null) {
                    mCandleRect = new RectF();
                    mCandleTopRect = new RectF();
                    mCandleRightRect = new RectF();
                }
                mCandleRect.set(fromX, fromY, toX, toY);
                mCandleTopRect.set(cenX - halfRectSpaceX, cenHighY, cenX + halfRectSpaceX, cenLowY);
                mCandleRightRect.set(rFromX, rFromY, rToX, rToY);
                if (candleAnimaListener != null) {
                    // The listener gets rToY - halfRectSpaceX here, the same level the animators
                    // treat as the right tick's centre.
                    candleAnimaListener.animalCandleChange(cenX, mCandleRightRect.bottom - halfRectSpaceX);
                }
                invalidate();
            }
        } else {
            if (valueXMoveToRightAnima.isRunning()) {
                valueXMoveToRightAnima.cancel();
            }
            if (isClear) {
                if (linePath != null && !linePath.isEmpty()) {
                    linePathMeasure.setPath(linePath, false);
                    isEmptyPath = linePathMeasure.getLength() == 0;
                } else {
                    isEmptyPath = true;
                }
                lastToY = rToY;
                if (isEmptyPath) {
                    if (mCandleRect == null || mCandleTopRect == null || mCandleRightRect == null) {
                        mCandleRect = new RectF();
                        mCandleTopRect = new RectF();
                        mCandleRightRect = new RectF();
                    }
                    mCandleRect.set(fromX, fromY, toX, toY);
                    mCandleTopRect.set(cenX - halfRectSpaceX, cenHighY, cenX + halfRectSpaceX, cenLowY);
                    mCandleRightRect.set(rFromX, rFromY, rToX, rToY);
                    if (candleAnimaListener != null) {
                        candleAnimaListener.animalCandleChange(cenX, mCandleRightRect.bottom - halfRectSpaceX);
                    }
                    invalidate();
                } else {
                    startAnim();

                }
            } else if (mCandleRect != null && mCandleTopRect != null && mCandleRightRect != null) {
                if (lastFromX != fromX) {
                    lastFromX = fromX;
                    mCandleRect.set(fromX, mCandleRect.top, toX, mCandleRect.bottom);
                    mCandleTopRect.set(cenX - halfRectSpaceX, mCandleTopRect.top, cenX + halfRectSpaceX, mCandleTopRect.bottom);
                    mCandleRightRect.set(rFromX, mCandleRightRect.top, rToX, mCandleRightRect.bottom);
                }
                if (lastToY != rToY) {
                    if (valueAnimator != null && valueAnimator.isRunning()) {
                        valueAnimator.cancel();
                    }
                    lastToY = rToY;
                    mCandleRect.set(mCandleRect.left, fromY, mCandleRect.right, toY);
                    mCandleTopRect.set(mCandleTopRect.left, cenHighY, mCandleTopRect.right, cenLowY);
                    mCandleRightRect.set(mCandleRightRect.left, rFromY, mCandleRightRect.right, rToY);
                }
                if (candleAnimaListener != null) {
                    candleAnimaListener.animalCandleChange(cenX, mCandleRightRect.bottom - halfRectSpaceX);
                }
                invalidate();
            }
        }


    }

    private void startAnim() {
        valueAnimator.start();
    }

    /**
     * Cancels only the growth animator; a running slide keeps going.
     */
    public void stopAnim() {
        valueAnimator.cancel();
    }


    /**
     * Sets the body to span fromY to the animated level, shifted by moveLengthX. On first
     * allocation or with isNeedMove the wick is reset to the same span. Otherwise the wick becomes
     * the union of the body and the previous wick, so it keeps the extreme points reached so far:
     * a body of 100..140 after a wick of 90..120 gives a wick of 90..140.
     */
    private void initCandleByAnima(boolean isNeedMove, float moveLengthX, float animMovedY) {
        if (mCandleRect == null || mCandleTopRect == null) {
            mCandleRect = new RectF(fromX + moveLengthX, fromY, toX + moveLengthX, animMovedY);
            mCandleTopRect = new RectF(cenX - mCandleLineWidth / 2 + moveLengthX, fromY, cenX + mCandleLineWidth / 2 + moveLengthX, animMovedY);
            return;
        }

        if (isNeedMove) {
            mCandleRect.set(fromX + moveLengthX, fromY, toX + moveLengthX, animMovedY);
            mCandleTopRect.set(cenX - mCandleLineWidth / 2 + moveLengthX, fromY, cenX + mCandleLineWidth / 2 + moveLengthX, animMovedY);
        } else {
            mCandleRect.set(fromX + moveLengthX, fromY, toX + moveLengthX, animMovedY);
            float topOffsetY;
            float bottomOffsetY;
            // The level can lie above fromY, which leaves the body inverted, so its real upper and
            // lower edges are picked before taking the union.
            if (mCandleRect.top > mCandleRect.bottom) {
                topOffsetY = Math.min(mCandleRect.bottom, mCandleTopRect.top);
                bottomOffsetY = Math.max(mCandleRect.top, mCandleTopRect.bottom);
            } else {
                topOffsetY = Math.min(mCandleRect.top, mCandleTopRect.top);
                bottomOffsetY = Math.max(mCandleRect.bottom, mCandleTopRect.bottom);
            }


            mCandleTopRect.set(cenX - mCandleLineWidth / 2 + moveLengthX, topOffsetY, cenX + mCandleLineWidth / 2 + moveLengthX, bottomOffsetY);
        }


    }

    /**
     * Centres the right tick on the animated level, so level 200 with halfRectSpaceX 3 gives
     * 197..203, and shifts all three rectangles by moveLengthX. On allocation or with isNeedMove
     * the left tick is reset to fromY..toY and the bar to the union of both ticks. Otherwise the
     * left tick keeps its vertical extent and the bar becomes the union of the right tick and the
     * previous bar, so it only grows.
     */
    private void initBarRectByAnima(boolean isNeedMove, float moveLengthX, float animMovedY) {
        if (mCandleRect == null || mCandleTopRect == null || mCandleRightRect == null) {
            mCandleRect = new RectF(fromX + moveLengthX, fromY, toX + moveLengthX, toY);
            mCandleRightRect = new RectF(rFromX + moveLengthX, animMovedY - halfRectSpaceX, rToX + moveLengthX, animMovedY + halfRectSpaceX);
            float topOffsetY = Math.min(mCandleRect.top, mCandleRightRect.top);
            float bottomOffsetY = Math.max(mCandleRect.bottom, mCandleRightRect.bottom);
            mCandleTopRect = new RectF(cenX - halfRectSpaceX + moveLengthX, topOffsetY, cenX + halfRectSpaceX + moveLengthX, bottomOffsetY);
            return;
        }
        if (isNeedMove) {
            mCandleRect.set(fromX + moveLengthX, fromY, toX + moveLengthX, toY);
            mCandleRightRect.set(rFromX + moveLengthX, animMovedY - halfRectSpaceX, rToX + moveLengthX, animMovedY + halfRectSpaceX);
            float topOffsetY = Math.min(mCandleRect.top, mCandleRightRect.top);
            float bottomOffsetY = Math.max(mCandleRect.bottom, mCandleRightRect.bottom);
            mCandleTopRect.set(cenX - halfRectSpaceX + moveLengthX, topOffsetY, cenX + halfRectSpaceX + moveLengthX, bottomOffsetY);
        } else {
            mCandleRect.set(fromX + moveLengthX, mCandleRect.top, toX + moveLengthX, mCandleRect.bottom);
            mCandleRightRect.set(rFromX + moveLengthX, animMovedY - halfRectSpaceX, rToX + moveLengthX, animMovedY + halfRectSpaceX);
            float topOffsetY = Math.min(mCandleRightRect.top, mCandleTopRect.top);
            float bottomOffsetY = Math.max(mCandleRightRect.bottom, mCandleTopRect.bottom);
            mCandleTopRect.set(cenX - halfRectSpaceX + moveLengthX, topOffsetY, cenX + halfRectSpaceX + moveLengthX, bottomOffsetY);
        }


    }


    /**
     * Draws nothing until data is present and the body and wick exist; style "3" also needs the
     * right tick.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isHasCandleData && mCandleRect != null && mCandleTopRect != null) {
            if ("2".equals(chartType)) {
                // A flat body gets 2 px of height by adding 2 to its top: 100..100 becomes top
                // 102, bottom 100, which also selects mGreenPaint. The change persists in
                // mCandleRect.
                if (mCandleRect.top == mCandleRect.bottom) {
                    mCandleRect.set(mCandleRect.left, mCandleRect.top + 2, mCandleRect.right, mCandleRect.bottom);
                }
                // A body whose top has the smaller y uses mRedPaint.
                Paint paint = mCandleRect.top < mCandleRect.bottom ? mRedPaint : mGreenPaint;



                canvas.drawRect(mCandleRect, paint);
                canvas.drawRect(mCandleTopRect, paint);
            } else if ("4".equals(chartType)) {
                if (mCandleRect.top == mCandleRect.bottom) {
                    mCandleRect.set(mCandleRect.left, mCandleRect.top + 2, mCandleRect.right, mCandleRect.bottom);
                }
                Paint paint = mCandleRect.top < mCandleRect.bottom ? mRedPaint : mHAGreenPaint;

                canvas.drawRect(mCandleRect, paint);
                if (cenHighY != cenLowY) {
                    if (mCandleRect.top < mCandleRect.bottom) {
                        if (mCandleTopRect.top < mCandleRect.top) {
                            canvas.drawLine(cenX, mCandleRect.top, cenX, mCandleTopRect.top, paint);
                        }
                        if (mCandleTopRect.bottom > mCandleRect.bottom) {
                            canvas.drawLine(cenX, mCandleRect.bottom, cenX, mCandleTopRect.bottom, paint);
                        }
                    } else {
                        if (mCandleTopRect.top < mCandleRect.bottom) {
                            canvas.drawLine(cenX, mCandleRect.bottom, cenX, mCandleTopRect.top, paint);
                        }
                        if (mCandleTopRect.bottom > mCandleRect.top) {
                            canvas.drawLine(cenX, mCandleRect.top, cenX, mCandleTopRect.bottom, paint);
                        }
                    }
                }

            } else if ("3".equals(chartType)) {
                if (mCandleRightRect == null) {
                    return;
                }
                // The colour comes from comparing the left tick's top with the right tick's top.
                Paint paint = mCandleRect.top < mCandleRightRect.top ? mRedPaint : mGreenPaint;


                canvas.drawRect(mCandleRect, paint);
                canvas.drawRect(mCandleTopRect, paint);
                canvas.drawRect(mCandleRightRect, paint);
            }


        }

    }

    /**
     * Hides the candle and stops both animators but keeps the rectangles and paths, so a later
     * non-clear draw call reuses the old rectangles.
     */
    public void reset() {
        if (isHasCandleData) {
            isHasCandleData = false;
            if (valueAnimator != null && valueAnimator.isRunning()) {
                valueAnimator.cancel();
            }
            if (valueXMoveToRightAnima != null && valueXMoveToRightAnima.isRunning()) {
                valueXMoveToRightAnima.cancel();
            }
            invalidate();
        }

    }

    /**
     * The listener is called after each immediate placement and on animation frames, with x at the
     * candle centre plus any slide offset.
     */
    public void setAnimalListener(AnimalListener animalListener) {
        this.candleAnimaListener = animalListener;
    }

    /**
     * Receives the x and y of the tracked point: the body's moving edge, the right tick's centre,
     * or in style "4" the haRealPath point or haValue.
     */
    public interface AnimalListener {
        void animalCandleChange(float x, float y);
    }
}
