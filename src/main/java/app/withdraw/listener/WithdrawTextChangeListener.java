/*
 * Reacts to edits of the key input on ImaWithdrawActivity, reading the key type from the bottom
 * layout's view tag. It restores the EVP or email hint when the field is emptied and strips spaces
 * from the text. For CPF it also records whether the last change was a pure deletion.
 */
package app.withdraw.listener;

import android.text.TextUtils;

import com.gallazo.app.R;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.trade.withdraw.ImaWithdrawActivity;

public final class WithdrawTextChangeListener implements EditFlowHintView.OnEditTextChange {
    public final ImaWithdrawActivity activity;

    public WithdrawTextChangeListener(ImaWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // If the tag is null or another type, neither hint branch applies.
        String withdrawType = activity.getViewTag(activity.withdrawBinding.includedCard.layoutBottom);
        if (TextUtils.isEmpty(s.toString()) && "EVP".equals(withdrawType)) {
            activity.withdrawBinding.includedCard.phoneHint.setEditHint(activity.getResources().getString(R.string.ima_text_evp_hint), true);
        } else if (TextUtils.isEmpty(s.toString()) && "EMAIL".equals(withdrawType)) {
            activity.withdrawBinding.includedCard.phoneHint.setEditHint(activity.getResources().getString(R.string.ima_text_email_hint), true);
        }
        // Splitting on a single space and joining the parts drops every space, so "12 34  5"
        // becomes "12345". The cleaned text is written back and the cursor is moved to the end.
        if (s.toString().contains(" ")) {
            String[] str = s.toString().split(" ");
            StringBuffer sb = new StringBuffer();
            if (str != null) {
                for (int i = 0; i < str.length; i++) {
                    sb.append(str[i]);
                }
                activity.withdrawBinding.includedCard.phoneHint.setEditText(sb.toString());
                activity.withdrawBinding.includedCard.phoneHint.setEditSelectionEnd();
            }

        }

        // For CPF, count == 0 means characters were removed and none inserted. That case is
        // recorded as isProcessing.
        if ("CPF".equals(withdrawType)) {
            if (count == 0) {
                activity.isProcessing = true;
            } else {
                activity.isProcessing = false;
            }
        }

    }

    @Override
    public void afterTextChange(String s) {

    }
}
