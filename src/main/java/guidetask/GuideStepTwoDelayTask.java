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
        GuideFit.fitAndShow(fragment.binding19.animationView, fragment.binding19.rootLayout, this);
    }
}
