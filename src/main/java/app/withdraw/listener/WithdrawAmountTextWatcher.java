/*
 * Toggles the text style of includedCard.passwordInput on ImaWithdrawActivity: bold while the
 * watched input holds any text, reset when it is empty. Only afterTextChanged acts; the other two
 * callbacks are empty.
 */
package app.withdraw.listener;

import android.text.Editable;

import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.trade.withdraw.ImaWithdrawActivity;

public final class WithdrawAmountTextWatcher implements ImaInputView.OnEditTextChange {
    public final ImaWithdrawActivity activity;

    public WithdrawAmountTextWatcher(ImaWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The test is on raw length, so a single space already counts as text and turns the style
        // bold.
        if (editable.toString().length() > 0) {
            activity.withdrawBinding.includedCard.passwordInput.setEditInputTextBoldStyle();
        } else {
            activity.withdrawBinding.includedCard.passwordInput.resetEditInputTextStyle();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }
}
