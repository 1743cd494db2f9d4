/*
 * Handles a tap on a bank in the list of the Inni withdrawal screen. It writes the bank name into
 * the form, stores the bank code on the activity and on its bankAccountBean, and checks the submit
 * button again against the current balance. It also hides the bank error and tracks the chosen
 * bank.
 */
package app.withdraw.listener;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import app.databinding.ActivityImaWithdrawInniBinding;
import app.tracking.EventTracker;

import com.gallazo.beanlib.trade.IFSCCodeBean;
import com.gallazo.beanlib.trade.ImaWithdrawalBrazilBankInfoBean;
import com.gallazo.trade.withdraw.ImaWithdrawInniActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Applies the selected bank item and refreshes the panel.
 */
public final class InniBankItemClickListener implements OnItemClickListener {
    public final ImaWithdrawInniActivity activity;

    public InniBankItemClickListener(ImaWithdrawInniActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // An empty list returns at once. Otherwise position is used as an index into bankList, so
        // the adapter and the list must stay in step.
        if (activity.bankList.size() == 0) {
            return;
        }
        IFSCCodeBean bean = (IFSCCodeBean) activity.bankList.get(position);
        if (bean != null) {
            ActivityImaWithdrawInniBinding binding = activity.binding;
            if (binding != null && binding.bankForm != null) {
                String bankName = bean.getBankName();
                // An empty name leaves the label and the text as they were from any earlier
                // choice.
                if (!TextUtils.isEmpty(bankName)) {
                    activity.binding.bankForm.bankNameLabel.setVisibility(View.VISIBLE);
                    activity.binding.bankForm.bankNameText.setTypeface(Typeface.DEFAULT_BOLD);
                    activity.binding.bankForm.bankNameText.setText(bankName);
                }
                String bankCode = bean.getBankCode();
                // Likewise, an empty code keeps the previous selectBankCode. When bankAccountBean
                // is null, only the activity field changes.
                if (!TextUtils.isEmpty(bankCode)) {
                    activity.selectBankCode = bankCode;
                    ImaWithdrawalBrazilBankInfoBean bankInfo = activity.bankAccountBean;
                    if (bankInfo != null) {
                        bankInfo.setBankCode(bankCode);
                    }
                }
                activity.updateSubmitEnabled(activity.userBalanceAmount);
            }
        }
        // For any non-null item, the error is hidden and the event tracked regardless of whether
        // the form update above ran.
        if (bean != null) {
            activity.binding.bankErrorText.setVisibility(View.GONE);

            EventTracker.getInstance().trackEventWithRemark("pix_key_type_select",
                    activity.getPageName(), "click", "key type:" + bean.getBankName());
        }
    }
}
