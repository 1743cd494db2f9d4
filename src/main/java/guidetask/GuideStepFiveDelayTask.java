package guidetask;

import com.gallazo.app.guide.GuideStepFiveFragment;

public final class GuideStepFiveDelayTask implements Runnable {
    public final GuideStepFiveFragment fragment;

    public GuideStepFiveDelayTask(GuideStepFiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isActivityGone()) {
            return;
        }
        GuideFit.fitAndShow(fragment.stepBinding.animationView, fragment.stepBinding.layout, this);
    }
}
