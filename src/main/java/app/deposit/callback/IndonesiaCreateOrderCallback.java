/*
 * Handles the server response to creating a deposit order on the Indonesia deposit screen and
 * sends the user on to payment. On success it stores the order on the activity and copies its
 * fields into an ImaOrderInfoBean. It fills a missing amount from the typed input, logs the pay
 * request with the token masked and fires an order-time-status update. It then opens the pay URL
 * in custom tabs, in an in-app web page or in a payment activity, depending on openType. Failures
 * and errors hide loading, dismiss the Dana wait dialog and show a message.
 */
package app.deposit.callback;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.trade.api.TradeApiClient;
import app.tracking.CustomTabsHelper;
import app.tracking.EventTracker;
import com.gallazo.app.tool.ImaEventController;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.req.trade.ReqOrderTimeStatus;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.ImaGsonUtil;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean;
import com.gallazo.beanlib.trade.ImaOrderInfoBean;
import com.gallazo.trade.deposit.ImaDepositIndonesiaActivity;
import com.gallazo.trade.deposit.ImaDepositWithPaymentActivity;
import com.gallazo.web.IMOSDepositWebActivity;
import org.greenrobot.eventbus.EventBus;

public final class IndonesiaCreateOrderCallback implements CommonObserverCallBack {
    public final ImaDepositIndonesiaActivity activity;

    public IndonesiaCreateOrderCallback(ImaDepositIndonesiaActivity activity) {
        this.activity = activity;
    }

