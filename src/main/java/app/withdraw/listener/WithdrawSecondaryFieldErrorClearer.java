/*
 * Clears the shared error text for the phoneHint field. When valueE is visible, it is hidden and
 * phoneHint's background is reset; otherwise nothing happens.
 */
package app.withdraw.listener;

import android.view.View;

import com.gallazo.app.R;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.trade.withdraw.ImaWithdrawActivity;

/**
 * Clears the secondary input error state.
 */
public final class WithdrawSecondaryFieldErrorClearer implements EditFlowHintView.ClearEditErrorInfo {
    public final ImaWithdrawActivity activity;

    public WithdrawSecondaryFieldErrorClearer(ImaWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clearErrorInfo() {
        // Only phoneHint's background is reset here; emailHint's background is reset by
        // WithdrawPrimaryFieldErrorClearer.
        if (activity.withdrawBinding.valueE.getVisibility() == View.VISIBLE) {
            activity.withdrawBinding.valueE.setVisibility(View.GONE);
            activity.withdrawBinding.includedCard.phoneHint
                    .setBackgroundResource(R.drawable.shape_edt_bg);
        }
    }
}
