/*
 * Keeps the CPF field on the deposit info screen formatted. afterTextChange relies on two activity
 * flags set by the other callbacks. hasUnsavedChanges means the text before the edit ended in '.'
 * or '-'. inputLocked means the edit inserted nothing. On such a deletion, one extra character is
 * dropped when a separator ends or ended the text. Otherwise the text is replaced by
 * FormatTools.compareCPF's result.
 */
package app.deposit.callback;

import android.text.TextUtils;

import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.trade.deposit.ImaDepositInfoActivity;

import app.tracking.EventTracker;

public final class CpfEditTextChangeListener implements EditFlowHintView.OnEditTextChange {
    public final ImaDepositInfoActivity activity;

    public CpfEditTextChangeListener(ImaDepositInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChange(String s) {
        // cpfValid works as a first-input flag: the event is logged once, then cleared.
        if (activity.cpfValid) {
            EventTracker.getInstance().trackEventWithRemark("deposit_input", "deposit_info",
                    "loadComplete", "cpf_first_input");
            activity.cpfValid = false;
        }
        ImaDepositInfoActivity.updateSubmitButton(activity);

        if (!TextUtils.isEmpty(s)) {
            if (activity.inputLocked) {
                // Example: deleting the last digit of "123.456.789-0" leaves "123.456.789-", which
                // ends in '-', so it is trimmed to "123.456.789".
                if (s.endsWith(".") || s.endsWith("-") || activity.hasUnsavedChanges) {
                    s = s.substring(0, s.length() - 1);
                    // The listener is detached while the text is set, so the programmatic change
                    // is not handled again as input; it is then reattached.
                    activity.infoBinding.flowHintView.setOnEditTextChange(null);
                    activity.infoBinding.flowHintView.setEditText(s);
                    activity.infoBinding.flowHintView.setEditSelectionEnd();
                    activity.infoBinding.flowHintView.setOnEditTextChange(this);
                }
            } else {
                StringBuilder sbRes = FormatTools.compareCPF(s);
                // When the formatter returns the text unchanged, nothing is rewritten.
                if (s.equals(sbRes.toString())) {
                    return;
                } else {
                    activity.infoBinding.flowHintView.setOnEditTextChange(null);
                    activity.infoBinding.flowHintView.setEditText(sbRes.toString());
                    activity.infoBinding.flowHintView.setEditSelectionEnd();
                    activity.infoBinding.flowHintView.setOnEditTextChange(this);
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Reset on every change, so a value from an earlier edit is never reused.
        activity.hasUnsavedChanges = false;
        String ss = s.toString();
        if (!TextUtils.isEmpty(ss)) {
            if (ss.endsWith(".") || ss.endsWith("-")) {
                activity.hasUnsavedChanges = true;
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // count is the number of inserted characters, so zero marks a pure deletion.
        if (count == 0){
            activity.inputLocked = true;
        }else {
            activity.inputLocked = false;
        }
    }
}
