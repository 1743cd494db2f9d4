/*
 * Runnable that swaps which of the NewGuideFourStepFragment's two images is shown: imageLeft
 * becomes INVISIBLE, keeping its layout space, and imageRight becomes VISIBLE.
 */
package app.guide.layout;

import android.view.View;

import com.gallazo.app.guide.newstep.NewGuideFourStepFragment;

public final class FourStepSwitchTask implements Runnable {
    public final NewGuideFourStepFragment fragment;

    public FourStepSwitchTask(NewGuideFourStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            this.fragment.stepBinding.imageLeft.setVisibility(View.INVISIBLE);
            this.fragment.stepBinding.imageRight.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // Failures are only printed.
            e.printStackTrace();
        }
    }
}
