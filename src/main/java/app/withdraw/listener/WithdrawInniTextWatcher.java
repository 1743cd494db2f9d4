/*
 * Styles the account number input of ImaWithdrawInniActivity as text changes; only
 * afterTextChanged acts.
 */
package app.withdraw.listener;

import android.text.Editable;
import android.view.View;

import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.trade.withdraw.ImaWithdrawInniActivity;

public final class WithdrawInniTextWatcher implements ImaInputView.OnEditTextChange {
    public final ImaWithdrawInniActivity activity;

    public WithdrawInniTextWatcher(ImaWithdrawInniActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit hides the bank error text. The input is then bold while it holds at least one
        // character and reset to its normal style once emptied, for example after the last digit
        // is deleted.
        activity.binding.bankErrorText.setVisibility(View.GONE);
        if (s.toString().length() > 0) {
            activity.binding.bankForm.accountNumberInput.setEditInputTextBoldStyle();
        } else {
            activity.binding.bankForm.accountNumberInput.resetEditInputTextStyle();
        }
    }
}
