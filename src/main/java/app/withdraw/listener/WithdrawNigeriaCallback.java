/*
 * Handles the response of the Nigeria withdraw submit request. A successful
 * ImaDepositOrderDetailBean posts a balance refresh event, flags a pending notification, opens
 * order details and finishes the activity. A failure cancels the bank dialog and branches on the
 * response. Code 4001 increments amountIndex and either shows a delayed toast or, past ten, calls
 * logout and posts a token-invalid event. Code 10407 requests the exchange rate again. A typed
 * error with data opens the limit dialog. Every other failure shows a fail toast and tracks it.
 */
package app.withdraw.listener;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.notification.NotificationPushManager;
import app.tracking.EventTracker;
import app.tracking.LocaleUtils;
import app.user.UserRepository;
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
import com.gallazo.trade.withdraw.ImaWithdrawNigeriaActivity;
import org.greenrobot.eventbus.EventBus;

/**
 * 提现请求回调
 */
public final class WithdrawNigeriaCallback implements CommonObserverCallBack {
    public final ImaWithdrawNigeriaActivity activity;

    public WithdrawNigeriaCallback(ImaWithdrawNigeriaActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T response) {

        if (activity.isActivityGone()) return;

        activity.onReload();
        // A success whose response is not an ImaDepositOrderDetailBean only runs onReload and
        // leaves the activity open.
        if (response instanceof ImaDepositOrderDetailBean) {

            // The balance refresh event, carrying "withdraw_send_success" as its data, is posted
            // before the order details screen is opened.
            EventBus.getDefault().post(new EventBusMessage<>(EventCode.REQ_BALANCE_INTERFACE, "withdraw_send_success"));
            NotificationPushManager.getInstance().setPendingShow(true);

            ImaDepositOrderDetailBean bean = (ImaDepositOrderDetailBean) response;

            EventTracker.getInstance().trackEventWithRemark("confirm", activity.trackPage, "response",
                    new StringBuilder().append("orderNo:").append(bean.getOrderNo()).toString());

            // Order details receive the order number, OrderType 2 and the collection account type
            // taken from the response.
            Bundle bundle = new Bundle();
            bundle.putString("OrderNo", bean.getOrderNo());
            bundle.putInt("OrderType", 2);
            bundle.putString("OrderCollectionType", bean.getCollectionAccountType());
            activity.startActivityFromSameApp(ImaOrderDetailsActivity.class, bundle);

            // The activity finishes after starting the details screen, so the withdraw screen is
            // not left behind it.
            activity.finish();
        }
    }

    @Override
    public <T> void onFailure(T response) {
        if (activity.isActivityGone()) return;

        activity.onReload();
        String error = activity.getResources().getString(R.string.ima_text_withdraw_request_failed);

        // The bank dialog is cancelled on every failure before any branch. As a result,
        // ErrorToastRunnable, which runs 500 ms later, finds the dialog not showing and uses no
        // parent view.
        if (activity.bankDialog != null) {
            activity.bankDialog.cancel();
        }

        if (response instanceof BaseRespBean) {
            BaseRespBean resp = (BaseRespBean) response;

            // loadingLayout is hidden only for BaseRespBean failures, and only when both the
            // dialog and its layout exist.
            if (activity.bankDialog != null && activity.bankDialog.loadingLayout != null) {
                activity.bankDialog.loadingLayout.setVisibility(View.GONE);
            }
            //处理GaId请求失败的逻辑
            boolean isContinue = false;
            int codeType = resp.getCodeType();
            // amountIndex grows by one on each 4001 failure and is never reset in this code.
            // Starting from 0, failures one to ten post the delayed toast, and the eleventh, when
            // amountIndex becomes 11, takes the logout branch.
            if (codeType == 4001) {
                isContinue = true;
                activity.amountIndex++;
                String faildError = activity.getResources().getString(R.string.ima_text_1340);
                faildError = "<font color='#F34F29'>" + faildError + "</font>";
                if (activity.amountIndex > 10) {
                    // The logout request carries the Google advertising ID and ignores its result
                    // through EmptyCommonCallback. The token-invalid event is posted right away,
                    // without waiting for logout to finish.
                    String googleAdId = LocaleUtils.getGoogleAdId();
                    // 请求参数
                    ReqBase gaidReq = new ImaReqCheckProhibitGaid();
                    gaidReq.setGaid(googleAdId);

                    new UserRepository<>().logout(gaidReq, new EmptyCommonCallback());

                    EventBusMessage event = new EventBusMessage();
                    event.setEventCode(EventCode.EVENT_TOKEN_INVOLID);
                    EventBus.getDefault().post(event);
                } else {
                    // The new Handler is bound to the current thread's looper, and the toast runs
                    // 500 ms later with the red-wrapped title and the server message.
                    Handler mHandler = new Handler();
                    ErrorToastRunnable toastRunnable = new ErrorToastRunnable(activity, faildError, resp.getMessage());
                    mHandler.postDelayed(toastRunnable, 500);
                }

            }
            // Code type 10407 fetches the exchange rate again and returns with no toast or tracking. Any
            // other code shows the server message instead of the default text.
            if (!isContinue) {
                if (codeType == 10407) {
                    ImaWithdrawNigeriaActivity.requestExchangeRate(activity);
                    return;
                } else {
                    error = resp.getMessage();
                }
            }


        } else if (response instanceof BaseErrorTypeBean) {
            // A typed error returns right after the optional limit dialog, so it shows no toast
            // and records no tracking event. With null data, nothing is shown at all.
            BaseErrorTypeBean<?> resp = (BaseErrorTypeBean<?>) response;
            ImaDepositOrderDetailBean data = (ImaDepositOrderDetailBean) resp.getData();
            if (null != data)
                ImaWithdrawNigeriaActivity.showLimitDialog(activity, data.getMaxWithdrawAmount(), data.getLockAmount());
            return;
        }

        // This point is reached by 4001 failures, where error is still the default text, by
        // BaseRespBean failures other than 10407, which carry the server message, and by other
        // response types, which carry the default text.
        String title = activity.getResources().getString(R.string.ima_code_10540_title);
        IMTradeApp.instance.showToast(false, R.mipmap.icon_fail_position, title, error, -1, null, null, false);


        EventTracker.getInstance().trackEventWithRemark("confirm", activity.trackPage, "response",
                new StringBuilder().append("error:").append(error).toString());
    }

    @Override
    public void onError(Throwable e) {
        if (activity.isActivityGone()) return;

        activity.onReload();
        // Like onFailure, this cancels the bank dialog. The tracking remark uses the
        // ima_text_withdrawal_error string instead of the exception message.
        String error = activity.getResources().getString(R.string.ima_text_withdraw_request_failed);

        if (activity.bankDialog != null) {
            activity.bankDialog.cancel();
        }

        IMTradeApp.instance.showToast(false, -1, error, null, -1, null, null, false);
        EventTracker.getInstance().trackEventWithRemark("confirm", activity.trackPage, "response",
                new StringBuilder().append("error:").append(activity.getResources().getString(R.string.ima_text_withdrawal_error)).toString());

    }
}
