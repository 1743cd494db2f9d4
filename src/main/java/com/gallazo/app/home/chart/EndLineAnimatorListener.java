/*
 * Reacts to the end-line view's animator lifecycle, but only a cancel does anything. On cancel it
 * tells the view's animation listener that the animation ended, unless the line holds exactly one
 * point. The start, end and repeat callbacks are left empty.
 */
package com.gallazo.app.home.chart;

import android.animation.Animator;

public final class EndLineAnimatorListener implements Animator.AnimatorListener {
    public final ImaKCEndLineView endLineView;

    public EndLineAnimatorListener(ImaKCEndLineView view) {
        this.endLineView = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {

    }

    @Override
    public final void onAnimationEnd(Animator animation) {

    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        if (this.endLineView.pointCount != 1 && this.endLineView.animationListener != null) {
            this.endLineView.animationListener.onAnimationEnd();
        }

    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
