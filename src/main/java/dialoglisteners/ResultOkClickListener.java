/*
 * Same flow as the done button but records an ok event. Fast repeat clicks on the same view id are
 * only tracked; otherwise the result view's callback onCancel runs when set, then the ok event and
 * the click are tracked.
 */
package dialoglisteners;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import app.tracking.EventTracker;
import com.gallazo.app.dialog.ATMDialogClosePositionResultView;
import com.gallazo.baselib.utils.BtnClickUtils;

public final class ResultOkClickListener implements View.OnClickListener {

    public final ATMDialogClosePositionResultView view;

    public ResultOkClickListener(ATMDialogClosePositionResultView view) {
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
        EventTracker.getInstance().trackEvent("ok", "close_result_dialog", "click");

        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
