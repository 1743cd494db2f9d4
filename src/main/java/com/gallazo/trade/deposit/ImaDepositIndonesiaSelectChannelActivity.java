/*
 * Shows the deposit amount and a sectioned list of deposit channels, lets the user pick one, and
 * turns the pick into a deposit order. The order is then paid in a browser, an external app, an
 * in-app web page or a native payment page. initViews reads the channel list and amount from the
 * intent, and refreshChannelList reorders that same list in place into header and item rows that
 * the adapter displays. The deposit button in onClick may first ask for a pay channel, then calls
 * createDepositOrder or openOvoPage, and the order response decides where the user goes. If order
 * creation fails, the channel list is fetched again and rebuilt, while the handler and
 * pendingBrowserReturn carry short-lived UI state across these asynchronous steps.
 */
package com.gallazo.trade.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallazo.adapter.ImaIdChannelAdapter;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.databinding.ActivityImaDepositIndonesiaSelectChannelBinding;
import com.gallazo.app.dialog.DepositDanaWaitDialog;
import com.gallazo.app.req.trade.ImaReqChannelList;
import com.gallazo.app.req.trade.ReqDepositCreate;
import com.gallazo.app.req.trade.ReqOrderTimeStatus;
import com.gallazo.app.tool.AppTools;
import com.gallazo.app.tool.BrowserOpenUtils;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ImaEventController;
import com.gallazo.app.tool.ToastUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaGsonUtil;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;
import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean;
import com.gallazo.beanlib.trade.ImaOrderInfoBean;
import com.gallazo.beanlib.trade.ImaPayChannelBean;
import com.gallazo.plib.trade.GallaZoP;
import com.gallazo.web.IMOSDepositWebActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Also acts as the click listener for the back button and the deposit button, both wired in
 * initAfterView and told apart by view id in onClick.
 */
public class ImaDepositIndonesiaSelectChannelActivity extends BaseIMActivity implements View.OnClickListener {
    /**
     * Last order returned by createDepositOrder; it becomes null when the response carries no
     * order.
     */
    public ImaDepositOrderCreateBean orderBean;
    public ImaIdChannelAdapter adapter;
    /**
     * Raw list of ImaDepositChannelBean rows; the same object is handed to the adapter, so
     * refreshChannelList's in-place clear and refill change what is shown once the adapter is
     * notified. After a channel-list reload it is replaced by the new list.
     */
    public List channelList;
    /**
     * Amount string taken from the intent and normalized by FormatTools; it is passed unchanged
     * into order requests and the OVO page.
     */
    public String amount;
    public ActivityImaDepositIndonesiaSelectChannelBinding binding;
    public final String logPrefix = "";
    /**
     * Channel the deposit button last acted on; refreshChannelList uses its channel code to carry
     * the selection over when the list is rebuilt.
     */
    public ImaDepositChannelBean selectedChannel;
    /**
     * Created lazily for the R_DANA path and then reused; the error and failure callbacks of
     * createDepositOrder dismiss it and set it back to null, so a later click builds a fresh one.
     */
    public DepositDanaWaitDialog waitDialog;

    /**
     * Set just before the user is sent to an external browser or app; onResume reacts to it once
     * and clears it.
     */
    public boolean pendingBrowserReturn = false;

    public BrowserOpenUtils browserUtils;
    /**
     * Built in the constructor; message code 1001 hides the no-update tip, and onDestroy drops
     * every pending message.
     */
    public final Handler handler;
    public static final int DEFAULT_VALUE = 0;

