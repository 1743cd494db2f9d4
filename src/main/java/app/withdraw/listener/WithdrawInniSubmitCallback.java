/*
 * Handles the result of submitting an Inni withdrawal. Each callback returns at once when the
 * activity is gone and otherwise calls onReload. On error or failure the bank dialog is cancelled.
 * A BaseRespBean is then split by code: 4001 is counted on activity.status, 10407 fetches the rate
 * again, and other codes show the server message. A BaseErrorTypeBean opens the limit dialog, and
 * anything else shows a failure toast. On success it asks for a balance refresh, marks a
 * notification push as pending, opens the order details and finishes the activity.
 */
package app.withdraw.listener;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.notification.NotificationPushManager;
import app.user.UserRepository;
import app.tracking.LocaleUtils;
import app.tracking.EventTracker;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.dialog.ImaDialogWithdrawalInniBank;
import com.gallazo.app.req.ReqBase;
import com.gallazo.app.req.trade.ImaReqCheckProhibitGaid;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;
import com.gallazo.beanlib.BaseErrorTypeBean;
import com.gallazo.beanlib.BaseRespBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;
import com.gallazo.trade.ImaOrderDetailsActivity;
import com.gallazo.trade.withdraw.ImaWithdrawInniActivity;
import org.greenrobot.eventbus.EventBus;

public final class WithdrawInniSubmitCallback implements CommonObserverCallBack {
    public final ImaWithdrawInniActivity activity;

    public WithdrawInniSubmitCallback(ImaWithdrawInniActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Throwable rawError) {
        boolean isActivityGone = activity.isActivityGone();
        int flag = ImaWithdrawInniActivity.STATE_FLAG;
        if (isActivityGone)
            return;

        activity.onReload();
        String message = activity.getResources().getString(R.string.ima_text_withdraw_request_failed);
        ImaBaseDialog imaBaseDialog = activity.dialog;
        if (imaBaseDialog != null) {
            imaBaseDialog.cancel();
        }

        // The toast uses the fixed request-failed text, and the tracked remark uses a second fixed
        // string; the throwable's message is used in neither.
        IMTradeApp.instance.showToast(false, -1, message, null, -1, null, null, false);
        EventTracker eventTracker = EventTracker.getInstance();
        String pageName = activity.pageName;
        String errorMsg = new StringBuilder("error:").append(activity.getResources().getString(R.string.ima_text_withdrawal_error)).toString();
        eventTracker.trackEventWithRemark("confirm", pageName, "response", errorMsg);
    }

