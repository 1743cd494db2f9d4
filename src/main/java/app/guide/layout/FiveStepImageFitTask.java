/*
 * Runnable for a NewGuideFiveStepFragment that waits until loadingAnimation has a non-zero size,
 * reposting itself on that view every 100 ms. It then stretches the view to imageContainer's width
 * when it is narrower, keeping its width-to-height ratio, and makes it visible in either case.
 */
package app.guide.layout;

import android.view.View;
import android.view.ViewGroup;

import com.gallazo.app.guide.newstep.NewGuideFiveStepFragment;

public final class FiveStepImageFitTask implements Runnable {
    public final NewGuideFiveStepFragment fragment;

    public FiveStepImageFitTask(NewGuideFiveStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            int intrinsicWidth = this.fragment.stepBinding.loadingAnimation.getWidth();
            int intrinsicHeight = this.fragment.stepBinding.loadingAnimation.getHeight();
            if (intrinsicWidth == 0 || intrinsicHeight == 0) {
                this.fragment.stepBinding.loadingAnimation.postDelayed(new FiveStepImageFitTask(this.fragment), 100);
                return;
            }
            // Float division keeps ratios such as 4:3 from being truncated to 1.
            float aspectRatio = (float)intrinsicWidth / intrinsicHeight;

            int container_width = this.fragment.stepBinding.imageContainer.getWidth();
            int image_width = container_width;
            // Example: a 200×100 view in a 400-wide container gives a ratio of 2.0 and new params
            // of 400×200. A view already as wide or wider keeps its size.
            if (intrinsicWidth < image_width) {
                ViewGroup.LayoutParams params = this.fragment.stepBinding.loadingAnimation.getLayoutParams();
                params.width = image_width;
                // The cast truncates, so the height may be one pixel short of the exact ratio.
                params.height = (int)(image_width / aspectRatio);
                this.fragment.stepBinding.loadingAnimation.setLayoutParams(params);
                this.fragment.stepBinding.loadingAnimation.setVisibility(View.VISIBLE);
            } else {
                this.fragment.stepBinding.loadingAnimation.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Exceptions are printed, and the view's visibility is left as it was.
            e.printStackTrace();
        }
    }
}
