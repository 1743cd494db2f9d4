/*
 * Runs a deposit screen whose region-specific parts come from subclass hooks. On open, logged-in
 * users may be redirected to another deposit screen; otherwise cached presets show at once while
 * amounts, channels, limits and personal data are requested, and the callback classes write their
 * results into this activity's public fields. Submit runs validateAmount, then submitDeposit
 * builds a check bean for the subclass's checkCpfValid, whose callback calls createOrder. That
 * callback stores createdOrder and opens payment; activity results and EventBus messages then lead
 * back to checkOrderStatus, whose callback routes to a result screen.
 */
package com.gallazo.trade.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.thinkingdata.analytics.TDAnalytics;

import com.gallazo.adapter.AdapterUtils;
import com.gallazo.adapter.DepositAmountAdapter;
import com.gallazo.adapter.DepositMexicoBaseChannelAdapter;
import com.gallazo.adapter.DepositMexicoChannelAdapter;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.databinding.ActivityImaMexicoDepositLayoutBinding;
import com.gallazo.app.req.trade.ImaReqChannelList;
import com.gallazo.app.req.trade.ReqBaseMexicoCreateOrder;
import com.gallazo.app.req.trade.ReqDepositAmount;
import com.gallazo.app.req.trade.ReqOrder;
import com.gallazo.app.req.user.ImaReqPersonalData;
import com.gallazo.app.tool.BrowserOpenUtils;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ImaEventController;
import com.gallazo.app.tool.SpaceItemDecoration;
import com.gallazo.app.tool.SpaceItemLinearDecoration;
import com.gallazo.baselib.TradingModelManager;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.IMConfigUtils;
import com.gallazo.baselib.utils.ImaMoneyTextWatch;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import com.gallazo.beanlib.trade.ImaAmountBean;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;
import com.gallazo.beanlib.trade.ImaDepositCheckOrderBean;
import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean;
import com.gallazo.beanlib.trade.ImaOrderInfoBean;
import com.gallazo.beanlib.trade.ImaRestrictionsBean;
import app.config.TradeDataCache;
import com.gallazo.plib.trade.GallaZoP;
import com.gallazo.plib.user.ImaUserP;
import com.gallazo.plib.user.ImaUserTool;

import java.io.Serializable;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 墨西哥存款基类，差异部分通过抽象方法交给子类实现。
 */
public abstract class ImaMexicoBaseDepositActivity extends BaseIMActivity {

    public static final int DEFAULT_ERROR_CODE = 0;

    /**
     * Set in initViews from the base class binding and read by every callback class, so it must be
     * assigned before any request is sent.
     */
    public ActivityImaMexicoDepositLayoutBinding binding;
    /**
     * Page key passed to every tracking call here and in the callback classes; getPageName returns
     * it too.
     */
    public final String pageName = "deposit";
    /**
     * Prepended to the create-order and channel-count tracking messages.
     */
    public final String logPrefix = "";
    /**
     * Set from getCurrencyCode in initViews; shown beside the input, inserted into the min/max
     * messages, and stripped from amountText when the created order has no amount.
     */
    public String currencySymbol;
    /**
     * Backing list of the channel adapter, holding ImaDepositChannelBean items; the click listener
     * and the channel callback clear every flag before selecting, and getSelectedChannel returns
     * the first selected item.
     */
    public ArrayList channelList;
    /**
     * Backing list of the preset-amount grid, holding ImaAmountBean items that updateAmountList
     * copies from TradeDataCache.depositAmounts.
     */
    public ArrayList amountList;
    public DepositMexicoBaseChannelAdapter channelAdapter;
    public DepositAmountAdapter amountAdapter;
    /**
     * Amount and channel of the deposit being submitted; replaced on each submit, on result 145
     * carrying a check bean, and on a deposit-info event.
     */
    public ImaDepositCheckOrderBean checkOrderBean;
    /**
     * Last order returned by create-order; recheckLastOrder does nothing while it is null, and its
     * firstCall flag chooses between the checking and processing screens.
     */
    public ImaDepositOrderCreateBean createdOrder;
    /**
     * Formatted amount of the last submit, used for tracking and as the fallback amount when the
     * created order comes back without one.
     */
    public String amountText;
    /**
     * Formatted balance from MexicoBalanceCallback; passed to the success page and then cleared.
     */
    public String totalBalance;
    /**
     * Numeric value of the input, refreshed by MexicoAmountTextWatcher on every change.
     */
    public double parsedAmount;
    /**
     * Set when the payment URL opens in a custom tab, so onResume can hide loading and track the
     * return exactly once.
     */
    public boolean openedExternally = false;
    public BrowserOpenUtils browserOpenUtils;
    /**
     * Filled by MexicoPersonalDataCallback, or from the cache on a deposit-info event, and passed
     * to checkCpfValid; it is still null if a submit happens before that request returns.
     */
    public ImaPersonalDataBean personalData;


