package app.withdraw.listener;

import android.text.TextUtils;

import app.tracking.EventTracker;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.beanlib.BaseErrorTypeBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaWithdrawalBean;
import com.gallazo.beanlib.trade.ImaWithdrawalBrazilBankInfoBean;
import com.gallazo.trade.withdraw.ImaWithdrawIndiaActivity;

/**
 * Applies bank info and navigates to confirm.
 */
public final class IndiaBankInfoObserver implements CommonObserverCallBack {
    public final ImaWithdrawIndiaActivity activity;
    public final String amount;

    public IndiaBankInfoObserver(ImaWithdrawIndiaActivity activity, String amount) {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public <T> void onFailure(T t) {
        // Every callback returns here once the activity is gone, before onReload or any UI work.
        if (activity.isActivityGone()) {
            return;
        }
        activity.onReload();
        String errorMsg = activity.getResources().getString(R.string.ima_text_withdraw_request_failed);
        // A String payload becomes the toast text. A BaseErrorTypeBean updates the limits and is
        // only tracked, with no toast. Anything else shows the default text.
        if (t instanceof String) {
            errorMsg = (String) t;
            IMTradeApp.instance.showToast(false, -1, errorMsg, null, -1, null, null, false);
        } else if (t instanceof BaseErrorTypeBean) {
            BaseErrorTypeBean error = (BaseErrorTypeBean) t;
            ImaWithdrawalBean imaWithdrawalBean = (ImaWithdrawalBean) error.getData();
            // The max and locked amounts are refreshed only when the error carries withdrawal
            // data.
            if (imaWithdrawalBean != null) {
                ImaWithdrawIndiaActivity.updateWithdrawAmount(activity, imaWithdrawalBean.getMaxWithdrawAmount(),
                        imaWithdrawalBean.getLockAmount());
            }
            errorMsg = error.getMessage();
        } else {
            IMTradeApp.instance.showToast(false, -1, errorMsg, null, -1, null, null, false);
        }

        // Tracks the final message under the fixed page name, not trackPageName.
        EventTracker.getInstance().trackEventWithRemark("confirm",
                "withdrawal_bank",
                "response", "error:" + errorMsg);
    }

    @Override
    public <T> void onSuccess(T t) {
        if (activity.isActivityGone()) {
            return;
        }
        activity.onReload();
        if (t instanceof ImaWithdrawalBean) {
            ImaWithdrawalBean imaWithdrawalBean = (ImaWithdrawalBean) t;
            EventTracker.getInstance().trackEventWithRemark("confirm",
                    activity.trackPageName, "response", "data:" + imaWithdrawalBean.toString());
            String bonus = imaWithdrawalBean.getBonusAmount();

            if (activity.bankInfo == null) {
                activity.bankInfo = new ImaWithdrawalBrazilBankInfoBean();
            }
            if (activity.bankInfo
                    == null) {
                activity.bankInfo
                        = new ImaWithdrawalBrazilBankInfoBean();
            }
            // The requested amount replaces the server's real amount before it is copied into
            // bankInfo.
            imaWithdrawalBean.setRealAmount(amount);

            activity.bankInfo.setServiceFee(imaWithdrawalBean.getServiceFee());
            activity.bankInfo.setServiceFee(imaWithdrawalBean.getServiceFee());
            if (!TextUtils.isEmpty(imaWithdrawalBean.getRealAmount())) {
                activity.bankInfo.setWithDrawableValue(imaWithdrawalBean.getRealAmount());
                activity.bankInfo.setWithDrawableValue(imaWithdrawalBean.getRealAmount());
            }
            // The bonus is copied only when present and above zero; "0" leaves any earlier bonus
            // in bankInfo.
            if (!TextUtils.isEmpty(bonus)) {
                if (Double.parseDouble(bonus) > 0) {
                    activity.bankInfo.setBonusAmount(bonus);
                    activity.bankInfo.setBonusAmount(bonus);
                }
            }

            // confirmBean is filled before any dialog, so the warning and confirm paths see the
            // same values.
            activity.confirmBean.setBankAccount(activity.bankInfo);
            activity.confirmBean.setExchangeRate(imaWithdrawalBean.getAmountRate());
            activity.confirmBean.setReceiveReais(imaWithdrawalBean.getConvertAmount());

            // Show a warning first if flagged, otherwise continue to confirmation
            try {
                // Warn flag "1" shows the warning, "2" the bonus warning, and any other value goes
                // straight to confirm. If a dialog throws, confirm still runs.
                if ("1".equals(imaWithdrawalBean.getWarnFlag())) {
                    ImaWithdrawIndiaActivity.showWarnDialog(activity);
                } else if ("2".equals(imaWithdrawalBean.getWarnFlag())) {
                    ImaWithdrawIndiaActivity.showBonusWarnDialog(activity, bonus, imaWithdrawalBean.getServiceFee(), amount);
                } else {
                    ImaWithdrawIndiaActivity.toConfirm(activity);
                }
            } catch (Exception e) {
                ImaWithdrawIndiaActivity.toConfirm(activity);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (activity.isActivityGone()) {
            return;
        }
        activity.onReload();
        EventTracker.getInstance().trackEventWithRemark("confirm",
                "withdrawal_bank", "response", "error:" + e.getMessage());
        // Errors always show the default request-failed text.
        String errorMsg = activity.getResources().getString(R.string.ima_text_withdraw_request_failed);
        IMTradeApp.instance.showToast(false, -1, errorMsg, null, -1, null, null, false);
    }
}
