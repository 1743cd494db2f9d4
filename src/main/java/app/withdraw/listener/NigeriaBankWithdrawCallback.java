/*
 * Handles the response of the Nigeria bank withdraw request, keeping the amount the user entered.
 * On success it copies the fee, real amount and bonus into the activity's bank account bean. It
 * then fills bankInfo with the account, rate and converted amount, and picks the next dialog from
 * the response's warn flag. Failure and error reload the screen, show a toast or a limit dialog in
 * most cases, and record an error event.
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
import com.gallazo.trade.withdraw.ImaWithdrawNigeriaActivity;

public final class NigeriaBankWithdrawCallback implements CommonObserverCallBack {
    public final ImaWithdrawNigeriaActivity activity;

    /**
     * The amount as entered, kept as a string. onSuccess writes it into the response bean as the
     * real amount and also passes it to the warning dialog.
     */
    public final String amount;

    public NigeriaBankWithdrawCallback(ImaWithdrawNigeriaActivity activity,
                                                String amount) {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public <T> void onFailure(T data) {
        // Each callback returns at once when the activity is gone, so no views or resources are
        // touched after it is destroyed.
        if (activity.isActivityGone()) {
            return;
        }
        activity.onReload();
        String msg = activity.getResources().getString(R.string.ima_text_withdraw_request_failed);
        // A String payload is itself the message that is toasted. A BaseErrorTypeBean may open the
        // limit dialog and supplies a message only for tracking, with no toast. Any other payload
        // toasts the default request-failed text.
        if (data instanceof String) {
            msg = (String) data;
            IMTradeApp.instance.showToast(false, -1, msg, null, -1, null, null, false);
        } else if (data instanceof BaseErrorTypeBean) {
            BaseErrorTypeBean bean = (BaseErrorTypeBean) data;
            // The cast assumes the error's data is an ImaWithdrawalBean. Null data skips the limit
            // dialog, but the message is still recorded.
            ImaWithdrawalBean withdrawal = (ImaWithdrawalBean) bean.getData();
            if (withdrawal != null) {
                ImaWithdrawNigeriaActivity.showLimitDialog(activity,
                        withdrawal.getMaxWithdrawAmount(), withdrawal.getLockAmount());
            }
            msg = bean.getMessage();
        } else {
            IMTradeApp.instance.showToast(false, -1, msg, null, -1, null, null, false);
        }

        // The remark is "error:" followed by whichever message was chosen above, for example the
        // payload text itself when a String arrived.
        EventTracker.getInstance().trackEventWithRemark("confirm",
                "withdrawal_bank",
                "response",
                "error:" + msg);
    }

    @Override
    public <T> void onSuccess(T data) {
        if (activity.isActivityGone()) {
            return;
        }

        activity.onReload();

        // Only an ImaWithdrawalBean payload is handled. Any other success payload leaves the
        // screen reloaded with no next step.
        if (data instanceof ImaWithdrawalBean) {
            ImaWithdrawalBean bean = (ImaWithdrawalBean) data;
            EventTracker.getInstance().trackEventWithRemark("confirm",
                    activity.trackPage, "response",
                    new StringBuilder("data:").append(bean.toString()).toString());

            String bonusAmount = bean.getBonusAmount();

            // A missing bank account is created here so the fee, amount and bonus below have
            // somewhere to go.
            if (activity.bankAccount == null) {
                activity.bankAccount = new ImaWithdrawalBrazilBankInfoBean();
            }
            if (activity.bankAccount instanceof ImaWithdrawalBrazilBankInfoBean) {
                ImaWithdrawalBrazilBankInfoBean brazilBankInfoBean
                        = activity.bankAccount;

                // The response's real amount is replaced with the entered amount, so the
                // withdrawable value set below is that amount. It is skipped when the amount is
                // empty.
                bean.setRealAmount(amount);

                brazilBankInfoBean.setServiceFee(bean.getServiceFee());
                brazilBankInfoBean.setServiceFee(bean.getServiceFee());
                if (!TextUtils.isEmpty(bean.getRealAmount())) {
                    brazilBankInfoBean.setWithDrawableValue(bean.getRealAmount());
                    brazilBankInfoBean.setWithDrawableValue(bean.getRealAmount());
                }

                // The bonus is copied only when it parses to a positive number: "5.00" is stored
                // but "0" is not. A non-numeric string throws NumberFormatException here, outside
                // the try below.
                if (!TextUtils.isEmpty(bonusAmount) && Double.parseDouble(bonusAmount) > 0) {
                    brazilBankInfoBean.setBonusAmount(bonusAmount);
                    brazilBankInfoBean.setBonusAmount(bonusAmount);
                }
            }

            // bankInfo is used without a null check, so it must exist before this response
            // arrives.
            activity.bankInfo.setBankAccount(activity.bankAccount);
            // The exchange rate and converted amount come straight from the response, so bankInfo
            // shows the server's figures rather than a local calculation.
            activity.bankInfo.setExchangeRate(bean.getAmountRate());
            activity.bankInfo.setReceiveReais(bean.getConvertAmount());

            // Any exception thrown while choosing or opening the next step falls back to the plain
            // confirm dialog, so the flow still reaches confirmation.
            try {
                // Warn flag "1" refetches the exchange rate, whose answer may show the rate-update
                // dialog, as on the other countries' withdraw screens. "2" shows the warning dialog
                // with bonus, fee and amount. Anything else, including null, proceeds directly.
                if ("1".equals(bean.getWarnFlag())) {
                    ImaWithdrawNigeriaActivity.requestExchangeRate(activity);
                } else if ("2".equals(bean.getWarnFlag())) {
                    ImaWithdrawNigeriaActivity.showWarningDialog(activity, bonusAmount,
                            bean.getServiceFee(), amount);
                } else {
                    ImaWithdrawNigeriaActivity.showConfirmDialog(activity);
                }
            } catch (Exception e) {
                ImaWithdrawNigeriaActivity.showConfirmDialog(activity);
            }
        }
    }

    @Override
    public void onError(Throwable ex) {
        if (activity.isActivityGone()) {
            return;
        }
        activity.onReload();
        // Errors always show the default request-failed text. The exception's message goes only
        // into the tracked remark.
        String msg = activity.getResources().getString(R.string.ima_text_withdraw_request_failed);
        EventTracker.getInstance().trackEventWithRemark("confirm",
                "withdrawal_bank",
                "response",
                "error:" + ex.getMessage());
        IMTradeApp.instance.showToast(false, -1, msg, null, -1, null, null, false);
    }
}
