/*
 * Click handler that cancels the deposit risk warning dialog, stores the current time under a
 * preference key, and then reports the click to the tracking helper.
 */
package dialoglisteners;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.dialog.ImaDialogDepositRiskWarning;
import com.gallazo.baselib.utils.SPUtils;

//关闭弹框并记录显示时间
public final class DepositRiskAckListener implements View.OnClickListener {
    public final ImaDialogDepositRiskWarning dialog;

    public DepositRiskAckListener(ImaDialogDepositRiskWarning dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
        // Stored in epoch milliseconds; DepositRiskDismissListener writes the same key, so either
        // button overwrites the other's value.
        SPUtils.putLong("user_show_deposit_risk_tag", System.currentTimeMillis());
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
