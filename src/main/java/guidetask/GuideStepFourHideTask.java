package guidetask;

import com.gallazo.app.guide.GuideStepFourFragment;

public final class GuideStepFourHideTask implements Runnable {
    public final GuideStepFourFragment fragment;

    public GuideStepFourHideTask(GuideStepFourFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isActivityGone()) {
            return;
        }
        // Two seconds into the animation the left image gives way to the right one.
        fragment.stepBinding.imageLeft.setVisibility(android.view.View.INVISIBLE);
        fragment.stepBinding.imageRight.setVisibility(android.view.View.VISIBLE);
    }
}
