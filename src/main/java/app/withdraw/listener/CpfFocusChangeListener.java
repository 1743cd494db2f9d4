/*
 * Reacts to the CPF field on the withdraw screen gaining focus, tracking it under the activity's
 * trackPageName.
 */
package app.withdraw.listener;

import app.tracking.EventTracker;

import com.gallazo.app.R;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.trade.withdraw.ImaWithdrawActivity;

/**
 * Only gaining focus acts: it logs the CPF text length and resets the container to its default background
 * and unselected state.
 */
public final class CpfFocusChangeListener implements EditFlowHintView.OnEditFocusChange {
    public final ImaWithdrawActivity activity;

    public CpfFocusChangeListener(ImaWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(boolean hasFocus) {
        if (hasFocus) {
            String editTextStr = activity.withdrawBinding.includedCard.emailHint.getEditTextStr();
            // Only the length is sent, never the text itself. An 11-character value gives the
            // remark "cpf:11", and a null text gives "cpf:0".
            EventTracker.getInstance().trackEventWithRemark("cpf_input",
                    activity.trackPageName, "click", "cpf:" + (editTextStr == null ? 0 : editTextStr.length()));
            activity.withdrawBinding.includedCard.layoutSecond.setBackgroundResource(R.drawable.shape_edt_bg);
            activity.withdrawBinding.includedCard.layoutSecond.setSelected(false);
        }
    }
}
