package com.gallazo.app.home.chart;

import android.animation.ValueAnimator;

/**
 * On each animation frame, moves the end point along the line path by the animated fraction, then
 * redraws.
 */
public final class EndLineAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ImaKCEndLineView endLineView;

    public EndLineAnimationUpdateListener(ImaKCEndLineView endLineView) {
        this.endLineView = endLineView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        this.endLineView.progress = (Float) this.endLineView.animator.getAnimatedValue();
        this.endLineView.animationValue = this.endLineView.pathMeasure.getLength();
        float[] endPoint = this.endLineView.endPoint;
        // The point is placed only with a non-zero progress and an endPoint array; at progress 0
        // the fill path is cleared instead. For example, progress 0.5 on a 200 px path puts the
        // point at 100 px.
        if (endPoint != null && this.endLineView.progress != 0.0F) {
            this.endLineView.pathMeasure.getPosTan(this.endLineView.progress * this.endLineView.animationValue, endPoint, null);
            if (this.endLineView.animationListener != null) {
                this.endLineView.animationListener.onAnimationEnd();
            }

            ImaKCEndLineView view = this.endLineView;
            // The fill path is rebuilt only when the gradient is shown and the line has more than
            // one point. It lies under the drawn line, from (0,0) to the end point, down to the
            // bottom and back.
            if (view.showGradient && view.pointCount != 1) {
                view.animPath.reset();
                view.animPath.moveTo(0.0F, 0.0F);

                float gradientX = endPoint[0];
                view.animPath.lineTo(gradientX, endPoint[1]);

                view.animPath.lineTo(gradientX, view.viewHeight);

                view.animPath.lineTo(0.0F, view.viewHeight);
                view.animPath.close();
            }
        } else {
            if (this.endLineView.animationListener != null) {
                this.endLineView.animationListener.onAnimationEnd();
            }
            this.endLineView.animPath.reset();
        }

        // Redraws on every frame, in both branches.
        this.endLineView.invalidate();
    }
}
