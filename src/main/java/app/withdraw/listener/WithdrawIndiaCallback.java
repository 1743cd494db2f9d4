/*
 * Handles the reply to a withdrawal submit on the India screen. Every callback returns early once
 * the activity is gone, and otherwise calls onReload first. Errors and failures cancel the bank
 * dialog. They then end in a toast, a limit dialog, a fresh exchange-rate request or, after
 * repeated code 4001 replies, a logout. Paths that return early skip the failure toast and the
 * tracking. Success refreshes the balance, opens the order details for the new order and closes
 * this screen.
 */
package app.withdraw.listener;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.req.trade.ImaReqCheckProhibitGaid;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.BaseErrorTypeBean;
import com.gallazo.beanlib.BaseRespBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;
import com.gallazo.trade.ImaOrderDetailsActivity;
import com.gallazo.trade.withdraw.ImaWithdrawIndiaActivity;

import app.notification.NotificationPushManager;
import app.tracking.EventTracker;
import app.tracking.LocaleUtils;
import app.user.UserRepository;
import org.greenrobot.eventbus.EventBus;

public final class WithdrawIndiaCallback implements CommonObserverCallBack {
    public final ImaWithdrawIndiaActivity activity;

    public WithdrawIndiaCallback(ImaWithdrawIndiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        if (activity.isActivityGone()){
            return;
        }
        activity.onReload();

        String message = activity.getResources().getString(R.string.ima_text_withdraw_request_failed);
        // The bank dialog is cancelled on every failure before any error is shown.
        if (activity.bankDialog != null) {
            activity.bankDialog.cancel();
        }
        // After the generic toast, tracking records the fixed withdrawal error text rather than
        // the exception message.
        IMTradeApp.instance.showToast(false, -1, message, null, -1, null, null, false);

        /**
         * 事件埋点
         */
        EventTracker.getInstance().trackEventWithRemark("confirm", activity.pageName, "response",
                "error:" + activity.getResources().getString(R.string.ima_text_withdrawal_error));
    }

    @Override
    public <T> void onFailure(T t) {
        if (activity.isActivityGone()){
            return;
        }
        activity.onReload();

        String message = activity.getResources().getString(R.string.ima_text_withdraw_request_failed);
        if (activity.bankDialog != null) {
            activity.bankDialog.cancel();
        }
        // For a BaseRespBean, code 4001 is checked first. Code 10407 comes next and asks for a new
        // exchange rate, returning without toast or tracking. Any other code shows its server
        // message as the toast body under the ima_code_10540_title text.
        if (t instanceof BaseRespBean) {
            BaseRespBean baseErrorTypeBean = (BaseRespBean) t;
            if (activity.bankDialog != null) {
                if (activity.bankDialog.loadingLayout != null) {
                    activity.bankDialog.loadingLayout.setVisibility(View.GONE);
                }
            }
            //判断异常情况
            if (handleQuickWithdrawFailureIfNeed(baseErrorTypeBean)) {
                return;
            }
            boolean is4009 = baseErrorTypeBean.getCodeType() == 10407;
            if (is4009) {
                ImaWithdrawIndiaActivity.requestExchangeRate(activity);
                return;
            }

            message = baseErrorTypeBean.getMessage();

        } else if (t instanceof BaseErrorTypeBean) {
            BaseErrorTypeBean<ImaDepositOrderDetailBean> bean = (BaseErrorTypeBean<ImaDepositOrderDetailBean>) t;
            ImaDepositOrderDetailBean retDate = bean.getData();
            if (retDate != null) {
                ImaWithdrawIndiaActivity.showLimitDialog(activity, retDate.getMaxWithdrawAmount(), retDate.getLockAmount());
            }
            return;
        }

        // Reached for other BaseRespBean codes and for reply types that match neither branch; in
        // the second case the generic message is kept.
        String title = activity.getResources().getString(R.string.ima_code_10540_title);
        IMTradeApp.instance.showToast(false, R.mipmap.icon_fail_position, title, message, -1, null, null, false);

        /**
         * 事件埋点
         */
        EventTracker.getInstance().trackEventWithRemark("confirm", activity.pageName, "response",
                "error:" + message);
    }

    /**
     * Returns true when the response had code 4001 and was handled here, so the caller skips all
     * other handling. The count (withdrawStatus) is kept on the activity, so it counts across repeated submits on
     * the same screen.
     */
    private boolean handleQuickWithdrawFailureIfNeed(BaseRespBean baseErrorTypeBean) {
        boolean is4001 = baseErrorTypeBean != null && baseErrorTypeBean.getCodeType() == 4001;
        if (is4001) {
            // Counted before the check, so a count of 10 becomes 11 on this reply and takes the
            // logout path.
            activity.withdrawStatus++;
            String errorMessage = baseErrorTypeBean.getMessage();

            if (activity.withdrawStatus > 10) {
                String googleAdId = LocaleUtils.getGoogleAdId();
                ImaReqCheckProhibitGaid imaReqCheckProhibitGaid = new ImaReqCheckProhibitGaid();
                imaReqCheckProhibitGaid.setGaid(googleAdId);
                // The logout reply is ignored, and the token-invalid event is posted right away
                // without waiting for it.
                new UserRepository<>().logout(imaReqCheckProhibitGaid, new EmptyCommonCallback());

                EventBusMessage eventBusMessage = new EventBusMessage<>();
                eventBusMessage.setEventCode(EventCode.EVENT_TOKEN_INVOLID);
                EventBus.getDefault().post(eventBusMessage);
                return true;
            }

            // The toast title is the ima_text_1340 string wrapped in a font tag that colours it;
            // the server message becomes the body.
            String m = "<font color='#F34F29'>" + activity.getResources().getString(R.string.ima_text_1340) + "</font>";
            Handler handler = new Handler();
            // Handler() binds to the calling thread's looper, so the toast runs on this thread 500
            // ms later, when the bank dialog may still be showing.
            handler.postDelayed(new WithdrawToastRunnable(activity, m, errorMessage), 500);
            return true;
        }
        return false;
    }

    @Override
    public <T> void onSuccess(T t) {
        if (activity.isActivityGone()){
            return;
        }
        activity.onReload();
        if (t instanceof ImaDepositOrderDetailBean) {
            // The balance refresh is requested and the pending notification flag is set before the
            // screen is left.
            EventBus.getDefault().post(new EventBusMessage<String>(EventCode.REQ_BALANCE_INTERFACE, "withdraw_send_success"));

            NotificationPushManager.getInstance().setPendingShow(true);

            ImaDepositOrderDetailBean bean = (ImaDepositOrderDetailBean) t;

            /**
             * 事件埋点
             */
            EventTracker.getInstance().trackEventWithRemark("confirm", activity.pageName, "response",
                    "orderNo:" + bean.getOrderNo());

            Bundle bundle = new Bundle();
            bundle.putString("OrderNo", bean.getOrderNo());
            bundle.putInt("OrderType", 2);
            bundle.putString("OrderCollectionType", bean.getCollectionAccountType());
            // Order details get the order number, type 2 and the collection account type. Calling
            // finish removes this form, so going back does not return to it.
            activity.startActivityFromSameApp(ImaOrderDetailsActivity.class, bundle);
            activity.finish();
        }
    }
}