    @Override // com.gallazo.beanlib.inter.CommonObserverCallBack
    public <T> void onSuccess(T t) {
        // Every step below touches the activity's views, so a finishing or destroyed activity gets
        // only a tracking entry.
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            // This hides any earlier error before the new result is handled.
            this.activity.depositBinding.titleText.setVisibility(View.GONE);
            // A null result is accepted and stored so that the check below can report it. A
            // payload of any other type is ignored, and the loading indicator stays visible.
            if (t == null || t instanceof ImaDepositOrderCreateBean) {
                this.activity.orderCreateBean = (ImaDepositOrderCreateBean) t;
                this.activity.hideLoading();
                // A null order ends the flow with the Dana wait dialog dismissed, a generic
                // deposit-error toast and a tracked reason.
                if (this.activity.orderCreateBean == null) {
                    ImaDepositIndonesiaActivity.dismissDanaWaitDialog(this.activity);
                    IMTradeApp.instance.showToast(false, -1, this.activity.getResources().getString(R.string.ima_text_deposit_error), null, -1, null, null, false);
                    EventTracker.getInstance().trackEventWithRemark("create_order", this.activity.pageName, "response", this.activity.eventPrefix + "order_obj_is_null");
                    return;
                }
                EventTracker.getInstance().trackEventWithRemark("create_order", this.activity.pageName, "response", "" + this.activity.orderCreateBean.getOrderid());
                // The first-call flag is set on the activity's stored order, not on the info bean
                // built next.
                this.activity.orderCreateBean.setFirstCall(true);
                // The info bean copies the order field by field. It is the object that gets
                // logged, passed to the payment activity and used for the launch extras.
                ImaOrderInfoBean orderInfoBean = new ImaOrderInfoBean();
                orderInfoBean.setOrderid(this.activity.orderCreateBean.getOrderid());
                orderInfoBean.setMid(this.activity.orderCreateBean.getMid());
                orderInfoBean.setTxnToken(this.activity.orderCreateBean.getTxnToken());
                orderInfoBean.setApiurl(this.activity.orderCreateBean.getApiurl());
                orderInfoBean.setParam(this.activity.orderCreateBean.getParam());
                orderInfoBean.setCallbackurl(this.activity.orderCreateBean.getCallbackurl());
                orderInfoBean.setChannel(this.activity.orderCreateBean.getChannel());
                orderInfoBean.setDefaultMin(this.activity.orderCreateBean.getDefaultMin());
                orderInfoBean.setBarcode(this.activity.orderCreateBean.getBarcode());
                orderInfoBean.setDownloadUrl(this.activity.orderCreateBean.getDownloadUrl());
                orderInfoBean.setQrCode(this.activity.orderCreateBean.getQrCode());
                orderInfoBean.setVaNumberType(this.activity.orderCreateBean.getVaNumberType());
                orderInfoBean.setAmount(this.activity.orderCreateBean.getAmount());
                // An empty amount from the server is filled from the typed input and written to
                // both beans. For example, "Rp1,500,000" with currencyUnit "Rp" becomes "1500000".
                // With no typed input either, the flow stops and the input shows the enter-amount
                // message.
                if (TextUtils.isEmpty(this.activity.orderCreateBean.getAmount())) {
                    if (!TextUtils.isEmpty(this.activity.inputAmount)) {
                        String replace = this.activity.inputAmount.replace(",", "").replace(this.activity.currencyUnit, "");
                        orderInfoBean.setAmount(replace);
                        this.activity.orderCreateBean.setAmount(replace);
                    } else {
                        this.activity.hideLoading();
                        this.activity.depositBinding.inputView.setInputStatus(1);
                        this.activity.depositBinding.titleText.setVisibility(View.VISIBLE);
                        this.activity.depositBinding.titleText.setText(this.activity.getResources().getString(R.string.ima_text_alert_enter_amount));
                        return;
                    }
                }
                String openType = this.activity.orderCreateBean.getOpenType();
                String channel = this.activity.orderCreateBean.getChannel();
                ImaEventController.getInstance().logEvent("deposit_back_success");
                // Serialization is wrapped so that a failure only changes the logged remark and
                // never blocks the payment launch below.
                try {
                    String orderInfoJson = ImaGsonUtil.toJsonString(orderInfoBean);
                    String txnToken = orderInfoBean.getTxnToken();
                    // Keep the payment token out of the tracking log
                    if (orderInfoJson != null && !TextUtils.isEmpty(txnToken)) {
                        orderInfoJson = orderInfoJson.replace(txnToken, "***");
                    }
                    String callPayRemark = "channel:" + channel + "," + orderInfoJson;
                    EventTracker.getInstance().trackEventWithRemark("call_pay", this.activity.pageName, "request", callPayRemark);
                } catch (Exception e) {
                    EventTracker.getInstance().trackEventWithRemark("call_pay", this.activity.pageName, "request", "error:" + e.getMessage());
                }
                EventTracker.getInstance().trackEventWithRemark("order_time_status", this.activity.pageName, "request", "order id:" + orderInfoBean.getOrderid());
                // The order-time-status request is sent before any page opens. Its callback only
                // logs, so its outcome never holds up the launch.
                ReqOrderTimeStatus reqOrderTimeStatus = new ReqOrderTimeStatus();
                reqOrderTimeStatus.setNoNumber(orderInfoBean.getOrderid());
                new TradeApiClient<>().updateOrderTimeStatus(reqOrderTimeStatus, new IndonesiaOrderTimeStatusCallback(this.activity));
                String orderId = orderInfoBean.getOrderid();
                String apiUrl = orderInfoBean.getApiurl();
                Bundle bundle = new Bundle();
                // openType picks the route: OPEN_URL goes to a browser or web page, and
                // OPEN_SELF_PAGE goes to the payment activity. Any other value, including null,
                // opens nothing.
                if ("OPEN_URL".equals(openType)) {
                    ImaDepositOrderCreateBean createBean = this.activity.orderCreateBean;
                    if ("OUT_SIDE".equals(createBean != null ? createBean.getOpenUrlType() : "")) {
                        // Pay page opens outside the app
                        this.activity.pendingRefresh = true;
                        if (this.activity.loadingHelper == null) {
                            this.activity.loadingHelper = new CustomTabsHelper();
                        }
                        this.activity.loadingHelper.openUrl(this.activity, apiUrl);
                        EventTracker.getInstance().trackEventWithRemark("pay_url", this.activity.pageName, "loadStart", "order no:" + orderId + ",channel code:" + channel + ",pay channel:" + channel + ",url:" + apiUrl);
                    } else {
                        EventTracker.getInstance().trackEventWithRemark("to_web", this.activity.pageName, "response", "order id:" + orderId + ", channel:" + channel);
                        // These extras are read by IMOSDepositWebActivity. Launching through
                        // resultLauncher returns its result to the activity's callback.
                        bundle.putString("web_load_type", "web_get");
                        bundle.putString("url", apiUrl);
                        bundle.putString("title", "Deposit");
                        bundle.putString("deposit_channel_type", "Dokypay");
                        bundle.putString("deposit_order_no", orderId);
                        bundle.putString("myepay_call_back_url", orderInfoBean.getCallbackurl());
                        bundle.putString("currentDepositPayChannel", channel);
                        Intent intent = new Intent(this.activity, IMOSDepositWebActivity.class);
                        intent.putExtras(bundle);
                        this.activity.resultLauncher.launch(intent);
                    }
                } else if ("OPEN_SELF_PAGE".equals(openType)) {
                    EventTracker.getInstance().trackEventWithRemark("to_self_page", this.activity.pageName, "response", "order id:" + orderInfoBean.getOrderid() + ", channel:" + channel);
                    bundle.putSerializable("obj", orderInfoBean);
                    // getSelectedChannel() is read with no null check, so this branch expects a
                    // channel to be selected.
                    bundle.putString("channelCode", this.activity.getSelectedChannel().getChannelCode());
                    Intent intent = new Intent(this.activity, ImaDepositWithPaymentActivity.class);
                    intent.putExtras(bundle);
                    // The info bean travels as a Serializable extra under "obj". The result
                    // returns through onActivityResult with request code 2310.
                    this.activity.startActivityForResult(intent, 2310);
                }
            }
        } else {
            EventTracker.getInstance().trackEventWithRemark("create_order", this.activity.pageName, "response", this.activity.eventPrefix + "activity_is_destroy");
        }
    }

    @Override // com.gallazo.beanlib.inter.CommonObserverCallBack
    public <T> void onFailure(T t) {
        // Every failure first hides loading and dismisses the Dana wait dialog, whatever its
        // payload type.
        this.activity.hideLoading();
        ImaDepositIndonesiaActivity.dismissDanaWaitDialog(this.activity);
        if (t instanceof String) {
            String str = (String) t;
            // For messages that start with errorCode:9001, the 14-character prefix is cut off, so
            // "errorCode:9001Bad amount" shows as "Bad amount". A message that is exactly the
            // prefix is shown unchanged.
            if (str.startsWith("errorCode:9001")) {
                if (str.length() > 14) {
                    str = str.substring(14);
                }
            } else if (str.equals("10901")) {
                EventBusMessage eventBusMessage = new EventBusMessage(EventCode.USER_EVENT_TIME_OUT);
                EventBus.getDefault().post(eventBusMessage);
            }
            // Any String failure is shown inline after the deposit-failure text, and the screen
            // scrolls to the input error.
            this.activity.depositBinding.titleText.setVisibility(View.VISIBLE);
            this.activity.depositBinding.titleText.setText(this.activity.getResources().getString(R.string.ima_text_error_deposit_failure) + str);
            // While the bottom layout shows, the error is also toasted, because the inline text
            // may be out of view.
            if (this.activity.depositBinding.bottomLayout.getVisibility() == View.VISIBLE) {
                IMTradeApp.instance.showToast(false, -1, this.activity.getResources().getString(R.string.ima_text_error_deposit_failure) + str, null, -1, null, null, false);
            }
            this.activity.scrollToInputError();
            EventTracker.getInstance().trackEventWithRemark("create_order", this.activity.pageName, "response", this.activity.eventPrefix + "failed:" + str);
        }
        // This check is separate from the String branch: a BaseFailureBean with code type 10407
        // reloads the exchange rate and shows no message.
        if ((t instanceof BaseFailureBean) && 10407 == ((BaseFailureBean) t).getCodeType()) {
            this.activity.loadExchangeRate(true);
        }
    }

    @Override // com.gallazo.beanlib.inter.CommonObserverCallBack
    public void onError(Throwable th) {
        this.activity.hideLoading();
        ImaDepositIndonesiaActivity.dismissDanaWaitDialog(this.activity);
        IMTradeApp.instance.showToast(false, -1, this.activity.getResources().getString(R.string.tv_deposit_error), null, -1, null, null, false);
        EventTracker.getInstance().trackEventWithRemark("create_order", this.activity.pageName, "response", this.activity.eventPrefix + "error:" + th.getLocalizedMessage());
    }

}
