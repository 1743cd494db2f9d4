package com.gallazo.trade.deposit;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ToastUtils;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean;
import com.gallazo.beanlib.trade.ImaOrderInfoBean;

/**
 * Create-order callback for Mexico. Every path returns early once the activity is finishing, so no
 * toast or screen appears after the user leaves.
 */
class MexDepositActivity$2 implements CommonObserverCallBack {

    public final MexDepositActivity activity;

    public MexDepositActivity$2(MexDepositActivity mexDepositActivity) {
        this.activity = mexDepositActivity;
    }


    @Override
    public final void onSuccess(Object imaDepositOrderCreateBean) {
        if (this.activity.isDestroyed() || this.activity.isFinishing()) {
            return;
        }
        if (imaDepositOrderCreateBean == null || imaDepositOrderCreateBean instanceof ImaDepositOrderCreateBean) {
            activity.createOrderBean = (ImaDepositOrderCreateBean) imaDepositOrderCreateBean;
            if (activity.createOrderBean == null) {
                activity.hideLoading();
                String msg = activity.getResources().getString(2131886679);
                ToastUtils.Builder toastBuild = new ToastUtils.Builder();
                toastBuild.isDismissible = false;
                toastBuild.title = msg;
                toastBuild.build().show();
                ImaBuriedController.getInstance()
                        .logEventDetail("create_order", activity.pageTag, "response", activity.logPrefix + "order_obj_is_null");
                return;
            }
            activity.hideLoading();
            ImaBuriedController.getInstance().logEventDetail("create_order", activity.pageTag, "response", activity.logPrefix + activity.createOrderBean.getOrderid());
            activity.createOrderBean.setFirstCall(true);
            // Same mapping as the Indonesian callback, without the VA number type. It adds bank
            // name, beneficiary and CLABE for the bank-transfer page.
            ImaOrderInfoBean orderBean = new ImaOrderInfoBean();
            orderBean.setOrderid(activity.createOrderBean.getOrderid());
            orderBean.setMid(activity.createOrderBean.getMid());
            orderBean.setTxnToken(activity.createOrderBean.getTxnToken());
            orderBean.setApiurl(activity.createOrderBean.getApiurl());
            orderBean.setParam(activity.createOrderBean.getParam());
            orderBean.setCallbackurl(activity.createOrderBean.getCallbackurl());
            orderBean.setChannel(activity.createOrderBean.getChannel());
            orderBean.setDefaultMin(activity.createOrderBean.getDefaultMin());
            orderBean.setBarcode(activity.createOrderBean.getBarcode());
            orderBean.setDownloadUrl(activity.createOrderBean.getDownloadUrl());
            orderBean.setQrCode(activity.createOrderBean.getQrCode());
            orderBean.setAmount(activity.createOrderBean.getAmount());
            orderBean.setBankName(activity.createOrderBean.getBankName());
            orderBean.setBeneficiaryName(activity.createOrderBean.getBeneficiaryName());
            orderBean.setClabe(activity.createOrderBean.getClabe());
            activity.handlePayResult(
                    activity.createOrderBean.getOpenType(),
                    activity.createOrderBean.getChannel(),
                    orderBean);
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (this.activity.isDestroyed() || this.activity.isFinishing()) {
            return;
        }
        activity.hideLoading();
        // A network error shows the generic message; the exception text goes to the log only.
        String msg = activity.getResources().getString(2131886679);
        ImaBuriedController.getInstance()
                .logEventDetail("create_order", activity.pageTag, "response", this.activity.logPrefix + "error:" + e.getMessage());
        ToastUtils.Builder toastBuild = new ToastUtils.Builder();
        toastBuild.isDismissible = false;
        toastBuild.title = msg;

        toastBuild.build().show();
    }

    @Override
    public final void onFailure(Object errorObj) {
        if (this.activity.isDestroyed() || this.activity.isFinishing()) {
            return;
        }
        activity.hideLoading();
        int codeType;
        // For a BaseFailureBean, only codes 10701 and 10702 show anything. 10407 and every other
        // code end silently once loading is hidden.
        if (errorObj instanceof BaseFailureBean) {
            BaseFailureBean failureBean = (BaseFailureBean) errorObj;
            codeType = failureBean.getCodeType();
            if (codeType != 10407) {
                if (codeType == 10701 || codeType == 10702) {
                    ImaBuriedController.getInstance()
                            .logEventDetail("show_cpf_error_toast", activity.pageTag, "response", "cpf_error_code:" + codeType);
                    String msg1 = this.activity.getResources().getString(2131886750);
                    String msgToBuy = this.activity.getResources().getString(2131886845);
                    String msgSub = this.activity.getResources().getString(2131886774);

                    // The link covers only msgSub at the end, after two spaces. With msgToBuy of
                    // 10 characters and msgSub of 5, the text is 17 long and the span runs 12 to
                    // 17.
                    SpannableString spannableString = new SpannableString(msgToBuy + "  " + msgSub);
                    int subStart = spannableString.length() - msgSub.length();
                    int end = spannableString.length();
                    spannableString.setSpan(new MexDepositActivity$3(activity), subStart, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(
                                    ContextCompat.getColor(activity, 2131099780)),
                            subStart, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    );
                    ToastUtils.Builder toastBuild = new ToastUtils.Builder();
                    toastBuild.isDismissible = false;
                    toastBuild.title = msg1;
                    toastBuild.spannableText = spannableString;
                    toastBuild.duration = 2131689959;
                    toastBuild.gravity = -1;
                    toastBuild.build().showSpannable();
                }
                return;
            }

        } else {
            // A String failure is shown as-is, and any other type shows the generic message. Both
            // are logged.
            String msg = this.activity.getResources().getString(2131886679);
            if (errorObj instanceof String) {
                msg = (String) errorObj;
            }
            ImaBuriedController.getInstance().logEventDetail("create_order", activity.pageTag, "response", activity.logPrefix + "failed:" + msg);
            ToastUtils.Builder toastBuild = new ToastUtils.Builder();
            toastBuild.isDismissible = false;
            toastBuild.title = msg;
            toastBuild.build().show();
        }
    }
}
