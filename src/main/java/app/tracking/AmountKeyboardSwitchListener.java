/*
 * Reacts to progress like the close listener, except that at zero it also hides the click view
 * after showing the click text, so the zero case ends with the click view gone.
 */
package app.tracking;

import android.view.View;

import com.gallazo.trade.view.ImaAmountKeyBoardView;

import ui.widget.ProgressListener;

/**
 * Updates the keyboard helper hints when the state changes.
 */
public final class AmountKeyboardSwitchListener implements ProgressListener {
    public final ImaAmountKeyBoardView keyboardView;

    public AmountKeyboardSwitchListener(ImaAmountKeyBoardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public void onProgress(int progress) {
        if (progress == 0) {
            keyboardView.clearInputBackground();
            keyboardView.getLayout_msg().setVisibility(View.GONE);
            keyboardView.getViewAmountKeyboardMsg().setVisibility(View.GONE);
            keyboardView.showClickText();
            // Ordered after showClickText, so this GONE is the last visibility set on the click
            // view in this branch.
            keyboardView.getViewClick().setVisibility(View.GONE);
        } else {
            keyboardView.showClickText();
        }
    }
}
