/*
 * Defines an Animation subclass that, once initialised with its view's size, sets its duration to
 * two seconds and uses a decelerating interpolator.
 */
package com.gallazo.app.tool;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

/**
 * 用于处理Y轴3D旋转
 */
public class RotateYAnimation extends Animation {

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // Because these are set in initialize, they replace any duration or interpolator set on
        // the animation beforehand.
        setDuration(2000);
        setInterpolator(new DecelerateInterpolator());
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        t.getMatrix();
        throw new NullPointerException();
    }
}
