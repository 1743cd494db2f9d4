/*
 * Opens an ImaKeyBordView when its trigger is clicked. A click that is not a fast repeat and finds
 * the keyboard hidden shows the keyboard and calls onAmountConfirmed with no arguments on a
 * callback that is a completion listener. It then records the current amount text in the keyboard,
 * and each path ends with one analytics click call.
 */
package com.gallazo.trade.view;

import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.baselib.utils.BtnClickUtils;

public final class KeyboardClickListener implements View.OnClickListener {
    public final ImaKeyBordView keyboardView;
    public final ImaKeyBordView.AmountListener callback;
    public final TextView amountText;

    public KeyboardClickListener(ImaKeyBordView keyboardView, ImaKeyBordView.AmountListener callback, TextView amountText) {
        this.keyboardView = keyboardView;
        this.callback = callback;
        this.amountText = amountText;
    }

    @Override
    public final void onClick(View v) {
        // Repeated taps within the double-click window are only tracked, so the keyboard is not
        // reopened or seeded again.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        if (keyboardView.getVisibility() == View.VISIBLE) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        keyboardView.setVisibility(View.VISIBLE);

        if (callback instanceof ImaKeyBordView.AmountCompleteListener) {
            ImaKeyBordView.AmountCompleteListener completeListener = (ImaKeyBordView.AmountCompleteListener) callback;
            amountText.getText().toString();
            completeListener.onAmountConfirmed();
        }

        keyboardView.recordInput(amountText.getText().toString());
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
