/*
 * Runs the deposit screen: it picks a payment channel and an amount, checks the amount, gathers
 * personal data and creates a deposit order, then hands the order to a web page, a browser tab or
 * an in-app payment page. Logged-in users whose country matches one of three country constants are
 * sent to a country-specific deposit activity instead. On start, cached amounts are applied at
 * once while amounts, channels, amount limits and the exchange rate are requested at the same
 * time. The selection state lives on the beans in channelList and amountList, which are shared
 * with the two adapters. Payment results come back through onResultReceived and EventBus, and both
 * lead to an order status check by order id.
 */
package com.gallazo.trade.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.adapter.DepositAmountAdapter;
import app.adapter.DepositBrazilChannelAdapter;
import app.callbacks.CountdownAndClickHandler;
import app.databinding.ActivityImaDepositBinding;
import app.deposit.callback.AmountItemClickListener;
import app.deposit.callback.DepositAmountListCallback;
import app.deposit.callback.DepositDelayRunnable;
import app.deposit.callback.DepositOrderDetailCallback;
import app.deposit.callback.DepositOrderTimeCallback;
import app.deposit.callback.ExchangeRateConfirmListener;
import app.deposit.callback.OpenCpfClickableSpan;
import app.deposit.callback.PersonalDataCallback;
import app.deposit.callback.ImaDepositRestrictionsCallback;
import app.deposit.callback.RetryClickListener;
import app.product.net.TradeServiceProvider;
import app.trade.api.DepositOrderCreateObserver;
import app.trade.api.ListNotNullObserver;
import app.trade.api.NullCheckedListObserver;
import app.trade.api.TradeApi;
import app.trade.api.TradeApiClient;
import app.tracking.BottomSpacingDecoration;
import app.tracking.CustomTabsHelper;
import app.tracking.EventTracker;
import com.gallazo.app.tool.ImaEventController;
import app.tracking.GridSpacingDecoration;
import app.tracking.TradeCurrencyHelper;
import app.user.UserRepository;
import app.user.UserSessionManager;
import app.config.TradeDataCache;
import app.rx.CompleteHandler;
import app.rx.ErrorHandler;
import app.rx.OnNextAction;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.dialog.ExchangeRateUpdateDialog;
import com.gallazo.app.req.ReqBase;
import com.gallazo.app.req.trade.ImaReqChannelList;
import com.gallazo.app.req.trade.ReqCreateBrazilOrder;
import com.gallazo.app.req.trade.ReqDepositAmount;
import com.gallazo.app.req.trade.ReqOrder;
import com.gallazo.app.req.trade.ReqOrderTimeStatus;
import com.gallazo.app.req.user.ImaReqPersonalData;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.IMConfigUtils;
import com.gallazo.baselib.utils.ImaGsonUtil;
import com.gallazo.baselib.utils.ImaMoneyTextWatch;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import com.gallazo.beanlib.trade.ExchangeRateBean;
import com.gallazo.beanlib.trade.ImaAmountBean;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;
import com.gallazo.beanlib.trade.ImaDepositCheckOrderBean;
import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean;
import com.gallazo.beanlib.trade.ImaOrderInfoBean;
import com.gallazo.beanlib.trade.ImaRestrictionsBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import com.gallazo.user.cpf.CompleteFullNameAndCpfActivity;
import com.gallazo.web.IMOSDepositWebActivity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Deposit page for the default flow; country-specific flows are other activities started from
 * initViews.
 */
public class ImaDepositActivity extends BaseIMActivity {

    /**
     * Set in initViews by casting the base class binding; when it is null, initViews returns
     * before any view is touched.
     */
    public ActivityImaDepositBinding depositBinding;
    /**
     * 充值渠道
     */
    public DepositBrazilChannelAdapter channelAdapter;
    /**
     * Holds ImaDepositChannelBean items, cast where they are read. The same instance is given to
     * channelAdapter, so it is refilled with clear and addAll and never replaced. The selected
     * channel is the bean whose isSelect flag is set.
     */
    public ArrayList channelList;
    /**
     * 充值金额
     */
    public DepositAmountAdapter amountAdapter;
    /**
     * Holds ImaAmountBean items and is shared with amountAdapter in the same way; the highlighted
     * chip is the bean whose isSelect flag is set.
     */
    public ArrayList amountList;

    //保存验证的充值金额
    public String submittedAmount;
    /**
     * Page key passed to every tracking call and returned by getPageName.
     */
    public String pageName = "deposit";
    /**
     * Sent with the back tracking event in onBackPressed; the header back button changes it to
     * "app_back" before calling onBackPressed.
     */
    public String backEvent = "phone_back";
    /**
     * Set from a create-order success or from result data with code 145; checkCreatedOrder returns
     * early while it is null.
     */
    public ImaDepositOrderCreateBean createdOrder;
    /**
     * When set, its min and max bounds replace the defaults of 100 and 100000 in validateAmount.
     */
    public ImaRestrictionsBean restrictions;
    /**
     * currencyUnit comes from a string resource in initViews; it is stripped from submittedAmount
     * and inserted into the min and max alert texts.
     */
    public String noticeTitle, currencyUnit;
    /**
     * Read by submitDeposit to decide whether the CPF screen must be shown first; reloaded from
     * TradeDataCache when EVENT_CHANGE_PERSONAL_DATA arrives.
     */
    public ImaPersonalDataBean personalData;
    /**
     * Created lazily the first time an order asks for an OUT_SIDE URL, then reused.
     */
    public CustomTabsHelper webPayHelper;
    //从H5设置的标识
    public boolean isReturningFromWeb = false;
    // 金额
    public double amountValue;

    // 充值用户标识
    public String eventPrefix = "";
    /**
     * Read from the "userEvent" intent extra and false when it is missing. It chooses the amount
     * source, the selection logic, the amount limits, whether notices show and the event flag sent
     * with requests.
     */
    public boolean isEventUser;
    // 是否已经渲染好了渠道List
    public boolean isChannelLoaded = false;
    // 是否已经渲染好了金额左边栏
    public boolean isAmountLoaded = false;
    /**
     * The pending order request, built by submitDeposit or received back as a serialized bean;
     * createOrder reads its channel, amount and contact fields.
     */
    public ImaDepositCheckOrderBean checkOrder;

    //汇率
    public ExchangeRateBean exchangeRate;
    /**
     * Copied from the button that started submitDeposit: true for the try button, false for
     * submit.
     */
    public boolean isTrying;
    public static final int DEFAULT_VALUE = 0;


    /**
     * Registers the result launcher as a side effect before returning the layout, so
     * resultLauncher exists before createOrder launches the web or PIX screens.
     */
    @Override
    public final int getLayoutId() {
        registerResultLauncher();
        return R.layout.activity_ima_deposit;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {

        // Event checks and the loadStart tracking run even when the user is about to be routed to
        // a country-specific activity.
        ImaEventController.getInstance().checkEventType(pageName);
        ImaEventController.getInstance().checkEventType("deposit_open");
        EventTracker.getInstance().track(pageName, pageName, "loadStart");

        // Registration happens before the country checks below, so an activity that finishes at
        // once is still registered; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        depositBinding = (ActivityImaDepositBinding) binding;
        if (depositBinding == null) {
            return;
        }

        // Routing only applies to a real login. Countries are compared ignoring case, and the
        // first match starts its activity, finishes this one and returns before any views are set
        // up.
        UserSessionManager sessionManager = UserSessionManager.SingletonHolder.instance;
        if (sessionManager.isRealLogin()) {
            String userCountry = sessionManager.getCurrentUser().getCountry();
            //印尼 一套
            if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(userCountry)) {
                startActivityIfNotTop(ImaDepositIndonesiaActivity.class);
                finish();
                return;
            }
            //nigeria 一套
            if (CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(userCountry)) {
                startActivityIfNotTop(ImaDepositNigeriaActivity.class);
                finish();
                return;
            }
            //印度 一套
            if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(userCountry)) {
                startActivityIfNotTop(ImaDepositIndiaActivity.class);
                finish();
                return;
            }
        }

        ImaStatusBarTool.setDarkMode(this);
        setHeadView(depositBinding.header.headLayout);
        depositBinding.header.titleText.setText(getResources().getString(R.string.ima_text_deposit_big));

        // Clears the shared cached check order on entry, as onDestroy also does, so a stale order
        // from an earlier visit is not reused.
        TradeDataCache.SingletonHolder.instance.depositCheckOrder = null;

