/*
 * Reacts to a tap on an entry of the Nigeria screen's bank list. The tapped IFSCCodeBean's name is
 * shown in bold in the form header, and its code becomes both the default bank code and the
 * bankAccount code. The submit button is then refreshed with freeMargin, the footer text is hidden
 * and the tap is tracked with the bank name.
 */
package app.withdraw.listener;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.gallazo.beanlib.trade.IFSCCodeBean;
import com.gallazo.beanlib.trade.ImaWithdrawalBrazilBankInfoBean;
import com.gallazo.trade.withdraw.ImaWithdrawNigeriaActivity;

import app.databinding.ActivityImaWithdrawNigeriaBinding;
import app.tracking.EventTracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class IfscItemClickListener implements OnItemClickListener {
    public final ImaWithdrawNigeriaActivity activity;

    public IfscItemClickListener(ImaWithdrawNigeriaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // With an empty list there is nothing to look up, so the tap is ignored before get is
        // called.
        if (activity.bankList.size() == 0) return;
        /**
         * ifsc数据源
         */
        IFSCCodeBean item = (IFSCCodeBean) activity.bankList.get(position);

        if (item != null) {
            ActivityImaWithdrawNigeriaBinding binding = activity.formBinding;
            if (binding != null && binding.header != null) {
                String bankName = item.getBankName();
                // An empty name or code leaves the earlier header text or bank code in place.
                if (!TextUtils.isEmpty(bankName)) {
                    activity.formBinding.header.bankNameLabel.setVisibility(View.VISIBLE);
                    activity.formBinding.header.bankNameText.setTypeface(Typeface.DEFAULT_BOLD);
                    activity.formBinding.header.bankNameText.setText(bankName);
                }
                String bankCode = item.getBankCode();
                if (!TextUtils.isEmpty(bankCode)) {
                    activity.defaultBankCode = bankCode;
                    ImaWithdrawalBrazilBankInfoBean bankInfo = activity.bankAccount;
                    if (bankInfo != null) {
                        bankInfo.setBankCode(bankCode);
                    }
                }
                // Runs whenever binding and header exist, even if neither the name nor the code
                // changed.
                activity.updateSubmitButton(activity.freeMargin);
            }
        }

        if (item != null) {
            activity.formBinding.footerText.setVisibility(View.GONE);

            /**
             * 事件埋点
             */
            EventTracker.getInstance().trackEventWithRemark("pix_key_type_select", activity.trackPage, "click",
                    "key type:" + item.getBankName());
        }
    }
}
