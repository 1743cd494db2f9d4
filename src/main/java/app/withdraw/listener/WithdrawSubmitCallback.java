/*
 * Handles the response to the final withdraw submission. A successful order detail posts a
 * balance-refresh event, sets a pending notification, records the order number and opens the order
 * details screen before finishing. Failures are sorted by payload. Repeated rejections with code
 * type 4001 move from a delayed toast to a GAID check and a token-invalid event, and code type
 * 10407 requests the exchange rate again. An error-type bean may open the limit dialog, and the
 * rest show a failure toast and call syncPixTypes(false).
 */
package app.withdraw.listener;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.notification.NotificationPushManager;
import app.tracking.LocaleUtils;
import app.tracking.EventTracker;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.req.ReqBase;
import com.gallazo.app.req.trade.ImaReqCheckProhibitGaid;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.BaseErrorTypeBean;
import com.gallazo.beanlib.BaseRespBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;
import com.gallazo.trade.ImaOrderDetailsActivity;
import com.gallazo.trade.withdraw.ImaWithdrawActivity;

import app.user.UserRepository;
import org.greenrobot.eventbus.EventBus;

public final class WithdrawSubmitCallback implements CommonObserverCallBack {
    public final ImaWithdrawActivity activity;

    public WithdrawSubmitCallback(ImaWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T data) {
        // Each callback returns at once when the activity is gone, so nothing is shown or started
        // after it is destroyed.
        if (activity.isActivityGone()) {
            return;
        }
        activity.onReload();

        // Only an ImaDepositOrderDetailBean counts as success. Any other payload leaves the user
        // on this screen after onReload.
        if (data instanceof ImaDepositOrderDetailBean) {
            EventBus.getDefault().post(
                    new EventBusMessage<>(
                            EventCode.REQ_BALANCE_INTERFACE,
                            "withdraw_send_success"));
            NotificationPushManager.getInstance().setPendingShow(true);
            ImaDepositOrderDetailBean bean = (ImaDepositOrderDetailBean) data;
            EventTracker.getInstance().trackEventWithRemark("confirm",
                    activity.trackPageName, "response",
                    new StringBuilder("orderNo:").append(bean.getOrderNo()).toString());
            Bundle bundle = new Bundle();
            bundle.putString("OrderNo", bean.getOrderNo());
            bundle.putInt("OrderType", 2);
            bundle.putString("OrderCollectionType", bean.getCollectionAccountType());
            // The details screen is started before this activity finishes, so the user lands on
            // the new order instead of going back to the form.
            activity.startActivityFromSameApp(ImaOrderDetailsActivity.class, bundle);
            activity.finish();
        }
    }

    @Override
    public <T> void onFailure(T data) {
        if (activity.isActivityGone()) {
            return;
        }

        activity.onReload();

        String msg = activity.getResources().getString(R.string.ima_text_withdraw_request_failed);

        // The bank dialog is cancelled first on every failure path that gets past the activity
        // check.
        if (activity.bankDialog != null) {
            activity.bankDialog.cancel();
        }

        if (data instanceof BaseRespBean) {
            BaseRespBean bean = (BaseRespBean) data;
            // The loading layout is hidden only for BaseRespBean failures; other payloads leave it
            // as it was.
            if (activity.bankDialog != null) {
                View loadingView = activity.bankDialog.loadingLayout;
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
            }
            if (bean.getCodeType() == 4001) {
                // after more than 10 such rejections the device's GAID is checked instead of hinting again
                activity.retryCount++;
                String message = bean.getMessage();
                // retryCount is a field on the activity, so it keeps counting across submissions
                // for that activity's life. Rejections 1 to 10 each show the hint toast, and the
                // 11th and later ones trigger the check.
                if (activity.retryCount > 10) {
                    String gaid = LocaleUtils.getGoogleAdId();
                    ReqBase base = new ImaReqCheckProhibitGaid();
                    base.setGaid(gaid);
                    // The GAID check result is not awaited, and event code 1 is
                    // posted at once without waiting for it.
                    new UserRepository<>().logout(base, new EmptyCommonCallback());
                    EventBusMessage prohibitMessage = new EventBusMessage<>();
                    prohibitMessage.setEventCode(EventCode.EVENT_TOKEN_INVOLID);
                    EventBus.getDefault().post(prohibitMessage);
                } else {
                    // The title wraps the localized text in inline HTML font-color markup.
                    String title = new StringBuilder("<font color='#F34F29'>")
                            .append(activity.getResources().getString(R.string.ima_text_1340))
                            .append("</font>").toString();
                    // The toast is posted 500 ms later on a Handler bound to the current thread's
                    // looper. ToastRunnable decides at that point whether to attach it to the bank
                    // dialog.
                    new Handler().postDelayed(new ToastRunnable(activity, title, message), 500L);
                }
                // Both special code types return early, so neither shows the generic failure
                // toast, tracks an error event or calls syncPixTypes.
                return;
            } else if (bean.getCodeType() == 10407) {
                ImaWithdrawActivity.requestExchangeRate(activity);
                return;
            } else {
                msg = bean.getMessage();
            }
        } else if (data instanceof BaseErrorTypeBean) {
            BaseErrorTypeBean errorTypeBean = (BaseErrorTypeBean) data;
            // The error's data is cast to ImaDepositOrderDetailBean for its limit figures. With
            // null data, this branch shows nothing at all.
            ImaDepositOrderDetailBean depositOrderDetailBean =
                    (ImaDepositOrderDetailBean) errorTypeBean.getData();
            if (depositOrderDetailBean != null) {
                ImaWithdrawActivity.showLimitDialog(activity,
                        depositOrderDetailBean.getMaxWithdrawAmount(),
                        depositOrderDetailBean.getLockAmount());
            }

            return;
        }
        // Reached for a BaseRespBean with any other code type, using its message, or for any other
        // payload, using the default request-failed text.
        int iconResId = R.mipmap.icon_fail_position;
        String title = activity.getResources().getString(R.string.ima_code_10540_title);
        IMTradeApp.instance.showToast(false, iconResId, title, msg, -1, null, null, false);
        EventTracker.getInstance().trackEventWithRemark("confirm",
                activity.trackPageName, "response",
                "error:" + msg);
        // syncPixTypes(false) runs only on this generic failure path.
        activity.syncPixTypes(false);

    }

    @Override
    public void onError(Throwable ex) {
        if (activity.isActivityGone()) {
            return;
        }
        activity.onReload();
        // A thrown error always shows the default text in the toast, and the tracked remark uses
        // the withdrawal-error string rather than the exception's message.
        String msg = activity.getResources().getString(R.string.ima_text_withdraw_request_failed);
        if (activity.bankDialog != null) {
            activity.bankDialog.cancel();
        }

        IMTradeApp.instance.showToast(false, -1, msg, null, -1, null, null, false);
        EventTracker.getInstance().trackEventWithRemark("confirm",
                activity.trackPageName, "response",
                new StringBuilder("error:")
                        .append(activity.getResources().getString(R.string.ima_text_withdrawal_error)).toString());
    }
}
