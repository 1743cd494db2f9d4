/*
 * Lets the user pick a deposit payment channel for an amount passed in the launching Intent, then
 * hands the chosen channel to a subclass through submitDeposit. initViews formats the amount,
 * binds an adapter over the shared channels list, and starts loadChannelList, whose
 * ChannelListCallback rebuilds that list. For Mexico and Brazil users it also fetches
 * personalData. Subclasses create the order and call handlePayResult, which opens the payment page
 * outside the app, in IMOSDepositWebActivity, or through openSelfPage. A deposit result event for
 * the current order triggers an order check, and ChannelOrderCheckCallback routes from there to
 * the success or fail screen.
 */
package com.gallazo.trade.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.thinkingdata.analytics.TDAnalytics;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.adapter.CommonDepositChannelAdapter;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.databinding.ActivityDepositSelectChannelBinding;
import com.gallazo.app.req.trade.ImaReqChannelList;
import com.gallazo.app.req.trade.ReqOrder;
import com.gallazo.app.req.trade.ReqOrderTimeStatus;
import com.gallazo.app.req.user.ImaReqPersonalData;
import com.gallazo.app.tool.BrowserOpenUtils;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ImaEventController;
import com.gallazo.app.tool.TDSDKUtils;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.utils.ImaGsonUtil;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;
import com.gallazo.beanlib.trade.ImaDepositCheckOrderBean;
import com.gallazo.beanlib.trade.ImaDepositOrderBean;
import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean;
import com.gallazo.beanlib.trade.ImaOrderInfoBean;
import com.gallazo.plib.trade.GallaZoP;
import com.gallazo.plib.user.ImaUserP;
import com.gallazo.plib.user.ImaUserTool;
import com.gallazo.web.IMOSDepositWebActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Common Deposit Payment Method Select
 */
public abstract class BaseDepositSelectChannelActivity extends BaseIMActivity implements View.OnClickListener {


    /**
     * Subclass rule for whether pData is enough to place an order; checkPersonalInfo uses the
     * answer to choose between filling the order bean and calling onCpfCheckRequired.
     */
    public abstract boolean hasCompletePersonalData(ImaPersonalDataBean pData);

    /**
     * Receives the order bean once the personal data check lets the deposit go ahead.
     */
    public interface OnCPFCheckValidCallBack {
        void onCheckResult(ImaDepositCheckOrderBean orderBean);
    }


    /**
     * With null pData the check is skipped and the bean is passed on unchanged. With complete
     * data, the name, CPF and document type are copied onto the bean before the callback runs.
     * Otherwise the callback is never called; the bundle carries "from" = "deposit" and the bean
     * under "checkObj" to onCpfCheckRequired.
     */
    public final void checkPersonalInfo(OnCPFCheckValidCallBack callBack,ImaDepositCheckOrderBean checkOrderBean, ImaPersonalDataBean pData) {
        if (pData == null) {
            callBack.onCheckResult(checkOrderBean);
        } else {
            String username = pData.getUserName();
            String cpf = pData.getUserCpf();
            String docType = pData.getDocumentType();
            boolean hasComplete = hasCompletePersonalData(pData);
            if (hasComplete) {//have document
                checkOrderBean.setUserName(username);
                checkOrderBean.setCpfNo(cpf);
                checkOrderBean.setDocumentType(docType);
                callBack.onCheckResult(checkOrderBean);
            } else {
                // The flow stops here without reaching the callback, so the loading view would
                // otherwise stay up.
                hideLoading();
                Bundle bundle = new Bundle();
                bundle.putString("from", "deposit");
                bundle.putSerializable("checkObj", checkOrderBean);
                onCpfCheckRequired(bundle);
            }

        }


    }
    /**
     * Called when the personal data has to be completed before the deposit.
     * */
    public void onCpfCheckRequired(Bundle bundle){

    }

    /**
     * Assigned in initView. showLoading, hideLoading and hideErrorLayout use it without a null
     * check, so they must not run before initView.
     */
    public ActivityDepositSelectChannelBinding binding;



