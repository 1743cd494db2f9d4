package guidetask;

import com.gallazo.app.guide.GuideStepNineFragment;

public final class GuideStepNineDelayTask implements Runnable {
    public final GuideStepNineFragment fragment;

    public GuideStepNineDelayTask(GuideStepNineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isActivityGone()) {
            return;
        }
        GuideFit.fitAndShow(fragment.stepBinding.firstAnimation, fragment.stepBinding.layout, this);
    }
}
