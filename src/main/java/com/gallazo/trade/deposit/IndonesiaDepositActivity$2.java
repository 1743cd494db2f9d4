package com.gallazo.trade.deposit;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ToastUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean;
import com.gallazo.beanlib.trade.ImaOrderInfoBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Create-order callback. Every outcome hides the loading view, and error paths also dismiss and
 * drop the DANA dialog so the next submit starts fresh.
 */
class IndonesiaDepositActivity$2 implements CommonObserverCallBack {


    public final IndonesiaDepositActivity activity;

    public IndonesiaDepositActivity$2(IndonesiaDepositActivity indonesiaDepositActivity) {
        this.activity = indonesiaDepositActivity;
    }


    @Override
    public final void onError(Throwable e) {
        activity.hideLoading();
        if (null != activity.danaWaitDialog) {
            activity.danaWaitDialog.dismiss();
            activity.danaWaitDialog = null;
        }
        ToastUtils.Builder toastBuild = new ToastUtils.Builder();
        toastBuild.title = this.activity.getResources().getString(2131887805);
        toastBuild.isDismissible = false;
        toastBuild.build().show();
        ImaBuriedController.getInstance()
                .logEventDetail("create_order", activity.pageTag, "response", activity.blank + "error:" + e.getLocalizedMessage());
    }

    @Override
    public final void onFailure(Object obj) {
        activity.hideLoading();
        if (null != activity.danaWaitDialog) {
            activity.danaWaitDialog.dismiss();
            activity.danaWaitDialog = null;
        }
        // A non-String failure shows no toast and is not logged. Loading and the dialog are still
        // cleared above.
        if (obj instanceof String) {
            String errorString = (String) obj;
            // When the string begins with "errorCode:9001" (14 characters), only the text after it
            // is shown. The length check keeps substring from throwing on a shorter string.
            if (errorString.startsWith("errorCode:9001")) {
                if (errorString.length() > 14) {
                    errorString = errorString.substring(14);
                }
            } else if (errorString.equals("10901")) {
                EventBusMessage eventBusMessage = new EventBusMessage<>(65795);
                EventBus.getDefault().post(eventBusMessage);
            }
            ToastUtils.Builder toastBuild = new ToastUtils.Builder();
            toastBuild.isDismissible = false;
            toastBuild.title = this.activity.getResources().getString(2131886725) + errorString;
            toastBuild.build().show();
            ImaBuriedController.getInstance().logEventDetail("create_order", activity.pageTag, "response", activity.blank + "failed:" + errorString);
        }
    }


    @Override
    public final void onSuccess(Object imaDepositOrderCreateBean) {
        // A response arriving after the screen closes is only logged, so nothing opens over
        // another screen.
        if ((activity).isDestroyed() || activity.isFinishing()) {
            ImaBuriedController.getInstance().logEventDetail("create_order", activity.pageTag, "response", activity.blank + "activity_is_destroy");
            return;
        }
        if (imaDepositOrderCreateBean == null || imaDepositOrderCreateBean instanceof ImaDepositOrderCreateBean) {
            // Stored before anything else so getOrderNo returns the new order id.
            activity.createOrderBean = (ImaDepositOrderCreateBean) imaDepositOrderCreateBean;
            activity.hideLoading();
            if (activity.createOrderBean == null) {
                if (null != activity.danaWaitDialog) {
                    activity.danaWaitDialog.dismiss();
                    activity.danaWaitDialog = null;
                }
                String msg = activity.getResources().getString(2131886679);
                ToastUtils.Builder toastBuild = new ToastUtils.Builder();
                toastBuild.isDismissible = false;
                toastBuild.title = msg;
                toastBuild.build().show();
                ImaBuriedController.getInstance()
                        .logEventDetail("create_order", activity.pageTag, "response", activity.blank + "order_obj_is_null");
                return;
            }
            ImaBuriedController.getInstance().logEventDetail("create_order", activity.pageTag, "response", "" + activity.createOrderBean.getOrderid());
            (activity.createOrderBean).setFirstCall(true);
            // The order fields are copied into the bean that handlePayResult and openSelfPage
            // receive. openType and channel are passed separately to choose the next step.
            ImaOrderInfoBean orderBean = new ImaOrderInfoBean();
            orderBean.setOrderid((activity.createOrderBean).getOrderid());
            orderBean.setMid((activity.createOrderBean).getMid());
            orderBean.setTxnToken((activity.createOrderBean).getTxnToken());
            orderBean.setApiurl((activity.createOrderBean).getApiurl());
            orderBean.setParam((activity.createOrderBean).getParam());
            orderBean.setCallbackurl((activity.createOrderBean).getCallbackurl());
            orderBean.setChannel((activity.createOrderBean).getChannel());
            orderBean.setDefaultMin((activity.createOrderBean).getDefaultMin());
            orderBean.setBarcode((activity.createOrderBean).getBarcode());
            orderBean.setDownloadUrl((activity.createOrderBean).getDownloadUrl());
            orderBean.setQrCode((activity.createOrderBean).getQrCode());
            orderBean.setVaNumberType((activity.createOrderBean).getVaNumberType());
            orderBean.setAmount((activity.createOrderBean).getAmount());
            String amount = (activity.createOrderBean).getAmount();
            activity.handlePayResult(
                    (activity.createOrderBean).getOpenType(),
                    (activity.createOrderBean).getChannel(),
                    orderBean);
        }
    }
}
