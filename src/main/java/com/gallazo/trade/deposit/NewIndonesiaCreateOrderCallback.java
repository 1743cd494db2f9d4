/*
 * Handles the create-deposit-order response for ImaNewDepositIndonesiaActivity. Errors and
 * failures hide the loading indicator, close the wait dialog and show the message in a toast or
 * the inline error tip. Success stores the order in activity.createdOrder and copies it into an
 * ImaOrderInfoBean, filling a missing amount from the user's input. It then sends an
 * order-time-status request and opens payment according to openType: a browser, a custom tab or
 * the in-app web page for OPEN_URL, or ImaDepositWithPaymentActivity for OPEN_SELF_PAGE.
 */
package com.gallazo.trade.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gallazo.app.R;
import com.gallazo.app.req.trade.ReqOrderTimeStatus;
import com.gallazo.app.tool.BrowserOpenUtils;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ImaEventController;
import com.gallazo.app.tool.ToastUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.ImaGsonUtil;
import com.gallazo.baselib.view.NewInputView;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean;
import com.gallazo.beanlib.trade.ImaOrderInfoBean;
import com.gallazo.plib.trade.GallaZoP;
import com.gallazo.web.IMOSDepositWebActivity;

import org.greenrobot.eventbus.EventBus;

class NewIndonesiaCreateOrderCallback implements CommonObserverCallBack {
    public final ImaNewDepositIndonesiaActivity activity;

    public NewIndonesiaCreateOrderCallback(ImaNewDepositIndonesiaActivity imaNewDepositIndonesiaActivity) {
        this.activity = imaNewDepositIndonesiaActivity;
    }

    /**
     * Transport-level error: the teardown matches onFailure, but the toast shows only a fixed
     * failed-order title, and the throwable's message goes only to the event log.
     */
    @Override
    public final void onError(Throwable th) {
        activity.hideLoading();
        // danaWaitDialog is set to null after it is dismissed, so a later response handled here
        // does not dismiss it again.
        ImaBaseDialog imaBaseDialog = activity.danaWaitDialog;
        if (imaBaseDialog != null) {
            imaBaseDialog.dismiss();
            activity.danaWaitDialog = null;
        }
        ToastUtils.Builder builder = new ToastUtils.Builder();
        builder.title = activity.getResources().getString(R.string.deposit_order_failed_title);
        builder.isDismissible = false;
        builder.build().show();
        ImaBuriedController.getInstance().reportEvent("create_order", activity.pageName, "response", new StringBuilder().append(activity.eventPrefix).append("error:").append(th.getLocalizedMessage()).toString());
    }