    /**
     * Min and max deposit limits; while this is null, validateAmount falls back to 100 and 100000.
     */
    public ImaRestrictionsBean restrictionsBean;

    /**
     * Shows the error view over the root layout with a retry listener that reloads amounts,
     * channels and restrictions.
     */
    public static void showErrorView(final ImaMexicoBaseDepositActivity self, String errorMsg) {
        self.showErrorView(self.binding.firstRelativeLayout, errorMsg,
                new MexicoErrorRetryClickListener(self));
        ImaBuriedController.getInstance().track("retry_view", self.pageName, "loadComplete");
    }

    /**
     * Records the return from a payment page to both analytics trackers; called from onResume and
     * for result codes 146 and 149.
     */
    public static void trackWebSdkBack() {
        TDAnalytics.track("web_sdk_back");
        ImaBuriedController.getInstance().track("web_sdk_back", "deposit", "response");
    }

    @Override
    public final String getPageName() {
        return pageName;
    }

    /**
     * registerResultLauncher runs here, during setup, ahead of any later launch through
     * resultLauncher by the order callbacks.
     */
    @Override
    public final int getLayoutId() {
        registerResultLauncher();
        return R.layout.activity_ima_mexico_deposit_layout;
    }

    @Override
    public final void initViews(Bundle bundle) {
        ImaEventController.getInstance().checkEventType(pageName);
        ImaEventController.getInstance().checkEventType("deposit_open");
        ImaBuriedController.getInstance().track(pageName, pageName, "loadStart");
        // Registration happens before the early returns below, so the unregister in onDestroy
        // still matches for activities that redirect and finish.
        EventBus.getDefault().register(this);

        // Without a binding the method returns before any view is set up.
        binding = (ActivityImaMexicoDepositLayoutBinding) super.binding;
        if (binding == null) {
            return;
        }

        // 根据地区判断是否跳转到其他页面
        if (ImaUserTool.isRealLogin()) {
            String countryCode = AdapterUtils.getCountryCode();
            if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(countryCode)) {
                startActivityIfNotTop(ImaDepositIndonesiaActivity.class);
                finish();
                return;
            } else if (CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(countryCode)) {
                startActivityIfNotTop(ImaDepositNigeriaActivity.class);
                finish();
                return;
            } else if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(countryCode)) {
                startActivityIfNotTop(ImaDepositIndiaActivity.class);
                finish();
                return;
            } else if (TradingModelManager.isModelB() && AdapterUtils.isInputAmountEnabled()) {
                Intent intent = new Intent(this, DepositInputAmountActivity.class);
                startActivity(intent);
                finish();
                return;
            }
        }

        ImaStatusBarTool.setDarkMode(this);
        setHeadView(binding.backWhiteHeadLayoutBinding.headLayout);
        binding.backWhiteHeadLayoutBinding.titleText.setText(getResources().getString(R.string.deposit_title_mexico));

        // Clears the cached check order on open; onDestroy clears it again.
        TradeDataCache.getInstance().depositCheckOrder = null;
        currencySymbol = getCurrencyCode();
        binding.thirdLinearLayout.setVisibility(View.GONE);
        binding.firstLinearLayout.setVisibility(View.VISIBLE);
        // Caps the typed amount at 8 characters, separators included.
        binding.inputView.getInputEdt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        binding.secondImaTextView.setText(currencySymbol);

        // The adapters are built on these list instances, and later updates go through
        // clear/addAll on the same objects followed by notifyDataSetChanged.
        channelList = new ArrayList();
        amountList = new ArrayList();
        final int spaceLength = getResources().getDimensionPixelSize(R.dimen.amount_item_space);

        binding.secondRecyclerView.setNestedScrollingEnabled(false);
        channelAdapter = createChannelAdapter(channelList);
        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(binding.secondRecyclerView.getContext()));
        binding.secondRecyclerView.addItemDecoration(new SpaceItemLinearDecoration(spaceLength));
        binding.secondRecyclerView.setAdapter(channelAdapter);
        ((SimpleItemAnimator) binding.secondRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        amountAdapter = new DepositAmountAdapter(amountList, this);

        // 勾选
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(spaceLength, 0));
        binding.recyclerView.setAdapter(amountAdapter);

        channelAdapter.setOnItemClickListener(new MexicoChannelClickListener(this));

        // 金额选择
        amountAdapter.itemClickListener = this::selectAmount;

        // Shows cached amounts and starts the amount, channel and restriction requests; the
        // listeners are attached afterwards.
        loadDepositData();
        initListeners();

        ImaBuriedController.getInstance().track("get_personal_data", pageName, "request");
        // Fetched in the background, so a submit before it returns passes null personalData to
        // checkCpfValid.
        new ImaUserP().getPersonalData(new ImaReqPersonalData(), new MexicoPersonalDataCallback(this));
    }

    /**
     * Builds the channel adapter over the given list; called once from initViews.
     */
    public abstract DepositMexicoChannelAdapter createChannelAdapter(ArrayList list);


    /**
     * Wires the header and action views to onClick and sets the input's allowed keys and text
     * watchers; called once after loadDepositData.
     */
    public final void initListeners() {
        binding.backWhiteHeadLayoutBinding.backButton.setOnClickListener(this);
        binding.thirdImaTextView.setOnClickListener(this);
        binding.fourthImaTextView.setOnClickListener(this);
        binding.thirdMyTextView.setOnClickListener(this);
        setTouchAlphaAffect(binding.backWhiteHeadLayoutBinding.backButton,
                binding.thirdImaTextView,
                binding.fourthImaTextView,
                binding.thirdMyTextView);

        // 只有当翻译需要修改字符时才使用特殊输入框
        if (IMConfigUtils.getInstance().isNeedTranslateAmount()) {
            // The separator comes from the Brazil locale's language, and digits plus that
            // separator are the only keys the input accepts.
            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(new Locale(CountryConstant.BRAZIL.getLanguage()));
            char symbol = symbols.getDecimalSeparator();
            final String allowedChars = "0123456789" + symbol;// 允许输入的字符
            binding.inputView.getInputEdt().setKeyListener(DigitsKeyListener.getInstance(allowedChars));
        } else {
            final String allowedChars = "0123456789.";// 允许输入的字符
            binding.inputView.getInputEdt().setKeyListener(DigitsKeyListener.getInstance(allowedChars));
        }
        // Watchers run in the order they were added, so the money watcher handles each change
        // before MexicoAmountTextWatcher.
        binding.inputView.getInputEdt().addTextChangedListener(new ImaMoneyTextWatch(binding.inputView.getInputEdt()));
        binding.inputView.getInputEdt().addTextChangedListener(new MexicoAmountTextWatcher(this));
        setTouchAlphaAffect(binding.firstImaTextView);
        // The retry text reloads all data the same way as the error view's retry.
        binding.firstImaTextView.setOnClickListener(new MexicoRetryTextClickListener(this));
    }

    /**
     * Opens the subclass's CPF page; called from the link in the CPF error toast with a bundle
     * whose from value is deposit.
     */
    public abstract void openCpfPage(Bundle bundle);

    /**
     * Shows cached presets, then starts three independent requests whose callbacks fill
     * amountList, channelList and restrictionsBean in any order. Called on open and by both retry
     * listeners.
     */
    public final void loadDepositData() {
        try {
            // Fills the grid from the cache before the request is sent so a cached list appears at
            // once; the response callback refreshes it.
            updateAmountList("cache");
            ImaBuriedController.getInstance().track("amount_list", pageName, "request");
            ReqDepositAmount req = new ReqDepositAmount();
            new GallaZoP().reqDepositAmountList(req, new MexicoAmountListCallback(this));

            loadChannelList();

            ReqDepositAmount reqR = new ReqDepositAmount();
            new GallaZoP().reqTransactionRestrictions(reqR, new MexicoRestrictionsCallback(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The loading view shown here is hidden only by the channel callback, on success, error or
     * failure.
     */
    public final void loadChannelList() {
        showLoading();
        //请求渠道列表
        ImaBuriedController.getInstance().trackWithMessage("channel_list", pageName, "request", IMTradeApp.instance.enabled ? "isC" : "isA");
        ImaReqChannelList pParams = new ImaReqChannelList();
        pParams.setCheckOutVersion("1.0");
        new GallaZoP().reqDepositBaseMexicoChannel("py/paytm/getMexicoPayChannelConfig", pParams, new MexicoChannelListCallback(this));
    }

    /**
     * backSource records whether the header button or the system back led here.
     */
    @Override
    public final void onBackPressed() {
        ImaBuriedController.getInstance().trackWithMessage("back", pageName, "click", backSource);
        finish();
    }

    /**
     * Defaults to phone_back; the header back button sets app_back before calling onBackPressed.
     */
    public String backSource = "phone_back";

    /**
     * Handles header back, submit, try and notice OK, ignoring repeat taps inside BtnClickUtils'
     * double-click window. Submit and try both validate first and differ only in the flag passed
     * to submitDeposit.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        } else {
            int viewId = v.getId();
            if (viewId == R.id.layout_back) {
                hideLoading();
                backSource = "app_back";
                onBackPressed();
            } else if (viewId == R.id.view_submit) {
                //立即存款按钮
                ImaDepositChannelBean bean = getSelectedChannel();
                String amount = binding.inputView.getText().toString().trim();
                if (bean != null) {
                    ImaBuriedController.getInstance().trackWithMessage("deposit_button_click", pageName, "click", "amount:" + amount + ", channel:" + bean.getChannelCode());
                } else {
                    ImaBuriedController.getInstance().trackWithMessage("deposit_button_click", pageName, "click", "amount:" + amount + ", channel:is null");
                }
                // Stops without a request when validation fails, including a valid amount with no
                // channel selected, which shows no message.
                if (!validateAmount()) {
                    return;
                }
                //请求存款接口
                showLoading();
                submitDeposit(false);
            } else if (viewId == R.id.view_try) {
                //试试其他按钮
                String amount = binding.inputView.getText().toString().trim();
                ImaDepositChannelBean bean = getSelectedChannel();
                if (bean != null) {
                    ImaBuriedController.getInstance().trackWithMessage("try_here", pageName, "click", "amount:" + amount + ", channel:" + bean.getChannelCode());
                } else {
                    ImaBuriedController.getInstance().trackWithMessage("try_here", pageName, "click", "amount:" + amount + ", channel:is null");
                }
                if (!validateAmount()) {
                    return;
                }
                showLoading();
                submitDeposit(true);
            } else if (viewId == R.id.tv_ok) {
                ImaBuriedController.getInstance().track("notice_ok", "deposit", "click");
                //关闭信息
                binding.secondRelativeLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Format string whose single %s receives the raw input text; the text watcher writes the
     * result onto thirdImaTextView.
     */
    public abstract String getAmountFormat();

    /**
     * Prefixes the input with the currency text and lets handleAmountInput mark the matching
     * preset.
     */
    public final void submitAmount() {
        handleAmountInput(binding.secondImaTextView.getText().toString() + binding.inputView.getText(), amountList);
    }

    /**
     * Marks the preset whose value equals the typed amount (currency text included, which the
     * parser strips) as the only selected one.
     */
    public final void handleAmountInput(String text, ArrayList list) {
        if (list == null) {
            return;
        }
        double typed = FormatTools.getParseNumberValue(text);
        boolean found = false;
        for (Object obj : list) {
            ImaAmountBean bean = (ImaAmountBean) obj;
            if (bean == null) {
                continue;
            }
            // found limits the selection to the first match; for example, typed 200 with presets
            // 100, 200, 200 selects only the second item and clears the other two.
            boolean match = !found && !TextUtils.isEmpty(bean.getAmount()) && FormatTools.getParseNumberValue(bean.getAmount()) == typed;
            bean.setSelect(match);
            found |= match;
        }
        if (amountAdapter != null) {
            amountAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles results from the payment web page and the checking screen. Code 145 with a check
     * bean creates a new order, while 145 with a created order stores it and rechecks it; 146, 147
     * and 149 recheck the last order, and 146 and 149 also track the return. Loading is shown only
     * when an order exists to check, and other codes are ignored.
     */
    @Override
    public final void onResultReceived(ActivityResult res) {
        Intent data = res.getData();
        int resCode = res.getResultCode();
        if (resCode == 145) {
            if (data != null) {
                Serializable obj = data.getSerializableExtra("checkObj");
                Serializable createObj = data.getSerializableExtra("createObj");
                if (obj instanceof ImaDepositCheckOrderBean) {
                    checkOrderBean = ((ImaDepositCheckOrderBean) obj);
                    showLoading();
                    createOrder(checkOrderBean);
                } else if (createObj instanceof ImaDepositOrderCreateBean) {
                    createdOrder = ((ImaDepositOrderCreateBean) createObj);
                    recheckLastOrder();
                }
            }
        } else if (resCode == 146) {
            if (createdOrder != null) showLoading();
            trackWebSdkBack();
            recheckLastOrder();
        } else if (resCode == 147) {
            if (createdOrder != null) showLoading();
            recheckLastOrder();
        } else if (resCode == 149) {
            trackWebSdkBack();
            if (createdOrder != null) showLoading();
            recheckLastOrder();
        }
    }

    /**
     * A check-order event with a string rechecks that order id and otherwise rechecks the last
     * created order. Help closes the page, a language change recreates it, and deposit-info
     * reloads personal data from the cache and creates an order from the attached bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage messageEvent) {
        if (messageEvent.getEventCode() == EventCode.EVENT_CHECK_ORDER_CODE) {
            Object object = messageEvent.getData();
            if (object instanceof String) {
                checkOrderStatus((String) object);
            } else {
                recheckLastOrder();
            }
        } else if (messageEvent.getEventCode() == EventCode.EVENT_INTENT_TO_HELP) {
            finish();
        } else if (messageEvent.getEventCode() == EventCode.EVENT_CHANGE_SYS_LAN) {
            recreate();
        } else if (messageEvent.getEventCode() == EventCode.EVENT_DEPOSIT_INFO) {
            personalData = TradeDataCache.getInstance().personalData;
            Object object = messageEvent.getData();
            if (object instanceof ImaDepositCheckOrderBean) {
                checkOrderBean = (ImaDepositCheckOrderBean) object;
                showLoading();
                createOrder(checkOrderBean);
            }
        }
    }

    public final void showLoading() {
        showLoadingView(binding.firstRelativeLayout);
    }

    public final void hideLoading() {
        removeLoadingView(binding.firstRelativeLayout);
    }

    /**
     * Acts only after the custom-tab payment page: it clears the flag so the return is tracked
     * once and removes the loading view left from order creation.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (openedExternally) {
            hideLoading();
            openedExternally = false;
            trackWebSdkBack();
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    /**
     * Clears the cached check order and unregisters from EventBus, matching the registration at
     * the top of initViews.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        TradeDataCache.getInstance().depositCheckOrder = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only clears the flags; callers refresh the adapter themselves.
     */
    public final void clearAmountSelection() {
        for (ImaAmountBean bean : (ArrayList<ImaAmountBean>) amountList) {
            if (bean != null) {
                bean.setSelect(false);
            }
        }
    }

    /**
     * Writes the preset at position into the input and moves the cursor to its end; the text
     * watcher then recomputes the selection. Returns on an empty list, and position must lie
     * within the list.
     */
    public final void selectAmount(int position) {
        if (amountList == null || amountList.size() == 0) {
            return;
        }
        String amount = ((ImaAmountBean) amountList.get(position)).getAmount();
        if (binding != null) {
            binding.inputView.setTag(true);
            binding.inputView.setText(amount);
            try {
                int length = amount.length();
                if (length > 0) {
                    binding.inputView.setSelection(length);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Does nothing until create-order has succeeded at least once.
     */
    public final void recheckLastOrder() {
        if (createdOrder == null) {
            return;
        }
        checkOrderStatus(createdOrder.getOrderid());
    }

    /**
     * Skips the request once the activity is gone; otherwise shows loading and queries the order,
     * and MexicoOrderCheckCallback routes to the success, processing, checking or fail screen.
     */
    public final void checkOrderStatus(String orderId) {
        if (isActivityGone()) {
            return;
        }
        showLoading();
        ImaBuriedController.getInstance().track("back_check_order", pageName, "request");
        ReqOrder req = new ReqOrder();
        req.setOrderid(orderId);
        new GallaZoP().depositCheckOrderStatus(req, new MexicoOrderCheckCallback(this, orderId));
    }

    /**
     * Builds a fresh checkOrderBean from the selected channel and the formatted input and hands it
     * to the subclass's CPF check; order creation continues only if that check calls back. With no
     * channel selected, it hides loading and returns.
     */
    public final void submitDeposit(final boolean isSubmit) {
        showLoading();

        ImaDepositChannelBean bean = getSelectedChannel();
        if (bean == null) {
            hideLoading();
            return;
        }
        // Formatting with an empty currency gives the amount string sent to the server, and the
        // same text is kept in amountText.
        String formatAmount = AdapterUtils.formatAmount(binding.inputView.getText().trim(), "", new StringBuilder());
        amountText = formatAmount;
        String channelCode = bean.getChannelCode();
        checkOrderBean = new ImaDepositCheckOrderBean();

        checkOrderBean.setAmount(formatAmount);
        checkOrderBean.setChannelCode(channelCode);

        checkCpfValid(new MexicoCpfValidCallback(this), checkOrderBean, personalData);
    }

    /**
     * Subclass hook between submit and order creation; createOrder runs only when the subclass
     * calls callBack.onCheckValid, and personalData may be null here.
     */
    public abstract void checkCpfValid(OnCPFCheckValidCallBack callBack, ImaDepositCheckOrderBean checkOrderBean, ImaPersonalDataBean personalData);

    public interface OnCPFCheckValidCallBack {
        void onCheckValid(ImaDepositCheckOrderBean checkOrderBean);
    }

    /**
     * The subclass builds the request first, then amount, pay type and channel code are
     * overwritten from the bean, so subclass values for these three fields are not sent.
     */
    public final void createOrder(ImaDepositCheckOrderBean checkOrderBean) {
        ImaBuriedController.getInstance().trackWithMessage("create_order", pageName, "request", logPrefix + "amount:" + amountText + ", channel:" + checkOrderBean.getChannelCode());
        ReqBaseMexicoCreateOrder req = buildCreateOrderRequest(checkOrderBean);
        req.setAmount(checkOrderBean.getAmount());
        req.setPayType("02");
        req.setChannelCode(checkOrderBean.getChannelCode());

        new GallaZoP().requestCreateBaseMexicoOrder("py/paytm/deposit", req, new MexicoCreateOrderCallback(this));
    }

    /**
     * Supplies the subclass-specific request fields; createOrder sets amount, pay type and channel
     * afterwards.
     */
    public abstract ReqBaseMexicoCreateOrder buildCreateOrderRequest(ImaDepositCheckOrderBean checkOrderBean);

    /**
     * Called when the created order's open type is OPEN_SELF_PAGE, with the payment fields copied
     * from that order.
     */
    public abstract void onOpenSelfPage(ImaOrderInfoBean orderInfo);

    /**
     * Returns the first channel whose select flag is set, or null when none is set or the list is
     * empty.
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

    public abstract String getCurrencyCode();

    /**
     * Copies the cached presets into amountList, selects the first one and writes it into the
     * input with the dot turned into a comma, so 100.50 shows as 100,50. A null or empty cache is
     * only tracked and leaves the list and input untouched; source only labels the tracking
     * messages.
     */
    public final void updateAmountList(String source) {
        List obj = TradeDataCache.getInstance().depositAmounts;
        if (obj == null) {
            ImaBuriedController.getInstance().trackWithMessage("amount_list", pageName, "loadComplete", source + ",amount obj is null");
            return;
        }
        int count = obj.size();
        if (count <= 0) {
            ImaBuriedController.getInstance().trackWithMessage("amount_list", pageName, "loadComplete", source + ",amount count: 0");
            return;
        }

        amountList.clear();
        amountList.addAll(obj);
        // Flags left on the cached beans are cleared, so only the first item ends up selected.
        clearAmountSelection();

        String currentAmount = ((ImaAmountBean) amountList.get(0)).getAmount();
        ImaBuriedController.getInstance().trackWithMessage("amount_list", pageName, "loadComplete", source + ",isUserEvent:false");

        ((ImaAmountBean) amountList.get(0)).setSelect(true);
        String currentAmountTemp = currentAmount;
        if (!TextUtils.isEmpty(currentAmountTemp)) {
            currentAmountTemp = currentAmountTemp.replace(".", ",");
        }
        // Setting the text fires the watchers, which recompute the preset selection and the
        // thirdImaTextView text.
        binding.inputView.setText(currentAmountTemp);

        if (amountAdapter != null) {
            amountAdapter.notifyDataSetChanged();
        }

        ImaBuriedController.getInstance().trackWithMessage("amount_list", pageName, "loadComplete", source + ",amount count:" + amountList.size());
    }


    /**
     * 验证金额是否合法，并在验证通过后检查其他必要条件（如登录状态、渠道选择等）。
     *
     * @return boolean 如果验证成功返回 true, 失败则返回 false
     */
    public final boolean validateAmount() {
        ImaEventController.getInstance().checkEventType("deposit_button_click");
        ImaEventController.getInstance().checkEventType("deposit button click");

        String input = binding.inputView.getText().trim();

        // 金额末尾为逗号或小数位不足两位时，输入框内补零显示
        if (input.endsWith(",")) {
            binding.inputView.setText(input + "00");
        } else {
            // For example, 100,5 becomes 100,50 and 100, becomes 100,00 in the field, but the
            // check below still uses the unpadded input.
            String[] strs = input.split(",");
            if (strs.length > 1) {
                String start = strs[1];
                if (start.length() == 0) {
                    binding.inputView.setText(input + "00");
                } else if (start.length() == 1) {
                    binding.inputView.setText(input + "0");
                } else {
                    binding.inputView.setText(input);
                }
            }
        }

        // An empty result from formatAmount means the input is not a usable amount.
        String format = AdapterUtils.formatAmount(input, "", new StringBuilder());
        if (TextUtils.isEmpty(format)) {
            String msg = getResources().getString(R.string.deposit_amount_invalid);
            binding.inputView.setInputStatus(ImaInputView.EDIT_ERROR_STATUS);
            binding.titleTextView.setVisibility(View.VISIBLE);
            binding.titleTextView.setText(msg);

            if (binding.nestedScrollView != null) {
                binding.nestedScrollView.post(new MexicoScrollDownRunnable(this));
            }
            ImaBuriedController.getInstance().trackWithMessage("submit_button", pageName, "click", msg);
            return false;
        }

        // Range checks run only when user info exists; without it, the method marks the input as
        // an error and returns false with no message.
        if (ImaUserTool.getInstance().getUserInfo() != null) {
            // These defaults apply until the restrictions arrive.
            double fMax = 100000;
            double fMin = 100;
            if (restrictionsBean != null) {
                fMax = restrictionsBean.getMaxAmount();
                fMin = restrictionsBean.getMinAmount();
            }

            double fCurrentAmount;
            try {
                fCurrentAmount = Double.parseDouble(format);
            } catch (NumberFormatException exception) {
                // An unparsable formatted amount counts as the minimum, so it passes the range
                // check whenever min is at most max.
                fCurrentAmount = fMin;
            }

            // With the default limits, 50 shows the minimum message, 250000 shows the maximum
            // message, and 500 moves on to the channel check.
            if (fCurrentAmount > fMax) {
                // 超过最大充值金额
                String fMaxStr = fMax + "";
                fMaxStr = FormatTools.decimalFormatItPrice(fMaxStr).toString();
                binding.titleTextView.setVisibility(View.VISIBLE);
                binding.titleTextView.setText(String.format(getResources().getString(R.string.deposit_max_amount_format), currencySymbol) + fMaxStr);
                ImaBuriedController.getInstance().trackWithMessage("submit_button", pageName, "click", getResources().getString(R.string.deposit_max_amount_format) + fMaxStr);
            } else if (fCurrentAmount < fMin) {
                // 低于最小充值金额
                String minStr = fMin + "";
                minStr = FormatTools.decimalFormatItPrice(minStr).toString();
                binding.titleTextView.setVisibility(View.VISIBLE);
                binding.titleTextView.setText(String.format(getResources().getString(R.string.deposit_min_amount_format), currencySymbol) + minStr);
                ImaBuriedController.getInstance().trackWithMessage("submit_button", pageName, "click", getResources().getString(R.string.deposit_min_amount_format) + minStr);
            } else {
                // 金额合法时，还需已选择充值渠道
                return getSelectedChannel() != null;
            }
        }

        // Reached after a range error or when there is no user info; the posted runnable scrolls
        // the page to the bottom.
        binding.inputView.setInputStatus(ImaInputView.EDIT_ERROR_STATUS);
        if (binding.nestedScrollView != null) {
            binding.nestedScrollView.post(new MexicoScrollDownRunnable(this));
        }
        return false;
    }
}
