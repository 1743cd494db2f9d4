/*
 * Drives a count-up text animation: each ValueAnimator frame writes the animated value, as text,
 * into the fragment's shared amountUpdater and posts it on the fragment's handler, and the last
 * frame swaps in the exact final string.
 */
package com.gallazo.app.trade;

import android.animation.ValueAnimator;

public final class HelpTextAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final String finalValue;
    public final HelpFragment fragment;

    public HelpTextAnimatorListener(final HelpFragment fragment, final String finalValue) {
        this.finalValue = finalValue;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        if (fragment.amountUpdater != null && fragment.handler != null) {
            fragment.amountUpdater.balance = animation.getAnimatedValue().toString();
            fragment.handler.post(fragment.amountUpdater);
            // On the last frame the still-queued updater posts are removed, so it runs once more
            // with finalValue rather than the animator's own last value text.
            if (animation.getAnimatedFraction() >= 1f) {
                fragment.handler.removeCallbacks(fragment.amountUpdater);
                fragment.amountUpdater.balance = finalValue;
                fragment.handler.post(fragment.amountUpdater);
            }
        }
    }
}