    @Override
    public final void onFailure(Object obj) {
        activity.hideLoading();
        ImaBaseDialog imaBaseDialog = activity.danaWaitDialog;
        if (imaBaseDialog != null) {
            imaBaseDialog.dismiss();
            activity.danaWaitDialog = null;
        }
        // A String payload is treated as the server message. A BaseFailureBean skips this block
        // and is only checked for code 10407 below.
        if ((obj instanceof String)) {
            String errorMsg = (String) obj;
            if (errorMsg.startsWith("errorCode:9001")) {
                // Strip the leading "errorCode:9001"
                if (errorMsg.length() > 14) {
                    // Removing the 14-character prefix turns "errorCode:9001Limit reached" into
                    // "Limit reached". A message that is exactly the prefix is kept whole, because
                    // the length check fails.
                    errorMsg = errorMsg.substring(14);
                }
            } else if (errorMsg.equals("10901")) {
                // The code "10901" posts USER_EVENT_TIME_OUT on the default EventBus, and the raw
                // code is still shown in the error tip below.
                EventBusMessage<Object> messege = new EventBusMessage<>(EventCode.USER_EVENT_TIME_OUT);
                EventBus.getDefault().post(messege);
            }
            activity.binding.errorTipView.setVisibility(View.VISIBLE);
            activity.binding.errorTipView.setText(new StringBuilder().append(activity.getResources().getString(R.string.deposit_error_prefix)).append(errorMsg).toString());
            // A toast repeating the message is added only while floatingPayLayout is VISIBLE;
            // otherwise only the inline errorTipView shows it.
            if (activity.binding.floatingPayLayout.getVisibility() == View.VISIBLE) {
                ToastUtils.Builder builder = new ToastUtils.Builder();
                builder.isDismissible = false;
                builder.title = (new StringBuilder()).append(activity.getResources().getString(R.string.deposit_error_prefix)).append(errorMsg).toString();
                builder.build().show();
            }
            View scrollView = activity.binding.scrollView;
            if (scrollView != null) {
                // The scroll is posted, so it runs after this callback returns and takes the page
                // fully down through NewIndonesiaScrollDownRunnable.
                scrollView.post(new NewIndonesiaScrollDownRunnable(activity));
            }
            ImaBuriedController.getInstance().reportEvent("create_order", activity.pageName, "response", (new StringBuilder()).append(activity.eventPrefix).append("failed:").append(errorMsg).toString());
        }
        // A BaseFailureBean with code type 10407 makes the activity reload the exchange rate,
        // passing true. This check is independent of the String branch above.
        if ((obj instanceof BaseFailureBean) && ((BaseFailureBean) obj).getCodeType() == 10407) {
            activity.loadExchangeRate(true);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Returning before any binding access keeps a late response from touching views of a
        // finishing or destroyed activity; only the event is logged.
        if (activity.isDestroyed() || activity.isFinishing()) {
            ImaBuriedController.getInstance().reportEvent("create_order", activity.pageName, "response", (new StringBuilder()).append(activity.eventPrefix).append("activity_is_destroy").toString());
            return;
        }
        activity.binding.errorTipView.setVisibility(View.INVISIBLE);
        // A null payload continues and is handled below as a missing order. Any other type that is
        // not the order bean returns here without hiding the loading indicator.
        if (obj != null && !(obj instanceof ImaDepositOrderCreateBean)) {
            return;
        }
        activity.createdOrder = (ImaDepositOrderCreateBean) obj;
        activity.hideLoading();
        // On the success path, only this null-order branch dismisses danaWaitDialog; the branches
        // below leave it as it is.
        if (activity.createdOrder == null) {
            ImaBaseDialog imaBaseDialog = activity.danaWaitDialog;
            if (imaBaseDialog != null) {
                imaBaseDialog.dismiss();
                activity.danaWaitDialog = null;
            }
            String orderFailTxt = activity.getResources().getString(R.string.deposit_create_order_failed);
            ToastUtils.Builder builder = new ToastUtils.Builder();
            builder.isDismissible = false;
            builder.title = orderFailTxt;
            builder.build().show();
            ImaBuriedController.getInstance().reportEvent("create_order", activity.pageName, "response", (new StringBuilder()).append(activity.eventPrefix).append("order_obj_is_null").toString());
            return;
        }
        ImaBuriedController.getInstance().reportEvent("create_order", activity.pageName, "response", (new StringBuilder()).append("").append(activity.createdOrder.getOrderid()).toString());
        activity.createdOrder.setFirstCall(true);
        // The info bean is a field-by-field copy of the created order. It is what gets logged,
        // passed to the self-page intent, and read for the order id, URL and callback below.
        ImaOrderInfoBean orderInfoBean = new ImaOrderInfoBean();
        orderInfoBean.setOrderid(activity.createdOrder.getOrderid());
        orderInfoBean.setMid(activity.createdOrder.getMid());
        orderInfoBean.setTxnToken(activity.createdOrder.getTxnToken());
        orderInfoBean.setApiurl(activity.createdOrder.getApiurl());
        orderInfoBean.setParam(activity.createdOrder.getParam());
        orderInfoBean.setCallbackurl(activity.createdOrder.getCallbackurl());
        orderInfoBean.setChannel(activity.createdOrder.getChannel());
        orderInfoBean.setDefaultMin(activity.createdOrder.getDefaultMin());
        orderInfoBean.setBarcode(activity.createdOrder.getBarcode());
        orderInfoBean.setDownloadUrl(activity.createdOrder.getDownloadUrl());
        orderInfoBean.setQrCode(activity.createdOrder.getQrCode());
        orderInfoBean.setVaNumberType(activity.createdOrder.getVaNumberType());
        orderInfoBean.setAmount(activity.createdOrder.getAmount());
        // Falls back to the amount the user entered when the server omits it. If no amount was
        // entered either, the amount field is marked as an error and the flow stops before any
        // status request or payment page.
        if (TextUtils.isEmpty(activity.createdOrder.getAmount())) {
            if (TextUtils.isEmpty(activity.pendingAmount)) {
                activity.hideLoading();
                activity.binding.amountInput.setInputStatus(NewInputView.EDIT_ERROR_STATUS);
                activity.binding.errorTipView.setVisibility(View.VISIBLE);
                activity.binding.errorTipView.setText(activity.getResources().getString(R.string.deposit_amount_invalid));
                return;
            } else {
                // Grouping commas and the currency symbol are removed. If currencySymbol were
                // "Rp", the input "Rp1,500,000" would become "1500000". The result is written to
                // both the info bean and createdOrder.
                String amount = activity.pendingAmount.replace(",", "").replace(activity.currencySymbol, "");
                orderInfoBean.setAmount(amount);
                activity.createdOrder.setAmount(amount);
            }
        }
        String openType = activity.createdOrder.getOpenType();
        String channel = activity.createdOrder.getChannel();
        String pageName = activity.pageName;
        ImaEventController.getInstance();
        ImaEventController.checkEventType("deposit_back_success");
        // Serialization is wrapped, so a failure is logged as an error event and does not abort
        // the payment launch.
        try {
            String content = new StringBuilder().append("channel:").append(channel).append(",").append(ImaGsonUtil.toJsonString(orderInfoBean)).toString();
            ImaBuriedController.getInstance().reportEvent("call_pay", pageName, "request", content);
        } catch (Exception e) {
            ImaBuriedController.getInstance().reportEvent("call_pay", pageName, "request", (new StringBuilder()).append("error:").append(e.getMessage()).toString());
        }
        ImaBuriedController.getInstance().reportEvent("order_time_status", pageName, "request", (new StringBuilder()).append("order id:").append(orderInfoBean.getOrderid()).toString());
        // The order-time-status request is sent with the order id before any payment screen opens;
        // its callback only logs the outcome.
        ReqOrderTimeStatus req = new ReqOrderTimeStatus();
        req.setNoNumber(orderInfoBean.getOrderid());
        (new GallaZoP<>()).reqOrderTimeStatus(req, new NewIndonesiaOrderTimeStatusCallback(this.activity));
        String orderid = orderInfoBean.getOrderid();
        String apiUrl = orderInfoBean.getApiurl();
        Bundle bundle = new Bundle();
        if ("OPEN_URL".equals(openType)) {
            String openUrlType = activity.createdOrder != null ? activity.createdOrder.getOpenUrlType() : "";
            String selectedChannelCode = activity.selectedChannel != null ? activity.selectedChannel.getChannelCode() : "";
            // useDanaDeepLink is true only when the selected channel code is "R_DANA" and apiUrl
            // contains the DANA link prefix. Code "R_DANA" with such a URL goes to openBrowser as
            // "dana_deep_link", while the same code with any other URL falls through to the
            // openUrlType checks.
            boolean useDanaDeepLink = TextUtils.isEmpty(selectedChannelCode) || TextUtils.isEmpty(apiUrl) ? false : "R_DANA".equals(selectedChannelCode) && apiUrl.contains("https://m.dana.id/n/link");
            // With no deep link and an openUrlType other than "UPI_APP", the value "OUT_SIDE"
            // opens a custom tab. Any other value, including an empty one, loads the URL in
            // IMOSDepositWebActivity through depositLauncher.
            if (!useDanaDeepLink && !"UPI_APP".equals(openUrlType)) {
                if ("OUT_SIDE".equals(openUrlType)) {
                    // isWebSdkReturning is set to true on both external-browser paths, but not
                    // when the in-app web page is used.
                    activity.isWebSdkReturning = true;
                    if (activity.browserOpener == null) {
                        activity.browserOpener = new BrowserOpenUtils();
                    }

                    BrowserOpenUtils.openInCustomTab(activity, apiUrl);
                    ImaBuriedController.getInstance().reportEvent("pay_url", pageName, "loadStart", (new StringBuilder()).append("order no:").append(orderid).append(",channel code:").append(channel).append(",pay channel:").append(channel).append(",url:").append(apiUrl).toString());
                } else {
                    ImaBuriedController.getInstance().reportEvent("to_web", pageName, "response", (new StringBuilder()).append("order id:").append(orderid).append(", channel:").append(channel).toString());
                    // These extras give IMOSDepositWebActivity the URL, the order number, the
                    // callback URL and the channel; its result comes back through depositLauncher.
                    bundle.putString("web_load_type", "web_get");
                    bundle.putString("url", apiUrl);
                    bundle.putString("title", "Deposit");
                    bundle.putString("deposit_channel_type", "Dokypay");
                    bundle.putString("deposit_order_no", orderid);
                    bundle.putString("myepay_call_back_url", orderInfoBean.getCallbackurl());
                    bundle.putString("currentDepositPayChannel", channel);
                    Intent intent = new Intent(activity, IMOSDepositWebActivity.class);
                    intent.putExtras(bundle);
                    activity.depositLauncher.launch(intent);
                }
            } else {
                activity.isWebSdkReturning = true;
                if (activity.browserOpener == null) {
                    activity.browserOpener = new BrowserOpenUtils();
                }

                // Deep-link and UPI app payments share this branch and differ only in the source
                // tag passed to openBrowser.
                String paySource = useDanaDeepLink ? "dana_deep_link" : "upi_app";
                BrowserOpenUtils.openBrowser(activity, paySource, apiUrl);
                ImaBuriedController.getInstance().reportEvent("pay_url", pageName, "loadStart", (new StringBuilder()).append("order no:").append(orderid).append(",channel code:").append(channel).append(",pay channel:").append(channel).append(",url:").append(apiUrl).toString());
            }
        } else if ("OPEN_SELF_PAGE".equals(openType)) {
            // OPEN_SELF_PAGE passes the whole info bean as a Serializable extra, plus the selected
            // channel code. Its result returns through onActivityResult with request code 2310.
            // Any other openType opens nothing after the status request.
            ImaBuriedController.getInstance().reportEvent("to_self_page", pageName, "response", (new StringBuilder()).append("order id:").append(orderInfoBean.getOrderid()).append(", channel:").append(channel).toString());
            bundle.putSerializable("obj", orderInfoBean);
            bundle.putString("channelCode", activity.getSelectedChannel().getChannelCode());
            Intent intent = new Intent(activity, ImaDepositWithPaymentActivity.class);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 2310);
        }
    }
}
