/*
 * Handles the server's reply to a deposit order creation for the Nigeria deposit screen. On
 * success it stores the created order on the activity and fills in a missing amount from the typed
 * text. It then logs the payment parameters and fires a time-status request through
 * NigeriaOrderTimeStatusCallback. Finally it opens payment in an external custom tab, the in-app
 * web page or ImaDepositWithPaymentActivity, chosen by openType and openUrlType. Failures hide the
 * loading state and show an inline error or a toast, and all state read or written
 * (lastOrderCreate, amountText, currencyUnit, pendingWebReturn, helper) lives on the activity.
 */
package app.deposit.callback;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.tracking.CustomTabsHelper;
import app.tracking.EventTracker;
import com.gallazo.app.tool.ImaEventController;
import app.trade.api.TradeApiClient;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.req.trade.ReqOrderTimeStatus;
import com.gallazo.baselib.utils.ImaGsonUtil;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean;
import com.gallazo.beanlib.trade.ImaOrderInfoBean;
import com.gallazo.trade.deposit.ImaDepositNigeriaActivity;
import com.gallazo.trade.deposit.ImaDepositWithPaymentActivity;
import com.gallazo.web.IMOSDepositWebActivity;

public final class CreateOrderCallback implements CommonObserverCallBack {

    public final ImaDepositNigeriaActivity activity;

    public CreateOrderCallback(ImaDepositNigeriaActivity activity){
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T dataBean) {
        // A reply that arrives while the page is closing is only logged, so no view is touched and
        // no screen is launched.
        if (activity.isDestroyed() || activity.isFinishing()) {
            EventTracker.getInstance().trackEventWithRemark("create_order_ngn", activity.pageName, "response", "deposit_activity_destroy");
            return;
        }
        // Clears any earlier error message before the new result is applied.
        activity.depositBinding.E.setVisibility(View.GONE);
        // A null reply passes this test so that it reaches the null check below and gets the error
        // toast; a reply of any other type is ignored without feedback.
        if (dataBean == null || dataBean instanceof ImaDepositOrderCreateBean) {
            activity.lastOrderCreate = (ImaDepositOrderCreateBean) dataBean;
            activity.hideLoading();
            if (activity.lastOrderCreate == null) {
                String msg = activity.getResources().getString(R.string.ima_text_deposit_error);
                IMTradeApp.instance.showToast(false, -1, msg, null, -1, null, null, false);
                EventTracker.getInstance().trackEventWithRemark("create_order", activity.pageName, "response", "order_obj_is_null");
                return;
            }

            EventTracker.getInstance().trackEventWithRemark("create_order", activity.pageName, "response", activity.lastOrderCreate.getOrderid() + "");
            // Marks the order as fresh; OrderCheckCallback reads this flag to send the first
            // status check straight to the checking page, then clears it.
            activity.lastOrderCreate.setFirstCall(true);

            // Copies the fields the payment pages need into an ImaOrderInfoBean, which is logged
            // as JSON and passed whole to the self page.
            ImaOrderInfoBean orderBuilder = new ImaOrderInfoBean();

            orderBuilder.setOrderid(activity.lastOrderCreate.getOrderid());
            orderBuilder.setMid(activity.lastOrderCreate.getMid());
            orderBuilder.setTxnToken(activity.lastOrderCreate.getTxnToken());
            orderBuilder.setApiurl(activity.lastOrderCreate.getApiurl());
            orderBuilder.setParam(activity.lastOrderCreate.getParam());
            orderBuilder.setCallbackurl(activity.lastOrderCreate.getCallbackurl());
            orderBuilder.setChannel(activity.lastOrderCreate.getChannel());
            orderBuilder.setDefaultMin(activity.lastOrderCreate.getDefaultMin());
            orderBuilder.setBarcode(activity.lastOrderCreate.getBarcode());
            orderBuilder.setDownloadUrl(activity.lastOrderCreate.getDownloadUrl());
            orderBuilder.setQrCode(activity.lastOrderCreate.getQrCode());
            orderBuilder.setVaNumberType(activity.lastOrderCreate.getVaNumberType());

            orderBuilder.setAmount(activity.lastOrderCreate.getAmount());

            // When the server returns no amount, the typed amount is used instead; with nothing
            // typed either, the amount input is flagged, an "enter amount" message is shown and no
            // payment page opens.
            if (TextUtils.isEmpty(activity.lastOrderCreate.getAmount())) {
                if (TextUtils.isEmpty(activity.amountText)) {
                    activity.hideLoading();
                    activity.depositBinding.y.setInputStatus(1);
                    activity.depositBinding.E.setVisibility(View.VISIBLE);
                    activity.depositBinding.E.setText(activity.getResources().getString(R.string.ima_text_alert_enter_amount));
                    return;
                }
                // Strips grouping commas and then the currency unit, so a text of 1,500 followed
                // by the unit becomes "1500".
                String potentialError = activity.amountText.replace(",", "");
                String amount = potentialError.replace(activity.currencyUnit, "");
                orderBuilder.setAmount(amount);
                // Written back so later screens that read lastOrderCreate see the same amount as
                // the bean.
                activity.lastOrderCreate.setAmount(amount);
            }

            String openType = activity.lastOrderCreate.getOpenType();
            String channel = activity.lastOrderCreate.getChannel();
            boolean depositIsFirst = activity.isTryMode;

            ImaEventController.getInstance().checkEventType("deposit_back_success");

            // report the payment parameters
            try {
                String json = ImaGsonUtil.toJsonString(orderBuilder);
                String content = "channel:" + channel + "," + json;
                EventTracker.getInstance().trackEventWithRemark("call_pay", activity.pageName, "request", content);
            } catch (Exception e) {
                EventTracker.getInstance().trackEventWithRemark("call_pay", activity.pageName, "request", "error:" + e.getMessage());
            }

            // query the order's time status
            EventTracker.getInstance().trackEventWithRemark("order_time_status", activity.pageName, "request", "order id:" + orderBuilder.getOrderid());

            // The time-status request is sent and the payment page opens without waiting for its
            // reply.
            ReqOrderTimeStatus apiData = new ReqOrderTimeStatus();
            apiData.setNoNumber(orderBuilder.getOrderid());
            CommonObserverCallBack callBack = new NigeriaOrderTimeStatusCallback(activity);
            new TradeApiClient<>().updateOrderTimeStatus(apiData, callBack);

            // open the payment page
            String orderId = orderBuilder.getOrderid();
            String payUrl = orderBuilder.getApiurl();
            Bundle bundle = new Bundle();
            // openType picks the payment screen; any value other than OPEN_URL or OPEN_SELF_PAGE
            // opens nothing.
            if ("OPEN_URL".equals(openType)) {
                String openUrlType = (activity.lastOrderCreate != null) ? activity.lastOrderCreate.getOpenUrlType() : "";
                if ("OUT_SIDE".equals(openUrlType)) {
                    // Records on the activity that payment continues outside the app in a browser
                    // tab.
                    activity.pendingWebReturn = true;
                    // The tab helper is created on first use and reused for later orders on the
                    // same activity.
                    if (activity.helper == null) {
                        activity.helper = new CustomTabsHelper();
                    }
                    activity.helper.openUrl(activity, payUrl);
                    StringBuilder remark = new StringBuilder();
                    remark.append("order no:").append(orderId).append(",").append("channel code:");
                    // The same channel value is logged as both channel code and pay channel.
                    remark.append(channel).append(",").append("pay channel:").append(channel).append(",").append("url:").append(payUrl);
                    EventTracker.getInstance().trackEventWithRemark("pay_url", activity.pageName, "loadStart", remark.toString());
                } else {
                    EventTracker.getInstance().trackEventWithRemark("to_web", activity.pageName, "response", "order id:" + orderId + ", channel:" + channel);
                    bundle.putString("web_load_type", "web_get");
                    bundle.putString("url", payUrl);
                    bundle.putString("title", "Deposit");
                    bundle.putString("deposit_channel_type", "Dokypay");
                    bundle.putString("deposit_order_no", orderId);
                    bundle.putString("myepay_call_back_url", orderBuilder.getCallbackurl());
                    bundle.putString("currentDepositPayChannel", channel);
                    Intent intent = new Intent(activity, IMOSDepositWebActivity.class);
                    intent.putExtras(bundle);
                    // Launched through resultLauncher so the web page's result comes back to the
                    // activity.
                    activity.resultLauncher.launch(intent);
                }
            } else if ("OPEN_SELF_PAGE".equals(openType)) {
                EventTracker.getInstance().trackEventWithRemark("to_self_page", activity.pageName, "response", "order id:" + orderBuilder.getOrderid() + ", channel:" + channel);
                // The order travels as a Serializable under "obj"; the channel code comes from the
                // activity's current channel selection.
                bundle.putSerializable("obj", orderBuilder);
                bundle.putString("channelCode", activity.getSelectedChannel().getChannelCode());
                Intent intent = new Intent(activity, ImaDepositWithPaymentActivity.class);
                intent.putExtras(bundle);
                // Request code 2310 identifies this page's result when it returns to the activity.
                activity.startActivityForResult(intent, 2310);
            }
        }
    }

