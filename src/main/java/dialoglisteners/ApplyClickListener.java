package dialoglisteners;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.dialog.ImaDialogSetting;
import com.gallazo.baselib.utils.BtnClickUtils;

/**
 * "Apply" in the settings dialog: the dialog closes and the result callback confirms.
 */
public final class ApplyClickListener implements View.OnClickListener {
    public final ImaDialogSetting dialog;

    public ApplyClickListener(ImaDialogSetting dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // A fast repeat click is only tracked.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        dialog.cancel();
        if (dialog.resultCallback != null) {
            dialog.resultCallback.onConfirm();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    }
}
