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
        GuideFit.shrinkIfWrapped(fragment.binding15.textView4, fragment.binding15.textView1, fragment.binding15.textView2,
                fragment.binding15.textView3, fragment.binding15.textView4);
    }
}
