/*
 * Wraps the cursor move in a Runnable so it can be posted to run later. The position is read from
 * the text length at run time, so a value of "1500" puts the cursor at index 4.
 */
package com.gallazo.trade.deposit;

import com.gallazo.baselib.view.NewInputView;

class NewIndonesiaCursorRunnable implements Runnable {
    public final ImaNewDepositIndonesiaActivity activity;

    public NewIndonesiaCursorRunnable(ImaNewDepositIndonesiaActivity imaNewDepositIndonesiaActivity) {
        this.activity = imaNewDepositIndonesiaActivity;
    }

    @Override
    public final void run() {
        // Move the cursor to the end of the amount input
        NewInputView newInputView = this.activity.binding.amountInput;
        newInputView.setSelection(newInputView.getText().length());
    }
}
