/*
 * Animator listener that clears the held view's animation once the animator ends, and does nothing
 * more when it was built with a null view.
 */
package com.gallazo.user.otp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Clears the view's animation when the animator ends.
 */
public final class ClearAnimationEndListenerAlt extends AnimatorListenerAdapter {
    public final View view;

    public ClearAnimationEndListenerAlt(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // The field is read into a local once, so the null check and the call use the same
        // reference.
        View view = this.view;
        if (view != null) {
            view.clearAnimation();
        }
    }
}
