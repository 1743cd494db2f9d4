package app.callbacks;

import android.view.View;

import com.gallazo.app.home.ImaGuideActivity;
import com.gallazo.baselib.view.GuideCircleView;

import app.tracking.EventTracker;

/**
 * When the circle timer runs out, the timer is hidden and the done button is shown; its click
 * moves to the result step.
 */
public final class GuideTimerListener implements GuideCircleView.OnAnimationTimeListener {
    public final ImaGuideActivity activity;

    public GuideTimerListener(ImaGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimerEnd() {
        try {
            EventTracker.getInstance().trackEventWithRemark("time_finish", "guide", "response", "guide_third");
            activity.binding.guideView.setVisibility(View.GONE);
            activity.binding.lottieSecond.setVisibility(View.VISIBLE);
            activity.binding.lottieSecond.setAnimation(activity.doneButtonAnim);
            activity.binding.lottieSecond.playAnimation();
            EventTracker.getInstance().trackEvent("guide_forth", "guide", "loadComplete");
        } catch (Exception e) {
            EventTracker.getInstance().trackEventWithRemark("time_animal", "guide", "response", "error:" + e.getMessage());
        }
    }
}
