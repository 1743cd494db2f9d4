/*
 * Moves the cursor of the deposit activity's amount input to the end of its current text; whoever
 * posts this runnable decides when that happens.
 */
package com.gallazo.trade.deposit;

import com.gallazo.baselib.view.NewInputView;

class CursorToEndRunnable implements Runnable {

    public final DepositInputAmountActivity activity;

    public CursorToEndRunnable(DepositInputAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 将光标移动到末尾
        NewInputView newInputView = activity.binding.amountInput;
        newInputView.setSelection(newInputView.getText().length());
    }
}
