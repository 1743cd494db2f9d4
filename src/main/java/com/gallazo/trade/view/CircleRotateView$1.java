package com.gallazo.trade.view;

import android.animation.ValueAnimator;

class CircleRotateView$1 implements ValueAnimator.AnimatorUpdateListener {
    public final CircleRotateView view;

    public CircleRotateView$1(CircleRotateView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float rotationAngle = (Float)animation.getAnimatedValue();
        this.view.mRotationAngle = rotationAngle;
        this.view.invalidate();
    }
}
