package guidetask;

import com.gallazo.app.guide.GuideStepEightFragment;

public final class GuideStepEightDelayTask implements Runnable {
    public final GuideStepEightFragment fragment;

    public GuideStepEightDelayTask(GuideStepEightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isActivityGone()) {
            return;
        }
        GuideFit.shrinkIfWrapped(fragment.stepBinding.labelThree, fragment.stepBinding.labelTwo, fragment.stepBinding.labelThree);
    }
}
