/*
 * Runnable for a NewGuideThreeStepFragment that resizes chartView to fit contentContainer at its
 * measured aspect ratio while reserving bottomLayout's height. It reposts itself on bottomLayout
 * every 100 ms until chartView has a size. Unlike the other panel tasks here, it changes only the
 * layout params and never sets chartView's visibility. It shows spaceTop and spaceBottom when the
 * spare height exceeds dip2px(50).
 */
package app.guide.layout;

import android.view.View;
import android.view.ViewGroup;

import com.gallazo.app.guide.newstep.NewGuideThreeStepFragment;
import com.gallazo.baselib.utils.ImaScreenUtils;

public final class ThreeStepPanelFitTask implements Runnable {
    public final NewGuideThreeStepFragment fragment;

    public ThreeStepPanelFitTask(NewGuideThreeStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            int intrinsicWidth = this.fragment.stepBinding.chartView.getWidth();
            int intrinsicHeight = this.fragment.stepBinding.chartView.getHeight();
            if (intrinsicWidth == 0 || intrinsicHeight == 0) {
                this.fragment.stepBinding.bottomLayout.postDelayed(new ThreeStepPanelFitTask(this.fragment), 100);
                return;
            }
            float aspectRatio = (float)intrinsicWidth / intrinsicHeight;

            // bottomLayout's height is the space the fitted chart must leave free inside
            // contentContainer.
            int titleHeight = this.fragment.stepBinding.bottomLayout.getHeight();

            int container_width = this.fragment.stepBinding.contentContainer.getWidth();
            int container_height = this.fragment.stepBinding.contentContainer.getHeight();

            int scaled_width = 0;
            int scaled_height = 0;

            // If chartView is taller than the container, both sizes stay zero and the method
            // returns without changes. Example: 300×150 in 600×800 gives 600×300.
            if (intrinsicHeight <= container_height) {
                scaled_width = container_width;
                scaled_height = intrinsicHeight * container_width / intrinsicWidth;
            }

            // Example: 300×400 in a 600×700 container gives 600×800, so it is capped to 525×700.
            if (scaled_height >= container_height) {
                scaled_width = intrinsicWidth * container_height / intrinsicHeight;
                scaled_height = container_height;
            }

            if (scaled_width == 0 || scaled_height == 0) {
                return;
            }

            // Example: a 600×300 chart with bottomLayout at 550 in an 800-high container
            // overflows, so maxHeight is 250 and maxWidth is 250 × 2.0 = 500.
            if (titleHeight + scaled_height > container_height) {
                int maxHeight = container_height - titleHeight;
                int maxWidth = (int)(maxHeight * aspectRatio);
                ViewGroup.LayoutParams params = this.fragment.stepBinding.chartView.getLayoutParams();
                params.width = maxWidth;
                params.height = maxHeight;
                this.fragment.stepBinding.chartView.setLayoutParams(params);
            } else {
                ViewGroup.LayoutParams params = this.fragment.stepBinding.chartView.getLayoutParams();
                params.width = scaled_width;
                params.height = scaled_height;
                this.fragment.stepBinding.chartView.setLayoutParams(params);

                // With bottomLayout at 200, the same chart leaves 300 spare, which is compared
                // against dip2px(50).
                int remainHeight = container_height - scaled_height - titleHeight;
                if (remainHeight > ImaScreenUtils.dip2px(this.fragment.getContext(), 50)) {
                    this.fragment.stepBinding.spaceTop.setVisibility(View.VISIBLE);
                    this.fragment.stepBinding.spaceBottom.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            // Exceptions are printed, and the rest of the run is skipped.
            e.printStackTrace();
        }
    }
}
