/*
 * Clears the error display of the deposit info field. When the subtitle under the field is
 * visible, it is hidden and the field's background is reset to the normal selector.
 */
package app.deposit.callback;

import android.view.View;

import com.gallazo.app.R;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.trade.deposit.ImaDepositInfoActivity;

public final class DepositInfoClearErrorListener implements EditFlowHintView.ClearEditErrorInfo {
    public final ImaDepositInfoActivity activity;

    public DepositInfoClearErrorListener(ImaDepositInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clearErrorInfo() {
        // If the subtitle is already hidden, nothing changes.
        if (activity.infoBinding.subtitleText.getVisibility() == View.VISIBLE) {
            // INVISIBLE keeps the subtitle's space, so the layout does not shift.
            activity.infoBinding.subtitleText.setVisibility(View.INVISIBLE);
            activity.infoBinding.flowHintView.setEditBackGroundBd(R.drawable.selector_deposit_info_edit_bg);
        }
    }
}
