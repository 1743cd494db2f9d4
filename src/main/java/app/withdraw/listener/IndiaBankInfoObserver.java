/*
 * Handles the bank-info submit response for the India withdrawal screen and keeps the amount the
 * user entered. Each callback first returns if the activity is gone, then calls onReload. On
 * success it copies the fee, amount and bonus into the activity's bankAccount, fills bankInfo, and
 * picks the next step from the warn flag. Failures and errors show a toast or the limit dialog and
 * are tracked.
 */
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
    /**
     * The amount the user entered; it overrides the response's real amount and is passed to the
     * warning dialog.
     */
    public final String amount;

    public IndiaBankInfoObserver(ImaWithdrawIndiaActivity activity, String amount) {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public <T> void onFailure(T t) {
        // Returning early keeps the callback from touching the views or resources of a finished
        // activity.
        if (activity.isActivityGone()) {
            return;
        }
        activity.onReload();
        String errorMsg = activity.getResources().getString(R.string.ima_text_withdraw_request_failed);
        // A String payload becomes the toast text. A BaseErrorTypeBean shows the limit dialog and is
        // only tracked, with no toast. Anything else shows the default text.
        if (t instanceof String) {
            errorMsg = (String) t;
            IMTradeApp.instance.showToast(false, -1, errorMsg, null, -1, null, null, false);
        } else if (t instanceof BaseErrorTypeBean) {
            BaseErrorTypeBean error = (BaseErrorTypeBean) t;
            ImaWithdrawalBean imaWithdrawalBean = (ImaWithdrawalBean) error.getData();
            // The limit dialog (max and locked amounts) shows only when the error carries withdrawal
            // data.
            if (imaWithdrawalBean != null) {
                ImaWithdrawIndiaActivity.showLimitDialog(activity, imaWithdrawalBean.getMaxWithdrawAmount(),
                        imaWithdrawalBean.getLockAmount());
            }
            errorMsg = error.getMessage();
        } else {
            IMTradeApp.instance.showToast(false, -1, errorMsg, null, -1, null, null, false);
        }

        // errorMsg is the default text, the String payload or the error bean's message, so every
        // failure path is tracked with some text.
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
                    activity.pageName, "response", "data:" + imaWithdrawalBean.toString());
            String bonus = imaWithdrawalBean.getBonusAmount();

            if (activity.bankAccount == null) {
                activity.bankAccount = new ImaWithdrawalBrazilBankInfoBean();
            }
            if (activity.bankAccount
                    == null) {
                activity.bankAccount
                        = new ImaWithdrawalBrazilBankInfoBean();
            }
            // The entered amount replaces the server's real amount before that amount is read, so
            // the withdrawable value below comes from what the user typed.
            imaWithdrawalBean.setRealAmount(amount);

            activity.bankAccount.setServiceFee(imaWithdrawalBean.getServiceFee());
            activity.bankAccount.setServiceFee(imaWithdrawalBean.getServiceFee());
            if (!TextUtils.isEmpty(imaWithdrawalBean.getRealAmount())) {
                activity.bankAccount.setWithDrawableValue(imaWithdrawalBean.getRealAmount());
                activity.bankAccount.setWithDrawableValue(imaWithdrawalBean.getRealAmount());
            }
            if (!TextUtils.isEmpty(bonus)) {
                // A zero or negative bonus is not stored, which leaves bankAccount's bonus as it
                // was.
                if (Double.parseDouble(bonus) > 0) {
                    activity.bankAccount.setBonusAmount(bonus);
                    activity.bankAccount.setBonusAmount(bonus);
                }
            }

            // bankInfo is filled before any dialog, so the warning and confirm paths see the
            // same values.
            activity.bankInfo.setBankAccount(activity.bankAccount);
            activity.bankInfo.setExchangeRate(imaWithdrawalBean.getAmountRate());
            activity.bankInfo.setReceiveReais(imaWithdrawalBean.getConvertAmount());

            // Show a warning first if flagged, otherwise continue to confirmation
            try {
                // Flag "1" requests the exchange rate again instead of opening a dialog, and "2"
                // opens the warning dialog with the bonus, fee and amount. Any other value,
                // including null, goes straight to confirmation.
                if ("1".equals(imaWithdrawalBean.getWarnFlag())) {
                    ImaWithdrawIndiaActivity.requestExchangeRate(activity);
                } else if ("2".equals(imaWithdrawalBean.getWarnFlag())) {
                    ImaWithdrawIndiaActivity.showWarningDialog(activity, bonus, imaWithdrawalBean.getServiceFee(), amount);
                } else {
                    ImaWithdrawIndiaActivity.showConfirmDialog(activity);
                }
            } catch (Exception e) {
                // If the chosen branch throws, the user still reaches the confirm dialog.
                ImaWithdrawIndiaActivity.showConfirmDialog(activity);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (activity.isActivityGone()) {
            return;
        }
        activity.onReload();
        // A thrown error is tracked with its message, while the toast always shows the default
        // failure text.
        EventTracker.getInstance().trackEventWithRemark("confirm",
                "withdrawal_bank", "response", "error:" + e.getMessage());
        String errorMsg = activity.getResources().getString(R.string.ima_text_withdraw_request_failed);
        IMTradeApp.instance.showToast(false, -1, errorMsg, null, -1, null, null, false);
    }
}
