/*
 * Resets an ImaAmountKeyBoardView's hint state from progress callbacks; at zero the input
 * background and both message views are cleared before the click text is shown again.
 */
package app.tracking;

import android.view.View;

import com.gallazo.trade.view.ImaAmountKeyBoardView;

import ui.widget.ProgressListener;

/**
 * Hides the keyboard helper hints when closed.
 */
public final class AmountKeyboardCloseListener implements ProgressListener {
    public final ImaAmountKeyBoardView keyboardView;

    public AmountKeyboardCloseListener(ImaAmountKeyBoardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public void onProgress(int progress) {
        if (progress == 0) {
            keyboardView.clearInputBackground();
            keyboardView.getLayout_msg().setVisibility(View.GONE);
            keyboardView.getViewAmountKeyboardMsg().setVisibility(View.GONE);
            keyboardView.showClickText();
            keyboardView.getLayout_msg().setVisibility(View.GONE);
        } else {
            // Nonzero progress leaves the message views as they are and only shows the click text
            // again.
            keyboardView.showClickText();
        }
    }
}
