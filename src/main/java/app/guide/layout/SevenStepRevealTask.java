/*
 * Runnable for a NewGuideSevenStepFragment that shrinks its six labels to 10 when sixthLabel wraps
 * and waits until contentView has been measured. It then shows spaceView only if the content and
 * bottomLayout together leave enough spare height in containerView. Retries are new instances
 * posted on bottomLayout every 100 ms, so the label check repeats on each attempt.
 */
package app.guide.layout;

import android.view.View;

import com.gallazo.app.guide.newstep.NewGuideSevenStepFragment;
import com.gallazo.baselib.utils.ImaScreenUtils;

public final class SevenStepRevealTask implements Runnable {
    public final NewGuideSevenStepFragment fragment;

    public SevenStepRevealTask(NewGuideSevenStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        NewGuideSevenStepFragment newGuideSevenStepFragment = this.fragment;
        // Shrink all labels when the last one wraps onto a second line.
        if (newGuideSevenStepFragment.stepBinding.sixthLabel.getLineCount() > 1) {
            // setTextSize(float) takes scaled pixels, so every label gets the same 10sp size.
            newGuideSevenStepFragment.stepBinding.firstLabel.setTextSize(10.0f);
            newGuideSevenStepFragment.stepBinding.secondLabel.setTextSize(10.0f);
            newGuideSevenStepFragment.stepBinding.thirdLabel.setTextSize(10.0f);
            newGuideSevenStepFragment.stepBinding.fourthLabel.setTextSize(10.0f);
            newGuideSevenStepFragment.stepBinding.fifthLabel.setTextSize(10.0f);
            newGuideSevenStepFragment.stepBinding.sixthLabel.setTextSize(10.0f);
        }
        try {
            int contentWidth = newGuideSevenStepFragment.stepBinding.contentView.getWidth();
            int contentHeight = newGuideSevenStepFragment.stepBinding.contentView.getHeight();
            if (contentWidth == 0 || contentHeight == 0) {
                // Views are not laid out yet; try again shortly.
                newGuideSevenStepFragment.stepBinding.bottomLayout.postDelayed(new SevenStepRevealTask(newGuideSevenStepFragment), 100);
                return;
            }
            newGuideSevenStepFragment.stepBinding.containerView.getWidth();
            int container_height = newGuideSevenStepFragment.stepBinding.containerView.getHeight();
            newGuideSevenStepFragment.stepBinding.bottomLayout.getWidth();
            // bottomLayout is treated as a footer whose height is taken out of the container's
            // height.
            int footer_height = newGuideSevenStepFragment.stepBinding.bottomLayout.getHeight();
            // The first condition keeps the subtraction non-negative, and the second needs more
            // than dip2px(100) spare. Example with dip2px returning 200: container 1200, content
            // 800 and footer 150 leave 250, so spaceView is shown.
            if (contentHeight + footer_height <= container_height
                    && container_height - contentHeight - footer_height > ImaScreenUtils.dip2px(newGuideSevenStepFragment.getContext(), 100)) {
                newGuideSevenStepFragment.stepBinding.spaceView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception is printed and ends this run without a retry.
            e.printStackTrace();
        }
    }
}
