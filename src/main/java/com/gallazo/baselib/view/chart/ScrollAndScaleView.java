/*
 * Turns touch input into horizontal scroll, fling and pinch-zoom callbacks for subclasses.
 * onTouchEvent tracks the touch, multi-touch and long-press flags, then feeds each event to a
 * GestureDetectorCompat and a ScaleGestureDetector. Their callbacks send pixel distances to
 * onMoveEventScrollX, or change mScaleValue within mScaleXMin..mScaleXMax. Flings run on an
 * OverScroller that computeScroll steps. The View's own scroll offsets stay fixed because scrollTo
 * and setScrollX do nothing.
 */
package com.gallazo.baselib.view.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.OverScroller;
import androidx.core.view.GestureDetectorCompat;

public abstract class ScrollAndScaleView extends MySurfaceView implements GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener {
    /**
     * Set by onLongPress, and by onScroll or onFling while the long-press shadow shows; cleared on
     * up or cancel. While it is true, scrolling is blocked and onMotionEventUp is skipped.
     */
    public boolean				isLongPress			= false;
    public boolean				touch				= false;
    public float				mScaleXMax			= 1.0f;
    public float				mScaleXMin			= 0.5f;

    private boolean				mMultipleTouch		= false;

    private boolean				mScrollEnable		= true;
    private boolean				mScaleEnable		= true;
    private float				flyingStartX		= 0;
    private OverScroller		mScroller;
    public GestureDetectorCompat		mDetector;
    public ScaleGestureDetector	mScaleDetector;
    /**
     * Kept within mScaleXMin..mScaleXMax by onScale; the min and max setters do not re-clamp it.
     */
    public float				mScaleValue			= 1.0f;

    public ScrollAndScaleView(Context context) {
        super(context);
        init();
    }