    public ImaDepositIndonesiaSelectChannelActivity() {
        // handleMessage returns false, so the message is reported as not consumed and the
        // Handler's own handleMessage, a no-op for a plain Handler, also runs.
        this.handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                // hides the "no update" tip once its display time is over
                if (message.what == 1001) {
                    // The delayed message can arrive while the activity is going away, so the view
                    // is touched only after isActivityGone is checked.
                    if (!isActivityGone()) {
                        binding.noUpdateTip.setVisibility(View.GONE);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Static fallback used when the pay-channel request errors or fails: the R_OVO channel opens
     * the OVO page, and any other code creates the order directly with no pay channel, passing str
     * as the amount.
     */
    public static void dispatchPayChannel(ImaDepositIndonesiaSelectChannelActivity imaDepositIdSelectChannelActivity, ImaDepositChannelBean channelBean, String str) {
        String channelCode = channelBean.getChannelCode();
        // equals is called on the code itself, so the channel bean is expected to carry a non-null
        // code here.
        if (channelCode.equals("R_OVO")) {
            imaDepositIdSelectChannelActivity.openOvoPage(channelBean, str, channelCode);
        } else {
            imaDepositIdSelectChannelActivity.createDepositOrder(str, channelCode, channelBean.getIsSupplementary(), null);
        }
    }

	@Override 
	public final void initViews(Bundle bundle) {
		// Reuses the base class's binding field, cast to this layout's type, so every later view
		// access goes through this field.
		binding = (ActivityImaDepositIndonesiaSelectChannelBinding) super.binding;
     
        ImaStatusBarTool.setDarkMode(this);

        binding.includeTitle.titleText.setText(getResources().getString(R.string.string_deposit));
        Intent intent = getIntent();

        // Both getExtras() and the ChannelList entry must be present, and the list must hold
        // ImaDepositChannelBean objects, since refreshChannelList and getSelectedChannel cast each
        // entry.
        channelList = (List) intent.getExtras().getSerializable("ChannelList");
        amount = intent.getStringExtra("Amount");

        // The raw amount is parsed back into a plain number string before it is shown and sent, so
        // the on-screen value and the request value come from the same normalized text.
        amount = FormatTools.getParseNumberValueStr(amount);
        String currencyMark = CountryConfigUtils.getInstance().getCoinLabel();
        binding.tvAmount.setText(new StringBuilder().append(currencyMark).append(FormatTools.decimalFormatItPrice(amount)).toString());

        // Runs before the adapter exists, so its adapter branch is skipped and only the list is
        // reordered into sections and given a selection.
        refreshChannelList();

        // addItemType is protected in BRVAH, so the row types are registered from inside.
        final ImaIdChannelAdapter adapter = new ImaIdChannelAdapter(channelList) {{
            // Type 0 rows are section headers and type 1 rows are channels, matching the item
            // types refreshChannelList assigns.
            addItemType(0, R.layout.item_depositid_channel_list_header);
            addItemType(1, R.layout.item_depositid_channel_list_item);
        }};
        this.adapter = adapter;
        // Gives the adapter the same list object, which keeps the adapter and channelList in step.
        adapter.setNewInstance(channelList);
        binding.rvChannelList.setLayoutManager(new LinearLayoutManager(binding.rvChannelList.getContext()));
        binding.rvChannelList.setAdapter(this.adapter);

        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Guards against a position past the end of channelList, such as position 5 in a
                // five-row list, which is logged and ignored.
                if (position > channelList.size() - 1) {
                    ImaBuriedController.getInstance().trackWithInfo("onItemClick", "selectChannel", "click", "position invalid");
                    return;
                }
                ImaDepositChannelBean channelBean = (ImaDepositChannelBean) channelList.get(position);
                // Tapping a channel that is not valid leaves the selection unchanged and only
                // shows the tip.
                if (!channelBean.isValid()) {
                    if (binding != null) {
                        binding.noUpdateTip.setVisibility(View.VISIBLE);
                        Message message = handler.obtainMessage();
                        // Any pending hide is cancelled first so the 3000 ms timer restarts from
                        // the latest tap: two taps 2 s apart keep the tip visible until 3 s after
                        // the second tap.
                        if (handler.hasMessages(1001)) {
                            handler.removeMessages(1001);
                        }
                        message.what = 1001;
                        handler.sendMessageDelayed(message, 3000);
                        ImaBuriedController.getInstance().track("showNoUpdate", "selectChannel", "loadStart");
                    }
                    ImaBuriedController.getInstance().trackWithInfo("onItemClick", "selectChannel", "click", "channelBean invalid");
                    return;
                }
                if (binding != null) {
                    binding.noUpdateTip.setVisibility(View.GONE);
                }
                // Only channel rows change the selection, and header rows that pass the validity
                // check just redraw the list. All rows are cleared first, so exactly the tapped
                // channel ends up selected.
                if (channelBean.getItemType() == 1) {
                    for (ImaDepositChannelBean listedChannel : (List<ImaDepositChannelBean>) channelList) {
                        listedChannel.setSelect(false);
                    }
                    channelBean.setSelect(true);
                }
                // Rebinds every row so both the old and the new selection state are redrawn.
                baseQuickAdapter.notifyDataSetChanged();
            }
        });
        ImaBuriedController.getInstance().track("selectChannel", "selectChannel", "loadComplete");
	}
	
