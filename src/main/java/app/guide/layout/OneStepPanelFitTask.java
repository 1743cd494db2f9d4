/*
 * Runnable for a NewGuideOneStepFragment that sizes animationView to fit contentContainer at its
 * measured aspect ratio, reserving contentLayout's height. Until animationView has a size, it
 * reposts itself on contentLayout every 100 ms. It widens the view to the container and caps its
 * height at the container. If the view and contentLayout together would not fit, it shrinks the
 * view to the remaining space. Only when the fitted view leaves more than dip2px(50) spare does it
 * show spaceTop and spaceBottom.
 */
package app.guide.layout;

import android.view.View;
import android.view.ViewGroup;

import com.gallazo.app.guide.newstep.NewGuideOneStepFragment;
import com.gallazo.baselib.utils.ImaScreenUtils;

public final class OneStepPanelFitTask implements Runnable {
    public final NewGuideOneStepFragment fragment;

    public OneStepPanelFitTask(NewGuideOneStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        NewGuideOneStepFragment newGuideOneStepFragment = this.fragment;
        try {
            int intrinsicWidth = newGuideOneStepFragment.stepBinding.animationView.getWidth();
            int intrinsicHeight = newGuideOneStepFragment.stepBinding.animationView.getHeight();
            if (intrinsicWidth == 0 || intrinsicHeight == 0) {
                newGuideOneStepFragment.stepBinding.contentLayout.postDelayed(new OneStepPanelFitTask(newGuideOneStepFragment), 100);
                return;
            }
            float aspectRatio = (float) intrinsicWidth / intrinsicHeight;
            // The reserved height comes from contentLayout, the same view the retry is posted on.
            int titleHeight = newGuideOneStepFragment.stepBinding.contentLayout.getHeight();
            int container_width = newGuideOneStepFragment.stepBinding.contentContainer.getWidth();
            int container_height = newGuideOneStepFragment.stepBinding.contentContainer.getHeight();
            int scaled_width = 0;
            int scaled_height = 0;
            // Both sizes stay zero when the view is taller than contentContainer, which triggers
            // the early return below. Example: 200×100 in 400×600 becomes 400×200.
            if (intrinsicHeight <= container_height) {
                scaled_width = container_width;
                scaled_height = (((intrinsicHeight * container_width) / intrinsicWidth));
            }
            // Example: 200×300 in a 400×500 container first gives 400×600, which is over the
            // limit, so it becomes 333×500 after integer division.
            if (scaled_height >= container_height) {
                scaled_width = (((intrinsicWidth * container_height) / intrinsicHeight));
                scaled_height = container_height;
            }
            if (scaled_width == 0 || scaled_height == 0) {
                return;
            }
            // Example: a 400×200 view with contentLayout at 450 in a 600-high container is over
            // the limit, so maxHeight is 150 and maxWidth is 150 × 2.0 = 300.
            if (titleHeight + scaled_height > container_height) {
                int maxHeight = container_height - titleHeight;
                int maxWidth = (int) (maxHeight * aspectRatio);
                ViewGroup.LayoutParams params = newGuideOneStepFragment.stepBinding.animationView.getLayoutParams();
                params.width = maxWidth;
                params.height = maxHeight;
                newGuideOneStepFragment.stepBinding.animationView.setLayoutParams(params);
                newGuideOneStepFragment.stepBinding.animationView.setVisibility(View.VISIBLE);
            } else {
                ViewGroup.LayoutParams params = newGuideOneStepFragment.stepBinding.animationView.getLayoutParams();
                params.width = scaled_width;
                params.height = scaled_height;
                newGuideOneStepFragment.stepBinding.animationView.setLayoutParams(params);
                newGuideOneStepFragment.stepBinding.animationView.setVisibility(View.VISIBLE);

                // With contentLayout at 100, the 400×200 view leaves 300 spare. Both spaces appear
                // only if that exceeds dip2px(50).
                int remainHeight = container_height - scaled_height - titleHeight;
                if (remainHeight > ImaScreenUtils.dip2px(newGuideOneStepFragment.getContext(), 50)) {
                    newGuideOneStepFragment.stepBinding.spaceTop.setVisibility(View.VISIBLE);
                    newGuideOneStepFragment.stepBinding.spaceBottom.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
