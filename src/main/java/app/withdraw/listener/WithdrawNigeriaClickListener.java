/*
 * Opens or closes the bank list on the Nigeria withdraw screen. A fast double click on the same
 * view id is dropped. Otherwise it hides the keyboard, clears defaultBankCode and toggles the
 * list. Both paths report the click through ThinkingDataAutoTrackHelper.
 */
package app.withdraw.listener;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.trade.withdraw.ImaWithdrawNigeriaActivity;

public final class WithdrawNigeriaClickListener implements View.OnClickListener {
    public final ImaWithdrawNigeriaActivity activity;

    public WithdrawNigeriaClickListener(ImaWithdrawNigeriaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        ImaWithdrawNigeriaActivity activity = this.activity;
        // The keyboard is hidden using the clicked view's window token before the list is toggled.
        activity.hideKeyboard(view.getWindowToken());
        activity.defaultBankCode = null;
        activity.toggleBankList();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
