package guidetask;

import com.gallazo.app.guide.GuideStepSevenFragment;

public final class GuideStepSevenDelayTask implements Runnable {
    public final GuideStepSevenFragment fragment;

    public GuideStepSevenDelayTask(GuideStepSevenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isActivityGone()) {
            return;
        }
        GuideFit.shrinkIfWrapped(fragment.stepBinding.textView4, fragment.stepBinding.textView1, fragment.stepBinding.textView2,
                fragment.stepBinding.textView3, fragment.stepBinding.textView4);
    }
}
