/*
 * Text listener for the email field of the fill-info dialog that sends one tracking event, on the
 * first edit only.
 */
package app.deposit.callback;

import app.tracking.EventTracker;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.trade.deposit.ImaFillInfoDialog;

public final class DepositEmailWatcher implements EditFlowHintView.OnEditTextChange {
    public final ImaFillInfoDialog dialog;

    public DepositEmailWatcher(ImaFillInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChange(String text) {
        // The dialog's emailFirstInput flag is cleared right after the event, so later edits in
        // the same dialog send nothing. The two other text hooks are left empty.
        if (dialog.emailFirstInput) {
            EventTracker.getInstance().trackEventWithRemark("deposit_input", dialog.pageTag, "loadComplete", "email_first_input");
            dialog.emailFirstInput = false;
        }
    }

}
