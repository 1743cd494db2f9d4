package app.withdraw.listener;

import com.gallazo.app.R;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.trade.withdraw.ImaWithdrawActivity;

public final class WithdrawPhoneTextWatcher implements EditFlowHintView.OnEditTextChange {
    public final ImaWithdrawActivity activity;

    public WithdrawPhoneTextWatcher(ImaWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Only while selectedPixType is PHONE, the trimmed phone is mirrored into the key input and shown with
     * the Brazil head text in front. Trim removes outer spaces only, e.g. " 9988 " becomes "9988".
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String phone = s.toString().trim();
        if ("PHONE".equals(activity.selectedPixType)) {
            activity.withdrawBinding.includedCard.phoneHint.setEditText(phone);

            String activityTelephone = activity.getResources().getString(R.string.ima_text_brazil_phone_head) + phone;
            activity.withdrawBinding.includedCard.tvTitle.setText(activityTelephone);
        }
    }

    @Override
    public void afterTextChange(String s) {

    }
}
