/*
 * Handles a tap in the PIX key-type list. It takes the tapped IFSCCodeBean from activity.pixTypes,
 * applies it with applyPixType and tracks the choice by the bean's bank name.
 */
package app.withdraw.listener;

import android.view.View;

import app.tracking.EventTracker;

import com.gallazo.beanlib.trade.IFSCCodeBean;
import com.gallazo.beanlib.trade.ImaWithdrawalBrazilBankInfoBean;
import com.gallazo.trade.withdraw.ImaWithdrawActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class WithdrawBankKeySelectListener implements OnItemClickListener {
    public final ImaWithdrawActivity activity;

    public WithdrawBankKeySelectListener(ImaWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // An empty list returns before get, which would otherwise throw for any position.
        if (activity.pixTypes.size() == 0) {
            return;
        }

        // The adapter position is used as the index into pixTypes, so the list must hold the same
        // items in the same order as the adapter.
        IFSCCodeBean item = activity.pixTypes.get(position);
        ImaWithdrawalBrazilBankInfoBean imaWithdrawalBrazilBankInfoBean = activity.bankAccount;
        if (imaWithdrawalBrazilBankInfoBean != null) {
            imaWithdrawalBrazilBankInfoBean.isActivate();
        }

        activity.applyPixType(item);
        // The remark is "key type:" followed by the bean's bank name.
        EventTracker.getInstance().trackEventWithRemark("pix_key_type_select", activity.trackPageName, "click", new StringBuilder("key type:").append(item.getBankName()).toString());
    }
}
