/*
 * Handles an order-status query for orderId. Each handled outcome posts
 * EVENT_CHECK_ORDER_BACK_CODE with the id. Errors and failures open the checking screen, while a
 * detail bean routes by its status code to the success, processing or checking, or fail screen. A
 * success also runs the first-deposit check when needed and a balance refresh, and each routed
 * detail clears the created order's firstCall flag.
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
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;
import com.gallazo.plib.trade.GallaZoP;
import com.gallazo.plib.user.ImaUserP;
import com.gallazo.plib.user.ImaUserTool;

import org.greenrobot.eventbus.EventBus;

class MexicoOrderCheckCallback implements CommonObserverCallBack {

    public final ImaMexicoBaseDepositActivity activity;
    /**
     * The queried id, posted back in every result event.
     */
    public final String orderId;

    public MexicoOrderCheckCallback(ImaMexicoBaseDepositActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public final void onError(Throwable throwable) {
        if (activity.isActivityGone()) {
            return;
        }
        activity.hideLoading();
        EventBusMessage messageEvent = new EventBusMessage(EventCode.EVENT_CHECK_ORDER_BACK_CODE, orderId);
        EventBus.getDefault().post(messageEvent);
        // A failed query sends the user to the checking screen instead of a result screen.
        activity.startActivityIfNotTop(ImaDepositCheckingActivity.class);

        ImaBuriedController.getInstance().trackWithMessage("back_check_order", activity.pageName, "response",
                "failed:" + throwable.getMessage());
        // Only the error path also requests the service notice.
        ImaServiceNoticeUtils.getInstance(activity).requestServiceNotice();
    }

    @Override
    public final void onFailure(Object object) {
        if (activity.isActivityGone()) {
            return;
        }
        activity.hideLoading();
        EventBusMessage messageEvent = new EventBusMessage(EventCode.EVENT_CHECK_ORDER_BACK_CODE, orderId);
        EventBus.getDefault().post(messageEvent);
        activity.startActivityIfNotTop(ImaDepositCheckingActivity.class);
        if (object instanceof String) {
            ImaBuriedController.getInstance().trackWithMessage("back_check_order", activity.pageName, "response", "failed:" + object);
        }
    }

    @Override
    public final void onSuccess(Object object) {
        if (object instanceof ImaDepositOrderDetailBean) {
            activity.hideLoading();
            ImaDepositOrderDetailBean depositOrderDetailBean = (ImaDepositOrderDetailBean) object;

            // Posted before the gone check, so the result event goes out even if this activity has
            // closed.
            EventBusMessage messageEvent = new EventBusMessage(EventCode.EVENT_CHECK_ORDER_BACK_CODE, orderId);
            EventBus.getDefault().post(messageEvent);
            if (activity.isActivityGone()) {
                return;
            }

            if (depositOrderDetailBean != null) {
                // Compared as a string: 0 opens the success page, 1, 3 or 4 open the processing or
                // checking screen, and any other value opens the fail page with the review
                // description.
                String orderStatus = String.valueOf(depositOrderDetailBean.getCode());
                ImaBuriedController.getInstance().trackWithMessage("back_check_order", activity.pageName, "response", depositOrderDetailBean.getOrderNo() + ", status:" + orderStatus);
                if ("0".equals(orderStatus)) {
                    ImaEventController.getInstance().checkEventType("deposit_success");
                    String orderSimple = SPUtils.getString("ima_first_deposit", "");
                    String userId = ImaUserTool.getInstance().getUserInfo().getUserId();
                    // The first-order check is skipped only when the stored id equals the current
                    // user's id.
                    if (TextUtils.isEmpty(orderSimple) || (!userId.equals(orderSimple))) {
                        ReqOrder req = new ReqOrder();
                        req.setOrderNo(depositOrderDetailBean.getOrderNo());
                        new GallaZoP().checkFirstOrder(req, new MexicoFirstDepositCallback(activity));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("balance", activity.totalBalance);
                    bundle.putSerializable("obj", depositOrderDetailBean);
                    bundle.putString("orderStatus", orderStatus);
                    // source_name from the intent that opened this page is passed on to the
                    // success page.
                    Bundle b = activity.getIntent().getExtras();
                    if (b != null) {
                        String fromName = b.getString("source_name");
                        bundle.putString("source_name", fromName);
                    }
                    activity.startActivityFromSameApp(ImaDepositSuccessActivity.class, bundle);
                    // The success page got the balance known before this deposit; the request
                    // below refreshes it for later use.
                    activity.totalBalance = "";
                    ImaReqBalance reqBalance = new ImaReqBalance();
                    reqBalance.setSource("email");
                    new ImaUserP().getBalance(reqBalance, new MexicoBalanceCallback(activity));

                } else if ("1".equals(orderStatus) || "4".equals(orderStatus) || "3".equals(orderStatus)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderStatus", orderStatus);

                    // Once firstCall is false, the processing screen opens with the apply time
                    // multiplied by 1000, so 1234 becomes 1234000. On the first check, the
                    // checking screen opens through resultLauncher, so its result returns to
                    // onResultReceived.
                    if (activity.createdOrder != null && !activity.createdOrder.isFirstCall()) {
                        depositOrderDetailBean.setApplyTime(depositOrderDetailBean.getApplyTime() * 1000L);
                        bundle.putSerializable("transationModel", depositOrderDetailBean);
                        bundle.putBoolean("user_event", false);
                        activity.startActivityFromSameApp(ImaDepositProcessingActivity.class, bundle);
                    } else {
                        Intent intent = new Intent();
                        bundle.putBoolean("user_event", false);
                        intent.putExtras(bundle);
                        intent.setClass(activity, ImaDepositCheckingActivity.class);
                        activity.resultLauncher.launch(intent);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("fail", depositOrderDetailBean.getReviewDesc());
                    bundle.putString("orderStatus", orderStatus);
                    activity.startActivityFromSameApp(ImaDepositFailActivity.class, bundle);
                }
                // Reset after any routed status, so the next check of the same order takes the
                // processing branch.
                if (activity.createdOrder != null) {
                    activity.createdOrder.setFirstCall(false);
                }
            } else {
                ImaBuriedController.getInstance().trackWithMessage("back_check_order", activity.pageName, "response", "back_obj_is_null");
            }
        }
    }
}
