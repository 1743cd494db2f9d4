/*
 * Reacts to focus changes on an edit field of the Inni withdraw screen by adjusting the bank
 * form's mobile-number input.
 */
package app.withdraw.listener;

import android.view.View;

import com.gallazo.app.R;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.trade.withdraw.ImaWithdrawInniActivity;

public final class InniFocusChangeListener implements EditFlowHintView.OnEditFocusChange {
    public final ImaWithdrawInniActivity activity;

    public InniFocusChangeListener(ImaWithdrawInniActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(boolean hasFocus) {
        // Gaining focus selects payment option 0, hides the bank error text and sets the mobile
        // input's head text from a string resource. Losing focus only restores the mobile-number
        // hint, passing false as setEditHint's second argument.
        if (hasFocus) {
            activity.updatePaymentSelection(0);
            activity.binding.bankErrorText.setVisibility(View.GONE);
            String inniPhoneHead = activity.getResources().getString(R.string.ima_text_inni_phone_head);
            activity.binding.bankForm.mobileInput.setHeadText(inniPhoneHead);
        } else {
            String hintStr = activity.getResources().getString(R.string.tv_mobile_number_hint);
            activity.binding.bankForm.mobileInput.setEditHint(hintStr, false);
        }
    }
}
