/*
 * Runnable for a NewGuideEightStepFragment that first shrinks the six step labels to 10 when
 * sixthLabel wraps. It then waits until contentView has a size and shows spaceView only when
 * enough height is left over in containerView. Each retry is a fresh instance posted 100 ms later
 * on contentLayout, so the label check runs again on every attempt. All state it reads and writes
 * lives in the fragment's stepBinding views.
 */
package app.guide.layout;

import android.view.View;

import com.gallazo.app.guide.newstep.NewGuideEightStepFragment;
import com.gallazo.baselib.utils.ImaScreenUtils;

public final class EightStepRevealTask implements Runnable {
    public final NewGuideEightStepFragment fragment;

    public EightStepRevealTask(NewGuideEightStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        NewGuideEightStepFragment newGuideEightStepFragment = this.fragment;
        // Shrink all labels when the last one wraps onto a second line.
        if (newGuideEightStepFragment.stepBinding.sixthLabel.getLineCount() > 1) {
            newGuideEightStepFragment.stepBinding.firstLabel.setTextSize(10.0f);
            newGuideEightStepFragment.stepBinding.secondLabel.setTextSize(10.0f);
            newGuideEightStepFragment.stepBinding.thirdLabel.setTextSize(10.0f);
            newGuideEightStepFragment.stepBinding.fourthLabel.setTextSize(10.0f);
            newGuideEightStepFragment.stepBinding.fifthLabel.setTextSize(10.0f);
            newGuideEightStepFragment.stepBinding.sixthLabel.setTextSize(10.0f);
        }
        try {
            int contentWidth = newGuideEightStepFragment.stepBinding.contentView.getWidth();
            int contentHeight = newGuideEightStepFragment.stepBinding.contentView.getHeight();
            // A zero width or height means contentView has not been measured yet.
            if (contentWidth == 0 || contentHeight == 0) {
                // Views are not laid out yet; try again shortly.
                newGuideEightStepFragment.stepBinding.contentLayout.postDelayed(new EightStepRevealTask(newGuideEightStepFragment), 100);
                return;
            }
            newGuideEightStepFragment.stepBinding.containerView.getWidth();
            int container_height = newGuideEightStepFragment.stepBinding.containerView.getHeight();
            newGuideEightStepFragment.stepBinding.contentLayout.getWidth();
            int footer_height = newGuideEightStepFragment.stepBinding.contentLayout.getHeight();
            // Both conditions must hold: content plus footer must fit in the container, and the
            // spare height must exceed dip2px(70). Example with dip2px returning 140: container
            // 1000, content 700 and footer 150 leave 150 > 140, so spaceView becomes visible. With
            // footer 200 only 100 is left, and spaceView keeps its current visibility.
            if (contentHeight + footer_height <= container_height
                    && container_height - contentHeight - footer_height > ImaScreenUtils.dip2px(newGuideEightStepFragment.getContext(), 70)) {
                newGuideEightStepFragment.stepBinding.spaceView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any failure in the measuring block is printed, and the reveal is skipped for this
            // run without a retry.
            e.printStackTrace();
        }
    }
}
