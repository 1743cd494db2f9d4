/*
 * Handles the done button of the close-position result view. A click that BtnClickUtils flags as a
 * fast repeat for this view id is only reported to the auto-track helper. An accepted click
 * invokes the callback's onCancel if one is set, records a done event and is then reported.
 */
package dialoglisteners;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import app.tracking.EventTracker;
import com.gallazo.app.dialog.ATMDialogClosePositionResultView;
import com.gallazo.baselib.utils.BtnClickUtils;

public final class ResultDoneClickListener implements View.OnClickListener {
    public final ATMDialogClosePositionResultView view;

    public ResultDoneClickListener(ATMDialogClosePositionResultView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }

        if (null != view.callback) {
            view.callback.onCancel();
        }

        EventTracker.getInstance().trackEvent("done", "close_result_dialog", "click");
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