    @Override
    public final <T> void onFailure(T rawError) {
        boolean isActivityGone = activity.isActivityGone();
        int flag = ImaWithdrawInniActivity.STATE_FLAG;
        if (isActivityGone)
            return;

        activity.onReload();
        String msg = activity.getResources().getString(R.string.ima_text_withdraw_request_failed);
        ImaBaseDialog imaBaseDialog = activity.dialog;
        if (imaBaseDialog != null) {
            imaBaseDialog.cancel();
        }

        if (rawError instanceof BaseRespBean) {
            BaseRespBean houOURedRespond = (BaseRespBean) rawError;
            ImaDialogWithdrawalInniBank imaDialogWithdrawalInniBank = activity.dialog;
            // The dialog's loading layout is hidden as well as the dialog being cancelled above.
            if (imaDialogWithdrawalInniBank != null && imaDialogWithdrawalInniBank.loadingLayout != null) {
                imaDialogWithdrawalInniBank.loadingLayout.setVisibility(View.GONE);
            }

            // Repeated 4001 failures report the advertising id; earlier ones show a hint.
            boolean handledGaidProhibition = false;
            if (houOURedRespond != null && houOURedRespond.getCodeType() == 4001) {
                // The count (status) lives on the activity. Failures 1 to 10 show the hint, and the 11th
                // and every later one send the advertising-id check instead.
                activity.status++;
                String message = houOURedRespond.getMessage();
                if (activity.status > 10) {
                    // The advertising id from LocaleUtils goes into an ImaReqCheckProhibitGaid
                    // request.
                    String gaid = LocaleUtils.getGoogleAdId();
                    ReqBase reqBase = new ImaReqCheckProhibitGaid();
                    reqBase.setGaid(gaid);
                    // The request goes through UserRepository.logout and its result is dropped by
                    // EmptyCommonCallback. EVENT_TOKEN_INVOLID is then posted on the default
                    // EventBus.
                    new UserRepository<>().logout(reqBase, new EmptyCommonCallback());
                    EventBusMessage eventBusMessage = new EventBusMessage();
                    eventBusMessage.setEventCode(EventCode.EVENT_TOKEN_INVOLID);
                    EventBus.getDefault().post(eventBusMessage);
                } else {
                    String hintTitle = new StringBuilder("<font color='#F34F29'>")
                            .append(activity.getResources().getString(R.string.ima_text_1340)).append("</font>").toString();
                    // The hint is posted 500 ms later on a Handler bound to the calling thread's
                    // looper. Its title is the string resource wrapped in a font color tag, and
                    // the server message becomes the toast body.
                    new Handler().postDelayed(new ShowHintToastRunnable(activity, hintTitle, message), 500L);
                }
                handledGaidProhibition = true;
            }
            if (handledGaidProhibition) {
                return;
            }

            // 10407 fetches the exchange rate again, with no toast or tracking.
            if (houOURedRespond.getCodeType() == 10407) {
                ImaWithdrawInniActivity.requestExchangeRate(activity);
                return;
            }

            // For any other code, the server's message replaces the generic text in both the toast
            // and the tracked remark below.
            msg = houOURedRespond.getMessage();
        } else {
            if (rawError instanceof BaseErrorTypeBean) {
                BaseErrorTypeBean baseErrorTypeBean = (BaseErrorTypeBean) rawError;
                // The error data is cast to ImaDepositOrderDetailBean. If it is null, no dialog
                // appears, but the method still returns without a toast.
                ImaDepositOrderDetailBean data = (ImaDepositOrderDetailBean) baseErrorTypeBean.getData();
                if (data != null) {
                    ImaWithdrawInniActivity.showLimitDialog(activity, data.getMaxWithdrawAmount(), data.getLockAmount());
                }

                return;
            }
        }

        // Reached for BaseRespBean codes other than 4001 and 10407, and for payloads of neither
        // bean type, which keep the generic request-failed text.
        String title = activity.getResources().getString(R.string.ima_code_10540_title);
        IMTradeApp.instance.showToast(false, R.mipmap.icon_fail_position, title, msg, -1, null, null, false);
        EventTracker eventTracker = EventTracker.getInstance();
        eventTracker.trackEventWithRemark("confirm", activity.pageName, "response", "error:" + msg);
    }

    @Override
    public final <T> void onSuccess(T rawResponse) {
        BaseIMActivity baseIMActivity = activity;
        int flag = ImaWithdrawInniActivity.STATE_FLAG;
        boolean isActivityGone = baseIMActivity.isActivityGone();
        if (isActivityGone)
            return;

        activity.onReload();
        // A success payload of any other type gets only onReload and stays on the form.
        if (rawResponse instanceof ImaDepositOrderDetailBean) {
            ImaDepositOrderDetailBean imaDepositOrderDetailBean = (ImaDepositOrderDetailBean) rawResponse;
            // The balance refresh request is posted with the tag "withdraw_send_success".
            EventBus.getDefault().post(new EventBusMessage(EventCode.REQ_BALANCE_INTERFACE, "withdraw_send_success"));
            NotificationPushManager.getInstance().setPendingShow(true);
            EventTracker.getInstance().trackEventWithRemark("confirm", activity.pageName, "response", new StringBuilder("orderNo:").append(imaDepositOrderDetailBean.getOrderNo()).toString());

            Bundle bundle = new Bundle();
            bundle.putString("OrderNo", imaDepositOrderDetailBean.getOrderNo());
            // The bundle carries the order number, order type 2 and the collection account type
            // for ImaOrderDetailsActivity.
            bundle.putInt("OrderType", 2);
            bundle.putString("OrderCollectionType", imaDepositOrderDetailBean.getCollectionAccountType());
            activity.startActivityFromSameApp(ImaOrderDetailsActivity.class, bundle);
            // Finishing after starting the details screen takes the withdraw form off the back
            // stack.
            activity.finish();
        }
    }
}