    public ScrollAndScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Clears the SurfaceView default that skips drawing, so invalidate leads to a draw pass of
        // this view.
        setWillNotDraw(false);
        mDetector = new GestureDetectorCompat(getContext(), this);
        mScaleDetector = new ScaleGestureDetector(getContext(), this);
        mScroller = new OverScroller(getContext());
    }

    @Override
    public void scrollTo(int x, int y) {
    }

    @Override
    public void computeScroll() {
        // Each frame passes the step since the last one, flyingStartX minus currX, which matches
        // the sign of onScroll's distanceX: a leftward fling moving currX from 0 to -30 sends 30.
        // A new touch aborts the fling.
        if (mScroller.computeScrollOffset()) {
            if (!isTouch()) {
                onMoveEventScrollX(flyingStartX - mScroller.getCurrX());
                flyingStartX = mScroller.getCurrX();
                invalidate();
            } else {
                mScroller.forceFinished(true);
            }
        }
    }

    public void forceScrollFinished() {
        if (mScroller != null) {
            mScroller.forceFinished(true);
        }
    }

    @Override
    public void setScrollX(int value) {
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        isLongPress = true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // While the long-press shadow shows, a fling counts as a long press and never starts.
        if (isLongPressShadowShow()) {
            isLongPress = true;
            return false;
        }
        if (!isTouch()) {
            if (isScrollEnable()) {
                flyingStartX = 0;
                // The fling starts at 0 with an unbounded x range and no vertical travel; only
                // relative motion matters because computeScroll turns positions into deltas.
                mScroller.fling(0, 0, Math.round(velocityX), 0,
                        Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
            }
        }
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // At a bound, a pinch that pushes further past it is ignored; otherwise the value is
        // multiplied and clamped. With min 0.5, max 1.0, a value of 0.9 and a factor of 1.2, the
        // result 1.08 clamps to 1.0, and both hooks get 0.9 and 1.0.
        if (mScaleValue >= mScaleXMax) {
            if (detector.getScaleFactor() > 1.0f) {
                return true;
            } else {
                float old = mScaleValue;
                mScaleValue *= detector.getScaleFactor();
                mScaleValue = Math.max(mScaleXMin, Math.min(mScaleValue, mScaleXMax));
                if (old != mScaleValue) {
                    // updateScaleValueChanged takes the new value first, onScaleChanged the old
                    // value first.
                    updateScaleValueChanged(mScaleValue, old);
                    onScaleChanged(old, mScaleValue);
                }
            }
        } else if (mScaleValue <= mScaleXMin) {
            if (detector.getScaleFactor() < 1.0f) {
                return true;
            } else {
                float old = mScaleValue;
                mScaleValue *= detector.getScaleFactor();
                mScaleValue = Math.max(mScaleXMin, Math.min(mScaleValue, mScaleXMax));
                if (old != mScaleValue) {
                    updateScaleValueChanged(mScaleValue, old);
                    onScaleChanged(old, mScaleValue);
                }
            }
        } else {
            float old = mScaleValue;
            mScaleValue *= detector.getScaleFactor();
            mScaleValue = Math.max(mScaleXMin, Math.min(mScaleValue, mScaleXMax));
            if (old != mScaleValue) {
                updateScaleValueChanged(mScaleValue, old);
                onScaleChanged(old, mScaleValue);
            }
        }
        // Returning true marks the event handled, so the detector measures the next factor from
        // here.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // False makes the detector drop the gesture when scaling is disabled.
        return isScaleEnable();
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Only single-pointer drags scroll; the detector's scroll events during a pinch are
        // refused.
        if (!isMultipleTouch()) {
            if (isLongPressShadowShow()) {
                isLongPress = true;
            }
            if (isLongPress) {
                return false;
            }
            onMoveEventScrollX(distanceX);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Flags change before the detectors see the event. On up, touch is already false, so a
        // fling detected from this up passes onFling's isTouch check.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touch = true;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A long press ends without onMotionEventUp; then the flags reset, changeKLineData
                // runs, the view redraws, and the event still reaches the detectors below.
                if (!isLongPress) {
                    onMotionEventUp();
                }
                isLongPress = false;
                touch = false;
                changeKLineData();
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // Re-enters onLongPress on each single-finger move while a long press is active.
                if (event.getPointerCount() == 1 && isLongPress) {
                    onLongPress(event);
                }
                mMultipleTouch = event.getPointerCount() > 1;
                mDetector.onTouchEvent(event);
                mScaleDetector.onTouchEvent(event);
                return true;
        }
        mMultipleTouch = event.getPointerCount() > 1;
        mDetector.onTouchEvent(event);
        mScaleDetector.onTouchEvent(event);
        return true;
    }

    public boolean scrollerIsScrollOffset() {
        if (mScroller != null) {
            // computeScrollOffset advances the scroller, so this query also steps a running fling.
            return mScroller.computeScrollOffset();
        }
        return false;
    }

    public float getScaleXMin() {
        return mScaleXMin;
    }

    public float getScaleXMax() {
        return mScaleXMax;
    }

    public void setScaleXMin(float scaleXMin) {
        this.mScaleXMin = scaleXMin;
    }

    public void setScaleXMax(float scaleXMax) {
        this.mScaleXMax = scaleXMax;
    }

    public boolean isScrollEnable() {
        return mScrollEnable;
    }

    public void setScrollEnable(boolean enable) {
        this.mScrollEnable = enable;
    }

    public boolean isScaleEnable() {
        return mScaleEnable;
    }

    public boolean isTouch() {
        return touch;
    }

    public boolean isMultipleTouch() {
        return mMultipleTouch;
    }

    public void setScaleEnable(boolean enable) {
        this.mScaleEnable = enable;
    }


    public abstract boolean isLongPressShadowShow();

    public void changeKLineData() {
    }

    public abstract void onLeftSide();

    public abstract void onRightSide();

    /**
     * 缩放改变数据
     */
    public void onScaleChanged(float oldValue, float newValue) {
        // By default a zoom change runs changeKLineData, which is empty unless overridden.
        changeKLineData();
    }

    /**
     * 缩放值改变
     */
    public void updateScaleValueChanged(float newValue, float oldValue) {

    }

    public abstract void onMoveEventScrollX(float distanceX);

    public abstract void onMotionEventUp();

    public void checkAndFixScrollX() {
    }


}
