/*
 * When the watched input gains focus, calls the activity's updatePaymentSelection with 4 and hides
 * the bank error text. Losing focus changes nothing.
 */
package app.withdraw.listener;

import android.view.View;

import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.trade.withdraw.ImaWithdrawInniActivity;

/**
 * 焦点变化监听
 */
public final class InniEmailFocusListener implements ImaInputView.OnFocusChangeEvent {
    public final ImaWithdrawInniActivity activity;

    public InniEmailFocusListener(ImaWithdrawInniActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.updatePaymentSelection(4);
            activity.binding.bankErrorText.setVisibility(View.GONE);
        }
    }
}
