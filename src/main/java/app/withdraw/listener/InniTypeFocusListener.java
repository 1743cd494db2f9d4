/*
 * Focus listener for the type input of the Inni screen. On focus it calls
 * updatePaymentSelection(2), hides the bank error, and resets the bank selector's background and
 * selected state. On focus loss it sets the holder name input status back to 0.
 */
package app.withdraw.listener;

import android.view.View;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.trade.withdraw.ImaWithdrawInniActivity;

/**
 * Updates bank/type panel UI on focus change.
 */
public final class InniTypeFocusListener implements ImaInputView.OnFocusChangeEvent {
    public final ImaWithdrawInniActivity activity;

    public InniTypeFocusListener(ImaWithdrawInniActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.updatePaymentSelection(2);

            activity.binding.bankErrorText.setVisibility(View.GONE);
            activity.binding.bankForm.bankNameSelector
                    .setBackgroundResource(R.drawable.shape_edt_bg);
            activity.binding.bankForm.bankNameSelector.setSelected(false);
            return;
        }
        // reset the input status when focus is lost
        activity.binding.bankForm.holderNameInput.setInputStatus(0);
    }
}
