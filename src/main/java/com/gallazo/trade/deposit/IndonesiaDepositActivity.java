/*
 * Runs the deposit step for a selected channel: it turns the channel and the inherited amount into
 * a create-order request, then hands the server's order to the shared pay-result handling.
 * Channels whose pay-channel flag is "1" first ask the server for a pay channel.
 * PayChannelCallback then either opens ImaDepositOvoActivity or creates the order, and falls back
 * to dispatchChannel when the query errors or fails. Every order request in this file goes through
 * createOrder, whose CreateOrderCallback stores the result in the inherited createOrderBean that
 * getOrderNo reads. The danaWaitDialog field is shared: submitDeposit opens it, and the order
 * callback dismisses and clears it when no usable order comes back.
 */
package com.gallazo.trade.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.gallazo.app.R;
import com.gallazo.app.dialog.DepositDanaWaitDialog;
import com.gallazo.app.req.trade.ReqDepositCreate;
import com.gallazo.app.tool.AppTools;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;
import com.gallazo.beanlib.trade.ImaOrderInfoBean;
import com.gallazo.plib.trade.GallaZoP;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaPayChannelBean;
import com.gallazo.app.tool.ToastUtils;
import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean;
import org.greenrobot.eventbus.EventBus;

public class IndonesiaDepositActivity extends BaseDepositSelectChannelActivity {
    /**
     * Simple class name, returned as the page id and passed as the page argument of the request
     * and response logs in this file.
     */
    public final String pageTag = IndonesiaDepositActivity.class.getSimpleName();
    public static final int defaultCode2 = 0;

    @Override
    public final String getPageId() {
        return pageTag;
    }

