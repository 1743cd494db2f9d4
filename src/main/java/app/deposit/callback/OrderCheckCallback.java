/*
 * Handles the order status check for the Nigeria deposit screen and sends the user to a result
 * page. Handled replies first post EVENT_CHECK_ORDER_BACK_CODE with extraMessage on the EventBus
 * so waiting listeners learn the check finished. Status 0 opens the success page, may query
 * first-deposit status and refreshes the balance. Statuses 1, 3 and 4 open the checking or
 * processing page depending on the lastOrderCreate firstCall flag, and any other code opens the
 * failure page. Failures and errors fall back to the checking page.
 */
package app.deposit.callback;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.tracking.EventTracker;
import com.gallazo.app.tool.ImaEventController;
import app.tracking.ServiceNoticeDialogHelper;
import app.user.UserRepository;
import app.user.UserSessionManager;
import app.trade.api.TradeApiClient;
import com.gallazo.app.req.trade.ImaReqBalance;
import com.gallazo.app.req.trade.ReqOrder;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;
import com.gallazo.trade.deposit.ImaDepositCheckingActivity;
import com.gallazo.trade.deposit.ImaDepositFailActivity;
import com.gallazo.trade.deposit.ImaDepositNigeriaActivity;
import com.gallazo.trade.deposit.ImaDepositProcessingActivity;
import com.gallazo.trade.deposit.ImaDepositSuccessActivity;
import org.greenrobot.eventbus.EventBus;

public final class OrderCheckCallback implements CommonObserverCallBack {

    public final ImaDepositNigeriaActivity activity;
    public final String extraMessage;

    public OrderCheckCallback(ImaDepositNigeriaActivity activity, String extraMessage){
        this.activity = activity;
        this.extraMessage = extraMessage;
    }

    @Override
    public <T> void onSuccess(T dataBean) {
        if (dataBean instanceof ImaDepositOrderDetailBean) {
            activity.hideLoading();
            ImaDepositOrderDetailBean failder = (ImaDepositOrderDetailBean) dataBean;
            // Posted before the activity check, so listeners hear of the result even when the page
            // is gone.
            EventBusMessage message = new EventBusMessage<>(EventCode.EVENT_CHECK_ORDER_BACK_CODE, extraMessage);
            EventBus.getDefault().post(message);
            if (!activity.isActivityGone()) {
                if (failder != null) {
                    // The numeric code is compared as text, e.g. code 4 becomes "4".
                    String status = String.valueOf(failder.getCode());
                    EventTracker.getInstance().trackEventWithRemark("back_check_order", activity.pageName, "response", failder.getOrderNo() + ", status:" + status);
                    if ("0".equals(status)) {
                        ImaEventController.getInstance().checkEventType("deposit_success");
                        String localUserId = SPUtils.getString("ima_first_deposit", "");
                        String userId = UserSessionManager.Holder.INSTANCE.getCurrentUser().getUserId();
                        // The first-order query runs only when no user id is stored or it belongs
                        // to another user; once FirstDepositCallback records this user, it is
                        // skipped.
                        if (TextUtils.isEmpty(localUserId) || !userId.equals(localUserId)) {
                            ReqOrder order = new ReqOrder();
                            order.setOrderNo(failder.getOrderNo());
                            new TradeApiClient<>().fetchFirstOrder(order, new FirstDepositCallback(activity));
                        }

                        Bundle bundle = new Bundle();
                        // pendingTag is passed as the balance and then cleared, so a later success
                        // does not reuse it.
                        bundle.putString("balance", activity.pendingTag);
                        bundle.putSerializable("obj", failder);
                        bundle.putString("orderStatus", status);
                        activity.startActivityFromSameApp(ImaDepositSuccessActivity.class, bundle);
                        activity.pendingTag = "";

                        ImaReqBalance balanceBuilder = new ImaReqBalance();
                        balanceBuilder.setSource("email");
                        // The balance is refreshed after opening the success page;
                        // NigeriaBalanceCallback handles the reply.
                        new UserRepository<>().getBalance(balanceBuilder, new NigeriaBalanceCallback(activity));
                    } else if ("1".equals(status) || "4".equals(status) || "3".equals(status)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderStatus", status);
                        // without an order or on the first call, go straight to the checking page
                        if (activity.lastOrderCreate == null || activity.lastOrderCreate.isFirstCall()) {
                            Intent intent = new Intent();
                            intent.putExtras(bundle);
                            intent.setClass(activity, ImaDepositCheckingActivity.class);
                            activity.resultLauncher.launch(intent);
                        } else {
                            failder.setApplyTime(failder.getApplyTime() * 1000L); // seconds to milliseconds
                            bundle.putSerializable("transationModel", failder);
                            activity.startActivityFromSameApp(ImaDepositProcessingActivity.class, bundle);
                        }
                    } else {
                        // failed
                        String reviewDesc = failder.getReviewDesc();
                        Bundle bundle = new Bundle();
                        bundle.putString("fail", reviewDesc);
                        bundle.putString("orderStatus", status);
                        activity.startActivityFromSameApp(ImaDepositFailActivity.class, bundle);
                    }
                    // Clears the flag CreateOrderCallback set, so the next pending check of this
                    // order opens the processing page instead of the checking page.
                    if (activity.lastOrderCreate != null) {
                        activity.lastOrderCreate.setFirstCall(false);
                    }
                } else {
                    EventTracker.getInstance().trackEventWithRemark("back_check_order", activity.pageName, "response", "back_obj_is_null");
                }
            }
        }
    }

    @Override
    public <T> void onFailure(T dataBean) {
        // Once the activity is gone nothing happens, not even the EventBus post.
        if (activity.isActivityGone()) {
            return;
        }
        activity.hideLoading();
        EventBusMessage message = new EventBusMessage<>(EventCode.EVENT_CHECK_ORDER_BACK_CODE, extraMessage);
        EventBus.getDefault().post(message);
        // server error, go to the checking page
        activity.startActivityIfNotTop(ImaDepositCheckingActivity.class);
        if (dataBean instanceof String) {
            EventTracker.getInstance().trackEventWithRemark("back_check_order", activity.pageName, "response", "failed:" + ((String) dataBean));
        }
    }

    @Override
    public void onError(Throwable error) {
        if (activity.isActivityGone()) {
            return;
        }
        activity.hideLoading();
        EventBusMessage message = new EventBusMessage<>(EventCode.EVENT_CHECK_ORDER_BACK_CODE, extraMessage);
        EventBus.getDefault().post(message);
        // server error, go to the checking page
        activity.startActivityIfNotTop(ImaDepositCheckingActivity.class);
        EventTracker.getInstance().trackEventWithRemark("back_check_order", activity.pageName, "response", "failed:" + error.getLocalizedMessage());
        // Unlike a failure, a thrown error also shows the service notice dialog.
        ServiceNoticeDialogHelper.getInstance(activity).showServiceNotice();
    }
}
