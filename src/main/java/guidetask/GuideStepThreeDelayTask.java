package guidetask;

import com.gallazo.app.guide.GuideStepThreeFragment;

public final class GuideStepThreeDelayTask implements Runnable {
    public final GuideStepThreeFragment fragment;

    public GuideStepThreeDelayTask(GuideStepThreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isActivityGone()) {
            return;
        }
        GuideFit.fitAndShow(fragment.stepBinding.lvAnim, fragment.stepBinding.rootLayout, this);
    }
}
