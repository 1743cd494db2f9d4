/*
 * Text-change listener for the fill-info dialog that logs one "name_first_input" event on the
 * first text change and ignores the before and during callbacks.
 */
package app.deposit.callback;

import app.tracking.EventTracker;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.trade.deposit.ImaFillInfoDialog;

public final class FillInfoTextWatcher implements EditFlowHintView.OnEditTextChange {

    public final ImaFillInfoDialog dialog;

    public FillInfoTextWatcher(ImaFillInfoDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChange(String text) {

        // firstNameInput is a one-shot flag on the dialog; clearing it stops later edits from
        // logging again.
        if(dialog.firstNameInput) {
            EventTracker.getInstance().trackEventWithRemark("deposit_input", dialog.pageTag, "loadComplete", "name_first_input");
            dialog.firstNameInput = false;
        }
    }
}
