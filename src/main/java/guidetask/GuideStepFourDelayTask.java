package guidetask;

import com.gallazo.app.guide.GuideStepFourFragment;

public final class GuideStepFourDelayTask implements Runnable {
    public final GuideStepFourFragment fragment;

    public GuideStepFourDelayTask(GuideStepFourFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isActivityGone()) {
            return;
        }
        // The chart and the animation show together; the animation start shows the left image.
        fragment.stepBinding.guideChart.setVisibility(android.view.View.VISIBLE);
        fragment.stepBinding.animationView.setVisibility(android.view.View.VISIBLE);
        fragment.stepBinding.animationView.playAnimation();
    }
}
