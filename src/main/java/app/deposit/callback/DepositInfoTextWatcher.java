/*
 * Reacts to edits in the name input of the deposit info screen. It logs the first input once. The
 * text is bold while the field has content and plain when it is empty. The activity then
 * re-evaluates its submit button.
 */
package app.deposit.callback;

import android.text.Editable;

import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.trade.deposit.ImaDepositInfoActivity;

import app.tracking.EventTracker;

public final class DepositInfoTextWatcher implements ImaInputView.OnEditTextChange {
    public final ImaDepositInfoActivity activity;

    public DepositInfoTextWatcher(ImaDepositInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // no op
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // no op
    }

    @Override
    public void afterTextChanged(Editable s) {
        // nameValid is a one-shot flag, and clearing it after logging stops repeat events.
        if (activity.nameValid) {
            EventTracker.getInstance().trackEventWithRemark("deposit_input", "deposit_info",
                    "loadComplete", "name_first_input");
            activity.nameValid = false;
        }
        if (s.toString().length() > 0) {
            activity.infoBinding.inputView.setEditInputTextBoldStyle();
        } else {
            activity.infoBinding.inputView.resetEditInputTextStyle();
        }
        // Runs after the style update on every edit, including one that empties the field.
        ImaDepositInfoActivity.updateSubmitButton(activity);
    }
}
