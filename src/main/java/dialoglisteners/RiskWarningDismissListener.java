/*
 * Works like RiskWarningAckListener: a fast double click is only tracked. Otherwise the risk
 * warning dialog is cancelled, the current time is saved under the shared preference key, and the
 * click is tracked.
 */
package dialoglisteners;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.dialog.ImaDialogRiskWarning;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.SPUtils;

public final class RiskWarningDismissListener implements View.OnClickListener {
    public final ImaDialogRiskWarning dialog;

    public RiskWarningDismissListener(ImaDialogRiskWarning dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
       // A click flagged here neither cancels the dialog nor rewrites the stored time.
       if (BtnClickUtils.isFastDoubleClick(v.getId())) {
           ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
           return;
        }

        dialog.cancel();
        SPUtils.putLong("user_show_risk_tag", System.currentTimeMillis());
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
