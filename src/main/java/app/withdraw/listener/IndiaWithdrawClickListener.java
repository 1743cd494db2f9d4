/*
 * Click handler for the India withdraw screen that ignores rapid repeat taps, hides the error view
 * and reloads the withdraw info.
 */
package app.withdraw.listener;

import android.view.View;

import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.trade.withdraw.ImaWithdrawIndiaActivity;

public final class IndiaWithdrawClickListener implements View.OnClickListener {

    public final ImaWithdrawIndiaActivity activity;

    public IndiaWithdrawClickListener(ImaWithdrawIndiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // isFastDoubleClick is keyed by the view id, so a second quick tap on the same view does
        // nothing.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }

        activity.hideErrorView();
        // The activity's callback is cleared before reloading, so loadWithdrawInfo starts with no
        // previously set callback.
        activity.callback = null;
        activity.loadWithdrawInfo();
    }
}
