/*
 * On click, calls the result view's callback onCancel when a callback is set, and in every case
 * reports the click to the auto-track helper afterwards.
 */
package dialoglisteners;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.dialog.ATMDialogClosePositionResultView;

public final class ResultCloseClickListener implements View.OnClickListener {
    public final ATMDialogClosePositionResultView view;

    public ResultCloseClickListener(ATMDialogClosePositionResultView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (null != view.callback) {
            view.callback.onCancel();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
