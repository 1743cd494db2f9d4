/*
 * Handles the create-order response. On success it stores the order on the activity, copies its
 * payment fields into an ImaOrderInfoBean, fills in the amount from the submitted text when the
 * server left it empty, fires an order-time-status request, then opens payment by open type: a
 * custom tab or the in-app web page for OPEN_URL, or the subclass page for OPEN_SELF_PAGE.
 * Failures show toasts, with a CPF toast for two error codes. All three paths stop once the
 * activity is finishing or destroyed.
 */
package com.gallazo.trade.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gallazo.adapter.AdapterUtils;
import com.gallazo.app.R;
import com.gallazo.app.req.trade.ReqOrderTimeStatus;
import com.gallazo.app.tool.BrowserOpenUtils;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ImaEventController;
import com.gallazo.app.tool.ToastUtils;
import com.gallazo.baselib.utils.ImaGsonUtil;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean;
import com.gallazo.beanlib.trade.ImaOrderInfoBean;
import com.gallazo.plib.trade.GallaZoP;
import com.gallazo.web.IMOSDepositWebActivity;

class MexicoCreateOrderCallback implements CommonObserverCallBack {

    public final ImaMexicoBaseDepositActivity activity;

    public MexicoCreateOrderCallback(ImaMexicoBaseDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The activity may have closed while the request ran, and its views are not touched then.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        activity.binding.titleTextView.setVisibility(View.GONE);
        // A null result passes through so it can be reported as a failed order below; a result of
        // any other type does nothing.
        if (obj == null || obj instanceof ImaDepositOrderCreateBean) {
            activity.createdOrder = (ImaDepositOrderCreateBean) obj;

            // On null, loading is hidden and a failure toast is shown; createdOrder is now null,
            // so later rechecks do nothing.
            if (activity.createdOrder == null) {
                activity.hideLoading();
                String msg = activity.getResources().getString(R.string.deposit_create_order_failed);
                ToastUtils.Builder builder = new ToastUtils.Builder();
                builder.isFullScreen = false;
                builder.title = msg;
                builder.build().show();
                ImaBuriedController controller = ImaBuriedController.getInstance();
                controller.trackWithMessage("create_order", activity.pageName, "response", activity.logPrefix + "order_obj_is_null");
                return;
            }
            ImaBuriedController.getInstance().trackWithMessage("create_order", activity.pageName, "response", activity.logPrefix + activity.createdOrder.getOrderid());

            // With firstCall true, the next status check opens the checking screen instead of the
            // processing screen; the check callback then resets it to false.
            activity.createdOrder.setFirstCall(true);

            // Fields are copied one by one, so a new field on the order bean needs its own line
            // here to reach the payment pages.
            ImaOrderInfoBean orderInfo = new ImaOrderInfoBean();
            orderInfo.setOrderid(activity.createdOrder.getOrderid());
            orderInfo.setMid(activity.createdOrder.getMid());
            orderInfo.setTxnToken(activity.createdOrder.getTxnToken());
            orderInfo.setApiurl(activity.createdOrder.getApiurl());
            orderInfo.setParam(activity.createdOrder.getParam());
            orderInfo.setCallbackurl(activity.createdOrder.getCallbackurl());
            orderInfo.setChannel(activity.createdOrder.getChannel());
            orderInfo.setDefaultMin(activity.createdOrder.getDefaultMin());
            orderInfo.setBarcode(activity.createdOrder.getBarcode());
            orderInfo.setDownloadUrl(activity.createdOrder.getDownloadUrl());
            orderInfo.setQrCode(activity.createdOrder.getQrCode());
            orderInfo.setAmount(activity.createdOrder.getAmount());
            orderInfo.setBankName(activity.createdOrder.getBankName());
            orderInfo.setBeneficiaryName(activity.createdOrder.getBeneficiaryName());
            orderInfo.setClabe(activity.createdOrder.getClabe());
            // When the server returns no amount, the submitted text is used with commas and the
            // currency text removed, so "1,000" becomes "1000". If there is no submitted text
            // either, the input is flagged invalid and no page opens.
            if (TextUtils.isEmpty(activity.createdOrder.getAmount())) {
                if (TextUtils.isEmpty(activity.amountText)) {
                    activity.hideLoading();
                    activity.binding.inputView.setInputStatus(ImaInputView.EDIT_ERROR_STATUS);
                    activity.binding.titleTextView.setVisibility(View.VISIBLE);

                    activity.binding.titleTextView.setText(activity.getResources().getString(R.string.deposit_amount_invalid));
                    return;
                }
                String currentCurrency = activity.currencySymbol;
                String amount = activity.amountText.replace(",", "").replace(currentCurrency, "");
                orderInfo.setAmount(amount);
                activity.createdOrder.setAmount(amount);
            }
            String openType = activity.createdOrder.getOpenType();
            String channel = activity.createdOrder.getChannel();

            ImaEventController.getInstance().checkEventType("deposit_back_success");
            try {
                // Serialisation is only for tracking; if it throws, the error is logged and
                // payment still opens.
                String dataStr = ImaGsonUtil.toJsonString(orderInfo);
                String sql = "channel:" + channel + "," + dataStr;
                ImaBuriedController.getInstance().trackWithMessage("call_pay", activity.pageName, "request", sql);
            } catch (Exception e) {
                String msg = e.getMessage();
                ImaBuriedController.getInstance().trackWithMessage("call_pay", activity.pageName, "request", "error:" + msg);
            }

            ImaBuriedController.getInstance().trackWithMessage("order_time_status", activity.pageName, "request", "order id:" + orderInfo.getOrderid());
            ReqOrderTimeStatus reqOrderTimeStatus = new ReqOrderTimeStatus();
            reqOrderTimeStatus.setNoNumber(orderInfo.getOrderid());
            // Sent for each created order before the payment page opens; its callback only tracks.
            new GallaZoP().reqOrderTimeStatus(reqOrderTimeStatus, new MexicoOrderTimeStatusCallback(activity));


            // Open types other than these two open no page.
            if ("OPEN_URL".equals(openType)) {
                String openUrlType = activity.createdOrder != null ? activity.createdOrder.getOpenUrlType() : "";
                String url = orderInfo.getApiurl();
                String orderId = orderInfo.getOrderid();
                // OUT_SIDE opens the URL in a custom tab, which does not go through
                // resultLauncher, so openedExternally lets onResume hide loading and track the
                // return.
                if ("OUT_SIDE".equals(openUrlType)) {
                    activity.openedExternally = true;
                    // The browser helper is created once and reused for later orders.
                    if (null == activity.browserOpenUtils) {
                        activity.browserOpenUtils = new BrowserOpenUtils();
                    }
                    activity.browserOpenUtils.openInCustomTab(activity, url);
                    ImaBuriedController.getInstance().trackWithMessage("pay_url", activity.pageName, "loadStart", "order no:" + orderId + ",channel code:" + channel + ",pay channel:" + channel + ",url:" + url);
                } else {
                    // Other URL types load the page in IMOSDepositWebActivity through
                    // resultLauncher, so its result code reaches onResultReceived.
                    Bundle bundle = new Bundle();
                    bundle.putString("web_load_type", "web_get");
                    bundle.putString("url", url);
                    bundle.putString("title", "Deposit");
                    bundle.putString("deposit_channel_type", "Dokypay");
                    bundle.putString("deposit_order_no", orderId);
                    bundle.putString("myepay_call_back_url", orderInfo.getCallbackurl());
                    bundle.putString("currentDepositPayChannel", channel);
                    ImaBuriedController.getInstance().trackWithMessage("to_web", activity.pageName, "response", "order id:" + orderId + ", channel:" + channel);
                    Intent intent = new Intent(activity, IMOSDepositWebActivity.class);
                    intent.putExtras(bundle);
                    activity.resultLauncher.launch(intent);
                }
            } else if ("OPEN_SELF_PAGE".equals(openType)) {
                ImaBuriedController.getInstance().trackWithMessage("to_self_page", activity.pageName, "response", "order id:" + orderInfo.getOrderid() + ", channel:" + channel);
                activity.onOpenSelfPage(orderInfo);
            }
        }
    }

