/*
 * Updates the phone field on ImaWithdrawActivity's card when it gains or loses focus.
 */
package app.withdraw.listener;

import com.gallazo.app.R;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.trade.withdraw.ImaWithdrawActivity;

import app.tracking.EventTracker;

public final class WithdrawFocusListener implements EditFlowHintView.OnEditFocusChange {
    public final ImaWithdrawActivity activity;

    public WithdrawFocusListener(ImaWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(boolean focus) {
        // On gaining focus, the current text is tracked, the Brazil phone head text is set, and
        // the bottom layout gets the plain edit background and is unselected. On losing focus only
        // the telephone hint is set again, with false passed as its flag.
        if (focus) {
            String mobile = activity.withdrawBinding.includedCard.codeHint.getEditTextStr();
            EventTracker.getInstance().trackEventWithRemark("mobile_input", activity.trackPageName, "click",
                    "mobile:" + mobile);

            activity.withdrawBinding.includedCard.codeHint.setHeadText(activity.getResources().getString(R.string.ima_text_brazil_phone_head));
            activity.withdrawBinding.includedCard.layoutBottom.setBackgroundResource(R.drawable.shape_edt_bg);
            activity.withdrawBinding.includedCard.layoutBottom.setSelected(false);
        } else {
            activity.withdrawBinding.includedCard.codeHint.setEditHint(activity.getResources().getString(R.string.tv_telephone_number),false);
        }
    }
}
