/*
 * When an input on ImaWithdrawInniActivity gains focus, payment option 1 is selected and the bank
 * error text is hidden; losing focus does nothing.
 */
package app.withdraw.listener;

import android.view.View;

import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.trade.withdraw.ImaWithdrawInniActivity;

public final class WithdrawInniFocusListener implements ImaInputView.OnFocusChangeEvent {
    public final ImaWithdrawInniActivity activity;

    public WithdrawInniFocusListener(ImaWithdrawInniActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.updatePaymentSelection(1);
            activity.binding.bankErrorText.setVisibility(View.GONE);
        }
    }
}
