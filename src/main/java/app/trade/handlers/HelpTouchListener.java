/*
 * Touch handler for the help walkthrough. On finger lift, it picks one of two branches by the
 * horizontal position of the touch. It then logs which side was chosen, records the choice in
 * isHighResult, shows a step and starts the fragment's countdown.
 */
package app.trade.handlers;

import android.view.MotionEvent;
import android.view.View;

import app.tracking.EventTracker;
import com.gallazo.app.trade.HelpFragment;

public final class HelpTouchListener implements View.OnTouchListener {
    public final float touchThreshold;
    public final HelpFragment helpFragment;

    public HelpTouchListener(HelpFragment fragment, float threshold) {
        this.helpFragment = fragment;
        this.touchThreshold = threshold;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The test is strictly greater: with a threshold of 540, a lift at x 600 takes this
            // branch and one at exactly 540 goes to the else branch.
            if (event.getX() > touchThreshold) {
                EventTracker.getInstance().trackEvent("high_button", helpFragment.pageTag, "click");
                helpFragment.isHighResult = true;
                helpFragment.showStep(helpFragment.lowResultAnimation, helpFragment.lowResultComposition, "", null, 4);
                helpFragment.startCountdown();
            } else {
                EventTracker.getInstance().trackEvent("lower_button", helpFragment.pageTag, "click");
                helpFragment.isHighResult = false;
                helpFragment.showStep(helpFragment.highResultAnimation, helpFragment.highResultComposition, "", null, 3);
                helpFragment.startCountdown();
            }
        }
        // Consuming every event, ACTION_DOWN included, is what lets this listener receive the
        // later ACTION_UP.
        return true;
    }
}
