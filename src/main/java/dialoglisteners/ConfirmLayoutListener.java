/*
 * Sizes the close-position confirm sheet once its view has been laid out. The peek height is the
 * view's height capped at 90% of the dialog window's decor height. The sheet then opens expanded,
 * skips the collapsed state and can be hidden.
 */
package dialoglisteners;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gallazo.app.dialog.ATMDialogConfirmClosePosition;

public final class ConfirmLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
    public final ATMDialogConfirmClosePosition dialog;
    public final View view;

    public ConfirmLayoutListener(ATMDialogConfirmClosePosition dialog, View view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so the sizing runs only once per registration.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int layoutHeight = (int) (dialog.getWindow().getDecorView().getHeight() * 0.9);
        int s = Math.min(view.getHeight(), layoutHeight);

        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(view);
        bottomSheetBehavior.setPeekHeight(s);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setSkipCollapsed(true);
        bottomSheetBehavior.setHideable(true);
    }
}