    @Override
    public final void onFailure(Object obj) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        activity.hideLoading();
        if (obj instanceof BaseFailureBean) {
            BaseFailureBean failureBean = (BaseFailureBean) obj;
            int errorCode = failureBean.getCodeType();
            // For this code, the method returns after hiding loading without any message.
            if (errorCode == 10407) {
                return;
            }
            // These two codes show a warning toast that ends with a link to the CPF page.
            if (errorCode == 10701 || errorCode == 10702) {
                ImaBuriedController.getInstance().trackWithMessage("show_cpf_error_toast", activity.pageName, "response", "cpf_error_code:" + errorCode);
                String title = activity.getResources().getString(R.string.deposit_pending_title);
                String text = activity.getResources().getString(R.string.deposit_pending_message);
                String suffix = activity.getResources().getString(R.string.deposit_pending_suffix);
                String fullText = text + "  " + suffix;

                SpannableString spannableString = new SpannableString(fullText);
                // The link covers only the suffix: with a 40-character message and a 10-character
                // suffix, the full text is 52 characters and the span runs from 42 to 52.
                int clickStart = fullText.length() - suffix.length();
                int clickEnd = fullText.length();
                ClickableSpan clickableSpan = new MexicoCpfLinkSpan(activity);
                spannableString.setSpan(clickableSpan, clickStart, clickEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.text_link_blue)), clickStart, clickEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                ToastUtils.Builder builder = new ToastUtils.Builder();
                builder.isFullScreen = false;
                builder.title = title;
                builder.spannableText = spannableString;
                builder.duration = R.mipmap.icon_toast_warning;
                builder.gravity = -1;
                builder.build().showSpannable();
            }
            // Other failure-bean codes return quietly after hiding loading.
            return;
        }
        // A string failure is shown as it is; any other type shows the generic create-order
        // failure text.
        String msg = activity.getResources().getString(R.string.deposit_create_order_failed);
        if (obj instanceof String) {
            String str = (String) obj;
            msg = str;
        }
        // The helper tracks the message and returns the toast builder used below.
        ToastUtils.Builder builder = AdapterUtils.logAndCreateToastBuilder(ImaBuriedController.getInstance(), "create_order", activity.pageName, "response", activity.logPrefix + "failed:" + msg);
        builder.isFullScreen = false;
        builder.title = msg;
        builder.build().show();
    }

    @Override
    public final void onError(Throwable throwable) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        activity.hideLoading();
        String msg = activity.getResources().getString(R.string.deposit_create_order_failed);
        // The throwable's message goes only to tracking; the user sees the generic text.
        ToastUtils.Builder builder = AdapterUtils.logAndCreateToastBuilder(ImaBuriedController.getInstance(), "create_order", activity.pageName, "response", activity.logPrefix + "error:" + throwable.getMessage());
        builder.isFullScreen = false;
        builder.title = msg;
        builder.build().show();
    }
}
