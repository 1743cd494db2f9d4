/*
 * Handles the order status check made when a deposit result event names the current order. Code 0
 * counts as success: it logs deposit_success, may ask whether this was the first deposit, and
 * schedules the move to the success screen. Codes 1, 3 and 4 cause no navigation. Any other code
 * opens ImaDepositFailActivity and finishes this screen. Failures and errors are only logged, and
 * only while the activity is alive.
 */
package com.gallazo.trade.deposit;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.gallazo.app.req.trade.ReqOrder;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ImaEventController;
import com.gallazo.app.tool.ImaServiceNoticeUtils;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;
import com.gallazo.plib.trade.GallaZoP;
import com.gallazo.plib.user.ImaUserTool;

class ChannelOrderCheckCallback implements CommonObserverCallBack {
    public final BaseDepositSelectChannelActivity activity;

    public ChannelOrderCheckCallback(BaseDepositSelectChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object back) {
        if (back instanceof ImaDepositOrderDetailBean) {
            activity.hideLoading();
            ImaDepositOrderDetailBean orderDetailBean = (ImaDepositOrderDetailBean) back;
            // A reply that arrives after the activity is gone is dropped before any navigation;
            // loading has already been hidden above.
            if (activity.isActivityGone()) {
                return;
            }
            if (orderDetailBean != null) {
                // The numeric code is turned into text so it can be compared with string literals.
                // Example: code 2 becomes "2", matches none of 0, 1, 3 or 4, and leads to the fail
                // screen.
                String orderStatus = String.valueOf(orderDetailBean.getCode());
                ImaBuriedController.getInstance().trackEventWithExtra("back_check_order", activity.getPageId(), "response", orderDetailBean.getOrderNo() + ", status:" + orderStatus);
                if ("0".equals(orderStatus)) {
                    ImaEventController.getInstance();
                    ImaEventController.getInstance();
                    ImaEventController.addEvent("deposit_success");
                    String firstDepositedKey = "ima_first_deposit";
                    String firstDeposited = SPUtils.getString(firstDepositedKey, activity.blank);
                    String uid = ImaUserTool.getInstance().getUserInfo().getUserId();
                    // Example: a stored id equal to the current user id skips the request. A blank
                    // value or another user's id sends it, and ChannelFirstDepositCallback stores
                    // the id once isFirst is "1".
                    boolean needCheckFirstTime = TextUtils.isEmpty(firstDeposited) || !uid.equals(firstDeposited);
                    if (needCheckFirstTime) {
                        String orderNo = orderDetailBean.getOrderNo();
                        ReqOrder reqOrder = new ReqOrder();
                        reqOrder.setOrderNo(orderNo);

                        new GallaZoP<>().checkFirstOrder(reqOrder, new ChannelFirstDepositCallback(activity));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("balance", activity.balance);
                    bundle.putSerializable("obj", orderDetailBean);
                    bundle.putString("orderStatus", orderStatus);

                    // source_name is copied from this activity's launch extras, and only when the
                    // launch had extras.
                    Bundle extras = activity.getIntent().getExtras();
                    if (extras != null) {
                        String sourceName = extras.getString("source_name");
                        bundle.putString("source_name", sourceName);
                    }
                    Activity topActivity = ActivityManagerTools.getTopActivity();
                    // When one of these three deposit screens is on top, nothing is navigated from
                    // here.
                    if (topActivity instanceof NewDepositPIXActivity ||
                            topActivity instanceof NewDepositMexicoSPEIActivity ||
                            topActivity instanceof ImaNewDepositWithPaymentActivity) {

                    } else {
                        // The new Handler is bound to the calling thread's looper, and the
                        // runnable runs 300 ms later with the prepared bundle.
                        new Handler().postDelayed(new ChannelDepositSuccessRunnable(activity, bundle), 300);
                    }
                } else if (!"1".equals(orderStatus) && !"4".equals(orderStatus) && !"3".equals(orderStatus)) {
                    // The review description and the status code go to the fail screen, and this
                    // screen closes.
                    String errorMsg = orderDetailBean.getReviewDesc();
                    String failStatusLabel = "orderStatus";
                    Bundle extras = new Bundle();
                    extras.putString("fail", errorMsg);
                    extras.putString(failStatusLabel, orderStatus);
                    activity.startActivityFromSameApp(ImaDepositFailActivity.class, extras);

                    activity.finish();
                }
            } else {
                ImaBuriedController.getInstance().trackEventWithExtra("back_check_order", activity.getPageId(), "response", "back_obj_is_null");
            }
        }
    }

    @Override
    public final void onFailure(Object error) {
        if (activity.isActivityGone()) {
            return;
        }
        if (error instanceof String) {
            String errorStr = (String) error;
            ImaBuriedController.getInstance().trackEventWithExtra("back_check_order", activity.getPageId(), "response", "failed:" + errorStr);
        }
    }

    @Override
    public final void onError(Throwable ex) {
        if (activity.isActivityGone()) {
            return;
        }
        String msg = ex.getMessage();
        ImaBuriedController.getInstance().trackEventWithExtra("back_check_order", activity.getPageId(), "response", "failed:" + msg);
        // On a transport error, the service notice is also requested after logging.
        ImaServiceNoticeUtils.getInstance(activity).requestServiceNotice();
    }
}
