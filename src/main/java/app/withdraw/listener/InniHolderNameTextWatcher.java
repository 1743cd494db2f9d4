/*
 * Reacts to each finished edit of the holder name input. It hides the bank error text and switches
 * the input between a bold text style and its reset style, depending on whether any text remains.
 */
package app.withdraw.listener;

import android.text.Editable;
import android.view.View;

import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.trade.withdraw.ImaWithdrawInniActivity;

/**
 * 输入框监听
 */
public final class InniHolderNameTextWatcher implements ImaInputView.OnEditTextChange {
    public final ImaWithdrawInniActivity activity;

    public InniHolderNameTextWatcher(ImaWithdrawInniActivity activity) {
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
        // 输入框文字改变输入时都要清除掉提示文字
        activity.binding.bankErrorText.setVisibility(View.GONE);

        // Bold applies as soon as any text is present, e.g. a single "A". Clearing the field back
        // to empty resets the style.
        if (s.toString().length() > 0) {
            activity.binding.bankForm.holderNameInput.setEditInputTextBoldStyle();
        } else {
            activity.binding.bankForm.holderNameInput.resetEditInputTextStyle();
        }
    }
}
