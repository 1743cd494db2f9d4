/*
 * Click handler that, unless the click is flagged as a fast double click, cancels the risk warning
 * dialog and stores the current time under a preference key; the click is tracked on both paths.
 */
package dialoglisteners;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.dialog.ImaDialogRiskWarning;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.SPUtils;

//关闭弹框并记录显示时间
public final class RiskWarningAckListener implements View.OnClickListener {
    public final ImaDialogRiskWarning dialog;

    public RiskWarningAckListener(ImaDialogRiskWarning dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
     if (BtnClickUtils.isFastDoubleClick(v.getId())) {
         ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
         return;
      }
        dialog.cancel();
        // Stored in epoch milliseconds; RiskWarningDismissListener writes the same key.
        SPUtils.putLong("user_show_risk_tag", System.currentTimeMillis());
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
