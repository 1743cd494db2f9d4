package anim;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.guide.IMTradeGuideStepActivity;

/**
 * Shows the step animation once it has been laid out. Until then it looks again every 50 ms, at
 * most limit times (pendingCount counts the tries), and then shows it anyway.
 */
public final class GuideAnimationRunnable implements Runnable {
    public final IMTradeGuideStepActivity activity;

    public GuideAnimationRunnable(IMTradeGuideStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LottieAnimationView view = activity.animationView;
        if (view == null || activity.isActivityGone()) {
            return;
        }
        if ((view.getWidth() == 0 || view.getHeight() == 0) && activity.pendingCount < activity.limit) {
            activity.pendingCount++;
            view.postDelayed(new GuideAnimationRunnable(activity), 50);
            return;
        }
        view.setVisibility(View.VISIBLE);
    }
}
