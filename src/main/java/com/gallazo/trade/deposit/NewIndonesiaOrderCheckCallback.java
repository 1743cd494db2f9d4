/*
 * Turns the result of an order-detail query into navigation. While the activity is alive, an error
 * or failure hides loading, posts the check-order event and opens ImaDepositCheckingActivity
 * unless it is already on top. A successful ImaDepositOrderDetailBean is routed by its code. Code
 * "0" leads to the success page, a first-deposit check and a balance refresh. Codes "1", "3" and
 * "4" lead to the processing or checking page, and any other code leads to the fail page. Routing
 * reads the activity's orderCreateBean and then clears its firstCall flag.
 */
package com.gallazo.trade.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.gallazo.app.req.trade.ImaReqBalance;
import com.gallazo.app.req.trade.ReqOrder;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ImaEventController;
import com.gallazo.app.tool.ImaServiceNoticeUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;
import com.gallazo.plib.trade.GallaZoP;
import com.gallazo.plib.user.ImaUserP;
import com.gallazo.plib.user.ImaUserTool;

import org.greenrobot.eventbus.EventBus;

/**
 * Callback for the order-detail query of orderNo. Every handled outcome posts an
 * EventBusMessage with code 3 and this order number before it picks a result page.
 */
class NewIndonesiaOrderCheckCallback implements CommonObserverCallBack {
    public final ImaNewDepositIndonesiaActivity activity;
    public final String orderNo;

    public NewIndonesiaOrderCheckCallback(ImaNewDepositIndonesiaActivity imaNewDepositIndonesiaActivity, String orderNo) {
        this.activity = imaNewDepositIndonesiaActivity;
        this.orderNo = orderNo;
    }

    @Override // com.gallazo.beanlib.inter.CommonObserverCallBack
    public final void onError(Throwable th) {
        // Nothing happens once the activity is gone. An error also asks ImaServiceNoticeUtils to
        // request the service notice, which onFailure does not.
        if (!this.activity.isActivityGone()) {
            this.activity.hideLoading();
            EventBusMessage eventBusMessage = new EventBusMessage(EventCode.EVENT_CHECK_ORDER_BACK_CODE, this.orderNo);
            EventBus.getDefault().post(eventBusMessage);
            this.activity.startActivityIfNotTop(ImaDepositCheckingActivity.class);
            ImaBuriedController.getInstance().report("back_check_order", this.activity.pageName, "response", "failed:" + th);
            ImaServiceNoticeUtils.getInstance(this.activity).requestServiceNotice();
        }
    }

    @Override // com.gallazo.beanlib.inter.CommonObserverCallBack
    public final void onFailure(Object obj) {
        if (!this.activity.isActivityGone()) {
            this.activity.hideLoading();
            EventBusMessage eventBusMessage = new EventBusMessage(EventCode.EVENT_CHECK_ORDER_BACK_CODE, this.orderNo);
            EventBus.getDefault().post(eventBusMessage);
            this.activity.startActivityIfNotTop(ImaDepositCheckingActivity.class);
            // Only a String payload is reported; other payloads still route to the checking page
            // but leave no report.
            if (obj instanceof String) {
                ImaBuriedController.getInstance().report("back_check_order", this.activity.pageName, "response", "failed:" + obj);
            }
        }
    }

