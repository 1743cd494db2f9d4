/*
 * Handles the reply to a bank withdrawal request made from ImaWithdrawActivity. Each of the three
 * callbacks first returns if the activity is gone, then calls onReload. Errors and failures show a
 * toast or a limit dialog and log a tracking event with the final message. On success the reply's
 * fee, amount and bonus go into the activity's bank and pix account beans, which are created if
 * missing. Both beans are then stored in bankInfo with the rate and converted amount, and the
 * reply's warn flag picks the next dialog.
 */
package app.withdraw.listener;

import android.text.TextUtils;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.beanlib.BaseErrorTypeBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaWithdrawalBean;
import com.gallazo.beanlib.trade.ImaWithdrawalBrazilBankInfoBean;
import com.gallazo.beanlib.trade.ImaWithdrawalBrazilPixInfoBean;
import com.gallazo.trade.withdraw.ImaWithdrawActivity;

import app.tracking.EventTracker;

/**
 * Built once per request with the amount the user entered, because on success the reply's own
 * amount is replaced by it.
 */
public final class BankWithdrawCallback implements CommonObserverCallBack {
    public final ImaWithdrawActivity activity;
    public final String amount;

    public BankWithdrawCallback(ImaWithdrawActivity activity, String amount) {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public void onError(Throwable e) {
        if (activity.isActivityGone()){
            return;
        }
        activity.onReload();

        EventTracker.getInstance().trackEventWithRemark("confirm", "withdrawal_bank", "response",
                "error:" + e.getMessage());

        // A network-level error always gets the generic failure text; the exception message goes
        // only to tracking.
        String message = activity.getResources().getString(R.string.ima_text_withdraw_request_failed);
        IMTradeApp.instance.showToast(false, -1, message, null, -1, null, null, false);
    }

    @Override
    public <T> void onFailure(T t) {
        if (activity.isActivityGone()){
            return;
        }
        activity.onReload();

        String message = activity.getResources().getString(R.string.ima_text_withdraw_request_failed);
        // A String reply is shown as is. A BaseErrorTypeBean opens the limit dialog when it
        // carries data, and its message is used only for tracking, with no toast. Any other type
        // shows the generic text.
        if (t instanceof String) {
            message = (String) t;
            IMTradeApp.instance.showToast(false, -1, message, null, -1, null, null, false);
        } else if (t instanceof BaseErrorTypeBean) {
            BaseErrorTypeBean<ImaWithdrawalBean> errorTypeBean = (BaseErrorTypeBean<ImaWithdrawalBean>) t;
            ImaWithdrawalBean retDate = errorTypeBean.getData();
            if (retDate != null) {
                ImaWithdrawActivity.showLimitDialog(activity,retDate.getMaxWithdrawAmount(), retDate.getLockAmount());
            }

            message = errorTypeBean.getMessage();
        } else {
            IMTradeApp.instance.showToast(false, -1, message, null, -1, null, null, false);
        }

        /**
         * 事件埋点
         */
        EventTracker.getInstance().trackEventWithRemark("confirm", "withdrawal_bank", "response",
                "error:" + message);
    }

    @Override
    public <T> void onSuccess(T t) {
        if (activity.isActivityGone()){
            return;
        }
        activity.onReload();

        if (t instanceof ImaWithdrawalBean) {
            ImaWithdrawalBean withdrawInfoBean = (ImaWithdrawalBean) t;

            /**
             * 事件埋点
             */
            EventTracker.getInstance().trackEventWithRemark("confirm", activity.trackPageName, "response",
                    "data:" + withdrawInfoBean.toString());

            String bonusAmount = withdrawInfoBean.getBonusAmount();//赠金
            String serviceFee = withdrawInfoBean.getServiceFee();//手续费
            String amountRate = withdrawInfoBean.getAmountRate();//汇率
            String convertAmount = withdrawInfoBean.getConvertAmount();//提现到账

            // Beans are created only when missing, so values set on an earlier attempt stay and
            // are overwritten field by field below.
            if (activity.bankAccount == null) {
                activity.bankAccount = new ImaWithdrawalBrazilBankInfoBean();
            }
            if (activity.pixAccount == null) {
                activity.pixAccount = new ImaWithdrawalBrazilPixInfoBean();
            }

            //重新设置 amount 数值
            withdrawInfoBean.setRealAmount(amount);

            // Both beans get the same fee, so whichever payout method is shown has it.
            activity.pixAccount.setServiceFee(withdrawInfoBean.getServiceFee());
            activity.bankAccount.setServiceFee(withdrawInfoBean.getServiceFee());

            //设置提现金额 withDrawableValue
            if (!TextUtils.isEmpty(withdrawInfoBean.getRealAmount())) {
                activity.pixAccount.setWithDrawableValue(withdrawInfoBean.getRealAmount());
                activity.bankAccount.setWithDrawableValue(withdrawInfoBean.getRealAmount());
            }

            //设置赠金
            if (!TextUtils.isEmpty(bonusAmount) && Double.parseDouble(bonusAmount) > 0) {
                activity.pixAccount.setBonusAmount(bonusAmount);
                activity.bankAccount.setBonusAmount(bonusAmount);
            }

            activity.bankInfo.setBankAccount(activity.bankAccount);
            activity.bankInfo.setPixAccount(activity.pixAccount);
            activity.bankInfo.setExchangeRate(amountRate);
            activity.bankInfo.setReceiveReais(convertAmount);

            // Warn flag "1" asks for a fresh exchange rate and "2" opens the warning dialog with
            // bonus, fee and amount. Anything else, null included, goes straight to the confirm
            // dialog. An exception from either of the first two branches also falls back to the
            // confirm dialog.
            try {
                if ("1".equals(withdrawInfoBean.getWarnFlag())) {
                    ImaWithdrawActivity.requestExchangeRate(activity);
                } else if ("2".equals(withdrawInfoBean.getWarnFlag())) {
                    ImaWithdrawActivity.showWarningDialog(activity, bonusAmount, serviceFee, amount);
                } else {
                    activity.showConfirmDialog();
                }
            } catch (Exception e) {
                activity.showConfirmDialog();
            }
        }
    }
}
