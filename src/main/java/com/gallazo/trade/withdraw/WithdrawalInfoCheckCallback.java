/*
 * Handles the service fee trial started by the withdrawal confirm click, holding the amount string
 * that click checked. On success it copies the fee, amount and converted amount into the
 * activity's bankInfo. It then opens the warning dialog when the warn flag is "2", and otherwise
 * calls showConfirmDialog. Failures hide loading and show a toast or the locked amount; every
 * method returns early once the activity is gone.
 */
package com.gallazo.trade.withdraw;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;

import android.text.TextUtils;

import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ToastUtils;
import com.gallazo.beanlib.BaseErrorTypeBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaWithdrawalBean;

/**
 * Handles the withdrawal check response and shows the warning or confirm dialog.
 */
class WithdrawalInfoCheckCallback
        implements CommonObserverCallBack {

    public final ImaWithdrawBaseMexicoActivity activity;

    /**
     * Plain amount string already checked by the click handler; it replaces the real amount in the
     * response.
     */
    public final String amount;

    public WithdrawalInfoCheckCallback(ImaWithdrawBaseMexicoActivity activity, String amount) {

        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public final void onError(Throwable e) {
        if (activity.isActivityGone()) {
            return;
        }
        activity.hideLoading();
        ImaBuriedController.getInstance().reportWithContent("confirm", "withdrawal_bank", "response", "error:" + e);
        String mes = IMTradeApp.instance.getResources().getString(R.string.withdraw_submit_failed);
        ToastUtils.Builder builder = new ToastUtils.Builder();
        builder.title = mes;
        builder.isFullScreen = false;
        builder.build().show();
    }

    @Override
    public final void onFailure(Object failureObject) {
        if (activity.isActivityGone()) {
            return;
        }
        activity.hideLoading();
        String mes = IMTradeApp.instance.getResources().getString(R.string.withdraw_submit_failed);
        if (failureObject instanceof String) {
            mes = (String) failureObject;
            ToastUtils.Builder builder = new ToastUtils.Builder();
            builder.title = mes;
            builder.isFullScreen = false;
            builder.build().show();
        } else if (failureObject instanceof BaseErrorTypeBean) {
            BaseErrorTypeBean baseErrorTypeBean = (BaseErrorTypeBean) failureObject;
            ImaWithdrawalBean errorOrder = (ImaWithdrawalBean) baseErrorTypeBean.getData();
            if (errorOrder != null) {
                activity.showLockedAmount(
                        errorOrder.getMaxWithdrawAmount(),
                        errorOrder.getLockAmount());
            }
            mes = baseErrorTypeBean.getMessage();
        } else {
            ToastUtils.Builder builder = new ToastUtils.Builder();
            builder.title = mes;
            builder.isFullScreen = false;
            builder.build().show();
        }

        ImaBuriedController.getInstance().reportWithContent("confirm", "withdrawal_bank", "response", "error:" + mes);
    }

    @Override
    public final void onSuccess(Object obj) {
        if (activity.isActivityGone()) {
            return;
        }
        activity.hideLoading();
        // A success result that is not an ImaWithdrawalBean only hides the loading view.
        if (obj instanceof ImaWithdrawalBean) {
            ImaWithdrawalBean bean = (ImaWithdrawalBean) obj;

            ImaBuriedController.getInstance().reportWithContent("confirm", activity.pageName, "response", "data:" + bean.toString());
            // withDraw amount
            bean.setRealAmount(amount);
            activity.bankInfo.setServiceFee(bean.getServiceFee());
            activity.bankInfo.setServiceFee(bean.getServiceFee());

            if (!TextUtils.isEmpty(bean.getRealAmount())) {
                activity.bankInfo.setWithDrawableValue(bean.getRealAmount());
                activity.bankInfo.setWithDrawableValue(bean.getRealAmount());
            }

            // The converted amount from the response becomes the received value in bankInfo.
            activity.bankInfo.setReceiveReais(bean.getConvertAmount());

            // Any exception while choosing or showing the warning falls back to the confirm step,
            // so the flow does not stop here.
            try {
                if ("2".equals(bean.getWarnFlag())) {
                    ImaWithdrawBaseMexicoActivity.showWarnDialog(activity, bean.getServiceFee(), amount);
                } else {
                    activity.showConfirmDialog();
                }
            } catch (Exception e) {
                activity.showConfirmDialog();
            }
        }
    }

}
