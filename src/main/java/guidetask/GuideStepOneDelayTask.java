package guidetask;

import com.gallazo.app.guide.GuideStepOneFragment;

public final class GuideStepOneDelayTask implements Runnable {
    public final GuideStepOneFragment fragment;

    public GuideStepOneDelayTask(GuideStepOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isActivityGone()) {
            return;
        }
        GuideFit.fitAndShow(fragment.stepBinding.firstAnimation, fragment.stepBinding.contentLayout, this);
    }
}
