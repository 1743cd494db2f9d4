package guidetask;

import com.gallazo.app.guide.GuideStepTwoFragment;

public final class GuideStepTwoDelayTask implements Runnable {
    public final GuideStepTwoFragment fragment;

    public GuideStepTwoDelayTask(GuideStepTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isActivityGone()) {
            return;
        }
        GuideFit.fitAndShow(fragment.stepBinding.animationView, fragment.stepBinding.rootLayout, this);
    }
}
