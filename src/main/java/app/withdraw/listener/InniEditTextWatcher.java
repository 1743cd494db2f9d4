/*
 * After every finished change to the watched text, hides the activity's bank error text. The
 * before-change and on-change callbacks do nothing.
 */
package app.withdraw.listener;

import android.view.View;

import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.trade.withdraw.ImaWithdrawInniActivity;

/**
 * 输入框文本变化监听
 */
public final class InniEditTextWatcher implements EditFlowHintView.OnEditTextChange {
    public final ImaWithdrawInniActivity activity;

    public InniEditTextWatcher(ImaWithdrawInniActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChange(String s) {
        // 输入框文字改变输入时都要清除掉提示文字
        activity.binding.bankErrorText.setVisibility(View.GONE);
    }
}
