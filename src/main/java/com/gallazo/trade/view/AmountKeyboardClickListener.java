/*
 * Opens an amount keyboard when its trigger is clicked. A click that is not a fast repeat and
 * finds the keyboard hidden shows the optional target view and the keyboard. It then hands the
 * current amount text, with false, to a callback that is a completion listener, and records that
 * text in the keyboard. Every path ends with one analytics click call.
 */
package com.gallazo.trade.view;

import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.baselib.utils.BtnClickUtils;

public final class AmountKeyboardClickListener implements View.OnClickListener {
    public final ImaAmountKeyBordView keyboardView;
    public final View targetView;
    public final ImaAmountKeyBordView.AmountListener callback;
    public final TextView amountText;

    public AmountKeyboardClickListener(ImaAmountKeyBordView keyboardView, View targetView, ImaAmountKeyBordView.AmountListener callback, TextView amountText) {
        this.keyboardView = keyboardView;
        this.targetView = targetView;
        this.callback = callback;
        this.amountText = amountText;
    }

    @Override
    public final void onClick(View v) {
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }

        // If the keyboard is already open, nothing is shown, reported or recorded again.
        if (keyboardView.getVisibility() == View.VISIBLE) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }

        if (targetView != null) targetView.setVisibility(View.VISIBLE);
        keyboardView.setVisibility(View.VISIBLE);

        if (callback instanceof ImaAmountKeyBordView.AmountCompleteListener) {
            ((ImaAmountKeyBordView.AmountCompleteListener) callback).onAmountConfirmed(amountText.getText().toString(), false);
        }

        // This seeds the keyboard with the amount text as it is when the keyboard opens.
        keyboardView.recordInput(amountText.getText().toString());
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
