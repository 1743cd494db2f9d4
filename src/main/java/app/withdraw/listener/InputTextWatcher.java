/*
 * Restyles the withdraw amount input as it is edited: after each change it hides the title label,
 * passes the text to updateAmountPreview, and switches between a bold 14dp style for non-empty
 * text and the reset 12dp style for empty text. Only afterTextChanged acts; the other two
 * callbacks are empty.
 */
package app.withdraw.listener;

import android.text.Editable;
import android.view.View;

import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.trade.withdraw.ImaWithdrawActivity;

public final class InputTextWatcher implements ImaInputView.OnEditTextChange {
    public final ImaWithdrawActivity activity;

    public InputTextWatcher(ImaWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.withdrawBinding.titleLabel.setVisibility(View.GONE);
        activity.updateAmountPreview(s.toString());
        if (s.toString().length() > 0) {
            // The size changes only at length 1: typing "5" sets 14dp and bold, typing "50" just
            // reapplies bold, and clearing to "" returns to 12dp so the next first character
            // switches back.
            if (s.toString().length() <= 1) {
                float largeSize = ImaScreenUtils.dip2px(activity, 14f);
                activity.withdrawBinding.inputView.setInputTextSize(largeSize);
            }
            activity.withdrawBinding.inputView.setEditInputTextBoldStyle();
        } else {
            activity.withdrawBinding.inputView.resetEditInputTextStyle();
            float smallSize = ImaScreenUtils.dip2px(activity, 12f);
            activity.withdrawBinding.inputView.setInputTextSize(smallSize);
        }
    }
}
