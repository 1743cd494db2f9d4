/*
 * Makes the account dialog's content layout visible and animates its translationY from minus its
 * full height to zero over 200 ms, so it slides down into place.
 */
package dialoglisteners;

import android.animation.ObjectAnimator;
import android.view.View;

import com.gallazo.app.dialog.ImaDialogAccount;

//弹框拉动动画
public final class SlideInRunnable implements Runnable {
    public final ImaDialogAccount dialog;

    public SlideInRunnable(ImaDialogAccount dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.contentLayout.setVisibility(View.VISIBLE);
        // If the layout has not been measured yet, the height is 0 and the animation runs from 0
        // to 0, so no slide is visible.
        int deviceHeight = dialog.contentLayout.getHeight();

        ObjectAnimator animator = ObjectAnimator.ofFloat(dialog.contentLayout, "translationY", -deviceHeight, 0F);
        animator.setFrameDelay(10);
        animator.setDuration(200);
        animator.start();
    }
}
