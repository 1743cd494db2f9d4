/*
 * Clears the shared error text valueE and restores emailHint's normal background. This happens
 * only when valueE is visible, so calls made while no error shows do nothing.
 */
package app.withdraw.listener;

import android.view.View;

import com.gallazo.app.R;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.trade.withdraw.ImaWithdrawActivity;

/**
 * Clears the primary input error state.
 */
public final class WithdrawPrimaryFieldErrorClearer implements EditFlowHintView.ClearEditErrorInfo {
    public final ImaWithdrawActivity activity;

    public WithdrawPrimaryFieldErrorClearer(ImaWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clearErrorInfo() {
        // valueE is shared with WithdrawSecondaryFieldErrorClearer, so clearing it from either
        // field hides the error for both.
        if (activity.withdrawBinding.valueE.getVisibility() == View.VISIBLE) {
            activity.withdrawBinding.valueE.setVisibility(View.GONE);
            activity.withdrawBinding.includedCard.emailHint
                    .setBackgroundResource(R.drawable.shape_edt_bg);
        }
    }
}
