/*
 * Text watcher for an input on the Inni withdraw screen. Only afterTextChanged acts; the other two
 * callbacks do nothing.
 */
package app.withdraw.listener;

import android.text.Editable;
import android.view.View;

import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.trade.withdraw.ImaWithdrawInniActivity;

public final class InniInputTextWatcher implements ImaInputView.OnEditTextChange {
    public final ImaWithdrawInniActivity activity;

    public InniInputTextWatcher(ImaWithdrawInniActivity activity) {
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
        // Any edit hides the bank error text, so an error shown for earlier input disappears as
        // soon as the user types.
        activity.binding.bankErrorText.setVisibility(View.GONE);
        // Non-empty text switches the email input to bold, and clearing it to zero length restores
        // the normal style.
        if (s.toString().length() > 0) {
            activity.binding.bankForm.emailInput.setEditInputTextBoldStyle();
        } else {
            activity.binding.bankForm.emailInput.resetEditInputTextStyle();
        }
    }
}
