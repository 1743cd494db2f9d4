/*
 * Focus listener for the amount input of the Inni screen. Gaining focus hides the amount error
 * text, and losing focus changes nothing.
 */
package app.withdraw.listener;

import android.view.View;

import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.trade.withdraw.ImaWithdrawInniActivity;

/**
 * Hides the title text when the input gains focus.
 */
public final class InniInputFocusHider implements ImaInputView.OnFocusChangeEvent {
    public final ImaWithdrawInniActivity activity;

    public InniInputFocusHider(ImaWithdrawInniActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.binding.amountErrorText.setVisibility(View.GONE);
            return;
        }
    }
}