    @Override
    public <T> void onFailure(T dataBean) {
        activity.hideLoading();
        // Only String failures produce the inline message; other failure payloads just hide
        // loading.
        if (dataBean instanceof String) {
            String msg = (String) dataBean;
            // A message prefixed with "errorCode:9001" loses those 14 characters, e.g.
            // "errorCode:9001Limit" becomes "Limit"; a message that is exactly the prefix is kept
            // whole.
            if (msg.startsWith("errorCode:9001") && msg.length() > 14) {
                msg = msg.substring(14);
            }
            activity.depositBinding.E.setVisibility(View.VISIBLE);
            activity.depositBinding.E.setText(activity.getResources().getString(R.string.ima_text_error_deposit_failure) + msg);
            activity.scrollToSubmit();
            EventTracker.getInstance().trackEventWithRemark("create_order", activity.pageName, "response", "failed:" + msg);
        }
        // A BaseFailureBean with code type 10407 makes the activity reload the exchange rate
        // rather than show a message.
        if (dataBean instanceof BaseFailureBean && ((BaseFailureBean) dataBean).getCodeType() == 10407) {
            activity.loadExchangeRate(true);
        }
    }

    @Override
    public void onError(Throwable error) {
        // Thrown errors get a generic toast rather than the inline label, and the throwable's
        // message is logged.
        activity.hideLoading();
        String msg = activity.getResources().getString(R.string.tv_deposit_error);
        IMTradeApp.instance.showToast(false, -1, msg, null, -1, null, null, false);
        EventTracker.getInstance().trackEventWithRemark("create_order", activity.pageName, "response", "error:" + error.getLocalizedMessage());
    }
}