        currencyUnit = getResources().getString(R.string.tv_trade_br_unit);
        // Starts with the extra panel hidden and the main panel shown.
        depositBinding.extraPanel.setVisibility(View.GONE);
        depositBinding.mainPanel.setVisibility(View.VISIBLE);
        // Caps the input at 8 characters, separators included; for example "99999,99" uses all 8.
        InputFilter[] filters = {new InputFilter.LengthFilter(8)};
        depositBinding.inputView.getInputEdt().setFilters(filters);
        // When "userEvent" is true, eventPrefix becomes "user_event,", which is put in front of
        // the create_order tracking details.
        Bundle intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            isEventUser = intentExtras.getBoolean("userEvent");
            intentExtras.getString("userEventAmount");
            if (isEventUser) {
                eventPrefix = "user_event,";
            }
        }
        // The lists must exist before the adapters are built, because the adapters receive these
        // same instances.
        channelList = new ArrayList<>();
        amountList = new ArrayList<>();

        // One spacing value, converted from a dimension resource, is used for both the channel
        // list and the amount grid.
        int dp12Value = getResources().getDimensionPixelSize(R.dimen.dp_12);

        //充值渠道
        depositBinding.channelRecycler.setNestedScrollingEnabled(false);
        channelAdapter = new DepositBrazilChannelAdapter(channelList, isEventUser);
        depositBinding.channelRecycler.setLayoutManager(new LinearLayoutManager(this));
        depositBinding.channelRecycler.addItemDecoration(new BottomSpacingDecoration(dp12Value));
        // Change animations are turned off on the next line, so the frequent notifyDataSetChanged
        // calls that flip selection flags do not cross-fade rows.
        depositBinding.channelRecycler.setAdapter(channelAdapter);
        ((SimpleItemAnimator) depositBinding.channelRecycler.getItemAnimator()).setSupportsChangeAnimations(false);

        //充值金额
        amountAdapter = new DepositAmountAdapter(amountList, this, isEventUser);
        // Amount chips are laid out in a three-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        depositBinding.amountRecycler.setLayoutManager(gridLayoutManager);
        depositBinding.amountRecycler.addItemDecoration(new GridSpacingDecoration(dp12Value, 0));
        depositBinding.amountRecycler.setAdapter(amountAdapter);

        // Channel clicks and amount-chip clicks are handled by listener classes that hold this
        // activity.
        channelAdapter.setOnItemClickListener(new AmountItemClickListener(this));
        amountAdapter.listener = new CountdownAndClickHandler(this);

        // Runs before initAfterView, so the text watchers are not attached yet when cached amounts
        // are written into the input; later network responses do trigger them.
        loadInitialData();

        //initView
        initAfterView();

        // The cached rate may be null, in which case showExchangeRate just hides the rate views.
        exchangeRate = TradeDataCache.SingletonHolder.instance.exchangeRate;
        //显示汇率
        showExchangeRate(exchangeRate);
        //个人资料接口
        EventTracker.getInstance().track("get_personal_data", pageName, "request");
        // The personal data result goes to PersonalDataCallback; until it arrives, personalData
        // stays null and submitDeposit skips the CPF check.
        ImaReqPersonalData reqPersonalData = new ImaReqPersonalData();
        UserRepository<ImaPersonalDataBean> userRepository = new UserRepository<>();
        userRepository.getPersonalData(reqPersonalData, new PersonalDataCallback(this));
    }

    /**
     * Wires the four buttons to onClick, limits the keys the input accepts, and attaches the
     * watchers that keep the chips, submit label and USD amount in step with the typed text.
     */
    @Override
    public final void initAfterView() {
        //back
        depositBinding.header.backButton.setOnClickListener(this);
        //view_submit
        depositBinding.submitView.setOnClickListener(this);
        //View tryHere
        depositBinding.tryView.setOnClickListener(this);
        //oke
        depositBinding.okButton.setOnClickListener(this);
        //透明度处理
        setTouchAlphaAffect(depositBinding.header.backButton, depositBinding.submitView, depositBinding.tryView, depositBinding.okButton);
        // Limits input to digits plus the decimal separator of the locale built from the language
        // of CountryConstant.BRAZIL, so only one kind of separator can be typed.
        if (IMConfigUtils.getInstance().isNeedTranslateAmount()) {
            DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(new Locale(CountryConstant.BRAZIL.getLanguage()));
            char decimalSeparator = decimalFormatSymbols.getDecimalSeparator();
            depositBinding.inputView.getInputEdt().setKeyListener(DigitsKeyListener
                    .getInstance("0123456789" + decimalSeparator));
        }

        // ImaMoneyTextWatch is added first, and TextView calls watchers in the order they were
        // added, so it sees each edit before the watcher below.
        depositBinding.inputView.getInputEdt().addTextChangedListener(new ImaMoneyTextWatch(depositBinding.inputView.getInputEdt()));
        depositBinding.inputView.getInputEdt().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            // Each edit clears any error, updates the text style, parses the number, highlights a
            // matching chip and refreshes the submit label and USD conversion.
            @Override
            public void afterTextChanged(Editable editable) {

                // Typing clears a validation error left by validateAmount by resetting the input
                // status and hiding the alert.
                if (depositBinding.titleText.getVisibility() == View.VISIBLE) {
                    depositBinding.inputView.setInputStatus(0);
                    depositBinding.titleText.setVisibility(View.GONE);
                }

                String editableStr = editable.toString();
                if (editableStr.length() > 0) {
                    depositBinding.inputView.setEditInputTextBoldStyle();
                } else {
                    depositBinding.inputView.resetEditInputTextStyle();
                }


                // A leading separator is replaced with "0," or "0." and the cursor is put after
                // it, so typing "," gives "0,". The setText here calls this watcher again with the
                // new text.
                if (!TextUtils.isEmpty(editableStr)) {
                    if (editableStr.startsWith(",")) {
                        depositBinding.inputView.setText(0 + ",");
                        depositBinding.inputView.setSelection(2);
                    } else
                        if (editableStr.startsWith(".")) {
                            depositBinding.inputView.setText(0 + ".");
                            depositBinding.inputView.setSelection(2);
                        }
                }

                // The parsed double is turned back into a string, so the chip comparison below is
                // numeric; for example, typed "150" becomes 150.0, and a chip "150" parses equal
                // and gets selected.
                amountValue = FormatTools.getParseNumberValue(editableStr);
                editableStr = amountValue + "";
                //金额 左边栏更新
                clearAmountSelection();
                amountAdapter.notifyDataSetChanged();

                if (!TextUtils.isEmpty(editableStr)) {
                    for (int i = 0, size = amountList.size(); i < size; i++) {
                        ImaAmountBean imaAmountBean = (ImaAmountBean) amountList.get(i);
                        if (Double.parseDouble(imaAmountBean.getAmount()) == Double.parseDouble(editableStr)) {
                            if (!imaAmountBean.isSelect()) {
                                imaAmountBean.setSelect(true);
                                amountAdapter.notifyDataSetChanged();
                            }
                            break;
                        }
                    }
                } else {
                    selectAmountAt(0);
                }

                // The submit label shows the raw input text, not the parsed value.
                String inputStr = depositBinding.inputView.getText();
                depositBinding.submitView.setText(String.format(getResources().getString(R.string.tv_pay_reais), inputStr));

                // Recomputes the USD amount from the amountValue just parsed.
                showExchangeRate(exchangeRate);

            }
        });


        //errorView重试按钮监听
        setTouchAlphaAffect(depositBinding.actionText);
        // Retry on the error view hides the error, shows loading and repeats every initial
        // request.
        depositBinding.actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fast double click is still reported to the auto-track helper but does nothing
                // else.
                if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                EventTracker.getInstance().track("retry", pageName, "click");
                hideErrorView();
                onAfterLayout();
                loadInitialData();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
    }

    /**
     * Result code 145 carries either a pending check order, which resumes order creation, or a
     * created order, whose status is then checked. Codes 146, 147 and 149 all check the created
     * order. Loading is shown only when createdOrder exists, because checkCreatedOrder returns
     * without a request when it is null.
     */
    @Override
    public final void onResultReceived(ActivityResult result) {
        int resultCode = result.getResultCode();
        Intent data = result.getData();

        if (resultCode == 145) {
            if (data != null) {
                Serializable checkObj = data.getSerializableExtra("checkObj");
                Serializable createObj = data.getSerializableExtra("createObj");

                if (checkObj instanceof ImaDepositCheckOrderBean) {
                    checkOrder = (ImaDepositCheckOrderBean) checkObj;
                    onAfterLayout();
                    createOrder(checkOrder);
                } else if (createObj instanceof ImaDepositOrderCreateBean) {
                    createdOrder = (ImaDepositOrderCreateBean) createObj;
                    checkCreatedOrder();
                }
            }
        } else if (resultCode == 146) {
            if (createdOrder != null) onAfterLayout();
            EventTracker.getInstance().track("web_sdk_back", pageName, "response");
            checkCreatedOrder();
        } else if (resultCode == 147) {
            if (createdOrder != null) onAfterLayout();
            checkCreatedOrder();
        } else if (resultCode == 149) {
            EventTracker.getInstance().track("web_sdk_back", pageName, "response");
            if (createdOrder != null) onAfterLayout();
            checkCreatedOrder();
        }
    }


    /**
     * Delivered on the main thread. An order check carries an order id as a String, or anything
     * else to check the current createdOrder. A deposit-info or personal-data event carrying an
     * ImaDepositCheckOrderBean resumes createOrder. The help event closes the page, and a language
     * change recreates it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage messageBean) {
        if (messageBean.getEventCode() == EventCode.EVENT_CHECK_ORDER_CODE) {
            Object object = messageBean.getData();
            if (object instanceof String) {
                String orderId = (String) object;
                checkOrder(orderId);
            } else {
                checkCreatedOrder();
            }
        } else if (messageBean.getEventCode() == EventCode.EVENT_INTENT_TO_HELP) {
            finish();
        } else if (messageBean.getEventCode() == EventCode.EVENT_CHANGE_SYS_LAN) {
            recreate();
        } else if (messageBean.getEventCode() == EventCode.EVENT_DEPOSIT_INFO) {

            Object data = messageBean.getData();
            if (data instanceof ImaDepositCheckOrderBean) {
                checkOrder = (ImaDepositCheckOrderBean) data;
                onAfterLayout();
                createOrder(checkOrder);
            }
        } else if (messageBean.getEventCode() == EventCode.EVENT_CHANGE_PERSONAL_DATA) {
            //刷新用户数据
            personalData = TradeDataCache.SingletonHolder.instance.personalData;

            Object data = messageBean.getData();
            if (data instanceof ImaDepositCheckOrderBean) {
                checkOrder = (ImaDepositCheckOrderBean) data;
                onAfterLayout();
                createOrder(checkOrder);
            }
        }
    }

    /**
     * For event users only, marks each amount chip as in range when it lies within the selected
     * channel's bounds, ends included. For example, with min 50 and max 500, chips 20 and 1000 are
     * out while 50 and 500 are in. Nothing changes when no channel is selected or a bound is
     * empty.
     */
    public final void updateAmountRange(String eventCode, String finishedStr) {
        //非活动用户 直接返回
        if (!isEventUser) return;

        //获取渠道最大最小充值金额
        ImaDepositChannelBean channelBean = getSelectedChannel();
        if (channelBean == null) return;
        String maxAmountStr = channelBean.getMaxAmount();
        String minAmountStr = channelBean.getMinAmount();

        EventTracker.getInstance().trackDetail(eventCode, pageName, finishedStr, "maxAmount:" + maxAmountStr + ",minAmount:" + minAmountStr);

        if (TextUtils.isEmpty(maxAmountStr) || TextUtils.isEmpty(minAmountStr)) return;

        // A number that cannot be parsed is caught here, so chips handled before it keep their new
        // flags and the rest keep their old ones.
        try {
            double maxAmount = Double.parseDouble(maxAmountStr);
            double minAmount = Double.parseDouble(minAmountStr);

            for (ImaAmountBean amountBean : (ArrayList<ImaAmountBean>) amountList) {
                double amountNumber = Double.parseDouble(amountBean.getAmount());
                if (amountNumber >= minAmount && amountNumber <= maxAmount) {
                    amountBean.setInRange(true);
                } else {
                    amountBean.setInRange(false);
                }
            }
            if (amountAdapter != null) {
                amountAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 这个方法必须同时检查 "所有渠道" 和 "所有金额" 是否都加载完成。
     * 只有当获取渠道和获取金额列表这两个异步请求都成功返回后，才能开始设置它们的选中状态。
     */
    public final void applyEventSelection() {
        // Channels and amounts arrive from separate requests, and each sets its flag and calls
        // this method, so only the second arrival passes the check below.
        EventTracker.getInstance().trackDetail("check_channel", pageName, "response", "isChannelSuccess :" + isChannelLoaded + ",isAmountSuccess:" + isAmountLoaded);


        if (!isChannelLoaded || !isAmountLoaded) {
            return;
        }

        if (amountList == null || amountList.size() <= 0) {
            return;
        }

        // Clears every chip, then selects the first one flagged isEventAmt; its amount becomes the
        // default used to pick a channel.
        clearAmountSelection();

        // 1. 金额匹配与联动
        String defaultAmountStr = "";

        int size = amountList.size();
        for (int i = 0; i < size; i++) {

            ImaAmountBean imaAmountBean = (ImaAmountBean) amountList.get(i);

            boolean isEventAmt = imaAmountBean.isEventAmt();
            if (isEventAmt) {
                imaAmountBean.setSelect(true);
                defaultAmountStr = imaAmountBean.getAmount();
                break;
            }
        }

        // When no chip is flagged, the input is cleared and the channel list is redrawn with its
        // current selection unchanged.
        if (TextUtils.isEmpty(defaultAmountStr)) {
            setAmountText(defaultAmountStr);
            if (channelAdapter != null) {
                channelAdapter.notifyDataSetChanged();
            }
            return;
        }

        double defaultAmountValue = Double.parseDouble(defaultAmountStr);

        if (channelList == null || channelList.size() <= 0) {
            setAmountText(defaultAmountStr);
            if (channelAdapter != null) {
                channelAdapter.notifyDataSetChanged();
            }
            return;
        }

        // Clears all channels, then selects the first one whose bounds contain the default, ends
        // included. For example, a default of 200 with channels 10..100 and 100..5000 selects the
        // second. showNotice returns at once for event users, who are the only ones that reach
        // this method.
        clearChannelSelection(channelList);

        // 3. 遍历渠道，找到支持默认金额的渠道
        boolean foundChannel = false;

        int channelCount = channelList.size();
        for (int i = 0; i < channelCount; i++) {

            ImaDepositChannelBean imaDepositChannelBean = (ImaDepositChannelBean) channelList.get(i);
            double tempChannelMax;
            double tempChannelMin;


            String minAmount = imaDepositChannelBean.getMinAmount();
            tempChannelMax = Double.parseDouble(imaDepositChannelBean.getMaxAmount());
            tempChannelMin = Double.parseDouble(minAmount);

            if (defaultAmountValue >= tempChannelMin && defaultAmountValue <= tempChannelMax) {
                imaDepositChannelBean.setSelect(true);
                foundChannel = true;
                String noticeTitle = imaDepositChannelBean.getNoticeTitle();
                String noticeContent = imaDepositChannelBean.getNoticeContent();

                showNotice(noticeTitle, noticeContent);
                break;
            }
        }

        // When no channel covers the default amount, the channels flagged isDefaultSelect are
        // selected instead, and the method returns before updateAmountRange.
        if (!foundChannel) {
            // 降级策略：默认渠道
            selectDefaultChannel();
            setAmountText(defaultAmountStr);
            if (channelAdapter != null) {
                channelAdapter.notifyDataSetChanged();
            }
            return;
        }
        setAmountText(defaultAmountStr);
        if (channelAdapter != null) {
            channelAdapter.notifyDataSetChanged();
        }

        // Recomputes the chips' in-range flags now that a channel is selected.
        updateAmountRange("check_channel", "loadComplete");
    }

    /**
     * Clears every channel's selection flag; a null or empty list is left as is.
     */
    public final void clearChannelSelection(List<ImaDepositChannelBean> channelList) {

        if ((channelList == null || channelList.size() <= 0)) {
            return;
        }

        int size = channelList.size();
        for (int i = 0; i < size; i++) {
            ImaDepositChannelBean imaDepositChannelBean = channelList.get(i);
            imaDepositChannelBean.setSelect(false);
        }
    }

    //更新金额
    public final void setAmountText(String amountStr) {
        if (!TextUtils.isEmpty(amountStr)) {
            amountStr = amountStr.replace(".", ",");
        }
        depositBinding.inputView.setText(amountStr);

        if (amountAdapter != null) {
            amountAdapter.notifyDataSetChanged();
        }

        EventTracker.getInstance().trackDetail("amount_list", pageName, "loadComplete", "amount count:" + amountList.size());
    }

    /**
     * Clears the selection of every chip, skipping null entries; amountList must not be null.
     */
    public final void clearAmountSelection() {
        //金额 左边栏更新
        for (ImaAmountBean bean : (ArrayList<ImaAmountBean>) amountList) {
            if (bean != null) {
                bean.setSelect(false);
            }
        }
    }

    /**
     * Writes the amount of the chip at index into the input and puts the cursor at the end.
     * Nothing happens when the list is empty; an index outside the list throws.
     */
    public final void selectAmountAt(int index) {
        if ((amountList == null) || (amountList.size() == 0)) {
            return;
        }

        String amountStr = ((ImaAmountBean) amountList.get(index)).getAmount();
        if (depositBinding != null) {
            depositBinding.inputView.setTag(true);
            depositBinding.inputView.setText(amountStr);
            try {
                int textLength = amountStr.length();
                if (textLength > 0) {
                    depositBinding.inputView.setSelection(textLength);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Shows a channel notice only to users who are not event users, and only when both title and
     * content are non-empty; it stays visible until the OK button hides it.
     */
    public final void showNotice(String mTitle, String mContent) {
        if (isEventUser) {
            return;
        }

        if (!TextUtils.isEmpty(mContent) && !TextUtils.isEmpty(mTitle)) {
            depositBinding.noticeTitleText.setText("       " + mTitle);
            depositBinding.noticeContentText.setText(mContent);
            depositBinding.noticeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When the trade currency is supported, nothing is shown. Otherwise the USD amount is the
     * typed amount divided by the rate, rounded to 2 places with HALF_DOWN. For example, amount
     * 100 at rate "5" gives 20.00, and amount 1 at rate "8" gives 0.125, which becomes 0.12. The
     * rate must be a parseable, non-zero decimal, or BigDecimal throws.
     */
    public final void showExchangeRate(ExchangeRateBean exchangeRateBean) {
        if (TradeCurrencyHelper.getInstance().isTradeCurrencySupported()) {
            return;
        }

        if (exchangeRateBean != null && !TextUtils.isEmpty(exchangeRateBean.getRate())) {
            depositBinding.rateText.setVisibility(View.GONE);
            depositBinding.rateLabel.setVisibility(View.GONE);

            BigDecimal rateDecimal = new BigDecimal(exchangeRateBean.getRate());
            // new BigDecimal(double) keeps the exact binary value of amountValue; the rounding in
            // the division hides that extra precision.
            BigDecimal amountDecimal = new BigDecimal(amountValue);
            BigDecimal dollarAmountDecimal = amountDecimal.divide(rateDecimal, 2, RoundingMode.HALF_DOWN);
            String dollarAmountLValue = dollarAmountDecimal.toString();

            depositBinding.usdAmountText.setText(String
                    .format("%s %s",
                            FormatTools.decimalFormatDbLPrice(dollarAmountLValue),
                            getResources().getString(R.string.tv_usd)));

            String rateStrValue = String.format(getResources().getString(R.string.tv_ont_usd_to_reais),
                    FormatTools.decimalFormatReplace(exchangeRateBean.getRate()));

            depositBinding.rateText.setText(rateStrValue);

        } else {
            depositBinding.rateText.setVisibility(View.GONE);
            depositBinding.rateLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Every click is first checked for a fast double click, and every path ends with the
     * auto-track call.
     */
    @Override
    public void onClick(View v) {
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        switch (v.getId()) {
            case R.id.layout_back:
                hideLoading();
                backEvent = "app_back";
                onBackPressed();
                break;
            //点击提交按钮
            case R.id.view_submit: {
                ImaDepositChannelBean channelBean = getSelectedChannel();
                String amountStr = depositBinding.inputView.getText().toString().trim();

                if (isEventUser) {
                    if (channelBean != null) {
                        EventTracker.getInstance().trackDetail("deposit_button_click", pageName, "click", "amount:" + submittedAmount + ", channel:" + channelBean.getChannelCode());
                    } else {
                        EventTracker.getInstance().trackDetail("deposit_button_click", pageName, "click", "amount:" + submittedAmount + ", channel:is null");
                    }
                } else {
                    if (channelBean != null) {
                        EventTracker.getInstance().trackDetail("deposit_button_click", pageName, "click", "amount:" + amountStr + ", channel:" + channelBean.getChannelCode());
                    } else {
                        EventTracker.getInstance().trackDetail("deposit_button_click", pageName, "click", "amount:" + amountStr + ", channel:is null");
                    }
                }

                // Loading is shown only after validation passes; submitDeposit shows it again and
                // hides it itself when no channel is selected.
                if (validateAmount()) {
                    onAfterLayout();
                    submitDeposit(false);
                }
                break;
            }
            // Same checks as submit, but submitDeposit(true) sets isTrying for the order flow.
            case R.id.view_try: {
                String mInputStr = depositBinding.inputView.getText().toString().trim();
                ImaDepositChannelBean mChannelBean = getSelectedChannel();

                if (mChannelBean != null) {
                    EventTracker.getInstance().trackDetail("try_here", pageName, "click", "amount:" + mInputStr + ", channel:" + mChannelBean.getChannelCode());
                } else {
                    EventTracker.getInstance().trackDetail("try_here", pageName, "click", "amount:" + mInputStr + ", channel:is null");
                }

                if (validateAmount()) {
                    onAfterLayout();
                    submitDeposit(true);
                }
            }
            break;

            case R.id.tv_ok: {
                EventTracker.getInstance().track("notice_ok", "deposit", "click");
                depositBinding.noticeLayout.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Logs backEvent and finishes directly without calling super.
     */
    @Override
    public final void onBackPressed() {
        EventTracker.getInstance().trackDetail("back", pageName, "click", backEvent);
        finish();
    }

    /**
     * Clears the shared cached check order and ends the EventBus registration made in initViews.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        TradeDataCache.SingletonHolder.instance.depositCheckOrder = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * isReturningFromWeb is set just before an external browser tab opens; the first resume
     * afterwards hides loading and clears the flag, so later resumes do nothing.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (isReturningFromWeb) {
            hideLoading();
            isReturningFromWeb = false;
            EventTracker.getInstance().track("web_sdk_back", "deposit", "response");
        }
    }


    /**
     * Uses the order id of the last created order; does nothing while no order exists.
     */
    public final void checkCreatedOrder() {
        if (createdOrder == null) {
            return;
        }
        checkOrder(createdOrder.getOrderid());
    }

    //检查充值订单
    public final void checkOrder(String orderId) {
        if (isActivityGone()) {
            return;
        }
        onAfterLayout();
        EventTracker.getInstance().track("back_check_order", pageName, "request");
        ReqOrder reqOrder = new ReqOrder();
        reqOrder.setOrderid(orderId);
        TradeApiClient<Object> tradeApiClient = new TradeApiClient<>();
        tradeApiClient.fetchDepositOrders(reqOrder, new DepositOrderDetailCallback(this, orderId));
    }

    //创建充值订单
    public final void createOrder(ImaDepositCheckOrderBean checkOrder) {
        //channelCode
        String channelCode = checkOrder.getChannelCode();

        // The receive amount is the USD text that showExchangeRate last wrote, so it is only
        // tracked, not used for payment.
        String receiveAmount = depositBinding.usdAmountText.getText().toString();
        EventTracker.getInstance().trackDetail("create_order", pageName, "request", eventPrefix + "amount:" + submittedAmount + ", channel:" + channelCode + ", receive amount:" + receiveAmount);
        ReqCreateBrazilOrder req = new ReqCreateBrazilOrder();
        req.setAmount(checkOrder.getAmount());

        // Pay type, pay version and checkout version are fixed values sent with every order;
        // loadChannels sends the same checkout version.
        String payType = "02";
        req.setPayType(payType);

        String payVersion = "1";
        req.setPayVersion(payVersion);

        req.setChannelCode(channelCode);

        String checkOutVersion = "3.0";
        req.setCheckOutVersion(checkOutVersion);

        // The rate is sent only when one has been loaded; event users also get the order event
        // flag "1".
        if (exchangeRate != null) {
            req.setAmountRate(exchangeRate.getRate());
        }

        if (isEventUser) {
            req.setOrderEvents("1");
        }

        req.setIsSupplementary(checkOrder.getIsSupplementary());

        String email,
                mobile,
                name,
                cpf;
        mobile = checkOrder.getUserMobile();
        name = checkOrder.getUserName();
        email = checkOrder.getUserEmail();
        cpf = checkOrder.getCpfNo();

        // Contact fields are copied only when non-empty, so empty values leave the request fields
        // unset.
        if (!TextUtils.isEmpty(email)) {
            req.setUserEmail(email);
        }
        if (!TextUtils.isEmpty(mobile)) {
            req.setUserMobile(mobile);
        }
        if (!TextUtils.isEmpty(name)) {
            req.setUserName(name);
        }
        if (!TextUtils.isEmpty(cpf)) {
            req.setCpfNo(cpf);
        }

        req.setPagsmilePayModel(checkOrder);

        TradeApiClient<ImaDepositOrderCreateBean> createOrderApi = new TradeApiClient<>();
        // Every callback returns at once if the activity is destroyed or finishing, so no views
        // are touched after the screen is gone.
        CommonObserverCallBack createOrderObserver = new CommonObserverCallBack() {
            @Override
            public <T> void onFailure(T obj) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                hideLoading();
                BaseFailureBean failureBean;
                // A failure that is not a BaseFailureBean is logged and shown as a toast, using
                // the object itself when it is a String and a generic error text otherwise.
                if (obj instanceof BaseFailureBean) {
                    failureBean = (BaseFailureBean) obj;
                } else {
                    String err = getResources().getString(R.string.ima_text_deposit_error);
                    if (obj instanceof String) {
                        err = (String) obj;
                    }
                    EventTracker.getInstance().trackDetail("create_order", pageName, "response", eventPrefix + "failed:" + err);
                    IMTradeApp.instance.showToast(false, -1, err, null, -1, null, null, false);
                    return;
                }

                int codeType = failureBean.getCodeType();
                // 处理特定错误码
                if (codeType == 10407) {
                    loadExchangeRate(true);
                    return;
                }

                // Codes 10701 and 10702 show a toast whose trailing action text opens the CPF
                // screen. Any other BaseFailureBean code shows the generic deposit error toast.
                if (codeType == 10701 || codeType == 10702) {
                    EventTracker.getInstance().trackDetail("show_cpf_error_toast", pageName, "response", "cpf_error_code:" + codeType);
                    String failedTitle = getResources().getString(R.string.ima_text_failed_to_deposit);
                    String invalidNumberText = getResources().getString(R.string.ima_text_invalid_input_number);
                    String changeActionText = getResources().getString(R.string.ima_text_go_to_change);
                    String sResult = invalidNumberText + "  " + changeActionText;
                    SpannableString spannableString = new SpannableString(sResult);

                    // The clickable span and the color cover only the action text at the end. For
                    // example, with texts "ab" and "xyz", the whole string "ab  xyz" has length 7
                    // and the span covers 4 to 7.
                    int endCpfIndex = sResult.length();
                    int startCpfIndex = endCpfIndex - changeActionText.length();
                    //使用自定义的OpenCpfClickableSpan
                    spannableString.setSpan(new OpenCpfClickableSpan(ImaDepositActivity.this), startCpfIndex, endCpfIndex, spannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                    ForegroundColorSpan actionColor = new ForegroundColorSpan(ContextCompat.getColor(ImaDepositActivity.this, R.color.color_4A5EAF));
                    spannableString.setSpan(actionColor, startCpfIndex, endCpfIndex, spannableString.SPAN_EXCLUSIVE_INCLUSIVE);
                    IMTradeApp.instance.showToast(false,
                            R.mipmap.icon_fail_position,
                            failedTitle,
                            spannableString,
                            -1,
                            null,
                            null,
                            false);
                } else {
                    String err = getResources().getString(R.string.ima_text_deposit_error);
                    EventTracker.getInstance().trackDetail("create_order", pageName, "response", eventPrefix + "failed_code:" + codeType);
                    IMTradeApp.instance.showToast(false, -1, err, null, -1, null, null, false);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (isDestroyed() || isFinishing()) return;

                hideLoading();
                String err = getResources().getString(R.string.ima_text_deposit_error);
                EventTracker.getInstance().trackDetail("create_order", pageName, "response", eventPrefix + "error:" + throwable.getMessage());
                IMTradeApp.instance.showToast(false, -1, err, null, -1, null, null, false);
            }

            // A null result is cast without error and then reported as a failed order. Results of
            // any other type are ignored, and loading stays shown.
            @Override
            public <T> void onSuccess(T data) {
                if (isDestroyed() || isFinishing()) return;
                depositBinding.titleText.setVisibility(View.GONE);
                if (data == null || data instanceof ImaDepositOrderCreateBean) {
                    createdOrder = (ImaDepositOrderCreateBean) data;
                    if (createdOrder == null) {
                        hideLoading();
                        String err = getResources().getString(R.string.ima_text_deposit_error);
                        IMTradeApp.instance.showToast(false, -1, err, null, -1, null, null, false);
                        EventTracker.getInstance().trackDetail("create_order", pageName, "response", eventPrefix + "order_obj_is_null");
                        return;
                    }

                    EventTracker.getInstance().trackDetail("create_order", pageName, "response", eventPrefix + createdOrder.getOrderid());
                    // Marks the new order as just created before its fields are copied into the
                    // order info used by the payment screens.
                    createdOrder.setFirstCall(true);
                    ImaOrderInfoBean orderInfo = new ImaOrderInfoBean();
                    orderInfo.setOrderid(createdOrder.getOrderid());
                    orderInfo.setMid(createdOrder.getMid());
                    orderInfo.setTxnToken(createdOrder.getTxnToken());

                    orderInfo.setApiurl(createdOrder.getApiurl());
                    orderInfo.setParam(createdOrder.getParam());
                    orderInfo.setCallbackurl(createdOrder.getCallbackurl());
                    //支付渠道
                    orderInfo.setChannel(createdOrder.getChannel());
                    //默认金额
                    orderInfo.setDefaultMin(createdOrder.getDefaultMin());
                    orderInfo.setBarcode(createdOrder.getBarcode());
                    orderInfo.setDownloadUrl(createdOrder.getDownloadUrl());
                    orderInfo.setQrCode(createdOrder.getQrCode());

                    orderInfo.setAmount(createdOrder.getAmount());

                    // When the server returns no amount, the amount from submitDeposit is used
                    // with "," and the currency unit removed. If that is also empty, loading is
                    // hidden and the enter-amount alert is shown instead of opening a payment
                    // page.
                    if (TextUtils.isEmpty(createdOrder.getAmount())) {
                        if (TextUtils.isEmpty(submittedAmount)) {
                            hideLoading();
                            depositBinding.inputView.setInputStatus(1);
                            depositBinding.titleText.setVisibility(View.VISIBLE);
                            depositBinding.titleText.setText(getResources().getString(R.string.ima_text_alert_enter_amount));
                            return;
                        }
                        String amountTemp = submittedAmount.replace(",", "").replace(currencyUnit, "");
                        orderInfo.setAmount(amountTemp);
                        createdOrder.setAmount(amountTemp);
                    }

                    String openType = createdOrder.getOpenType();
                    String channelCode = createdOrder.getChannel();

                    boolean isTryMode = isTrying;
                    ImaEventController.getInstance().checkEventType("deposit_back_success");
                    try {
                        // 埋点数据中不带支付令牌
                        String txnToken = orderInfo.getTxnToken();
                        orderInfo.setTxnToken(null);
                        String orderJson;
                        // The finally block puts the token back even if serialization throws; the
                        // outer catch then logs the error without stopping the order flow.
                        try {
                            orderJson = ImaGsonUtil.toJsonString(orderInfo);
                        } finally {
                            orderInfo.setTxnToken(txnToken);
                        }
                        EventTracker.getInstance().trackDetail("call_pay", pageName, "request", "channel:" + channelCode + "," + orderJson);
                    } catch (Exception ex) {
                        EventTracker.getInstance().trackDetail("call_pay", pageName, "request", "error:" + ex.getMessage());
                    }
                    // The order time status request is sent for every created order, whichever
                    // payment target opens.
                    EventTracker.getInstance().trackDetail("order_time_status", pageName, "request", "order id:" + orderInfo.getOrderid());
                    ReqOrderTimeStatus reqOrderTimeStatus = new ReqOrderTimeStatus();
                    reqOrderTimeStatus.setNoNumber(orderInfo.getOrderid());
                    TradeApiClient<ImaOrderInfoBean> imaOrderInfoApiClient = new TradeApiClient<>();
                    imaOrderInfoApiClient.updateOrderTimeStatus(reqOrderTimeStatus, new DepositOrderTimeCallback(ImaDepositActivity.this));

                    //打开地址
                    if ("OPEN_URL".equals(openType)) {

                        String openUrlType = "";
                        String url = orderInfo.getApiurl();
                        String orderNo = orderInfo.getOrderid();
                        if (createdOrder != null) {
                            openUrlType = createdOrder.getOpenUrlType();
                        }

                        if ("OUT_SIDE".equals(openUrlType)) {
                            isReturningFromWeb = true;
                            if (webPayHelper == null) {
                                webPayHelper = new CustomTabsHelper();
                            }
                            webPayHelper.openUrl(ImaDepositActivity.this, url);
                            String pageStrCode = "pay_url";
                            EventTracker.getInstance().trackDetail(pageStrCode, pageName, "loadStart",
                                    "order no:" + orderNo + ",channel code:" + channelCode + ",pay channel:" + channelCode + ",url:" + url);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("web_load_type", "web_get");
                            bundle.putString("url", url);
                            bundle.putString("title", "Deposit");
                            //区分充值通道为不同的充值方式
                            bundle.putString("deposit_channel_type", "Dokypay");
                            bundle.putString("deposit_order_no", orderNo);
                            bundle.putString("myepay_call_back_url", orderInfo.getCallbackurl());
                            //当前充值通道
                            bundle.putString("currentDepositPayChannel", channelCode);

                            EventTracker.getInstance().trackDetail("to_web", pageName, "response", "order id:" + orderNo + ", channel:" + channelCode);

                            Intent intent = new Intent(ImaDepositActivity.this, IMOSDepositWebActivity.class);
                            intent.putExtras(bundle);
                            resultLauncher.launch(intent);
                        }

                        //打开自己的页面qr
                    } else if ("OPEN_SELF_PAGE".equals(openType)) {
                        EventTracker.getInstance().trackDetail("to_self_page", pageName, "response", "order id:" + orderInfo.getOrderid() + ", channel:" + channelCode);
                        Intent intent = new Intent(ImaDepositActivity.this, ImaDepositPIXActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("obj", orderInfo);
                        ImaDepositChannelBean channelBean = getSelectedChannel();
                        bundle.putString("channelCode", channelBean.getChannelCode());
                        intent.putExtras(bundle);
                        resultLauncher.launch(intent);
                    }
                }
            }
        };
        TradeApi api = (TradeApi) new TradeServiceProvider(1).service;
        Observable<IMOkHttpResult<ImaDepositOrderCreateBean>> createObservable = api.createPaytmDeposit(req);
        createObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Runs the request on the io scheduler and delivers results on the main thread to
        // DepositOrderCreateObserver, which receives the callbacks above.
        createObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DepositOrderCreateObserver(createOrderApi, createOrderObserver));
    }

    /**
     * Shows an error view with a retry listener over the top panel, or hides it; static so that
     * callbacks holding an activity reference can call it.
     */
    public static void updateRetryState(ImaDepositActivity activity, boolean visible, String content) {
        if (visible) {
            activity.showErrorView(activity.depositBinding.topPanel, content, new RetryClickListener(activity));
            //埋点
            EventTracker.getInstance().track("retry_view", activity.pageName, "loadComplete");
        } else {
            activity.hideErrorView();
        }
    }

    //验证金额
    public final boolean validateAmount() {

        ImaEventController.getInstance().checkEventType("deposit_button_click");
        ImaEventController.getInstance().checkEventType("deposit button click");

        String payStr = depositBinding.inputView.getText().trim();

        if (payStr.endsWith(",")) {
            depositBinding.inputView.setText(payStr + "00");
        } else {
            String[] mSplit = payStr.split(",");
            if (mSplit.length > 1) {
                String decimal = mSplit[1];
                if (decimal.length() == 0) {
                    depositBinding.inputView.setText(payStr + "00");
                } else if (decimal.length() == 1) {
                    depositBinding.inputView.setText(payStr + "0");
                } else {
                    depositBinding.inputView.setText(payStr);
                }
            }
        }

        // 文本转成金额
        String amountStr = FormatTools.getParseNumberValue(payStr) + "";

        if (TextUtils.isEmpty(amountStr)) {
            depositBinding.inputView.setInputStatus(1);
            depositBinding.titleText.setVisibility(View.VISIBLE);
            depositBinding.titleText.setText(getResources().getString(R.string.ima_text_alert_enter_amount));

            if (depositBinding.scrollView != null) {
                depositBinding.scrollView.post(new DepositDelayRunnable(this));
            }
            EventTracker.getInstance().trackDetail("submit_button", pageName, "click", getResources().getString(R.string.ima_text_alert_enter_amount));
            return false;
        }

        // With no current user, submission is refused. Limits default to 100..100000. Event users
        // take the selected channel's bounds, or the restrictions when no channel is selected.
        // Other users take the restrictions when they are loaded. For example, restrictions
        // 50..2000 and input 30 show the minimum alert.
        boolean canSubmit = true;
        if (UserSessionManager.SingletonHolder.instance.getCurrentUser() == null) {
            canSubmit = false;
        } else {

            final double MIN_VALUE = 100.00;
            final double MAX_VALUE = 100000.00;

            double maxAmount = MAX_VALUE;
            double minAmount = MIN_VALUE;

            if (isEventUser) {
                ImaDepositChannelBean channelBean = getSelectedChannel();
                if (channelBean != null) {
                    String channelMaxAmount = channelBean.getMaxAmount();
                    String channelMinAmount = channelBean.getMinAmount();

                    maxAmount = Double.parseDouble(channelMaxAmount);
                    minAmount = Double.parseDouble(channelMinAmount);
                } else {
                    if (restrictions != null) {
                        maxAmount = restrictions.getMaxAmount();
                        minAmount = restrictions.getMinAmount();
                    }
                }
            } else {
                if (restrictions != null) {
                    maxAmount = restrictions.getMaxAmount();
                    minAmount = restrictions.getMinAmount();
                }
            }

            // An amount that cannot be parsed is treated as the minimum, so it passes both range
            // checks.
            double amountNumber;
            try {
                amountNumber = Double.parseDouble(amountStr);
            } catch (NumberFormatException ex) {
                amountNumber = minAmount;
            }

            if (amountNumber > maxAmount) {
                depositBinding.titleText.setVisibility(View.VISIBLE);
                // The alert is the formatted template with the currency unit, followed by the
                // formatted limit.
                String mMaxAmountStr = FormatTools.decimalFormatItPrice(maxAmount + "").toString();
                String amountNumberStr = String.format(getResources().getString(R.string.ima_text_deposit_max_alert), currencyUnit) + mMaxAmountStr;
                depositBinding.titleText.setText(amountNumberStr);
                EventTracker.getInstance().trackDetail("submit_button", pageName, "click", getResources().getString(R.string.ima_text_deposit_max_alert) + mMaxAmountStr);
                canSubmit = false;

            } else if (amountNumber < minAmount) {

                depositBinding.titleText.setVisibility(View.VISIBLE);
                String mMinAmountStr = FormatTools.decimalFormatItPrice(minAmount + "").toString();
                String amountNumberStr = String.format(getResources().getString(R.string.ima_text_deposit_min_alert), currencyUnit) + mMinAmountStr;
                depositBinding.titleText.setText(amountNumberStr);
                EventTracker.getInstance().trackDetail("submit_button", pageName, "click", getResources().getString(R.string.ima_text_deposit_min_alert) + mMinAmountStr);
                canSubmit = false;
            } else {
                canSubmit = true;
            }
        }


        // Any failed check marks the input as an error and posts a scroll runnable so the alert
        // becomes visible.
        if (!canSubmit) {
            depositBinding.inputView.setInputStatus(1);
            if (depositBinding.scrollView != null) {
                depositBinding.scrollView.post(new DepositDelayRunnable(this));
            }
            return false;
        }

        // A missing channel blocks submission without showing any message.
        ImaDepositChannelBean channelBean = getSelectedChannel();
        if (channelBean == null) {
            return false;
        }

        return true;
    }

    /**
     * Stores the parsed amount (for example "150.0") in submittedAmount and builds a new check
     * order with it and the selected channel code. If personal data requires a CPF and the name or
     * CPF is empty, the CPF screen opens with the order as "checkObj"; otherwise the order is
     * created at once.
     */
    public final void submitDeposit(boolean isTry) {
        onAfterLayout();
        ImaDepositChannelBean channel = getSelectedChannel();
        if (channel == null) {
            hideLoading();
            return;
        }
        isTrying = isTry;

        String amount = FormatTools.getParseNumberValue(depositBinding.inputView.getText().trim()) + "";
        submittedAmount = amount;
        String channelAmountStr = channel.getChannelCode();
        checkOrder = new ImaDepositCheckOrderBean();
        checkOrder.setAmount(amount);
        checkOrder.setChannelCode(channelAmountStr);
        //用户基本信息不为空
        if (personalData != null) {
            String userName = personalData.getUserName();
            String userCpf = personalData.getUserCpf();
            if (personalData.needCpf()) {
                //用户名或CPFw为空-跳转完善个人信息
                if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userCpf)) {
                    // onResultReceived and eventCall both resume createOrder when they receive a
                    // check order bean back from the CPF flow.
                    hideLoading();
                    //弹出CPF界面
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "deposit");
                    bundle.putSerializable("checkObj", checkOrder);
                    startActivityFromSameApp(CompleteFullNameAndCpfActivity.class, bundle);
                } else {
                    checkOrder.setUserName(userName);
                    checkOrder.setCpfNo(userCpf);
                    createOrder(checkOrder);
                }
            } else {
                // Without the CPF requirement, name and CPF are still attached, even if empty,
                // because createOrder only copies non-empty values.
                checkOrder.setUserName(userName);
                checkOrder.setCpfNo(userCpf);
                createOrder(checkOrder);
            }
        } else {
            createOrder(checkOrder);
        }
    }

    /**
     * Returns the first channel whose selection flag is set, or null when none is set or the list
     * is empty.
     */
    public final ImaDepositChannelBean getSelectedChannel() {
        if (channelList != null && channelList.size() > 0) {
            for (ImaDepositChannelBean bean : (ArrayList<ImaDepositChannelBean>) channelList) {
                if (bean.isSelect()) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Replaces amountList with the cached amounts; a null or empty cache only logs and leaves the
     * current list. Event users mark amounts loaded and try applyEventSelection. Others select the
     * first chip and write its amount with "," as the decimal separator.
     */
    public final void loadAmounts(String entrance) {
        List<ImaAmountBean> cachesAmounts = TradeDataCache.SingletonHolder.instance.depositAmounts;
        if (cachesAmounts == null) {
            EventTracker.getInstance().trackDetail("amount_list", pageName, "loadComplete", entrance + ",amount obj is null");
            return;
        }

        if (cachesAmounts.size() <= 0) {
            EventTracker.getInstance().trackDetail("amount_list", pageName, "loadComplete", entrance + ",amount count: 0");
            return;
        }

        amountList.clear();
        amountList.addAll(cachesAmounts);
        clearAmountSelection();
        String defaultAmountStr = cachesAmounts.get(0).getAmount();

        EventTracker.getInstance().trackDetail("amount_list", pageName, "loadComplete", entrance + "," + "isUserEvent:" + isEventUser);
        if (isEventUser) {
            isAmountLoaded = true;
            applyEventSelection();
        } else {
            ((ImaAmountBean) amountList.get(0)).setSelect(true);

            if (!TextUtils.isEmpty(defaultAmountStr)) {
                defaultAmountStr = defaultAmountStr.replace(".", ",");
            }
            depositBinding.inputView.setText(defaultAmountStr);
            if (amountAdapter != null) {
                amountAdapter.notifyDataSetChanged();
            }
            EventTracker.getInstance().trackDetail("amount_list", pageName, "loadComplete", entrance + "," + "amount count:" + amountList.size());
        }
    }

    /**
     * 检查并选择默认渠道，.
     */
    public final void selectDefaultChannel() {

        if (channelList == null || channelList.size() == 0) {
            return;
        }

        int size = channelList.size();
        ImaDepositChannelBean bean;
        for (int i = 0; i < size; i++) {
            bean = (ImaDepositChannelBean) channelList.get(i);
            bean.setSelect(false);
            boolean isDefaultSelect = bean.isDefaultSelect();
            if (isDefaultSelect) {
                bean.setSelect(true);
                String noticeTitle = bean.getNoticeTitle();
                String noticeContent = bean.getNoticeContent();
                showNotice(noticeTitle, noticeContent);
            }
        }

        if (channelAdapter != null) {
            channelAdapter.notifyDataSetChanged();
        }
    }

    //加载渠道
    public final void loadChannels() {
        onAfterLayout();
        EventTracker.getInstance().trackDetail("channel_list", pageName, "request", IMTradeApp.instance.enabled ? "isC" : "isA");
        ImaReqChannelList channelListReq = new ImaReqChannelList();

        String checkOutVersion = "3.0";
        channelListReq.setCheckOutVersion(checkOutVersion);

        if (isEventUser) channelListReq.setOrderEvents("1");

        TradeApiClient<List<ImaDepositChannelBean>> brazilChannelApi = new TradeApiClient<>();
        CommonObserverCallBack brazilChannelObserver = new CommonObserverCallBack() {

            @Override
            public <T> void onFailure(T obj) {
                hideLoading();
                String mCitilAbnormalStr = getResources().getString(R.string.ima_text_net_error);
                String mFailStr = "request_error";
                if (obj instanceof Throwable) {
                    mFailStr = ((Throwable) obj).getLocalizedMessage();

                } else if (obj instanceof String) {
                    mFailStr = (String) obj;
                    if (!TextUtils.isEmpty(mFailStr)) {
                        mCitilAbnormalStr = mFailStr;
                    } else {
                        mFailStr = "request_error";
                    }
                }

                updateRetryState(ImaDepositActivity.this, true, mCitilAbnormalStr);
                EventTracker.getInstance().trackDetail("channel_list", pageName, "response", "error:" + mFailStr);
                EventTracker.getInstance().trackDetail("error_page", pageName, "loadComplete", "failed:" + mFailStr);
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
                String mCitilAbnormalStr = getResources().getString(R.string.ima_text_net_error);
                String mFailStr = "request_error";

                if (throwable != null) {
                    mFailStr = throwable.getLocalizedMessage();

                }

                updateRetryState(ImaDepositActivity.this, true, mCitilAbnormalStr);
                EventTracker.getInstance().trackDetail("channel_list", pageName, "response", "error:" + mFailStr);
                EventTracker.getInstance().trackDetail("error_page", pageName, "loadComplete", "failed:" + mFailStr);
            }

            @Override
            public <T> void onSuccess(T data) {
                // On success, hides the error view and loading, refills the shared list, and then
                // selects channels for event or normal users before updating the chips' range
                // flags.
                updateRetryState(ImaDepositActivity.this, false, "");
                hideLoading();
                if (data instanceof List) {

                    List<ImaDepositChannelBean> channelBeans = (List<ImaDepositChannelBean>) data;

                    if (channelBeans != null) {
                        channelList.clear();
                        channelList.addAll(channelBeans);
                        EventTracker.getInstance().trackDetail("init_channel", pageName, "loadComplete", "isUserEvent:" + isEventUser);
                        if (channelAdapter != null) {
                            if (isEventUser) {
                                isChannelLoaded = true;
                                applyEventSelection();
                            } else {
                                selectDefaultChannel();
                            }
                        }

                        updateAmountRange("channel_list", "loadComplete");

                        // The channel section is shown only when at least one channel arrived.
                        if (channelList != null && channelList.size() > 0) {
                            depositBinding.channelLayout.setVisibility(View.VISIBLE);
                        } else {
                            depositBinding.channelLayout.setVisibility(View.GONE);
                        }

                        int channelCount = channelBeans.size();
                        EventTracker.getInstance().trackDetail(pageName, pageName, "loadComplete", eventPrefix + "channel_count:" + channelCount);
                        if (depositBinding.submitView.isEnabled()) {
                            EventTracker.getInstance().trackDetail("submit_button", pageName, "loadComplete", "statue: can click");
                        } else {
                            EventTracker.getInstance().trackDetail("submit_button", pageName, "loadComplete", "statue: can not click");
                        }
                        EventTracker.getInstance().trackDetail("channel_list", pageName, "response", "channel_count:" + channelBeans.size());
                    } else {
                        EventTracker.getInstance().trackDetail("channel_list", pageName, "response", "channel_count is null");
                        EventTracker.getInstance().trackDetail(pageName, pageName, "loadComplete", "channel_count is null");
                    }

                }
            }
        };
        TradeApi api = (TradeApi) new TradeServiceProvider(1).service;
        Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> channelObservable = api.getBrazilChannels(channelListReq);
        // The flatMap maps each value, error and completion through the three handlers before
        // ListNotNullObserver passes the result to the callback above on the main thread.
        Observable scheduledObservable = channelObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        OnNextAction onNextAction = new OnNextAction();
        ErrorHandler errorHandler = new ErrorHandler();
        CompleteHandler completeHandler = new CompleteHandler();
        Observable mappedObservable = scheduledObservable.flatMap(onNextAction, errorHandler, completeHandler);
        mappedObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListNotNullObserver(brazilChannelApi, brazilChannelObserver));
    }

    //资源数据加载
    public final void loadInitialData() {
        try {
            loadAmounts("cache");
            if (isEventUser) {
                loadAmountsFromServer();
            } else {
                //如果不是活动用户  默认deposit接口
                EventTracker.getInstance().track("amount_list", pageName, "request");
                ReqDepositAmount reqDepositDefaultAmount = new ReqDepositAmount();

                TradeApiClient<List<ImaAmountBean>> amountInfoApi = new TradeApiClient<>();
                amountInfoApi.fetchAmounts(reqDepositDefaultAmount, new DepositAmountListCallback(this));
            }

            //渠道
            loadChannels();

            //限制金额
            ReqDepositAmount reqRestrictions = new ReqDepositAmount();
            TradeApiClient<ImaRestrictionsBean> restrictionsInfoApi = new TradeApiClient<>();
            restrictionsInfoApi.checkRestrictions(reqRestrictions, new ImaDepositRestrictionsCallback(this));

            loadExchangeRate(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Event-user amounts. A non-empty result replaces the cache and is applied. An empty result
     * hides the grid and applies the old cache. An error or failure also applies the old cache, so
     * applyEventSelection still gets its amount flag when a cache exists.
     */
    public final void loadAmountsFromServer() {
        EventTracker.getInstance().track("amount_list", pageName, "request");

        ReqDepositAmount reqEventAmount = new ReqDepositAmount();
        TradeApiClient<List<ImaAmountBean>> amountsInfoApi = new TradeApiClient<>();
        CommonObserverCallBack amountObserver = new CommonObserverCallBack() {

            @Override
            public <T> void onSuccess(T data) {
                if (data instanceof List) {
                    List<ImaAmountBean> listBeans = (List<ImaAmountBean>) data;
                    if (listBeans.isEmpty()) {
                        EventTracker.getInstance().trackDetail("amount_list", pageName, "response", "amount count:" + listBeans.size());
                        depositBinding.amountRecycler.setVisibility(View.GONE);
                        loadAmounts("update_flag:response_IsEmpty");
                    } else {
                        TradeDataCache.SingletonHolder.instance.depositAmounts = listBeans;
                        depositBinding.amountRecycler.setVisibility(View.VISIBLE);
                        loadAmounts("update_flag:response");
                    }
                } else {
                    EventTracker.getInstance().trackDetail("amount_list", pageName, "response", "amount count: 0");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                loadAmounts("update_flag:responseError");
            }

            @Override
            public <T> void onFailure(T obj) {
                loadAmounts("update_flag:responseFail");
            }
        };
        TradeApi api = (TradeApi) new TradeServiceProvider(1).service;
        Observable<IMOkHttpResult<List<ImaAmountBean>>> amountObservable = api.getEventsAmountList(reqEventAmount);
        Observable scheduledObservable = amountObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        OnNextAction onNextAction = new OnNextAction();
        ErrorHandler errorHandler = new ErrorHandler();
        CompleteHandler completeHandler = new CompleteHandler();
        Observable mappedObservable = scheduledObservable.flatMap(onNextAction, errorHandler, completeHandler);
        mappedObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NullCheckedListObserver(amountsInfoApi, amountObserver));
    }

    /**
     * Fetches the current rate, stores it in the field and the shared cache, and redraws the USD
     * amount. With isRefresh, loading is shown, and the rate dialog opens on success or an error
     * toast shows on failure. Without it, failures are only logged. Every callback returns once
     * the activity is gone.
     */
    public final void loadExchangeRate(boolean isRefresh) {
        if (isRefresh) {
            onAfterLayout();
        }

        EventTracker.getInstance().track("current_exchange_rate", pageName, "request");
        ReqBase reqExchangeRate = new ReqBase();
        TradeApiClient<ExchangeRateBean> tradeApiClient = new TradeApiClient<>();
        tradeApiClient.fetchExchangeRate(reqExchangeRate, new CommonObserverCallBack() {

            @Override
            public <T> void onSuccess(T data) {
                if (isActivityGone()) {
                    return;
                }
                if (data instanceof ExchangeRateBean) {
                    exchangeRate = (ExchangeRateBean) data;
                    TradeDataCache.SingletonHolder.instance.exchangeRate = exchangeRate;
                    showExchangeRate(exchangeRate);
                    EventTracker.getInstance().trackDetail("current_exchange_rate", pageName, "response", "rate:" + exchangeRate.getRate());

                    if (isRefresh) {
                        hideLoading();
                        showExchangeRateDialog(exchangeRate);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (isActivityGone()) {
                    return;
                }

                if (isRefresh) {
                    hideLoading();
                    String err = getResources().getString(R.string.ima_text_deposit_error);
                    IMTradeApp.instance.showToast(false, -1, err, null, -1, null, null, false);
                }

                EventTracker.getInstance().trackDetail("current_exchange_rate", pageName, "response", "error:" + throwable.getMessage());
            }

            @Override
            public <T> void onFailure(T obj) {
                if (isActivityGone()) {
                    return;
                }


                if (isRefresh) {
                    hideLoading();
                    String err = getResources().getString(R.string.ima_text_deposit_error);
                    IMTradeApp.instance.showToast(false, -1, err, null, -1, null, null, false);
                }
                EventTracker.getInstance().trackDetail("current_exchange_rate", pageName, "response", "failed:" + obj);
            }
        });
    }

    /**
     * Reads the USD amount and rate texts from the views, so showExchangeRate must have run first,
     * as it does just before this call in loadExchangeRate. Returns without a dialog when the
     * trade currency is supported.
     */
    public void showExchangeRateDialog(ExchangeRateBean rateBean) {

        if (TradeCurrencyHelper.getInstance().isTradeCurrencySupported()) {
            return;
        }

        String amount = depositBinding.inputView.getInputEdt().getText().toString();
        EventTracker.getInstance().trackDetail("show_exchange_rate_dialog", pageName, "loadStart", "amount:" + amount + ",rate:" + rateBean.getRate());
        ExchangeRateUpdateDialog exchangeDialog = new ExchangeRateUpdateDialog(ImaDepositActivity.this);

        exchangeDialog.mListener = new ExchangeRateConfirmListener(this);

        String usdAmount = depositBinding.usdAmountText.getText().toString();
        String rate = depositBinding.rateText.getText().toString();
        exchangeDialog.setFundsAndRate(usdAmount, rate);
        exchangeDialog.showDialog();
        EventTracker.getInstance().trackDetail("show_exchange_rate_dialog", pageName, "loadComplete", "amount:" + amount);
    }

    @Override
    public final String getPageName() {
        return pageName;
    }

    /**
     * Shows the loading view over the top panel; hideLoading removes it from the same panel, and
     * the two are called in pairs across the request callbacks.
     */
    @Override
    public final void onAfterLayout() {
        showLoadingView(depositBinding.topPanel);
    }

    public final void hideLoading() {
        removeLoadingView(depositBinding.topPanel);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }
}
