/*
 * Runnable for a NewGuideFourStepFragment that sizes lottieView to fill topLayout at its measured
 * aspect ratio while leaving room for titleView's height. It retries every 100 ms through
 * rootLayout until lottieView has a size. It scales the view to the container width, caps the
 * height at the container, then shrinks further if the title would not fit. Both sizing branches
 * show lottieView and animationFrame and start the animation; spaceView is shown only when enough
 * height is left over.
 */
package app.guide.layout;

import android.view.View;
import android.view.ViewGroup;

import com.gallazo.app.guide.newstep.NewGuideFourStepFragment;
import com.gallazo.baselib.utils.ImaScreenUtils;

public final class FourStepPanelFitTask implements Runnable {
    public final NewGuideFourStepFragment fragment;

    public FourStepPanelFitTask(NewGuideFourStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            int intrinsicWidth = this.fragment.stepBinding.lottieView.getWidth();
            int intrinsicHeight = this.fragment.stepBinding.lottieView.getHeight();
            if (intrinsicWidth == 0 || intrinsicHeight == 0) {
                this.fragment.stepBinding.rootLayout.postDelayed(new FourStepPanelFitTask(this.fragment), 100);
                return;
            }
            // The ratio is taken before any resizing and is used only by the branch that fits the
            // view below the title.
            float aspectRatio = (float)intrinsicWidth / intrinsicHeight;

            int titleHeight = this.fragment.stepBinding.titleView.getHeight();

            int container_width = this.fragment.stepBinding.topLayout.getWidth();
            int container_height = this.fragment.stepBinding.topLayout.getHeight();

            int scaled_width = 0;
            int scaled_height = 0;

            // A view taller than the container leaves both sizes at zero, so the method returns
            // below without changing it. Example: 300×200 in a 600×500 container becomes 600×400.
            if (intrinsicHeight <= container_height) {
                scaled_width = container_width;
                scaled_height = intrinsicHeight * container_width / intrinsicWidth;
            }

            // This caps the height when width-fitting overshoots: 300×400 in 600×500 first gives
            // 600×800, then 375×500.
            if (scaled_height >= container_height) {
                scaled_width = intrinsicWidth * container_height / intrinsicHeight;
                scaled_height = container_height;
            }

            if (scaled_width == 0 || scaled_height == 0) {
                return;
            }

            // Example: a 600×400 view with a 150 title in a 500-high container overflows, so
            // maxHeight is 350 and maxWidth is 350 × 1.5 = 525.
            if (titleHeight + scaled_height > container_height) {
                int maxHeight = container_height - titleHeight;
                int maxWidth = (int)(maxHeight * aspectRatio);
                ViewGroup.LayoutParams params = this.fragment.stepBinding.lottieView.getLayoutParams();
                params.width = maxWidth;
                params.height = maxHeight;
                this.fragment.stepBinding.lottieView.setLayoutParams(params);
                this.fragment.stepBinding.lottieView.setVisibility(View.VISIBLE);
                this.fragment.stepBinding.animationFrame.setVisibility(View.VISIBLE);
                this.fragment.stepBinding.lottieView.playAnimation();
            } else {
                ViewGroup.LayoutParams params = this.fragment.stepBinding.lottieView.getLayoutParams();
                params.width = scaled_width;
                params.height = scaled_height;
                this.fragment.stepBinding.lottieView.setLayoutParams(params);
                this.fragment.stepBinding.lottieView.setVisibility(View.VISIBLE);
                this.fragment.stepBinding.animationFrame.setVisibility(View.VISIBLE);
                this.fragment.stepBinding.lottieView.playAnimation();

                // With a 100 title the same 600×400 view fits and leaves 0, so spaceView is not
                // shown. The spare height must exceed dip2px(20).
                int remainHeight = container_height - scaled_height - titleHeight;
                if (remainHeight > ImaScreenUtils.dip2px(this.fragment.getContext(), 20)) {
                    this.fragment.stepBinding.spaceView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
