/*
 * Animator evaluator that jumps instead of interpolating: fractions up to and including 0.5 give
 * the start value, later ones the end value.
 */
package app.tracking;

import android.animation.TypeEvaluator;

public final class StepEvaluator implements TypeEvaluator {
    public static final StepEvaluator INSTANCE = new StepEvaluator();

    @Override
    public Object evaluate(final float fraction, final Object startValue, final Object endValue) {
        if (fraction <= 0.5f) {
            return startValue;
        } else {
            return endValue;
        }
    }
}
