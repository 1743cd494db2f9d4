/*
 * Handles the order detail response after a deposit order is checked by posting an order-checked
 * event and then routing the user by status code. Code 0 opens the success page, may request
 * first-order data and refreshes the balance. Codes 1, 3 and 4 open either the checking page or
 * the processing page, and any other code opens the failure page. Failures and errors post the
 * same event and fall back to the checking page.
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
import com.gallazo.trade.deposit.ImaDepositActivity;
import com.gallazo.trade.deposit.ImaDepositCheckingActivity;
import com.gallazo.trade.deposit.ImaDepositFailActivity;
import com.gallazo.trade.deposit.ImaDepositProcessingActivity;
import com.gallazo.trade.deposit.ImaDepositSuccessActivity;
import org.greenrobot.eventbus.EventBus;

public final class DepositOrderDetailCallback implements CommonObserverCallBack {
   public final ImaDepositActivity activity;
   public final String orderId;

   public DepositOrderDetailCallback(ImaDepositActivity activity, String orderId) {
      this.activity = activity;
      this.orderId = orderId;
   }

   @Override
   public <T> void onSuccess(T orderDetailBeanObject) {
      // Responses of any other type are dropped without hiding loading or posting the event.
      if (orderDetailBeanObject instanceof ImaDepositOrderDetailBean) {

         activity.hideLoading();
         ImaDepositOrderDetailBean orderDetailBean = (ImaDepositOrderDetailBean) orderDetailBeanObject;
         // 메시지
         EventBusMessage eventBusMessage = new EventBusMessage(EventCode.EVENT_CHECK_ORDER_BACK_CODE, orderId);
         // The event is posted before the activity-gone check, so listeners are told the order was
         // checked even when no page is opened.
         EventBus.getDefault().post(eventBusMessage);
         if (activity.isActivityGone()) {
            return;
         }
         if (orderDetailBean != null) {
            // The numeric code is compared as text; e.g. code 3 becomes "3" and takes the pending
            // branch below.
            String orderStatus = String.valueOf(orderDetailBean.getCode());
            EventTracker.getInstance().logEventWithMessage("back_check_order", activity.pageName, "response", orderDetailBean.getOrderNo() + ", status:" + orderStatus);
            if ("0".equals(orderStatus)) {
               ImaEventController.getInstance().checkEventType("deposit_success");
               String uid = SPUtils.getString("ima_first_deposit", "");
               UserSessionManager sessionManager = UserSessionManager.Holder.INSTANCE;
               String userId = sessionManager.getCurrentUser().getUserId();
               // First-order data is requested unless the stored ima_first_deposit value equals
               // the current user id; an empty stored value always triggers the request.
               if (TextUtils.isEmpty(uid) || !userId.equals(uid)) {
                  ReqOrder reqOrder = new ReqOrder();
                  reqOrder.setOrderNo(orderDetailBean.getOrderNo());
                  TradeApiClient<Object> instance4 = new TradeApiClient<>();
                  instance4.fetchFirstOrder(reqOrder, new ImaDepositFirstOrderCallback(activity));
               }
               Bundle bundle = new Bundle();
               // noticeTitle is sent as the balance extra and cleared once the success page
               // starts, so a later success does not reuse it.
               bundle.putString("balance", activity.noticeTitle);
               bundle.putSerializable("obj", orderDetailBean);
               bundle.putString("orderStatus", orderStatus);

               // source_name from the activity's launch extras is forwarded to the success page;
               // it is null if that key was absent.
               Bundle preBundle = activity.getIntent().getExtras();
               if (preBundle != null) {
                  String sourceName = preBundle.getString("source_name");
                  bundle.putString("source_name", sourceName);
               }

               activity.startActivityFromSameApp(ImaDepositSuccessActivity.class,
                       bundle);
               activity.noticeTitle = "";

               // The balance is requested again after a successful deposit, and the result goes to
               // UserBalanceCallback.
               ImaReqBalance balanceReq = new ImaReqBalance();
               balanceReq.setSource("email");
               UserRepository<Object> userRepository = new UserRepository<>();
               userRepository.getBalance(balanceReq, new UserBalanceCallback(activity));

            } else if ("1".equals(orderStatus) ||
                    "4".equals(orderStatus) ||
                    "3".equals(orderStatus)) {
               Bundle bundle = new Bundle();
               bundle.putString("orderStatus", orderStatus);
               // With no created order, or on its first check, the checking page is launched
               // through resultLauncher so its result comes back to the activity; later checks
               // open the processing page directly.
               if (activity.createdOrder == null || activity.createdOrder.isFirstCall()) {
                  Intent intent = new Intent();
                  Bundle mBundle = new Bundle();
                  mBundle.putString("orderStatus", orderStatus);
                  mBundle.putBoolean("user_event", activity.isEventUser);
                  intent.putExtras(mBundle);
                  intent.setClass(activity, ImaDepositCheckingActivity.class);
                  activity.resultLauncher.launch(intent);
               } else {
                  // applyTime is multiplied by 1000 in place on the bean before it is passed on,
                  // e.g. 120 becomes 120000.
                  orderDetailBean.setApplyTime(orderDetailBean.getApplyTime() * 1000L);
                  bundle.putSerializable("transationModel", orderDetailBean);
                  bundle.putBoolean("user_event", activity.isEventUser);
                  activity.startActivityFromSameApp(ImaDepositProcessingActivity.class,
                          bundle);
               }
            } else {
               // Any code other than 0, 1, 3 or 4 is treated as failed, and the review description
               // is passed as the reason.
               String fail = orderDetailBean.getReviewDesc();
               Bundle bundle = new Bundle();
               bundle.putString("fail", fail);
               bundle.putString("orderStatus", orderStatus);

               activity.startActivityFromSameApp(ImaDepositFailActivity.class,
                       bundle);
            }
            // Cleared after routing for every status, so the next check of the same created order
            // goes to the processing page instead of the checking page.
            if (activity.createdOrder != null) {
               activity.createdOrder.setFirstCall(false);
            }
         } else {
            EventTracker.getInstance().logEventWithMessage("back_check_order", activity.pageName, "response", "back_obj_is_null");
         }

      }
   }

   @Override
   public <T> void onFailure(T throwable) {
      //查询订单存在异常，跳至等待页
      if (activity.isActivityGone()) {
         return;
      }
      // Unlike onSuccess, the gone check comes first here, so no event is posted once the activity
      // has left.
      activity.hideLoading();
      // 메시지
      EventBusMessage eventBusMessage = new EventBusMessage(EventCode.EVENT_CHECK_ORDER_BACK_CODE, orderId);
      EventBus.getDefault().post(eventBusMessage);
      // Falls back to the checking page through startActivityIfNotTop rather than the result
      // launcher used in onSuccess.
      activity.startActivityIfNotTop(ImaDepositCheckingActivity.class);
      // Only String payloads are logged; other failure types are not tracked.
      if (throwable instanceof String) {
         EventTracker.getInstance().logEventWithMessage("back_check_order", activity.pageName, "response",
                 "failed:" + throwable);
      }
   }

   @Override
   public void onError(Throwable throwable) {
      //查询订单存在异常，跳至等待页
      if (activity.isActivityGone()) {
         return;
      }
      activity.hideLoading();
      // 메시지
      EventBusMessage eventBusMessage = new EventBusMessage(EventCode.EVENT_CHECK_ORDER_BACK_CODE, orderId);
      EventBus.getDefault().post(eventBusMessage);

      activity.startActivityIfNotTop(ImaDepositCheckingActivity.class);
      EventTracker.getInstance().logEventWithMessage("back_check_order", activity.pageName, "response",
              "failed:" + throwable.getMessage());
      // Unlike onFailure, an error also shows the service notice dialog after logging.
      ServiceNoticeDialogHelper.getInstance(activity).showServiceNotice();

   }
}
