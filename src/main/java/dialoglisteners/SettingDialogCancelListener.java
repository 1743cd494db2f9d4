/*
 * Click handler that cancels the setting dialog unless BtnClickUtils flags the click as a fast
 * double click for this view id; the click is tracked with the single-argument trackViewOnClick in
 * both cases.
 */
package dialoglisteners;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.dialog.ImaDialogSetting;
import com.gallazo.baselib.utils.BtnClickUtils;

public final class SettingDialogCancelListener implements View.OnClickListener {
    public final ImaDialogSetting dialog;

    public SettingDialogCancelListener(ImaDialogSetting dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        dialog.cancel();

        int code = ImaDialogSetting.DEFAULT_FLAG;
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    }
}
