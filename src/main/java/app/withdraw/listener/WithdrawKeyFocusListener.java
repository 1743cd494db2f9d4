/*
 * Tracks focus on the PIX key field (phoneHint) and adjusts its hint and backgrounds. Gaining
 * focus logs the current content and the type taken from the bottom layout's tag, then restores
 * the normal backgrounds. Losing focus sets the idle hint from the activity's selectedPixType.
 */
package app.withdraw.listener;

import android.text.TextUtils;

import app.tracking.EventTracker;

import com.gallazo.app.R;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.trade.withdraw.ImaWithdrawActivity;

/**
 * Manages PIX key field focus state and hint text.
 */
public final class WithdrawKeyFocusListener implements EditFlowHintView.OnEditFocusChange {
    public final ImaWithdrawActivity activity;

    public WithdrawKeyFocusListener(ImaWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(boolean hasFocus) {
        // The type is read from the view tag each time, while focus loss uses selectedPixType
        // instead; these are two separate values kept by the activity.
        String pixType = activity.getViewTag(activity.withdrawBinding.includedCard.layoutBottom);
        if (hasFocus) {
            String typeContent = activity.withdrawBinding.includedCard.phoneHint.getEditTextStr();
            EventTracker.getInstance().trackEventWithRemark("pix_key_input",
                    activity.trackPageName, "click",
                    "typeContent:" + typeContent
                            + ", type:" + pixType);
            activity.withdrawBinding.includedCard.phoneHint
                    .setBackgroundResource(R.drawable.shape_edt_bg);
            // Only EVP gets a special hint on focus; other types keep their current hint.
            if ("EVP".equals(pixType)) {
                activity.withdrawBinding.includedCard.phoneHint.setEditHint(
                        activity.getResources().getString(R.string.ima_text_evp_hint), false);
            }
            activity.withdrawBinding.includedCard.layoutBottom
                    .setBackgroundResource(R.drawable.shape_edt_bg);
            activity.withdrawBinding.includedCard.layoutBottom.setSelected(false);
        } else {
            // reset key hint when not focused
            if (!TextUtils.isEmpty(activity.selectedPixType)) {
                if ("EVP".equals(activity.selectedPixType)) {
                    activity.withdrawBinding.includedCard.phoneHint.setEditHint(
                            activity.getResources().getString(R.string.ima_text_do_pix), false);
                } else if ("EMAIL".equals(activity.selectedPixType)) {
                    activity.withdrawBinding.includedCard.phoneHint.setEditHint(
                            activity.getResources().getString(R.string.ima_text_email_hint), false);
                }
                activity.withdrawBinding.includedCard.phoneHint
                        .setBackgroundResource(R.drawable.shape_edt_bg);
            }
        }
    }
}