	@Override 
	public final void initAfterView() {
		if(binding==null)return;
		 // Both listeners route to this activity's onClick.
		 binding.includeTitle.backButton.setOnClickListener(this);
	        binding.onclickDepositIdBtnId.setOnClickListener(this);

	}
	
	@Override 
	public final int getLayoutId() {
		// Registers resultLauncher as a side effect; openOvoPage and the in-app web path launch
		// through it and rely on this having run.
		registerResultLauncher();
		return R.layout.activity_ima_deposit_indonesia_select_channel;
	}
	
	/**
	 * Both loading helpers use loadingContainer; onClick shows it, and the response and navigation
	 * paths call hideLoading.
	 */
	public final void showLoading() {
		showLoadingView(binding.loadingContainer);
	}

	public final void hideLoading() {
		removeLoadingView(binding.loadingContainer);
	}
	
	@Override
	public final String getPageName() {
		return null;
	}
	
	
/**
 * Builds a deposit request for the given amount and channel code and sends it, and the response
 * decides how payment continues. Pay type "02", pay version "3" and checkout version "1.0" are
 * fixed, and payChannel is added only when non-empty, so the dispatchPayChannel fallback sends
 * none.
 */
public final void createDepositOrder(String amount, String depositChannelCode, String isSupplementary, String payChannel) {
        ReqDepositCreate req = new ReqDepositCreate();
        req.setAmount(amount);
        req.setPayType("02");

        if (!TextUtils.isEmpty(null)) {
            req.setUserMobile(null);
        }
        if (!TextUtils.isEmpty(null)) {
            req.setUserName(null);
        }
        if (!TextUtils.isEmpty(payChannel)) {
            req.setPayChannel(payChannel);
        }
        req.setChannelCode(depositChannelCode);
        req.setPayVersion("3");
        req.setCheckOutVersion("1.0");
        req.setIsSupplementary(isSupplementary);
        ImaBuriedController.getInstance().trackWithInfo("create_order", "selectChannel", "request", logPrefix);
        final GallaZoP mp = new GallaZoP();
        // Kept as an explicit reference so the callbacks can check the activity's lifecycle and
        // use it as the Context for launches.
        final ImaDepositIndonesiaSelectChannelActivity safeContext = this;
        mp.requestCreateOrder(req, new CommonObserverCallBack() {
            @Override
            public void onError(Throwable th) {
                // A network error hides the loading view and dismisses the wait dialog before
                // showing a toast that cannot be dismissed.
                hideLoading();
                if (waitDialog != null) {
                    waitDialog.dismiss();
                    waitDialog = null;
                }
                ToastUtils.Builder builder = new ToastUtils.Builder();
                builder.title = getResources().getString(R.string.string_network_error);
                builder.isDismissible = false;
                builder.build().show();
                ImaBuriedController.getInstance().trackWithInfo("create_order", "selectChannel", "response", logPrefix + "error:" + th.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object o) {
                // Stops before any view is touched when the response arrives after the activity
                // was destroyed or while it is finishing.
                if (safeContext.isDestroyed() || safeContext.isFinishing()) {
                    ImaBuriedController.getInstance().trackWithInfo("create_order", "selectChannel", "response", logPrefix + "activity_is_destroy");
                    return;
                }
                binding.layoutStatus.setVisibility(View.GONE);
                hideLoading();
                // A null result and an ImaDepositOrderCreateBean are handled; a result of any
                // other type gets no further handling after layoutStatus and the loading view are
                // hidden.
                if (o == null || o instanceof ImaDepositOrderCreateBean) {
                    orderBean = (ImaDepositOrderCreateBean) o;
                    // A null order is reported with the update-amount text and ends the flow, with
                    // no navigation.
                    if (orderBean == null) {
                        if (waitDialog != null) {
                            waitDialog.dismiss();
                            waitDialog = null;
                        }
                        String letGo = getResources().getString(R.string.string_update_amount_format);
                        ToastUtils.Builder builder = new ToastUtils.Builder();
                        builder.isDismissible = false;
                        builder.title = letGo;
                        builder.build().show();
                        ImaBuriedController.getInstance().trackWithInfo("create_order", "selectChannel", "response", logPrefix + "order_obj_is_null");
                        return;
                    }
                    ImaBuriedController.getInstance().trackWithInfo("create_order", "selectChannel", "response", "" + orderBean.getOrderid());
                    orderBean.setFirstCall(true);
                    // The order fields are copied into an ImaOrderInfoBean, which is what gets
                    // logged and passed on to the payment page.
                    ImaOrderInfoBean orderInfoBean = new ImaOrderInfoBean();
                    orderInfoBean.setOrderid(orderBean.getOrderid());
                    orderInfoBean.setMid(orderBean.getMid());
                    orderInfoBean.setTxnToken(orderBean.getTxnToken());
                    orderInfoBean.setApiurl(orderBean.getApiurl());
                    orderInfoBean.setParam(orderBean.getParam());
                    orderInfoBean.setCallbackurl(orderBean.getCallbackurl());
                    orderInfoBean.setChannel(orderBean.getChannel());
                    orderInfoBean.setDefaultMin(orderBean.getDefaultMin());
                    orderInfoBean.setBarcode(orderBean.getBarcode());
                    orderInfoBean.setDownloadUrl(orderBean.getDownloadUrl());
                    orderInfoBean.setQrCode(orderBean.getQrCode());
                    orderInfoBean.setVaNumberType(orderBean.getVaNumberType());
                    orderInfoBean.setAmount(orderBean.getAmount());
                    orderBean.getAmount();
                    String openType = orderBean.getOpenType();
                    String channel = orderBean.getChannel();
                    ImaEventController.getInstance().logEvent("deposit_back_success");
                    try {
                        String callPayInfo = "channel:" + channel + "," + ImaGsonUtil.toJsonString(orderInfoBean);
                        ImaBuriedController.getInstance().trackWithInfo("call_pay", "selectChannel", "request", callPayInfo);
                    } catch (Exception e) {
                        ImaBuriedController.getInstance().trackWithInfo("call_pay", "selectChannel", "request", "error:" + e.getMessage());
                    }
                    String orderId = orderInfoBean.getOrderid();
                    ImaBuriedController.getInstance().trackWithInfo("order_time_status", "selectChannel", "request", "order id:" + orderInfoBean.getOrderid());
                    // The order time status is requested for the new order id; its callbacks only
                    // log, and the navigation below does not wait for them.
                    ReqOrderTimeStatus reqOrderTimeStatus = new ReqOrderTimeStatus();
                    reqOrderTimeStatus.setNoNumber(orderInfoBean.getOrderid());
                    new GallaZoP().reqOrderTimeStatus(reqOrderTimeStatus, new CommonObserverCallBack() {
                        @Override
                        public void onError(Throwable th) {
                            String errorStr = "";
                            if (th instanceof Throwable) {
                                errorStr = (th).getLocalizedMessage();
                            }
                             ImaBuriedController.getInstance().trackWithInfo("order_time_status", "selectChannel", "response", "error:" + errorStr);
                        }

                        @Override
                        public void onFailure(Object obj) {
                            String errorStr = "";
                            if (obj instanceof Throwable) {
                                errorStr = ((Throwable) obj).getLocalizedMessage();
                            } else if (obj instanceof String) {
                                errorStr = (String) obj;
                            }
                            ImaBuriedController.getInstance().trackWithInfo("order_time_status", "selectChannel", "response", "error:" + errorStr);
                        }

                        @Override
                        public void onSuccess(Object obj) {
                            ImaBuriedController.getInstance().track("order_time_status", "selectChannel", "response");
                        }
                    });
                    String apiurl = orderInfoBean.getApiurl();
                    Bundle bundle = new Bundle();

                    // OPEN_URL sends the user to apiurl and OPEN_SELF_PAGE to the native payment
                    // page; any other open type navigates nowhere, with loading already hidden.
                    if ("OPEN_URL".equals(openType)) {
                        String urlTypeFlag = "";
                        if (orderBean != null) {
                            urlTypeFlag = orderBean.getOpenUrlType();
                        }

                        // a DANA payment link is opened as a deep link
                        boolean isLink = false;
                        String channelCode = "";
                        if (selectedChannel != null) {
                            channelCode = selectedChannel.getChannelCode();
                        }
                        // isLink needs the selected channel code to be R_DANA and apiurl to be
                        // non-empty and contain the fixed payment-link prefix.
                        if (!TextUtils.isEmpty(channelCode) && (!TextUtils.isEmpty(apiurl)) && "R_DANA".equals(channelCode) && apiurl.contains("https://m.dana.id/n/link")) {
                            isLink = true;
                        }
                        // A deep link or the open-url type UPI_APP goes to openBrowser, OUT_SIDE
                        // goes to a custom tab, and any other type, including null, loads the URL
                        // in IMOSDepositWebActivity. For example, R_DANA with a matching URL and
                        // type OUT_SIDE still takes the openBrowser branch, because isLink is
                        // tested first.
                        if (!isLink && (!"UPI_APP".equals(urlTypeFlag))) {
                            if ("OUT_SIDE".equals(urlTypeFlag)) {

                                // Marks that the user is leaving for a browser, so onResume can
                                // clear the loading state when they come back.
                                pendingBrowserReturn = true;

                                if (browserUtils == null) {
                                    browserUtils = new BrowserOpenUtils();
                                }

                                BrowserOpenUtils.openInCustomTab(safeContext, apiurl);
                                ImaBuriedController.getInstance().trackWithInfo("pay_url", "selectChannel", "loadStart", "order no:" + orderId + ",channel code:" + channel + ",pay channel:" + channel + ",url:" + apiurl);
                            } else {

                                ImaBuriedController.getInstance().trackWithInfo("to_web", "selectChannel", "response", "order id:" + orderId + ", channel:" + channel);
                                // The web page receives the URL, order number, callback URL and
                                // pay channel through these extras, and its result returns through
                                // resultLauncher.
                                bundle.putString("web_load_type", "web_get");
                                bundle.putString("url", apiurl);
                                bundle.putString("title", "Deposit");
                                bundle.putString("deposit_channel_type", "Dokypay");
                                bundle.putString("deposit_order_no", orderId);
                                bundle.putString("myepay_call_back_url", orderInfoBean.getCallbackurl());
                                bundle.putString("currentDepositPayChannel", channel);
                                Intent webIntent = new Intent(safeContext, IMOSDepositWebActivity.class);
                                webIntent.putExtras(bundle);
                                resultLauncher.launch(webIntent);
                            }
                        } else {

                            pendingBrowserReturn = true;

                            if (browserUtils == null) {
                                browserUtils = new BrowserOpenUtils();
                            }

                            // The type string tells openBrowser whether this is the deep-link case
                            // or the upi_app case.
                            String type = isLink ? "dana_deep_link" : "upi_app";

                            BrowserOpenUtils.openBrowser(safeContext, type, apiurl);
                            ImaBuriedController.getInstance().trackWithInfo("pay_url", "selectChannel", "loadStart", "order no:" + orderId + ",channel code:" + channel + ",pay channel:" + channel + ",url:" + apiurl);
                        }
                    } else if ("OPEN_SELF_PAGE".equals(openType)) {
                        ImaBuriedController.getInstance().trackWithInfo("to_self_page", "selectChannel", "response", "order id:" + orderInfoBean.getOrderid() + ", channel:" + channel);
                        bundle.putSerializable("obj", orderInfoBean);
                        // The channel code comes from the row currently selected in the list, and
                        // the page is started with request code 2310.
                        bundle.putString("channelCode", getSelectedChannel().getChannelCode());
                        Intent intent = new Intent(safeContext, ImaDepositWithPaymentActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 2310);
                    }
                }
            }

            @Override
            public void onFailure(Object obj) {
                // Failure first hides the loading view and dismisses the wait dialog, just as
                // onError does.
                hideLoading();
                if (waitDialog != null) {
                    waitDialog.dismiss();
                    waitDialog = null;
                }
                String errorMsg;
                // Only a String failure builds a toast; any other failure object goes straight to
                // reloading the channel list.
                if (obj instanceof String) {
                    String failureText = (String) obj;

                    if (failureText.startsWith("errorCode:9001")) {
                        errorMsg = failureText;
                        // Only when the text is longer than 14 characters are the first 14
                        // dropped; "errorCode:9001" is exactly 14 characters, so
                        // "errorCode:9001Amount too low" becomes "Amount too low", while the bare
                        // code is shown unchanged.
                        if (errorMsg.length() > 14) {
                            errorMsg = failureText.substring(14);
                        }
                    } else if (failureText.equals("10901")) {
                        // Code 10901 also posts USER_EVENT_TIME_OUT on the default EventBus, and
                        // the toast then shows the raw code.
                        EventBus.getDefault().post(new EventBusMessage(EventCode.USER_EVENT_TIME_OUT));
                        errorMsg = failureText;
                    } else {
                        errorMsg = failureText;
                    }
                    ToastUtils.Builder builder = new ToastUtils.Builder();
                    builder.isDismissible = false;
                    // The message is appended to the load-failed text, so in the 9001 case the
                    // user sees the server's text without the code prefix.
                    builder.title = getResources().getString(R.string.string_load_faild) + errorMsg;
                    builder.build().show();
                    ImaBuriedController.getInstance().trackWithInfo("create_order", "selectChannel", "response", logPrefix + "failed:" + errorMsg);
                }
                // Only the logged tag differs between the two app states; the reload request below
                // is the same.
                if (IMTradeApp.instance.enabled) {
                    ImaBuriedController.getInstance().trackWithInfo("channel_list", "selectChannel", "request", "isC");
                } else {
                    ImaBuriedController.getInstance().trackWithInfo("channel_list", "selectChannel", "request", "isA");
                }
                // reload the channel list after a failed order
                ImaReqChannelList reqChannelList = new ImaReqChannelList();
                reqChannelList.setCheckOutVersion("1.0");
                // The list is requested again so the screen reflects the channels offered after
                // the failure.
                new GallaZoP().requestPaymentMethodList(reqChannelList, new CommonObserverCallBack() {
                    @Override
                    public void onError(Throwable th) {

                        // Both error paths hide loading and log the error without touching
                        // channelList, so the previous list stays on screen; a null throwable is
                        // logged as request_error.
                        hideLoading();
                        String message = getResources().getString(R.string.string_payment_method_channel_get_error_tips);
                        if (th != null) {
                            message = th.getLocalizedMessage();
                        } else {
                            message = "request_error";
                        }
                        StringBuilder sb = new StringBuilder();
                        sb.append("error:");
                        sb.append(message);
                        ImaBuriedController.getInstance().trackWithInfo("channel_list", "selectChannel", "response", sb.toString());
                        ImaBuriedController.getInstance().trackWithInfo("error_page", "selectChannel", "loadComplete", "failed:" + message);
                    }

                    @Override
                    public void onFailure(Object obj) {

                        hideLoading();
                        String message = getResources().getString(R.string.string_payment_method_channel_get_error_tips);
                        if (obj instanceof Throwable) {
                            message = ((Throwable) obj).getLocalizedMessage();
                        } else if (obj instanceof String) {
                            // An empty string falls back to request_error, as does a failure
                            // object that is neither a Throwable nor a String.
                            message = (String) obj;
                            if (TextUtils.isEmpty(message)) {
                                message = "request_error";
                            }
                        } else {
                            message = "request_error";
                        }
                        StringBuilder sb = new StringBuilder();
                        sb.append("error:");
                        sb.append(message);
                        ImaBuriedController.getInstance().trackWithInfo("channel_list", "selectChannel", "response", sb.toString());
                        ImaBuriedController.getInstance().trackWithInfo("error_page", "selectChannel", "loadComplete", "failed:" + message);
                    }

                    @Override
                    public void onSuccess(Object obj) {

                        hideLoading();
                        if (obj instanceof List) {
                            List list = (List) obj;
                            if (list != null) {
                                // The new list replaces channelList and is rebuilt by
                                // refreshChannelList, which reselects the previously clicked
                                // channel by code when it is still present, then gives the adapter
                                // the new list.
                                channelList = list;
                                refreshChannelList();
                                int length = list.size();
                                ImaBuriedController.getInstance().trackWithInfo("channel_list", "selectChannel", "response", "channel_count:" + length);
                            } else {
                                ImaBuriedController.getInstance().trackWithInfo("channel_list", "selectChannel", "response", "channel_count is null");
                                ImaBuriedController.getInstance().trackWithInfo("selectChannel", "selectChannel", "loadComplete", "channel_count is null");
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
	 public void onClick(View view) {
        // The base class handles the click first; both id checks below run on every click, and
        // ThinkingData records the click at the end.
        super.onClick(view);
        if (view.getId() == R.id.layout_back) {
            // finish only schedules the close, so the tracking call after it still runs.
            finish();

            ImaBuriedController.getInstance().track("layout_back", "selectChannel", "click");
        }
        if (view.getId() == R.id.onclick_deposit_id_btn_id) {
            // Loading is shown before anything else and is hidden again when no channel is
            // selected.
            showLoading();
            // The current list selection is stored in the field, which later drives the R_DANA
            // link check in createDepositOrder and the reselection in refreshChannelList.
            selectedChannel = getSelectedChannel();
            if (selectedChannel == null) {
                ImaBuriedController.getInstance().trackWithInfo("depositClickLogic", "selectChannel", "click", "currentChannelBean is null");
				hideLoading();
            } else {
                String channelCode = selectedChannel.getChannelCode();
                // PayChannelFlag "1" means a pay channel is requested first; any other value
                // creates the order at once.
                if ("1".equals(selectedChannel.getPayChannelFlag())) {
                    // the pay channel is requested first and decides how the deposit continues
                    ReqDepositCreate reqDepositCreate = new ReqDepositCreate();
                    reqDepositCreate.setChannelCode(channelCode);
                    reqDepositCreate.setPayVersion("3");
                    reqDepositCreate.setCheckOutVersion("1.0");
                    ImaBuriedController.getInstance().track("requestPayChannel", "selectChannel", "request");
                    final GallaZoP mp = new GallaZoP();
                    // The channel, amount and activity are captured as finals for the callback, so
                    // the amount is the value read when the request is sent.
                    final ImaDepositChannelBean imaDepositChannelBean = selectedChannel;
                    final String str = amount;
                    final ImaDepositIndonesiaSelectChannelActivity imaDepositIdSelectChannelActivity = this;
                    mp.reqIndiaPayChannelList(reqDepositCreate, new CommonObserverCallBack() {
                        @Override
                        public void onError(Throwable th) {

                            // Errors and failures do not stop the deposit: both fall back to
                            // dispatchPayChannel with no pay channel.
                            dispatchPayChannel(imaDepositIdSelectChannelActivity, imaDepositChannelBean, str);
                        }

                        @Override
                        public void onFailure(Object obj) {

                            dispatchPayChannel(imaDepositIdSelectChannelActivity, imaDepositChannelBean, str);

                        }

                        @Override
                        public void onSuccess(Object obj) {
                            // A response that arrives after the activity is gone is dropped, and
                            // results that are not an ImaPayChannelBean are only logged.
                            if (!isActivityGone()) {
                                ImaBuriedController.getInstance().trackWithInfo("req_pay_channel", "selectChannel", "response", "pay_channel:" + obj);

                                if (obj instanceof ImaPayChannelBean) {
                                    ImaPayChannelBean kp = (ImaPayChannelBean) obj;
                                    String payChannel = kp.getPayChannel();
                                    // OpenFlag "1" routes to the OVO page whatever the channel
                                    // code is; otherwise the returned pay channel is sent with the
                                    // order.
                                    if ("1".equals(kp.getOpenFlag())) {
                                        imaDepositIdSelectChannelActivity.openOvoPage(imaDepositChannelBean, str, channelCode);
                                        return;
                                    }
				    imaDepositIdSelectChannelActivity.createDepositOrder(str, channelCode, imaDepositChannelBean.getIsSupplementary(), payChannel);

                                }
                            }
                        }
                    });
                } else {
                    createDepositOrder(amount, channelCode, selectedChannel.getIsSupplementary(), null);
                }
                // For R_DANA with the app installed, the loading view is swapped for the wait
                // dialog once the request call has returned. The dialog is shown only if it is not
                // already showing, and the error and failure callbacks of createDepositOrder
                // dismiss it.
                if ((!TextUtils.isEmpty(channelCode)) && "R_DANA".equals(channelCode)) {
                    boolean isDanaInstalled = AppTools.getInstance().isDanaInstalled(this);

                    if (isDanaInstalled) {
                        hideLoading();
                        if (waitDialog == null) {
                            waitDialog = new DepositDanaWaitDialog(this);
                        }
                        if (!waitDialog.isShowing()) {
                            waitDialog.showDialog();
                        }
                    }
                }
            }
            ImaBuriedController.getInstance().track("view_submit", "selectChannel", "click");
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes every pending message, including a scheduled 1001 hide, so nothing runs on the
        // handler after the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only the first resume after a browser hand-off hides loading and logs the return; later
        // resumes do nothing because the flag is cleared.
        if (pendingBrowserReturn) {

            hideLoading();

            pendingBrowserReturn = false;
            ImaBuriedController.getInstance().track("web_sdk_back", "selectChannel", "response");
        }
    }

    /**
     * Rebuilds channelList in place into sections, settles the selection, and refreshes the
     * adapter if one exists. Every entry is marked as a channel row (type 1), so the starting list
     * is expected to hold only channels; headers are added during the rebuild.
     */
    public final void refreshChannelList() {
        List recommendedChannels = new ArrayList();
        List otherChannels = new ArrayList();
        int i = 0;
        while (i < channelList.size()) {
            ImaDepositChannelBean channelBean = (ImaDepositChannelBean) channelList.get(i);
            // With a stored selection, channels are selected by matching channel code; without
            // one, only the first entry is selected.
            if (selectedChannel != null) {
                if (selectedChannel.getChannelCode().equals(channelBean.getChannelCode())) {
                    channelBean.setSelect(true);
                } else {
                    channelBean.setSelect(false);
                }
            } else if (i == 0) {
                channelBean.setSelect(true);
            } else {
                channelBean.setSelect(false);
            }
            channelBean.setItemType(1);
            // RecommendFlag "1" puts a channel in the recommended section, and the original order
            // is kept within each section.
            if ("1".equals(channelBean.getRecommendFlag())) {
                recommendedChannels.add(channelBean);
            } else {
                otherChannels.add(channelBean);
            }
            i++;

        }

        // rebuild the list as sections: recommended channels first, then the others
        channelList.clear();
        // For example, [A, B, C] with only B recommended and no stored selection becomes
        // [recommend header, B, other header, A, C], with A selected.
        if (recommendedChannels.size() != 0) {
            ImaDepositChannelBean recommendTitle = new ImaDepositChannelBean();
            // Header rows are new beans that carry only a display name and item type 0.
            recommendTitle.setShowName(getString(R.string.string_recommend_павап));
            recommendTitle.setItemType(0);

            channelList.add(recommendTitle);
            channelList.addAll(recommendedChannels);
        }
        if (otherChannels.size() != 0) {
            ImaDepositChannelBean otherTitle = new ImaDepositChannelBean();
            otherTitle.setShowName(getString(R.string.string_change_payment_method));
            otherTitle.setItemType(0);
            channelList.add(otherTitle);
            channelList.addAll(otherChannels);
        }

        // without a valid selection, select the first valid channel item
        selectedChannel = getSelectedChannel();
        // Continuing the example, if A is not valid it is cleared and B becomes selected; if no
        // channel is valid, nothing stays selected and getSelectedChannel returns null.
        if (selectedChannel == null || !selectedChannel.isValid()) {
            if (selectedChannel != null) {
                selectedChannel.setSelect(false);
            }
            int j = 0;
            while (j < channelList.size()) {
                ImaDepositChannelBean channelBean = (ImaDepositChannelBean) channelList.get(j);
                // Header rows are skipped along with invalid channels.
                if (channelBean.getItemType() != 1 || !channelBean.isValid()) {
                    j++;
                } else {
                    channelBean.setSelect(true);
                    break;
                }
            }
        }


        // The adapter is null during the first call from initViews, so only later rebuilds notify
        // it.
        if (adapter != null) {
            adapter.setNewInstance(channelList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the first selected row in list order, or null when the list is null, is empty or has
     * no selected row.
     */
    public final ImaDepositChannelBean getSelectedChannel() {
        if (channelList == null || channelList.size() <= 0) {
            return null;
        }
        for (ImaDepositChannelBean channelBean : (List<ImaDepositChannelBean>) channelList) {
            if (channelBean.isSelect()) {
                return channelBean;
            }
        }
        return null;
    }

    /**
     * Opens the OVO deposit page with the amount, deposit type "02", the channel code and the
     * supplementary flag, hiding the loading view first; its result comes back through
     * resultLauncher.
     */
    public final void openOvoPage(ImaDepositChannelBean channelBean, String amountValue, String channelCode) {
        Intent intent = new Intent(this, ImaDepositOvoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("amountValue", amountValue);
        bundle.putString("mDepositType", "02");
        bundle.putString("channelCode", channelCode);
        bundle.putString("isSupplementary", channelBean.getIsSupplementary());
        intent.putExtras(bundle);
        hideLoading();
        resultLauncher.launch(intent);
    }
}
