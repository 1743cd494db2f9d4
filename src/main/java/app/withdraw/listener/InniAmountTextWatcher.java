/*
 * Reacts only after the amount text on the Inni withdrawal screen changes. It hides the amount
 * error, refreshes the preview with the new text, and switches the input between bold style and
 * reset style.
 */
package app.withdraw.listener;

import android.text.Editable;
import android.view.View;

import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.trade.withdraw.ImaWithdrawInniActivity;

/**
 * Updates UI for amount input changes.
 */
public final class InniAmountTextWatcher implements ImaInputView.OnEditTextChange {
    public final ImaWithdrawInniActivity activity;

    public InniAmountTextWatcher(ImaWithdrawInniActivity activity) {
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
        activity.binding.amountErrorText.setVisibility(View.GONE);

        activity.updateAmountPreview(s.toString());

        // Non-empty text is bold, and empty text resets the style at 12dp. The 14dp size is
        // applied only when the length is exactly one, so later characters keep whatever size is
        // already set.
        if (s.toString().length() > 0) {
            if (s.toString().length() <= 1) {
                float dimenSize = ImaScreenUtils.dip2px(activity, 14);
                activity.binding.amountInput.setInputTextSize(dimenSize);
            }
            activity.binding.amountInput.setEditInputTextBoldStyle();
        } else {
            activity.binding.amountInput.resetEditInputTextStyle();
            float dimenSize = ImaScreenUtils.dip2px(activity, 12);
            activity.binding.amountInput.setInputTextSize(dimenSize);
        }
    }
}
