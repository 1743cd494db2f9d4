package guidetask;

import com.gallazo.app.guide.GuideStepSixFragment;

public final class GuideStepSixDelayTask implements Runnable {
    public final GuideStepSixFragment fragment;

    public GuideStepSixDelayTask(GuideStepSixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isActivityGone()) {
            return;
        }
        GuideFit.fitAndShow(fragment.stepBinding.animView, fragment.stepBinding.constraintLayout, this);
    }
}