    /**
     * Created lazily in submitDeposit and reused while non-null. The order callbacks dismiss it
     * and set it back to null on errors, failures and null orders, so the next R_DANA submit
     * builds a fresh one.
     */
    public DepositDanaWaitDialog danaWaitDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_deposit_indonesia;
    }

    @Override
    public final String getOrderNo() {
        // Empty string until an order response arrives. It is empty again after a response
        // carrying a null bean, since CreateOrderCallback assigns that null to createOrderBean.
        return createOrderBean != null ? createOrderBean.getOrderid() : "";
    }

    @Override
    public final void submitDeposit(ImaDepositChannelBean channelBean) {
        showLoading();

        String channelCode = channelBean.getChannelCode();
        String payChannelFlag = channelBean.getPayChannelFlag();

        // Flag "1" means the server is asked for a pay channel before any order is created. The
        // amount and channel code are captured here and carried by the callback until the order is
        // built.
        if ("1".equals(payChannelFlag)) {
            final String checkedAmount = amount;
            final String customizeChannel = channelBean.getChannelCode();

            ReqDepositCreate reqDepositCreate = new ReqDepositCreate();
            reqDepositCreate.setChannelCode(customizeChannel);   // 渠道编码
            reqDepositCreate.setPayVersion("3");  // 支付版本
            reqDepositCreate.setCheckOutVersion("1.0");  // 收银台版本

            ImaBuriedController.getInstance().logEvent("requestPayChannel", pageTag, "request");
            // Once the server answers, the callback chooses between ImaDepositOvoActivity and
            // createOrder. On error or failure it routes by channel code alone through
            // dispatchChannel.
            new GallaZoP<>().requestPayChannel(reqDepositCreate,
                    new PayChannelCallback(this, channelBean, checkedAmount, customizeChannel));

        } else {
            // 普通渠道
            createOrder(amount, channelCode, channelBean.getIsSupplementary(), null);
        }

        // Runs right after either request call, not in a callback, so the wait dialog can appear
        // before any order result. It applies only to channel code R_DANA, and only when AppTools
        // reports the matching app installed; in every other case the loading indicator shown
        // above stays in place.
        if (!TextUtils.isEmpty(channelCode)) {
            if ("R_DANA".equals(channelCode)) {
                boolean isDanaInstalled;
                AppTools appTools = AppTools.getInstance();
                isDanaInstalled = appTools.isDanaInstalled(this);
                if (isDanaInstalled) {
                    // DANA渠道需要显示提示Dialog
                    hideLoading();
                    // Reuses an existing dialog and skips showDialog when it is already visible,
                    // so repeated submits do not stack dialogs.
                    if (null == danaWaitDialog) {
                        danaWaitDialog = new DepositDanaWaitDialog(this);
                    }
                    if (!danaWaitDialog.isShowing()) {
                        danaWaitDialog.showDialog();
                    }
                }
            }
        }
    }

    /**
     * Fallback routing when the pay-channel query errors or fails. Code R_OVO opens
     * ImaDepositOvoActivity, and any other code creates the order with no pay channel. The channel
     * code must be non-null because equals is called on it directly. For example, code "R_DANA"
     * with amount "50000" leads to createOrder("50000", "R_DANA", isSupplementary, null).
     */
    public static void dispatchChannel(IndonesiaDepositActivity activity, ImaDepositChannelBean channelBean, String amount) {
        final String checkedAmount = amount;
        final String customizeChannel = channelBean.getChannelCode();
        if (customizeChannel.equals("R_OVO")) {
            activity.startOvoActivity(channelBean, checkedAmount, customizeChannel);
        } else {
            activity.createOrder(checkedAmount, customizeChannel, channelBean.getIsSupplementary(), null);
        }
    }

    /**
     * Launched through the inherited resultLauncher, so the outcome returns to this activity. The
     * deposit type "02" matches the pay type that createOrder sends.
     */
    public final void startOvoActivity(ImaDepositChannelBean channelBean, String checkedAmount, String customizeChannel) {
        Intent intent = new Intent(this, ImaDepositOvoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("amountValue", checkedAmount);
        bundle.putString("mDepositType", "02");
        bundle.putString("channelCode", customizeChannel);
        bundle.putString("isSupplementary", channelBean.getIsSupplementary());
        intent.putExtras(bundle);
        resultLauncher.launch(intent);
    }

    /**
     * Builds and sends the only create-order request in this file, with a fixed pay type and
     * versions plus the caller's amount, channel code and supplementary flag.
     */
    public final void createOrder(String checkedAmount, String customizeChannel, String isSupplementary, String payChannel) {
        // 创建订单
        ReqDepositCreate reqDepositCreate = new ReqDepositCreate();
        reqDepositCreate.setAmount(checkedAmount);
        reqDepositCreate.setPayType("02");
        if (!TextUtils.isEmpty(null)) {
            reqDepositCreate.setUserMobile(null);  // 手机号
        }
        if (!TextUtils.isEmpty(null)) {
            reqDepositCreate.setUserName(null); // 用户姓名
        }
        // A pay channel is set only when it comes from a successful pay-channel query. The other
        // paths pass null, which leaves the field unset.
        if (!TextUtils.isEmpty(payChannel)) {
            reqDepositCreate.setPayChannel(payChannel);
        }
        reqDepositCreate.setChannelCode(customizeChannel);
        reqDepositCreate.setPayVersion("3");  // 支付版本
        reqDepositCreate.setCheckOutVersion("1.0");  // 收银台版本
        reqDepositCreate.setIsSupplementary(isSupplementary); // 是否是补单

        // The request side of create_order is logged here; CreateOrderCallback logs the response
        // side under the same event name.
        ImaBuriedController.getInstance().logEventDetail("create_order", pageTag, "request", blank);

        new GallaZoP<>().requestCreateOrder(reqDepositCreate, new CreateOrderCallback(this));
    }

    @Override
    public final void openSelfPage(Bundle bundle, ImaOrderInfoBean orderBean) {
        // The order is passed on under key "obj" and the selected channel's code under
        // "channelCode", so getSelectedChannel must be non-null when this runs.
        ImaBuriedController.getInstance().logEventDetail("to_self_page", pageTag, "response", "order id:" + orderBean.getOrderid() + ", channel:" + orderBean.getChannel());
        bundle.putSerializable("obj", orderBean);
        bundle.putString("channelCode", getSelectedChannel().getChannelCode());

        Intent intent = new Intent(this, ImaDepositWithPaymentActivity.class);

        // Copies a non-empty source_name from this activity's own launch intent, so
        // ImaDepositWithPaymentActivity receives the same value.
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            String sourceName = extras.getString("source_name");
            if (!TextUtils.isEmpty(sourceName)) {
                bundle.putString("source_name", sourceName);
            }
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Always returns false, without reading the passed bean.
     */
    @Override
    public final boolean hasCompletePersonalData(ImaPersonalDataBean imaPersonalDataBean) {
        // 印尼不需要验证个人资料
        return false;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventBusMessage event) {
        // Base handling runs first for every event. This class only adds an analytics log for
        // EVENT_DEPOSIT_SUCCESS, and only while the activity is neither destroyed nor finishing.
        super.updateView(event);
        if (event.getEventCode() == EventCode.EVENT_DEPOSIT_SUCCESS) {
            event.getData().toString();
            if (!isDestroyed() && !isFinishing()) {
                ImaBuriedController.getInstance().logEvent("socket_deposit_success", "deposit", "response");
            }
        }
    }

    /**
     * Carries the values captured in submitDeposit to the pay-channel response, reaching the
     * activity through an explicit field because a static nested class has no outer reference.
     */
    private static final class PayChannelCallback implements CommonObserverCallBack {


        public final IndonesiaDepositActivity activity;

        public final ImaDepositChannelBean channelBean;

        public final String checkedAmount;

        public final String customizeChannel;

        public PayChannelCallback(IndonesiaDepositActivity indonesiaDepositActivity, ImaDepositChannelBean channelBean, String checkedAmount, String customizeChannel) {
            this.activity = indonesiaDepositActivity;
            this.channelBean = channelBean;
            this.checkedAmount = checkedAmount;
            this.customizeChannel = customizeChannel;
        }


        /**
         * Errors and failures both fall back to routing by channel code alone, as if no pay
         * channel had been requested.
         */
        @Override
        public final void onError(Throwable e) {
            IndonesiaDepositActivity.dispatchChannel(activity, channelBean, checkedAmount);
        }

        @Override
        public final void onFailure(Object error) {
            IndonesiaDepositActivity.dispatchChannel(this.activity, this.channelBean, this.checkedAmount);
        }

        @Override
        public final void onSuccess(Object imaPayChannelBean) {
            // Stops when the activity is gone, before any logging or navigation.
            if ((activity).isActivityGone()) {
                return;
            }
            ImaBuriedController.getInstance().logEventDetail("req_pay_channel", activity.pageTag, "response", "pay_channel:" + imaPayChannelBean);
            // A result of any other type, null included, ends here with no order or screen
            // started.
            if (imaPayChannelBean instanceof ImaPayChannelBean) {
                ImaPayChannelBean payChannelBean = (ImaPayChannelBean) imaPayChannelBean;
                String payChannel = payChannelBean.getPayChannel();
                // Open flag "1" sends the user to ImaDepositOvoActivity whatever the channel code.
                // Any other value creates the order with the returned pay channel; for example,
                // payChannel "X" with flag "0" calls createOrder(amount, code, isSupplementary,
                // "X").
                if ("1".equals(payChannelBean.getOpenFlag())) {
                    // 1 has open
                    activity.startOvoActivity(this.channelBean, this.checkedAmount, this.customizeChannel);
                } else {
                    activity.createOrder(this.checkedAmount, this.customizeChannel, this.channelBean.getIsSupplementary(), payChannel);
                }
            }
        }
    }

    /**
     * Handles the create-order response. Errors, failures and a null order hide the loading
     * indicator and dismiss the wait dialog, setting danaWaitDialog to null. A non-null order
     * keeps the dialog and goes on to handlePayResult.
     */
    private static final class CreateOrderCallback implements CommonObserverCallBack {


        public final IndonesiaDepositActivity activity;

        public CreateOrderCallback(IndonesiaDepositActivity indonesiaDepositActivity) {
            this.activity = indonesiaDepositActivity;
        }


        @Override
        public final void onError(Throwable e) {
            activity.hideLoading();
            if (null != activity.danaWaitDialog) {
                activity.danaWaitDialog.dismiss();
                activity.danaWaitDialog = null;
            }
            // The toast is not dismissible by the user, and the log detail is prefixed with the
            // inherited blank field.
            ToastUtils.Builder toastBuild = new ToastUtils.Builder();
            toastBuild.title = this.activity.getResources().getString(R.string.deposit_order_failed_title);
            toastBuild.isDismissible = false;
            toastBuild.build().show();
            ImaBuriedController.getInstance()
                    .logEventDetail("create_order", activity.pageTag, "response", activity.blank + "error:" + e.getLocalizedMessage());
        }

        @Override
        public final void onFailure(Object obj) {
            activity.hideLoading();
            if (null != activity.danaWaitDialog) {
                activity.danaWaitDialog.dismiss();
                activity.danaWaitDialog = null;
            }
            // Only String failures produce a toast and a log; any other failure object just closes
            // the loading indicator and dialog.
            if (obj instanceof String) {
                String errorString = (String) obj;
                // A message starting with "errorCode:9001" loses those 14 characters before
                // display, so "errorCode:9001Limit reached" becomes "Limit reached". A message of
                // exactly 14 characters is shown whole.
                if (errorString.startsWith("errorCode:9001")) {
                    if (errorString.length() > 14) {
                        errorString = errorString.substring(14);
                    }
                } else if (errorString.equals("10901")) {
                    EventBusMessage eventBusMessage = new EventBusMessage<>(EventCode.USER_EVENT_TIME_OUT);
                    EventBus.getDefault().post(eventBusMessage);
                }
                ToastUtils.Builder toastBuild = new ToastUtils.Builder();
                toastBuild.isDismissible = false;
                toastBuild.title = this.activity.getResources().getString(R.string.deposit_error_prefix) + errorString;
                toastBuild.build().show();
                ImaBuriedController.getInstance().logEventDetail("create_order", activity.pageTag, "response", activity.blank + "failed:" + errorString);
            }
        }


        @Override
        public final void onSuccess(Object imaDepositOrderCreateBean) {
            // A response that arrives while the activity is closing is only logged;
            // createOrderBean is left untouched.
            if ((activity).isDestroyed() || activity.isFinishing()) {
                ImaBuriedController.getInstance().logEventDetail("create_order", activity.pageTag, "response", activity.blank + "activity_is_destroy");
                return;
            }
            // Null passes this check so the branch below can report it. A non-null result of
            // another type skips everything, including hiding the loading indicator.
            if (imaDepositOrderCreateBean == null || imaDepositOrderCreateBean instanceof ImaDepositOrderCreateBean) {
                // Stored before the null check, so getOrderNo reflects this response, which is
                // empty after a null one.
                activity.createOrderBean = (ImaDepositOrderCreateBean) imaDepositOrderCreateBean;
                activity.hideLoading();
                if (activity.createOrderBean == null) {
                    if (null != activity.danaWaitDialog) {
                        activity.danaWaitDialog.dismiss();
                        activity.danaWaitDialog = null;
                    }
                    String msg = activity.getResources().getString(R.string.deposit_create_order_failed);
                    ToastUtils.Builder toastBuild = new ToastUtils.Builder();
                    toastBuild.isDismissible = false;
                    toastBuild.title = msg;
                    toastBuild.build().show();
                    ImaBuriedController.getInstance()
                            .logEventDetail("create_order", activity.pageTag, "response", activity.blank + "order_obj_is_null");
                    return;
                }
                ImaBuriedController.getInstance().logEventDetail("create_order", activity.pageTag, "response", "" + activity.createOrderBean.getOrderid());
                (activity.createOrderBean).setFirstCall(true);
                // The response is copied field by field into an ImaOrderInfoBean, which
                // handlePayResult receives together with the response's open type and channel.
                ImaOrderInfoBean orderBean = new ImaOrderInfoBean();
                orderBean.setOrderid((activity.createOrderBean).getOrderid());
                orderBean.setMid((activity.createOrderBean).getMid());
                orderBean.setTxnToken((activity.createOrderBean).getTxnToken());
                orderBean.setApiurl((activity.createOrderBean).getApiurl());
                orderBean.setParam((activity.createOrderBean).getParam());
                orderBean.setCallbackurl((activity.createOrderBean).getCallbackurl());
                orderBean.setChannel((activity.createOrderBean).getChannel());
                orderBean.setDefaultMin((activity.createOrderBean).getDefaultMin());
                orderBean.setBarcode((activity.createOrderBean).getBarcode());
                orderBean.setDownloadUrl((activity.createOrderBean).getDownloadUrl());
                orderBean.setQrCode((activity.createOrderBean).getQrCode());
                orderBean.setVaNumberType((activity.createOrderBean).getVaNumberType());
                orderBean.setAmount((activity.createOrderBean).getAmount());
                String amount = (activity.createOrderBean).getAmount();
                activity.handlePayResult(
                        (activity.createOrderBean).getOpenType(),
                        (activity.createOrderBean).getChannel(),
                        orderBean);
            }
        }
    }
}
