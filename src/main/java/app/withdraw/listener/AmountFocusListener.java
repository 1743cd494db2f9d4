/*
 * Each time the activity's amount input gains focus, records a tracking event with the current
 * amount text and hides the activity's title label. Losing focus does nothing.
 */
package app.withdraw.listener;

import android.view.View;

import app.tracking.EventTracker;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.trade.withdraw.ImaWithdrawActivity;

/**
 * 金额输入框焦点监听
 */
public final class AmountFocusListener implements ImaInputView.OnFocusChangeEvent {
    public final ImaWithdrawActivity activity;

    public AmountFocusListener(ImaWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChange(View view, boolean hasFocus) {
        if (hasFocus) {
            String amount = activity.withdrawBinding.inputView.getText();
            // Only the moment focus is gained is tracked, so the remark holds the text as it stood
            // then, e.g. "amount:150" if the field held 150.
            EventTracker.getInstance().trackEventWithRemark("amount_input", activity.trackPageName, "click",
                    new StringBuilder().append("amount:").append(amount).toString());
            activity.withdrawBinding.titleLabel.setVisibility(View.GONE);
        }
    }
}