    /**
     * Created only when user info exists during initViews; ChannelListCallback checks it for null
     * before use.
     */
    public CommonDepositChannelAdapter adapter;

    /**
     * Raw list of ImaDepositChannelBean rows: title rows with item type 0 and channel rows with
     * item type 1. ChannelListCallback replaces it and hands the same list to the adapter, so list
     * indices equal adapter positions for ChannelItemClickListener.
     */
    public List channels = new ArrayList<>();

    public static final int defaultCode = 0;
    /**
     * Shared empty default used by the callbacks for messages and SP lookups.
     */
    public final String blank = "";

    /**
     * handlePayResult reads its open URL type; while this is null the type stays empty, and the
     * in-app web page is used.
     */
    public ImaDepositOrderCreateBean createOrderBean;

    public BrowserOpenUtils browserUtils;
    /**
     * Set when the payment page opens outside the app; onResume acts on it once and clears it.
     */
    public boolean waitingExternalReturn = false;

    /**
     * Cleared by ChannelDepositSuccessRunnable and refilled, formatted, by ChannelBalanceCallback;
     * ChannelOrderCheckCallback puts it in the success bundle.
     */
    public String balance;
    /**
     * Filled by ChannelPersonalDataCallback, and only for Mexico or Brazil users; it stays null
     * otherwise.
     */
    public ImaPersonalDataBean personalData;
    // message 1001 hides the tip view again
    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public final boolean handleMessage(Message msg) {
            if (msg.what == 1001) {
                // onDestroy removes pending messages, but this check still keeps a late message
                // from touching views of a finished screen.
                if (!isActivityGone()) {
                    if (binding != null) binding.tipLayout.setVisibility(View.GONE);
                }
            }
            return false;
        }
    });

    public String amount;

    @Override
    public void initViews(Bundle savedInstanceState) {
        registerResultLauncher();
        // Casts the base class binding to this layout's type; every later view access in this
        // class goes through this field.
        binding = (ActivityDepositSelectChannelBinding) super.binding;

        ImaStatusBarTool.setDarkMode(this);

        binding.titleLayout.titleText.setText(getResources().getString(R.string.deposit));
        // EventBus throws if the same subscriber registers twice, so the guard keeps a repeated
        // initViews from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();

        if (getIntent() != null) {
            String amount = intent.getStringExtra("Amount");
            this.amount = amount;

            // Normalised here because ChannelListCallback later parses this string with
            // Double.parseDouble to test each channel's limits.
            this.amount = FormatTools.getParseNumberValueStr(this.amount);

            String coinTypeStr = CountryConfigUtils.getInstance().getCoinLabel();
            ImaUserBean userInfo =  ImaUserTool.getInstance().getUserInfo();
            if(userInfo!=null){
                String currentCountry =userInfo.getCountry();
                // Indonesian amounts use decimalFormatItPrice and all others use
                // decimalFormatDbLPrice, each prefixed with the coin label; without user info the
                // amount text stays unset.
                if (CountryConstant.INDONESIA.getCountry().equals(currentCountry)) {
                    binding.amountText.setText(coinTypeStr + FormatTools.decimalFormatItPrice(this.amount));
                } else {
                    binding.amountText.setText(coinTypeStr + FormatTools.decimalFormatDbLPrice(this.amount));
                }
            }

        }

        ImaUserBean userInfo =  ImaUserTool.getInstance().getUserInfo();
        if(userInfo!=null){
            String currentCountry =userInfo.getCountry();
            boolean imo = CountryConstant.INDONESIA.getCountry().equals(currentCountry);
            // Row type 0 is the group title layout and row type 1 is the channel layout. These
            // match the item types that ChannelListCallback assigns.
            final int itemLayoutId = R.layout.item_deposit_channel;
            // addItemType is protected in BRVAH, so the row types are registered from inside.
            adapter = new CommonDepositChannelAdapter(channels) {{
                addItemType(0, R.layout.item_deposit_channel_type_title);
                addItemType(1, itemLayoutId);
            }};
            // Shows the current, initially empty, list; ChannelListCallback later swaps in the
            // rebuilt one.
            adapter.setNewInstance(channels);

            binding.channelList.setLayoutManager(new LinearLayoutManager(this));
            binding.channelList.setAdapter(adapter);

            adapter.setOnItemClickListener(new ChannelItemClickListener(this));


        }

        // Runs even without user info; in that case the adapter is null and only the channels list
        // is rebuilt.
        loadChannelList();

        ImaUserBean userInfo2 =  ImaUserTool.getInstance().getUserInfo();
        if(userInfo2!=null) {
            String currentCountry2 = userInfo2.getCountry();
            CountryConfigUtils.getInstance();
            // Personal data is requested only for Mexico or Brazil. For other countries
            // personalData stays null, and a null value passed to checkPersonalInfo skips the
            // check.
            if (!TextUtils.isEmpty(currentCountry2) && (CountryConstant.MEXICO.getCountry().equals(currentCountry2)|| CountryConstant.BRAZIL.getCountry().equals(currentCountry2))) {
                String pageId = getPageId();
                ImaBuriedController.getInstance().trackEvent("get_personal_data", pageId, "request");
                ImaReqPersonalData reqPersonalData = new ImaReqPersonalData();
                new ImaUserP<>().getPersonalData(reqPersonalData, new ChannelPersonalDataCallback(this));
            }
        }

        ImaBuriedController.getInstance().trackEvent(getPageId(), getPageId(), "loadComplete");
    }

    @Override
    public final void initAfterView() {
        // binding is null if initViews never assigned it, so the listeners are then not attached.
        if (binding == null) return;
        binding.titleLayout.backButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deposit_select_channel;
    }

    public abstract String getPageId();

    @Override
    public final String getPageName() {
        return null;
    }

    public final void showLoading() {
        showLoadingView(binding.loadingView);
    }

    public final void hideLoading() {
        removeLoadingView(binding.loadingView);
    }

    public final void hideErrorLayout() {
        binding.errorLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the tip and restarts its five-second hide timer. A pending 1001 message is removed
     * first, so a second tip gets its full time. Example: a tip at t=0 and another at t=3 s hide
     * at t=8 s, not at t=5 s.
     */
    public final void showErrorTip(String tip) {
        if (binding == null) return;
        binding.tipLayout.setVisibility(View.VISIBLE);
        binding.tipText.setText(tip);
        binding.tipLayout.setOnClickListener(new ChannelTipClickListener(this));
        Message message = handler.obtainMessage();
        if (handler.hasMessages(1001)) {
            handler.removeMessages(1001);
        }
        message.what = 1001;
        // the tip hides itself after five seconds
        handler.sendMessageDelayed(message, 5000L);
        ImaBuriedController.getInstance().trackEvent("showNoUpdate", getPageId(), "loadStart");
    }

    /**
     * Shows loading and logs the request with an "isC" or "isA" tag taken from
     * IMTradeApp.instance.enabled. The response goes to ChannelListCallback, which hides loading;
     * ChannelRetryClickListener calls this again after a failure.
     */
    public final void loadChannelList() {
        showLoading();

        boolean isC = IMTradeApp.instance.enabled;
        String tag = isC ? "isC" : "isA";
        ImaBuriedController.getInstance().trackEventWithExtra("channel_list", getPageId(), "request", tag);

        ImaReqChannelList reqBean = new ImaReqChannelList();
        reqBean.setCheckOutVersion("1.0");
        new GallaZoP<>().requestAllChannelList(reqBean, new ChannelListCallback(this));
    }

    /**
     * Returns the first row whose select flag is set, or null for an empty list or no selection.
     * ChannelListCallback and ChannelItemClickListener clear all flags before setting one, so at
     * most one channel is selected through them.
     */
    public final ImaDepositChannelBean getSelectedChannel() {
        if (channels != null && channels.size() > 0) {
            // channels is a raw List, so the unchecked cast is needed to iterate it as channel
            // beans.
            for (ImaDepositChannelBean bean : (List<ImaDepositChannelBean>) channels) {
                if (bean.isSelect()) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Submits the deposit with the selected channel.
     */
    public abstract void submitDeposit(ImaDepositChannelBean channelBean);

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The two ids are tested in sequence rather than with else; only one can match a given
        // view.
        if (v.getId() == R.id.back_button) {
            // finish only schedules the close, so the tracking call below still runs.
            finish();

            String frfid = "layout_back";
            ImaBuriedController.getInstance().trackEvent(frfid, getPageId(), "click");
        }
        if (v.getId() == R.id.submit_button) {
            ImaDepositChannelBean currentChannelBean = getSelectedChannel();

            // With no selected channel nothing is submitted. The early return skips the trailing
            // click tracking, so it is called here as well.
            if (currentChannelBean == null) {
                ImaBuriedController.getInstance().trackEventWithExtra("view_submit", getPageId(), "click", "currentChannelBean is null");
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, blank);
                return;
            }

            submitDeposit(currentChannelBean);



            String frfid = "view_submit";
            ImaBuriedController.getInstance().trackEvent(frfid, getPageId(), "click");
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, blank);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews; removing all handler messages drops a pending
        // tip-hide message.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On returning from the external payment page, hides the loading view and logs
        // web_sdk_back. The flag is then cleared so later resumes skip this.
        if (waitingExternalReturn) {
            hideLoading();
            waitingExternalReturn = false;
            String event = "web_sdk_back";
            TDSDKUtils.getInstance();
            TDAnalytics.track(event);

            ImaBuriedController.getInstance().trackEvent(event, "deposit", "response");
        }
    }

    public abstract String getOrderNo();

    /**
     * Only EVENT_DEPOSIT_RESULT_CODE is handled. The payload's string form must be JSON with
     * "data" and "status"; a missing key throws JSONException, which is caught and printed. Only
     * status "0" with non-empty data for the order getOrderNo returns starts an order check, and
     * its result goes to ChannelOrderCheckCallback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventBusMessage message) {
        switch (message.getEventCode()) {
            case EventCode.EVENT_DEPOSIT_RESULT_CODE:
                try {
                    String json = message.getData().toString();
                    JSONObject jsonObject = new JSONObject(json);
                    String stringData = jsonObject.getString("data");
                    String webStatus = jsonObject.getString("status");
                    if(!TextUtils.isEmpty(webStatus))
                    {
                        if("0".equals(webStatus)){

                            if (TextUtils.isEmpty(stringData)) return;
                            ImaDepositOrderBean depositOrderBean = GsonUtils.fromJson(stringData, ImaDepositOrderBean.class);
                            String currentOrderNo = getOrderNo();
                            // Events for other orders are ignored, so a stale result cannot
                            // trigger a check for this screen.
                            if (depositOrderBean.getOrderNo().equals(currentOrderNo)) {
                                if (!isActivityGone()) {
                                    ImaBuriedController.getInstance().trackEvent("back_check_order", getPageId(), "request");
                                    ReqOrder reqOrder = new ReqOrder();
                                    reqOrder.setOrderid(currentOrderNo);
                                    new GallaZoP<>().depositCheckOrderStatus(reqOrder, new ChannelOrderCheckCallback(this));
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Opens the deposit order page of the channel itself.
     *
     * @param bundle
     * @param depositOrderRspBean
     */
    public abstract void openSelfPage(Bundle bundle, ImaOrderInfoBean depositOrderRspBean);

    /**
     * Logs the pay call and fires the order_time_status request, whose result
     * ChannelOrderTimeStatusCallback only logs. It then opens the payment according to
     * webLoadType. "OPEN_URL" chooses between an external app link, a custom tab, or the in-app
     * web page. "OPEN_SELF_PAGE" goes to openSelfPage. Any other value only logs and requests.
     */
    public final void handlePayResult(String webLoadType, String channel, ImaOrderInfoBean depositOrderRspBean) {
        String eventName = "deposit_back_success";
        ImaEventController.getInstance();
        ImaEventController.addEvent(eventName);
        // Serialisation sits in its own try so that a failure logs its message instead of stopping
        // the payment flow.
        try {
            String note = "channel:" + channel + "," + ImaGsonUtil.toJsonString(depositOrderRspBean);
            ImaBuriedController.getInstance().trackEventWithExtra("call_pay", getPageId(), "request", note);
        } catch (Exception ex) {
            String msg = ex.getMessage();
            ImaBuriedController.getInstance().trackEventWithExtra("call_pay", getPageId(), "request", "error:" + msg);
        }

        String reqOrderTimeStatus = "order_time_status";

        ImaBuriedController.getInstance().trackEventWithExtra(reqOrderTimeStatus, getPageId(), "request", "order id:" + depositOrderRspBean.getOrderid());
        ReqOrderTimeStatus reqBody = new ReqOrderTimeStatus();
        reqBody.setNoNumber(depositOrderRspBean.getOrderid());
        new GallaZoP<>().reqOrderTimeStatus(reqBody, new ChannelOrderTimeStatusCallback(this));

        String orderId = depositOrderRspBean.getOrderid();
        String domain = depositOrderRspBean.getApiurl();

        Bundle bundle = new Bundle();
        if ("OPEN_URL".equals(webLoadType)) {

            String openUrlType = "";
            if (createOrderBean != null) {
                openUrlType = createOrderBean.getOpenUrlType();
            }

            ImaDepositChannelBean currentChannelBean = getSelectedChannel();
            String currentSelectedChannelCode = "";
            if (currentChannelBean != null) {
                currentSelectedChannelCode = currentChannelBean.getChannelCode();
            }

            // All four conditions must hold. Example: channel code R_DANA with an ordinary payment
            // URL that lacks the link prefix gives false, so the choice falls to openUrlType.
            boolean isDana = !TextUtils.isEmpty(currentSelectedChannelCode) && !TextUtils.isEmpty(domain) && "R_DANA".equals(currentSelectedChannelCode) && domain.contains("https://m.dana.id/n/link");
            if (isDana || "UPI_APP".equals(openUrlType)) {
                // Set before leaving the app so onResume clears the loading view when the user
                // returns.
                waitingExternalReturn = true;

                if (browserUtils == null) browserUtils = new BrowserOpenUtils();
                BrowserOpenUtils.openBrowser(this, isDana ? "dana_deep_link" : "upi_app", domain);

                String payPageId = "pay_url";
                ImaBuriedController.getInstance().trackEventWithExtra(payPageId, getPageId(), "loadStart", "order no:" + orderId + ",channel code:" + channel + ",pay channel:" + channel + ",url:" + domain);
            } else if ("OUT_SIDE".equals(openUrlType)) {
                waitingExternalReturn = true;

                if (browserUtils == null) browserUtils = new BrowserOpenUtils();
                BrowserOpenUtils.openInCustomTab(this, domain);

                String payPageId = "pay_url";
                ImaBuriedController.getInstance().trackEventWithExtra(payPageId, getPageId(), "loadStart", "order no:" + orderId + ",channel code:" + channel + ",pay channel:" + channel + ",url:" + domain);
            } else {
                String webId = "to_web";
                ImaBuriedController.getInstance().trackEventWithExtra(webId, getPageId(), "response", "order id:" + orderId + ", channel:" + channel);

                // The in-app web page receives the payment URL, order number, callback URL and
                // channel through these extras; the result comes back through resultLauncher.
                bundle.putString("web_load_type", "web_get");
                bundle.putString("url", domain);
                bundle.putString("title", "Deposit");
                bundle.putString("deposit_channel_type", "Dokypay");
                bundle.putString("deposit_order_no", orderId);
                bundle.putString("myepay_call_back_url", depositOrderRspBean.getCallbackurl());
                bundle.putString("currentDepositPayChannel", channel);
                Intent intent = new Intent(this, IMOSDepositWebActivity.class);
                intent.putExtras(bundle);
                resultLauncher.launch(intent);
            }
        } else if (("OPEN_SELF_PAGE".equals(webLoadType))) {

            // The bundle passed here is still empty; openSelfPage fills it.
            openSelfPage(bundle, depositOrderRspBean);
        }
    }
}
