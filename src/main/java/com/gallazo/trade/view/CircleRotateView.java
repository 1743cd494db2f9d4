/*
 * Draws a round-capped arc with a sweep gradient and spins it continuously. A ValueAnimator writes
 * the current angle into mRotationAngle and invalidates, and onDraw rotates the canvas about the
 * view centre by that angle before drawing. onSizeChanged fits the arc and builds the gradient for
 * the current size. Attach, detach and visibility changes start or cancel the animation.
 */
package com.gallazo.trade.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class CircleRotateView extends View {

    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Half of this value insets the arc bounds; change it through setStrokeWidth so that the paint
     * and the bounds follow.
     */
    public float strokeWidth = 10f;
    public float sweepAngle = 210f;
    public SweepGradient mSweepGradient;
    /**
     * Arc rectangle, inset by half the stroke so the stroke stays inside the view; a 100x100 view
     * with stroke 10 gives 5 to 95 on both axes.
     */
    public final RectF mArcBounds;
    public int[] mGradientColors = {
            Color.parseColor("#000DC372"),
            Color.parseColor("#FF0DC372")
    };
    public ValueAnimator mAnimator;
    public float mRotationAngle;

    public CircleRotateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcBounds = new RectF();
    }

    public void startAnimation() {
        // 动画已在运行时直接返回
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }

        // 创建新动画
        mAnimator = ValueAnimator.ofFloat(0, 360f);
        // One full turn every 1500 ms, linear and repeating forever, which is 240 degrees per
        // second.
        mAnimator.setDuration(1500);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);

        mAnimator.addUpdateListener(new RotationUpdateListener(this));
        mAnimator.start();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 在可见时开始动画
        startAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 在不可见时停止动画，释放资源
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The canvas is rotated about the centre each frame, while the arc itself always starts at
        // 0 and spans sweepAngle degrees.
        canvas.rotate(mRotationAngle, getWidth() / 2, getHeight() / 2);
        // 绘制圆弧
        canvas.drawArc(mArcBounds, 0, sweepAngle, false, mPaint);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 调整绘制区域（考虑线宽）
        float strokeHalf = strokeWidth / 2;
        mArcBounds.set(
                strokeHalf,
                strokeHalf,
                w - strokeHalf,
                h - strokeHalf
        );

        // 创建扫描渐变
        mSweepGradient = new SweepGradient(w / 2f, h / 2f, mGradientColors, null);

        // 旋转渐变，使渐变起点在顶部
        Matrix matrix = new Matrix();
        matrix.setRotate(-90, w / 2f, h / 2f);
        mSweepGradient.setLocalMatrix(matrix);

        mPaint.setShader(mSweepGradient);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // 根据可见性控制动画
        if (visibility == VISIBLE) {
            startAnimation();
        } else {
            // Cancelling keeps the last angle in mRotationAngle; the next start builds a fresh
            // animator from 0.
            if (mAnimator != null) {
                mAnimator.cancel();
            }
        }
    }

    // 配置方法
    public void setSweepAngle(float angle) {
        this.sweepAngle = angle;
        invalidate();
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
        mPaint.setStrokeWidth(width);
        // 更新绘制区域
        float strokeHalf = width / 2;
        // Before layout, getWidth and getHeight are 0, so these bounds are only temporary;
        // onSizeChanged recomputes them from strokeWidth.
        mArcBounds.set(
                strokeHalf,
                strokeHalf,
                getWidth() - strokeHalf,
                getHeight() - strokeHalf
        );
        invalidate();
    }

    public void setGradientColors(int[] colors) {
        this.mGradientColors = colors;
        // Before the view has a size, the colours are only stored; onSizeChanged later builds the
        // shader from them.
        if (getWidth() > 0 && getHeight() > 0) {
            mSweepGradient = new SweepGradient(
                    getWidth() / 2f,
                    getHeight() / 2f,
                    mGradientColors,
                    null
            );

            // 重新应用旋转矩阵
            Matrix matrix = new Matrix();
            matrix.setRotate(-90, getWidth() / 2f, getHeight() / 2f);
            mSweepGradient.setLocalMatrix(matrix);

            mPaint.setShader(mSweepGradient);
            invalidate();
        }
    }

    private static final class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public final CircleRotateView view;

        public RotationUpdateListener(CircleRotateView view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The animated value runs from 0 to 360 and is kept as degrees for the next onDraw.
            this.view.mRotationAngle = (Float)animation.getAnimatedValue();
            this.view.invalidate();
        }
    }
}
