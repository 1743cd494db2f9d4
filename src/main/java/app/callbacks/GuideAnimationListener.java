package app.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.gallazo.app.home.ImaGuideActivity;

/**
 * When the guide's main animation starts while the circle timer is shown (after the up or down
 * choice), the timer starts counting the demo trade down.
 */
public final class GuideAnimationListener extends AnimatorListenerAdapter {
    public final ImaGuideActivity activity;

    public GuideAnimationListener(ImaGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (activity.binding != null && activity.binding.guideView.getVisibility() == View.VISIBLE) {
            activity.binding.guideView.startTimer();
        }
    }
}
