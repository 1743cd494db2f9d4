/*
 * Receives the result of the Inni withdraw request and decides the next step. On success it fills
 * the activity's bank account bean and withdraw info from the returned ImaWithdrawalBean, then
 * branches on the bean's warn flag to request a rate, show the fee and bonus warning, or refresh
 * the withdrawal info. On failure or error it shows a toast or a limit dialog and records a
 * tracking event. All three callbacks first return if the activity is gone, and otherwise call
 * onReload.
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
import com.gallazo.trade.withdraw.ImaWithdrawInniActivity;

/**
 * 银行信息请求回调
 */
public final class InniBankInfoCallback implements CommonObserverCallBack {
    public final ImaWithdrawInniActivity activity;
    /**
     * The amount the user asked to withdraw; it is written into the response bean as its real
     * amount and is passed on to the warning dialog.
     */
    public final String amount;

    public InniBankInfoCallback(ImaWithdrawInniActivity activity, String amount) {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public <T> void onSuccess(T response) {
        // A response that arrives after the activity is gone is dropped, so none of the activity's
        // views or fields are touched.
        if (activity.isActivityGone()) return;

        // onReload runs before the type check, so it also runs for a success whose response is not
        // an ImaWithdrawalBean.
        activity.onReload();
        if (response instanceof ImaWithdrawalBean) {
            ImaWithdrawalBean bean = (ImaWithdrawalBean) response;

            EventTracker.getInstance().trackEventWithRemark("confirm", activity.getPageName(), "response",
                    new StringBuilder().append("data:").append(bean.toString()).toString());

            String bonusAmount = bean.getBonusAmount();

            if (null == activity.bankAccountBean) {
                activity.bankAccountBean = new ImaWithdrawalBrazilBankInfoBean();
            }

            if (null == activity.bankAccountBean) {
                activity.bankAccountBean = new ImaWithdrawalBrazilBankInfoBean();
            }

            // The requested amount overwrites the server's real amount, so the withdrawable value
            // set below is the user's amount. An empty amount leaves the withdrawable value
            // unchanged.
            bean.setRealAmount(amount);
            activity.bankAccountBean.setServiceFee(bean.getServiceFee());
            activity.bankAccountBean.setServiceFee(bean.getServiceFee());
            if (!TextUtils.isEmpty(bean.getRealAmount())) {
                activity.bankAccountBean.setWithDrawableValue(bean.getRealAmount());
                activity.bankAccountBean.setWithDrawableValue(bean.getRealAmount());
            }
            // A bonus is stored only if it parses to more than zero, e.g. "5.00" is kept and "0"
            // is not. A non-numeric string throws NumberFormatException here, which is outside the
            // try below.
            if (!TextUtils.isEmpty(bonusAmount) && Double.parseDouble(bonusAmount) > 0) {
                activity.bankAccountBean.setBonusAmount(bonusAmount);
                activity.bankAccountBean.setBonusAmount(bonusAmount);
            }
            activity.withDrawInfo.setBankAccount(activity.bankAccountBean);
            activity.withDrawInfo.setExchangeRate(bean.getAmountRate());
            activity.withDrawInfo.setReceiveReais(bean.getConvertAmount());

            // Any exception while branching on the warn flag falls back to refreshWithdrawalInfo,
            // so the screen is still refreshed.
            try {
                // Flag "1" requests a fresh exchange rate and flag "2" opens the warning dialog
                // with bonus, fee and amount. Any other value, including null, refreshes directly.
                if ("1".equals(bean.getWarnFlag())) {
                    ImaWithdrawInniActivity.requestExchangeRate(activity);
                } else if ("2".equals(bean.getWarnFlag())) {
                    // 显示手续费/赠送金额弹窗
                    ImaWithdrawInniActivity.showWarnDialog(activity, bonusAmount, bean.getServiceFee(), amount);
                } else {
                    activity.refreshWithdrawalInfo();
                }
            } catch (Exception e) {
                activity.refreshWithdrawalInfo();
            }

        }

    }

    @Override
    public <T> void onFailure(T response) {
        if (activity.isActivityGone()) return;

        activity.onReload();
        // The default request-failed text is kept unless the response supplies its own message.
        String error = activity.getResources().getString(R.string.ima_text_withdraw_request_failed);

        // A String response is itself the message and is shown in the toast.
        if (response instanceof String) {
            error = (String) response;
            IMTradeApp.instance.showToast(false, -1, error, null, -1, null, null, false);
        } else if (response instanceof BaseErrorTypeBean) {
            // A typed error opens the limit dialog with the maximum withdraw amount and locked
            // amount when it carries data. This branch shows no toast, even when the data is null;
            // only its message is tracked.
            BaseErrorTypeBean<?> resp = (BaseErrorTypeBean<?>) response;
            ImaWithdrawalBean data = (ImaWithdrawalBean) resp.getData();

            if (null != data) {
                ImaWithdrawInniActivity.showLimitDialog(activity, data.getMaxWithdrawAmount(), data.getLockAmount());
            }

            error = resp.getMessage();
        } else {
            // Any other response type shows the default text in the toast.
            IMTradeApp.instance.showToast(false, -1, error, null, -1, null, null, false);
        }
        // Failures are tracked under a fixed page name, whereas the success event uses the
        // activity's page name.
        EventTracker.getInstance().trackEventWithRemark("confirm", "withdrawal_bank", "response",
                new StringBuilder().append("error:").append(error).toString());

    }

    @Override
    public void onError(Throwable e) {
        if (activity.isActivityGone()) return;

        activity.onReload();
        String error = activity.getResources().getString(R.string.ima_text_withdraw_request_failed);

        // The tracking remark carries the exception message, while the user sees only the default
        // text.
        EventTracker.getInstance().trackEventWithRemark("confirm", "withdrawal_bank", "response",
                new StringBuilder().append("error:").append(e.getMessage()).toString());
        IMTradeApp.instance.showToast(false, -1, error, null, -1, null, null, false);

    }
}
