/*
 * Animator listener that, when an animation ends, clears any view animation still set on the held
 * view and skips that step when no view was given.
 */
package com.gallazo.user.otp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Clears the view's animation when the animator ends.
 */
public final class ClearAnimationEndListener extends AnimatorListenerAdapter {
    public final View view;

    public ClearAnimationEndListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // The null check lets the listener be built without a view, which leaves only the
        // adapter's empty default.
        if (this.view != null) {
            this.view.clearAnimation();
        }
    }
}