    @Override // com.gallazo.beanlib.inter.CommonObserverCallBack
    public final void onSuccess(Object obj) {
        // Any payload of another type does nothing. For a bean, loading is hidden and the event is
        // posted before the activity check, so both happen even when the activity is gone; the
        // navigation after them does not.
        if (obj instanceof ImaDepositOrderDetailBean) {
            this.activity.hideLoading();
            ImaDepositOrderDetailBean detailBean = (ImaDepositOrderDetailBean) obj;
            EventBusMessage eventBusMessage = new EventBusMessage(EventCode.EVENT_CHECK_ORDER_BACK_CODE, this.orderNo);
            EventBus.getDefault().post(eventBusMessage);
            if (!this.activity.isActivityGone()) {
                String pageName = this.activity.pageName;
                if (detailBean != null) {
                    // The status is the detail's code as a string, so the branches below compare
                    // it with "0", "1", "3" and "4".
                    String orderStatus = String.valueOf(detailBean.getCode());
                    ImaBuriedController.getInstance().report("back_check_order", pageName, "response", detailBean.getOrderNo() + ", status:" + orderStatus);
                    if ("0".equals(orderStatus)) {
                        ImaEventController.getInstance();
                        ImaEventController.getInstance();
                        // deposit_success is logged for every result with code 0.
                        ImaEventController.logEvent("deposit_success");
                        // The first-deposit check is sent unless the current user id equals the
                        // one stored under "ima_first_deposit", so with nothing stored it is
                        // always sent. Its result goes to NewIndonesiaFirstDepositCallback.
                        String firstDepositUser = SPUtils.getString("ima_first_deposit", "");
                        String userId = ImaUserTool.getInstance().getUserInfo().getUserId();
                        if (TextUtils.isEmpty(firstDepositUser) || !userId.equals(firstDepositUser)) {
                            ReqOrder reqOrder = new ReqOrder();
                            reqOrder.setOrderNo(detailBean.getOrderNo());
                            new GallaZoP<>().checkFirstOrder(reqOrder, new NewIndonesiaFirstDepositCallback(this.activity));
                        }
                        // The success page receives the activity's balance as it stood before this
                        // result, the whole detail bean and the status. When the launching intent
                        // had extras, it also receives their source_name.
                        Bundle bundle = new Bundle();
                        bundle.putString("balance", this.activity.balance);
                        bundle.putSerializable("obj", detailBean);
                        bundle.putString("orderStatus", orderStatus);
                        Bundle extras = this.activity.getIntent().getExtras();
                        if (extras != null) {
                            bundle.putString("source_name", extras.getString("source_name"));
                        }
                        this.activity.startActivityFromSameApp(ImaDepositSuccessActivity.class, bundle);
                        // balance is cleared only after the bundle has taken its value. A fresh
                        // balance is then requested with source "email" and delivered to
                        // NewIndonesiaBalanceCallback.
                        this.activity.balance = "";
                        ImaReqBalance reqBalance = new ImaReqBalance();
                        reqBalance.setSource("email");
                        new ImaUserP<>().getBalance(reqBalance, new NewIndonesiaBalanceCallback(this.activity));
                    } else if (!"1".equals(orderStatus) && !"4".equals(orderStatus) && !"3".equals(orderStatus)) {
                        Bundle failBundle = new Bundle();
                        failBundle.putString("fail", detailBean.getReviewDesc());
                        failBundle.putString("orderStatus", orderStatus);
                        this.activity.startActivityFromSameApp(ImaDepositFailActivity.class, failBundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderStatus", orderStatus);
                        ImaDepositOrderCreateBean createBean = this.activity.orderCreateBean;
                        // On a repeat check, meaning orderCreateBean is present and firstCall is
                        // already false, the processing page opens. Before that, the bean's
                        // applyTime is multiplied by 1000 in place, so 1700 becomes 1700000. On a
                        // first check, or with no orderCreateBean, the checking page is launched
                        // through resultLauncher so that its result returns to the activity.
                        if (createBean != null && !createBean.isFirstCall()) {
                            detailBean.setApplyTime(detailBean.getApplyTime() * 1000L);
                            bundle.putSerializable("transationModel", detailBean);
                            this.activity.startActivityFromSameApp(ImaDepositProcessingActivity.class, bundle);
                        } else {
                            Intent intent = new Intent();
                            intent.putExtras(bundle);
                            intent.setClass(this.activity, ImaDepositCheckingActivity.class);
                            this.activity.resultLauncher.launch(intent);
                        }
                    }
                    // This runs after the branch above has read isFirstCall, so the current check
                    // still routes on the old value and only later checks see false.
                    ImaDepositOrderCreateBean orderCreateBean = this.activity.orderCreateBean;
                    if (orderCreateBean != null) {
                        orderCreateBean.setFirstCall(false);
                    }
                } else {
                    ImaBuriedController.getInstance().report("back_check_order", pageName, "response", "back_obj_is_null");
                }
            }
        }
    }
}
