/*
 * On every focus change of the deposit info field, copies focus into the view's selected state. It
 * also resets the background to the normal selector and hides the subtitle, so an earlier error
 * display is cleared whether focus is gained or lost.
 */
package app.deposit.callback;

import android.view.View;

import com.gallazo.app.R;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.trade.deposit.ImaDepositInfoActivity;

public final class DepositInfoFocusListener implements EditFlowHintView.OnEditFocusChange {
    public final ImaDepositInfoActivity activity;

    public DepositInfoFocusListener(ImaDepositInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(boolean hasFocus) {
        activity.infoBinding.flowHintView.setSelected(hasFocus);
        activity.infoBinding.flowHintView.setEditBackGroundBd(R.drawable.selector_deposit_info_edit_bg);
        activity.infoBinding.subtitleText.setVisibility(View.INVISIBLE);
    }
}
