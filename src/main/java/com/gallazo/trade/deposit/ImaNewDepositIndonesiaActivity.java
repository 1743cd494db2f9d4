/*
 * Runs a deposit screen in Indonesian rupiah. It loads preset amounts, payment channels, amount
 * limits and an exchange rate, lets the user pick an amount and a channel, validates the amount
 * and creates a deposit order whose reply decides which payment page opens. A "userEvent" intent
 * extra switches to an event mode with a fixed amount and an event channel list; otherwise the
 * amount grid and a payment-method dialog are used. The current choices live as select flags on
 * the beans in channelList and amountList. Payment-page results, activity results and EventBus
 * messages all lead to checkOrderStatus.
 */
package com.gallazo.trade.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.adapter.AdapterUtils;
import com.gallazo.adapter.IDDepositAmountAdapter;
import com.gallazo.adapter.UserEventDepositChannelAdapter;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.databinding.ActivityImaNewDepositIndonesiaBinding;
import com.gallazo.app.dialog.DepositDanaWaitDialog;
import com.gallazo.app.dialog.PaymentMethodAdapter;
import com.gallazo.app.dialog.PaymentMethodDialog;
import com.gallazo.app.req.ReqBase;
import com.gallazo.app.req.trade.ImaReqChannelList;
import com.gallazo.app.req.trade.ReqDepositAmount;
import com.gallazo.app.req.trade.ReqDepositCreate;
import com.gallazo.app.req.trade.ReqOrder;
import com.gallazo.app.tool.AppTools;
import com.gallazo.app.tool.BrowserOpenUtils;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ImaEventController;
import com.gallazo.app.tool.PaymentMethodUtils;
import com.gallazo.app.tool.SpaceItemDecoration;
import com.gallazo.app.tool.SpaceItemLinearDecoration;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.utils.ThousandSeparatorTextWatcher;
import com.gallazo.baselib.view.NewInputView;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.trade.ExchangeRateBean;
import com.gallazo.beanlib.trade.ImaAmountBean;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;
import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;
import com.gallazo.beanlib.trade.ImaOrderInfoBean;
import com.gallazo.beanlib.trade.ImaPayChannelBean;
import com.gallazo.beanlib.trade.ImaRestrictionsBean;
import app.config.TradeDataCache;
import com.gallazo.plib.trade.GallaZoP;
import com.gallazo.plib.user.ImaUserTool;
import com.gallazo.utils.LanguageContextUtils;
import com.gallazo.web.IMOSDepositWebActivity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Page state is kept in public fields that the static helpers updateChannelList, showRetryView and
 * startChannelDeposit read and write through the activity they are passed.
 */
public class ImaNewDepositIndonesiaActivity extends BaseIMActivity implements View.OnClickListener {

    public static final int DEFAULT_MODE = 0;

    /**
     * Reported with the back tracking event: "phone_back" by default, switched to "app_back" when
     * the header back button is tapped.
     */
    public String backSource = "phone_back";
    // ===== Basic Fields =====
    public final String pageName = "newDeposit";
    public ActivityImaNewDepositIndonesiaBinding binding;

    /**
     * Set once in initViews from userEventName; when true, the submit button skips
     * validateAmountInput.
     */
    public boolean isUserEventMode;
    public String userEventName;
    /**
     * Put in front of the submit and create-order tracking details: "user_event," in event mode,
     * empty otherwise.
     */
    public String eventPrefix = "";

    /**
     * The latest order, taken from the create reply or from the extras a payment page returns;
     * refreshOrderStatus checks it and does nothing while it is null.
     */
    public ImaDepositOrderCreateBean createdOrder;
    /**
     * Set when the order URL is opened outside this app. The next onResume hides the loading view
     * and clears the flag, so the tracking there runs once per opening.
     */
    public boolean isWebSdkReturning = false;

    /**
     * Both lists are made once in initViews and handed to their adapters, so they are refilled in
     * place with clear and addAll and never replaced.
     */
    public ArrayList<ImaAmountBean> amountList;
    public ArrayList<ImaDepositChannelBean> channelList;
    public IDDepositAmountAdapter amountAdapter;
    public UserEventDepositChannelAdapter userEventChannelAdapter;

    /**
     * Stripped from the typed amount before it is sent, and put in front of the limits in the
     * range error text.
     */
    public String currencySymbol;

    public ExchangeRateBean exchangeRate;
    /**
     * Recomputed from the input each time showExchangeRate runs.
     */
    public double depositAmount;
    /**
     * The first bean of the restrictions reply; once set, its limits replace the local defaults in
     * checkAmountRange.
     */
    public ImaRestrictionsBean restrictions;
    /**
     * Captured when the try-here button is tapped; createDepositOrder's reply reads its channel
     * code to choose the payment page.
     */
    public ImaDepositChannelBean selectedChannel;
    public String pendingAmount;
    public String pendingTitle;

    /**
     * Created on first use and then reused, so repeated taps never stack dialogs.
     */
    public DepositDanaWaitDialog danaWaitDialog;

    public BrowserOpenUtils browserOpener;

    // ===== 1. Page Lifecycle =====

    @Override
    public final int getLayoutId() {
        // The launcher is registered while the layout id is supplied; every resultLauncher.launch
        // in this class depends on this having run.
        registerResultLauncher();
        return R.layout.activity_ima_new_deposit_indonesia;
    }

    /**
     * Runs tracking, registers with EventBus (undone in onDestroy), takes the binding and sets up
     * the currency, the amount grid and, in event mode, the event channel list. It then shows the
     * layout of the chosen mode and starts loadDepositData. A null binding returns right after
     * EventBus registration, with no views set up.
     */
    @Override
    public final void initViews(Bundle savedInstanceState) {
        ImaEventController.getInstance().checkEventType(pageName);
        ImaEventController.getInstance().checkEventType("deposit_open");
        ImaBuriedController.getInstance().trackEvent(pageName, pageName, "loadStart");
        EventBus.getDefault().register(this);
        binding = (ActivityImaNewDepositIndonesiaBinding) super.binding;
        if (binding == null) {
            return;
        }
        ImaStatusBarTool.setDarkMode(this);
        setHeadView(binding.layoutHead.headLayout);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding.layoutHead.titleText.setText(getResources().getString(R.string.deposit_title_mexico));
        // The cached check order is cleared both here and in onDestroy.
        TradeDataCache.getInstance().depositCheckOrder = null;
        // Both branches assign the Indonesian sign, so currencySymbol ends the same whatever the
        // user's country.
        currencySymbol = IMTradeApp.instance.getString(R.string.indonesia_currency_sign);
        if (ImaUserTool.isRealLogin()) {
            String place = AdapterUtils.getUserCountry();
            if (CountryConstant.INDONESIA.getCountry().equals(place)) {
                currencySymbol = IMTradeApp.instance.getString(R.string.indonesia_currency_sign);
            }
        }
        binding.tvCurrency.setText(currencySymbol);
        // The 12-character cap counts every character in the field, including any separators the
        // formatting watcher inserts.
        binding.amountInput.getInputEdt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        userEventName = getIntent().getStringExtra("userEvent");
        channelList = new ArrayList<>();
        amountList = new ArrayList<>();
        int spaceSize = this.getResources().getDimensionPixelSize(R.dimen.amount_item_space);
        amountAdapter = new IDDepositAmountAdapter(amountList);
        // The grid's currency label follows the logged-in user's country; for other countries, and
        // when not really logged in, the adapter keeps its own default.
        if (ImaUserTool.isRealLogin()) {
            String place = AdapterUtils.getUserCountry();
            if (CountryConstant.INDONESIA.getCountry().equals(place)) {
                amountAdapter.currency = getResources().getString(R.string.indonesia_currency_sign);
            } else if (CountryConstant.NIGERIA.getCountry().equals(place)) {
                amountAdapter.currency = getResources().getString(R.string.nigeria_currency_sign);
            } else if (CountryConstant.INDIA.getCountry().equals(place)) {
                amountAdapter.currency = getResources().getString(R.string.india_currency_sign);
            } else if (CountryConstant.BRAZIL.getCountry().equals(place)) {
                amountAdapter.currency = getResources().getString(R.string.brazil_currency_sign);
            } else if (CountryConstant.MEXICO.getCountry().equals(place)) {
                amountAdapter.currency = getResources().getString(R.string.mexico_currency_code);
            }
        }
        amountAdapter.selectedTypeface = ResourcesCompat.getFont(this, R.font.amount_selected);
        amountAdapter.normalTypeface = ResourcesCompat.getFont(this, R.font.amount_unselected);
        // Presets are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.rvAmount.setLayoutManager(layoutManager);
        binding.rvAmount.addItemDecoration(new SpaceItemDecoration(spaceSize, 0));
        binding.rvAmount.setAdapter(amountAdapter);
        amountAdapter.listener = new DepositAdapterListener(this, 1);
        if (!TextUtils.isEmpty(userEventName)) {
            userEventChannelAdapter = new UserEventDepositChannelAdapter(R.layout.adapter_user_event_deposit_channel_item, channelList);
            binding.rvEventChannel.setLayoutManager(new LinearLayoutManager(binding.rvEventChannel.getContext()));
            binding.rvEventChannel.addItemDecoration(new SpaceItemLinearDecoration(spaceSize));
            binding.rvEventChannel.setAdapter(userEventChannelAdapter);
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.rvEventChannel.getItemAnimator();
            itemAnimator.setSupportsChangeAnimations(false);
            // A tap clears every select flag and then sets the tapped one, so getSelectedChannel
            // finds only that channel. Positions outside the list are ignored.
            userEventChannelAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                List<ImaDepositChannelBean> list = userEventChannelAdapter.getData();
                if (position < 0 || position >= list.size()) {
                    return;
                }
                for (ImaDepositChannelBean bean : list) {
                    bean.setSelect(false);
                }
                ImaDepositChannelBean selected = list.get(position);
                selected.setSelect(true);
                adapter.notifyDataSetChanged();
                showSelectedChannel(selected);
                ImaBuriedController.getInstance().trackEventDetail("deposit button click", pageName, "response",
                        "select channel:" + selected.getChannelCode());
            });
        }
        setClickListeners();
        // Event mode fixes the amount at 10000. The label shows it formatted with the currency,
        // and the input holds "10000", which is what submit sends. The normal layout with the grid
        // is hidden.
        if (!TextUtils.isEmpty(userEventName)) {
            binding.eventDepositLayout.setVisibility(View.VISIBLE);
            binding.normalDepositLayout.setVisibility(View.GONE);
            binding.tvEventAmount.setText(currencySymbol + " " + FormatTools.decimalFormatDbLPrice("10000"));
            binding.amountInput.setText("10000");
            eventPrefix = "user_event,";
            isUserEventMode = true;
        } else {
            binding.eventDepositLayout.setVisibility(View.GONE);
            binding.normalDepositLayout.setVisibility(View.VISIBLE);
            isUserEventMode = false;
        }
        // The data requests are started first. The cached rate is then shown right away, and
        // loadExchangeRate replaces it when a rate with a value arrives.
        loadDepositData();
        exchangeRate = TradeDataCache.getInstance().exchangeRate;
        showExchangeRate(exchangeRate);
    }

    public final void setClickListeners() {
        binding.layoutHead.backButton.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.clLayoutOtherNoticeOk.setOnClickListener(this);
        setTouchAlphaAffect(binding.layoutHead.backButton, binding.btnSubmit, binding.clLayoutOtherNoticeOk);
        binding.clPaymentMethod.setOnClickListener(this);
        setTouchAlphaAffect(binding.clPaymentMethod);
        // Keystrokes are limited to the characters listed in R.string.amount_digits.
        String digitsOnly = IMTradeApp.instance.getString(R.string.amount_digits);
        binding.amountInput.getInputEdt().setKeyListener(DigitsKeyListener.getInstance(digitsOnly));
        // Two watchers are added: one formats separators and the other refreshes the converted
        // amount on every change.
        binding.amountInput.getInputEdt().addTextChangedListener(
                new ThousandSeparatorTextWatcher(binding.amountInput.getInputEdt()));
        binding.amountInput.showHeard(true, LanguageContextUtils.getInstance().getString(R.string.indonesia_currency_sign));
        binding.amountInput.getInputEdt().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // After a change the converted amount is recomputed. The rate line is shown only
                // when the rate layout is visible and the input is not in its error state.
                showExchangeRate(exchangeRate);
                if (binding.exchangeRateLayout.getVisibility() == View.VISIBLE && !isAmountInputError()) {
                    binding.tvExchangeRate.setVisibility(View.VISIBLE);
                }
            }
        });
        // Each global layout pass, for example when the resize input mode shrinks the window for
        // the keyboard, posts a 6 px scroll nudge 300 ms later. The isFinishing check stops the
        // delayed run once the page is finishing.
        ViewTreeObserver observer = getWindow().getDecorView().getViewTreeObserver();
        observer.addOnGlobalLayoutListener(() -> {
            binding.scrollView.postDelayed(() -> {
                if (isFinishing()) return;
                if (binding.scrollView.canScrollVertically(-1)) {
                    binding.scrollView.scrollBy(0, 6);
                } else if (binding.scrollView.canScrollVertically(1)) {
                    binding.scrollView.scrollBy(0, -6);
                }
            }, 300);
        });
        setTouchAlphaAffect(binding.clAmountSelect);
        // A tap on the amount row first drops the input's error look. In event mode nothing more
        // happens; otherwise the preset equal to the typed amount is marked.
        binding.clAmountSelect.setOnClickListener(v -> {
            if (isAmountInputError()) {
                binding.amountInput.setInputStatus(NewInputView.EDIT_NORMAl_STATUS);
            }
            if (binding.eventDepositLayout.getVisibility() == View.VISIBLE) {
                return;
            }
            showAmountPicker(binding.tvCurrency.getText().toString() + binding.amountInput.getText(), amountList);
        });
    }

    /**
     * Does the same marking as the amount-row tap, but does not touch the input's error state.
     */
    public final void showAmountSelector() {
        showAmountPicker(binding.tvCurrency.getText().toString() + binding.amountInput.getText(), amountList);
    }

    /**
     * Marks the preset whose value equals the typed amount (currency text included, which the
     * parser strips) as the only selected one.
     */
    public final void showAmountPicker(String text, ArrayList<ImaAmountBean> list) {
        if (list == null) {
            return;
        }
        double typed = FormatTools.getParseNumberValue(text);
        boolean found = false;
        for (ImaAmountBean bean : list) {
            if (bean == null) {
                continue;
            }
            // Only the first equal preset matches, because found blocks later ones. For presets
            // 50000, 100000 and 50000 with 50000 typed, only the first is selected. Presets with
            // empty amounts never match, and if none is equal every preset ends unselected.
            boolean match = !found && !TextUtils.isEmpty(bean.getAmount()) && FormatTools.getParseNumberValue(bean.getAmount()) == typed;
            bean.setSelect(match);
            found |= match;
        }
        if (amountAdapter != null) {
            amountAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Status 1 is the error state set during validation; NewInputView keeps its current status as
     * the tag of its layout_main_view.
     */
    public final boolean isAmountInputError() {
        View layout = binding.amountInput.findViewById(com.gallazo.baselib.R.id.layout_main_view);
        Object status = layout == null ? null : layout.getTag();
        // A missing layout view, or a tag that is not an Integer, reads as not in error.
        return status instanceof Integer && (Integer) status == 1;
    }

    @Override
    public final String getPageName() {
        return pageName;
    }

    @Override
    public void onClick(View view) {
        // A second tap on the same view id within the fast-click window is dropped.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        int vid = view.getId();
        // Loading is hidden and the source marked before onBackPressed tracks and finishes.
        if (vid == com.gallazo.app.R.id.img_head_back) {
            hideLoading();
            backSource = "app_back";
            onBackPressed();
        } else if (vid == com.gallazo.app.R.id.btnSubmit) {
            // The click is tracked before validation, so invalid taps are logged as well, with
            // "channel:is null" when nothing is selected.
            String amount = binding.amountInput.getText().toString().trim();
            ImaDepositChannelBean ch = getSelectedChannel();
            String msg = eventPrefix + "amount:" + amount;
            if (ch != null) {
                msg += ", channel:" + ch.getChannelCode();
                ImaBuriedController.getInstance().trackEventDetail("deposit_button_click", pageName,
                        "click", msg);
            } else {
                msg += ", channel:is null";
                ImaBuriedController.getInstance().trackEventDetail("deposit_button_click", pageName,
                        "click", msg);
            }
            // Event mode skips validation entirely, so neither the amount range nor a selected
            // channel is checked.
            if (!isUserEventMode) {
                if (!validateAmountInput()) {
                    return;
                }
            }
            // Commas and the currency symbol are removed, for example "150,000" becomes "150000".
            String amountValue = binding.amountInput.getText().toString().trim();
            amountValue = amountValue.replace(",", "").replace(currencySymbol, "");
            // The amount and the whole channel list go to the channel-selection page through
            // resultLauncher, so its result arrives in onResultReceived.
            Intent intent = new Intent(this, ImaDepositIndonesiaSelectChannelActivity.class);
            intent.putExtra("Amount", amountValue);
            Bundle bundle = new Bundle();
            bundle.putSerializable("ChannelList", channelList);
            intent.putExtras(bundle);
            resultLauncher.launch(intent);
        } else if (vid == com.gallazo.app.R.id.btnTry) {
            String amount = binding.amountInput.getText().toString().trim();
            ImaDepositChannelBean ch = getSelectedChannel();
            if (ch != null) {
                String msg = "amount:" + amount + ", channel:" + ch.getChannelCode();
                ImaBuriedController.getInstance().trackEventDetail("try_here", pageName, "click", msg);
            } else {
                String msg = "amount:" + amount + ", channel:is null";
                ImaBuriedController.getInstance().trackEventDetail("try_here", pageName, "click", msg);
            }
            // Unlike submit, this path always validates, so it needs an in-range amount and a
            // selected channel.
            if (!validateAmountInput()) {
                return;
            }
            showLoading();
            showLoading();
            // Stored in the field because createDepositOrder's reply reads the channel code from
            // it.
            selectedChannel = getSelectedChannel();
            if (selectedChannel == null) {
                hideLoading();
                return;
            }
            String typedAmount = binding.amountInput.getText().toString().trim();
            typedAmount = typedAmount.replace(",", "").replace(currencySymbol, "");
            pendingAmount = typedAmount;
            String channelCode = selectedChannel.getChannelCode();
            String payChannelFlag = selectedChannel.getPayChannelFlag();
            // With pay-channel flag "1", the server is first asked for the pay channel of this
            // code. An open flag of "1" in the reply opens the R_OVO page; an empty reply or a
            // failed request falls back to startChannelDeposit. Any other flag creates the order
            // straight away, without a pay channel.
            if ("1".equals(payChannelFlag)) {
                // The channel and amount are copied into finals because the callback runs later,
                // when selectedChannel may have changed.
                final ImaDepositChannelBean pendingChannel = selectedChannel;
                final String amountValue = typedAmount;

                final String targetChannelCode = pendingChannel.getChannelCode();
                ReqDepositCreate req = new ReqDepositCreate();
                req.setChannelCode(targetChannelCode);
                req.setPayVersion("3");
                req.setCheckOutVersion("1.0");
                new GallaZoP<>().requestPayChannel(req, new BeanObjCallback<ImaPayChannelBean>() {
                            @Override
                            public void onSuccess(List<ImaPayChannelBean> list) {
                                // The reply is the pay channel of the requested channel code.
                                // openFlag "1" opens the OVO page; otherwise the order is created
                                // with the returned pay channel.
                                if (list != null && !list.isEmpty() && list.get(0) != null) {
                                    ImaPayChannelBean item = list.get(0);
                                    if ("1".equals(item.getOpenFlag())) {
                                        openOvoDeposit(pendingChannel, amountValue, targetChannelCode);
                                    } else {
                                        createDepositOrder(amountValue, targetChannelCode, pendingChannel.getIsSupplementary(), item.getPayChannel());
                                    }
                                    return;
                                }
                                startChannelDeposit(ImaNewDepositIndonesiaActivity.this, pendingChannel, amountValue);
                            }

                            @Override
                            public void onFailed(String codeMsg) {
                                startChannelDeposit(ImaNewDepositIndonesiaActivity.this, pendingChannel, amountValue);
                            }
                        }
                );
            } else {
                createDepositOrder(typedAmount, channelCode, selectedChannel.getIsSupplementary(), null);
            }
            // Only the R_DANA channel continues past this point, and only when that app is
            // installed. The order request is already running; the loading view is swapped for the
            // wait dialog, which is not shown a second time if already visible.
            if (TextUtils.isEmpty(channelCode) || !"R_DANA".equals(channelCode)) {
                return;
            }
            AppTools.getInstance();
            boolean installed = AppTools.isDanaInstalled(this);
            if (!installed) {
                return;
            }
            hideLoading();
            if (danaWaitDialog == null) {
                danaWaitDialog = new DepositDanaWaitDialog(this);
            }
            if (!danaWaitDialog.isShowing()) {
                danaWaitDialog.showDialog();
            }
        } else if (vid == com.gallazo.app.R.id.cl_layout_other_notice_ok) {
            ImaBuriedController.getInstance().trackEvent("notice_ok", pageName, "click");
            // Hides the notice card that updateChannelList shows.
            binding.clNotice.setVisibility(View.GONE);
        } else if (vid == com.gallazo.app.R.id.cl_payment_method) {
            ImaBuriedController.getInstance().trackEvent("payment_method", pageName, "click");
            // The dialog needs at least one channel; with none loaded the tap only gets tracked.
            if (channelList == null || channelList.size() == 0) {
                return;
            }
            PaymentMethodDialog dialog = new PaymentMethodDialog(this);
            // The channels are listed in the dialog's wallet list; a tap there marks the channel
            // selected on the shared bean and closes the dialog.
            dialog.walletChannelList = new ArrayList<>(channelList);
            // The bank list stays empty and its container hidden, so every channel appears in the
            // wallet list.
            dialog.bankChannelList = new ArrayList<>();
            dialog.hasSelection = getSelectedChannel() != null;
            dialog.walletContainer.setVisibility(View.VISIBLE);
            dialog.bankContainer.setVisibility(View.GONE);
            dialog.walletAdapter = new PaymentMethodAdapter(dialog, dialog.walletChannelList);
            dialog.walletRecycler.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
            dialog.walletRecycler.setAdapter(dialog.walletAdapter);
            // The dismiss check compares by reference. If the selection is unchanged or missing,
            // nothing is updated or tracked.
            final ImaDepositChannelBean previous = getSelectedChannel();
            dialog.setOnDismissListener(d -> {
                ImaDepositChannelBean channel = getSelectedChannel();
                if (channel == null || channel == previous) {
                    return;
                }
                // After a choice only the chosen channel stays selected, and the list keeps
                // every channel for reopening this dialog or submitting.
                for (ImaDepositChannelBean bean : channelList) {
                    bean.setSelect(bean == channel);
                }
                showSelectedChannel(channel);
                ImaBuriedController.getInstance().trackEventDetail("payment_method", pageName, "response", "channel_code:" + channel.getChannelCode());
            });
            dialog.show();

        }

    }

    @Override
    public final void onBackPressed() {
        // The back event is tracked with backSource, then the page finishes directly instead of
        // calling the superclass.
        ImaBuriedController.getInstance().trackEventDetail("back", pageName, "click", backSource);
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews.
        EventBus.getDefault().unregister(this);
        TradeDataCache.getInstance().depositCheckOrder = null;
    }

    @Override
    public final void onRestart() {
        super.onRestart();

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Handles the return from a browser or custom tab that the order reply opened.
        if (isWebSdkReturning) {
            hideLoading();
            isWebSdkReturning = false;
            ImaBuriedController.getInstance().trackEvent("web_sdk_back", pageName, "response");
        }

    }

    public final void showLoading() {
        // The loading overlay and the error views both sit on contentLayout.
        showLoadingView(binding.contentLayout);
    }

    public final void hideLoading() {
        removeLoadingView(binding.contentLayout);
    }

    @Override
    public final boolean handleTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is examined. Each pointer is compared with the submit button's
        // rectangle, found from its screen location plus its measured size. For a 600x120 button
        // at (40, 900), a pointer at (100, 950) falls inside x 40..640 and y 900..1020. On a hit
        // the input loses focus, the keyboard is hidden and the click is fired. The event still
        // goes on to super.handleTouchEvent.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int pointerCount = event.getPointerCount();
            for (int i = 0; i < pointerCount; i++) {
                float x = event.getX(i);
                float y = event.getY(i);
                if (binding == null || binding.btnSubmit == null) {
                    continue;
                }
                View submitButton = binding.btnSubmit;
                int[] pos = new int[2];
                submitButton.getLocationOnScreen(pos);
                int left = pos[0];
                int top = pos[1];
                int right = left + submitButton.getMeasuredWidth();
                int bottom = top + submitButton.getMeasuredHeight();
                // A tap on the submit button clears focus and hides the keyboard before clicking it
                if (y >= top && y <= bottom && x >= left && x <= right) {
                    binding.amountInput.clearFocus();
                    hideKeyboard(binding.btnSubmit.getWindowToken());
                    binding.btnSubmit.performClick();
                }
            }
        }
        return super.handleTouchEvent(event);
    }

    // ===== 2. Data Loading & Card Initialization =====

    public final void loadExchangeRate(boolean showLoadingOrBB) {
        // The flag only controls the loading overlay; initViews passes false through
        // loadDepositData.
        if (showLoadingOrBB) {
            showLoading();
        }
        String name = "current_exchange_rate";
        ImaBuriedController.getInstance().trackEvent(name, pageName, "request");
        ReqBase reqBase = new ReqBase();
        new GallaZoP<>().reqCurrentExchangeRate(reqBase, new BeanObjCallback<ExchangeRateBean>() {
                    @Override
                    public void onSuccess(List<ExchangeRateBean> list) {
                        if (showLoadingOrBB) {
                            hideLoading();
                        }
                        if (list != null && !list.isEmpty()) {
                            ImaBuriedController.getInstance().trackEventDetail(name, pageName, "response", "obj count:" + list.size());
                            // The first bean is always kept in the field. It is cached and
                            // displayed only when its rate string is non-empty; a failed request
                            // keeps the previous rate.
                            exchangeRate = list.get(0);
                            if (exchangeRate != null && !TextUtils.isEmpty(exchangeRate.getRate())) {
                                TradeDataCache.getInstance().exchangeRate = exchangeRate;
                                showExchangeRate(exchangeRate);
                            }
                        } else {
                            ImaBuriedController.getInstance().trackEventDetail(name, pageName, "response", "obj is null");
                        }
                    }

                    @Override
                    public void onFailed(String codeMsg) {
                        if (showLoadingOrBB) {
                            hideLoading();
                        }

                        ImaBuriedController.getInstance().trackEventDetail(name, pageName, "response", codeMsg);
                    }
                }
        );
    }

    public final void loadDepositData() {
        // The cached amounts are shown first, then channels are requested. In normal mode, fresh
        // amounts replace the cache and the grid is reloaded. Restrictions and the rate are loaded
        // without an overlay. An exception while starting the requests is only printed. The retry
        // view calls this whole method again.
        try {
            loadAmountList("cache");
            requestChannelList();
            if (TextUtils.isEmpty(userEventName)) {
                String name = "amount_list";
                ImaBuriedController.getInstance().trackEvent(name, pageName, "request");
                ReqDepositAmount req = new ReqDepositAmount();
                new GallaZoP<>().reqDepositAmountList(req, new BeanObjCallback<ImaAmountBean>() {
                    @Override
                    public void onSuccess(List<ImaAmountBean> list) {
                        if (list != null && list.size() > 0) {
                            ImaBuriedController.getInstance().trackEventDetail(name, pageName, "response", "list count:" + list.size());
                            TradeDataCache.getInstance().depositAmounts = new ArrayList<>(list);
                            loadAmountList("request success");
                        } else {
                            ImaBuriedController.getInstance().trackEventDetail(name, pageName, "response", "list is null");
                        }
                    }

                    @Override
                    public void onFailed(String codeMsg) {
                        ImaBuriedController.getInstance().trackEventDetail(name, pageName, "response", codeMsg);
                    }
                });
            }
            ReqDepositAmount req = new ReqDepositAmount();
            new GallaZoP<>().reqTransactionRestrictions(req, new BeanObjCallback<ImaRestrictionsBean>() {
                @Override
                public void onSuccess(List<ImaRestrictionsBean> list) {
                    if (list != null && list.size() > 0) {
                        // A failed restrictions request leaves the earlier limits, or none, in
                        // place.
                        restrictions = list.get(0);
                    }
                }

                @Override
                public void onFailed(String codeMsg) {

                }
            });
            loadExchangeRate(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The converted amount is depositAmount / rate, rounded HALF_UP to two places; for example,
     * 150000 at rate "15000" gives "10.00". The rate views are set GONE when no rate is present
     * and shown otherwise. When shouldHideExchangeRate is true, nothing is changed at all.
     */
    public final void showExchangeRate(ExchangeRateBean bean) {
        if (AdapterUtils.shouldHideExchangeRate()) return;
        if (bean == null || TextUtils.isEmpty(bean.getRate())) {
            binding.tvExchangeRate.setVisibility(View.GONE);
            binding.exchangeRateLayout.setVisibility(View.GONE);
            return;
        }
        binding.tvExchangeRate.setVisibility(isAmountInputError() ? View.GONE : View.VISIBLE);
        binding.exchangeRateLayout.setVisibility(View.VISIBLE);
        BigDecimal rate = new BigDecimal(bean.getRate());
        // The input text is cleaned with cleanAmountText before parsing, so separators and the
        // sign do not reach the number.
        depositAmount = FormatTools.getParseNumberValue(AdapterUtils.cleanAmountText(binding.amountInput.getText().toString().trim(), "", new StringBuilder()));
        // new BigDecimal(double) keeps the double's exact binary value; the two-place rounding on
        // the next line hides that tail.
        BigDecimal rawAmount = new BigDecimal(depositAmount);
        String amountStr = rawAmount.divide(rate, 2, RoundingMode.HALF_UP).toString();
        String formatAmount = FormatTools.decimalFormatDbLPrice(amountStr);
        formatAmount += " " + getResources().getString(R.string.usd_unit);
        binding.tvConvertedAmount.setText(formatAmount);
        // The rate text is reformatted before being placed into the exchange_rate_format string.
        String showRate = String.format(getResources().getString(R.string.exchange_rate_format), FormatTools.decimalFormatReplace(bean.getRate()));
        binding.tvExchangeRate.setText(showRate);
    }


    // ===== 3. Core Actions =====

    public final void requestChannelList() {
        // Event mode asks for the event channel list. Both branches fill the list through
        // updateChannelList; a failure shows the retry view, whose retry reruns all of
        // loadDepositData.
        if (!TextUtils.isEmpty(userEventName)) {
            showLoading();
            ImaBuriedController.getInstance().trackEventDetail("channel_list", pageName, "request", "user_event");
            ImaReqChannelList req = new ImaReqChannelList();
            req.setCheckOutVersion("1.0");
            GallaZoP<ImaDepositChannelBean> p = new GallaZoP<>();
            p.requestEventPaymentMethodList(req, new BeanObjCallback<ImaDepositChannelBean>() {
                @Override
                public void onSuccess(List<ImaDepositChannelBean> list) {
                    hideLoading();
                    updateChannelList(ImaNewDepositIndonesiaActivity.this, list);
                }

                @Override
                public void onFailed(String codeMsg) {
                    ImaBuriedController.getInstance().trackEventDetail("channel_list", pageName, "response", codeMsg);
                    hideLoading();
                    showRetryView(ImaNewDepositIndonesiaActivity.this, codeMsg);
                }
            });
            return;
        }
        showLoading();
        // The tracking detail records which of the app's two states, by its enabled flag, made the
        // request.
        String cnt = IMTradeApp.instance.enabled ? "isC" : "isA";
        ImaBuriedController.getInstance().trackEventDetail("channel_list", pageName, "request", cnt);
        ImaReqChannelList req = new ImaReqChannelList();
        req.setCheckOutVersion("1.0");
        GallaZoP<ImaDepositChannelBean> p = new GallaZoP<>();
        p.requestPaymentMethodList(req, new BeanObjCallback<ImaDepositChannelBean>() {
            @Override
            public void onSuccess(List<ImaDepositChannelBean> list) {
                hideLoading();
                updateChannelList(ImaNewDepositIndonesiaActivity.this, list);
            }

            @Override
            public void onFailed(String codeMsg) {
                ImaBuriedController.getInstance().trackEventDetail("channel_list", pageName, "response", codeMsg);
                hideLoading();
                showRetryView(ImaNewDepositIndonesiaActivity.this, codeMsg);
            }
        });
    }

    /**
     * Replaces channelList's contents in place so the adapters keep the same list. Every channel
     * flagged as default is marked selected, and the last such channel becomes the shown one. With
     * none flagged, the first channel is selected. An empty or null reply leaves no selection and
     * skips the notice and display updates.
     */
    public static void updateChannelList(ImaNewDepositIndonesiaActivity activity, List<ImaDepositChannelBean> list) {
        activity.channelList.clear();
        if (list != null) {
            activity.channelList.addAll(list);
        }
        if (activity.channelList.size() > 0) {
            String showBackType = "";
            ImaDepositChannelBean selectedChannel = null;
            for (ImaDepositChannelBean channel : activity.channelList) {
                if (channel.isDefaultSelect()) {
                    channel.setSelect(true);
                    selectedChannel = channel;
                }
                if (TextUtils.isEmpty(activity.userEventName)) {
                    continue;
                }
                // Only the first channel of each type gets the type tag
                String backType = channel.getChannelType();
                // Types are collected in one concatenated string. For types "VA", "VA", "EW", the
                // first VA and the EW are tagged, the second VA is skipped, and the string ends as
                // "VAEW". This runs only in event mode.
                if (showBackType.contains(backType)) {
                    continue;
                }
                String tag = PaymentMethodUtils.getPaymentTypeName(backType);
                channel.setShowTag(tag);
                showBackType += backType;
            }
            if (selectedChannel == null) {
                selectedChannel = activity.channelList.get(0);
                selectedChannel.setSelect(true);
            }
            // The notice card appears only when both the notice title and the notice content are
            // non-empty; the title is shown with seven leading spaces.
            String showMsg = selectedChannel.getNoticeTitle();
            String showTitle = selectedChannel.getNoticeContent();
            if (!TextUtils.isEmpty(showTitle) && !TextUtils.isEmpty(showMsg)) {
                String content = "       " + showMsg;
                activity.binding.tvNoticeTitle.setText(content);
                activity.binding.tvNoticeContent.setText(showTitle);
                activity.binding.clNotice.setVisibility(View.VISIBLE);
            }
            activity.showSelectedChannel(selectedChannel);
            if (null != activity.userEventChannelAdapter) {
                activity.userEventChannelAdapter.notifyDataSetChanged();
            }
        }
        // The logged count comes from the reply, counting 0 for null. The submit button's enabled
        // state is tracked after every load.
        int size = list == null ? 0 : list.size();
        String pageName = activity.pageName;
        ImaBuriedController.getInstance().trackEventDetail(pageName, pageName, "loadComplete", "channel_count:" + size);
        if (activity.binding.btnSubmit.isEnabled()) {
            ImaBuriedController.getInstance().trackEventDetail("submit_button", pageName, "loadComplete", "statue: can click");
        } else {
            ImaBuriedController.getInstance().trackEventDetail("submit_button", pageName, "loadComplete", "statue: can not click");
        }
    }

    /**
     * Runs only in normal mode and reads the shared cache, so it serves both the cached call and
     * the call after a fresh request. All flags are cleared, then every preset whose defaultChoose
     * is "1" is marked, and the last of these supplies the amount. With none, the first preset is
     * marked. Dots become commas before the text is set, so "50000.5" is entered as "50000,5".
     */
    public final void loadAmountList(String tag) {
        if (!TextUtils.isEmpty(userEventName)) return;
        List<ImaAmountBean> list = TradeDataCache.getInstance().depositAmounts;
        String name = "amount_list";
        if (list == null) {
            ImaBuriedController.getInstance().trackEventDetail(name, pageName, "loadComplete", tag + ",amount obj is null");
            return;
        }
        if (list.size() <= 0) {
            ImaBuriedController.getInstance().trackEventDetail(name, pageName, "loadComplete", tag + ",amount count: 0");
            return;
        }
        amountList.clear();
        amountList.addAll(list);
        for (ImaAmountBean bean : amountList) {
            if (bean != null) {
                bean.setSelect(false);
            }
        }
        String amount = null;
        for (ImaAmountBean bean : amountList) {
            if (bean != null && "1".equals(bean.getDefaultChoose())) {
                bean.setSelect(true);
                amount = bean.getAmount();
            }
        }
        if (TextUtils.isEmpty(amount)) {
            amountList.get(0).setSelect(true);
            amount = list.get(0).getAmount();
        }
        if (!TextUtils.isEmpty(amount)) {
            amount = amount.replace(".", ",");
        }
        binding.amountInput.setText(amount);
        if (null != amountAdapter) {
            amountAdapter.notifyDataSetChanged();
        }
        ImaBuriedController.getInstance().trackEventDetail(name, pageName, "loadComplete", tag + ",amount count:" + amountList.size());
    }

    /**
     * position must be a valid index into amountList. The input's tag is set to TRUE before its
     * text changes, and the cursor is moved to the end; the try block covers setSelection, and a
     * null amount ends up in that catch as well.
     */
    public final void fillAmountFromList(int position) {
        if (null == amountList || amountList.size() == 0) {
            return;
        }
        ImaAmountBean item = amountList.get(position);
        String amount = item.getAmount();
        if (binding != null) {
            binding.amountInput.setTag(Boolean.TRUE);
            binding.amountInput.setText(amount);
            try {
                int length = amount.length();
                if (length > 0) {
                    binding.amountInput.setSelection(length);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Shows the channel's name and icon from PaymentMethodUtils. A non-positive resource id leaves
     * the previous icon. The amount error is made INVISIBLE, which keeps its space in the layout.
     */
    public final void showSelectedChannel(ImaDepositChannelBean channel) {
        if (channel == null) {
            return;
        }
        String name = PaymentMethodUtils.getPaymentBankName(channel.getChannelCode());
        binding.tvPaymentMethod.setText(name);
        int resId = PaymentMethodUtils.getPaymentIconRes(channel.getChannelType(), channel.getChannelCode());
        if (resId > 0) {
            binding.ivPaymentMethod.setImageResource(resId);
        }
        binding.tvAmountError.setVisibility(View.INVISIBLE);
    }

    // OVO opens its own page; other channels create the order directly
    public static void startChannelDeposit(ImaNewDepositIndonesiaActivity activity, ImaDepositChannelBean bean, String amount) {
        String channelCode = bean.getChannelCode();
        if (channelCode.equals("R_OVO")) {
            activity.openOvoDeposit(bean, amount, channelCode);
        } else {
            activity.createDepositOrder(amount, channelCode, bean.getIsSupplementary(), null);
        }
    }

    /**
     * Goes through resultLauncher, so the R_OVO page's result comes back to onResultReceived. The
     * pay type "02" is the same one createDepositOrder sends.
     */
    public final void openOvoDeposit(ImaDepositChannelBean bean, String amount, String channelCode) {
        Intent intent = new Intent(this, ImaDepositOvoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("amountValue", amount);
        bundle.putString("mDepositType", "02");
        bundle.putString("channelCode", channelCode);
        bundle.putString("isSupplementary", bean.getIsSupplementary());
        intent.putExtras(bundle);
        resultLauncher.launch(intent);
    }

    // ===== 4. Networking & Callbacks =====

    public final void createDepositOrder(String amount, String channelCode, String isSupplementary, String payChannel) {
        ReqDepositCreate req = new ReqDepositCreate();
        req.setAmount(amount);
        req.setPayType("02");
        String username = null;
        String phone = null;
        if (!TextUtils.isEmpty(phone)) {
            req.setUserMobile(phone);
        }
        if (!TextUtils.isEmpty(username)) {
            req.setUserName(username);
        }
        if (!TextUtils.isEmpty(payChannel)) {
            req.setPayChannel(payChannel);
        }
        req.setChannelCode(channelCode);
        req.setPayVersion("3");
        req.setCheckOutVersion("1.0");
        req.setIsSupplementary(isSupplementary);

        if (exchangeRate != null) {
            req.setAmountRate(exchangeRate.getRate());
        }

        if (!TextUtils.isEmpty(userEventName)) {
            req.setOrderEvents("1");
        }
        ImaBuriedController.getInstance().trackEventDetail("create_order", pageName, "request", eventPrefix);
        GallaZoP<ImaDepositOrderCreateBean> p = new GallaZoP<>();
        p.requestCreateOrder(req, new BeanObjCallback<ImaDepositOrderCreateBean>() {
                    @Override
                    public void onSuccess(List<ImaDepositOrderCreateBean> list) {
                        hideLoading();
                        if (list != null && list.size() > 0) {
                            ImaDepositOrderCreateBean createBean = list.get(0);
                            createdOrder = createBean;
                            String name = "create_order";
                            ImaBuriedController.getInstance().trackEventDetail(name, pageName, "response", "order:" + createBean.getOrderid());
                            // The order's open type picks the payment page. OPEN_URL opens a DANA
                            // link or a UPI app's URL in the browser, an OUT_SIDE URL in a custom
                            // tab and any other in the deposit web page; OPEN_SELF_PAGE opens the
                            // in-app payment page. Their results come back to onResume,
                            // onResultReceived and onActivityResult (2310).
                            String apiUrl = createBean.getApiurl();
                            String openUrlType = createBean.getOpenUrlType();
                            // The deep-link case needs both the R_DANA channel and an API URL
                            // containing that fixed prefix. This line reads the selectedChannel
                            // field set by the try-here tap.
                            boolean danaLink = "R_DANA".equals(selectedChannel.getChannelCode()) && apiUrl != null && apiUrl.contains("https://m.dana.id/n/link");
                            if ("OPEN_URL".equals(createBean.getOpenType())) {
                                if (danaLink || "UPI_APP".equals(openUrlType)) {
                                    // The flag makes the next onResume hide the loading view and
                                    // track the return.
                                    isWebSdkReturning = true;
                                    BrowserOpenUtils.openBrowser(ImaNewDepositIndonesiaActivity.this, danaLink ? "dana_deep_link" : "upi_app", apiUrl);
                                } else if ("OUT_SIDE".equals(openUrlType)) {
                                    isWebSdkReturning = true;
                                    BrowserOpenUtils.openInCustomTab(ImaNewDepositIndonesiaActivity.this, apiUrl);
                                } else {
                                    // Any other URL type loads in the in-app deposit web page,
                                    // which gets the order id and callback URL through
                                    // resultLauncher.
                                    Intent intent = new Intent(ImaNewDepositIndonesiaActivity.this, IMOSDepositWebActivity.class);
                                    intent.putExtra("web_load_type", "web_get");
                                    intent.putExtra("url", apiUrl);
                                    intent.putExtra("title", "Deposit");
                                    intent.putExtra("deposit_channel_type", "Dokypay");
                                    intent.putExtra("deposit_order_no", createBean.getOrderid());
                                    intent.putExtra("myepay_call_back_url", createBean.getCallbackurl());
                                    intent.putExtra("currentDepositPayChannel", createBean.getChannel());
                                    resultLauncher.launch(intent);
                                }
                            } else if ("OPEN_SELF_PAGE".equals(createBean.getOpenType())) {
                                // The in-app payment page gets a copy of the order fields and is
                                // started with request code 2310; onActivityResult handles it when
                                // the result code is 2311. Open types other than the two handled
                                // here open nothing.
                                ImaOrderInfoBean orderInfo = new ImaOrderInfoBean();
                                orderInfo.setOrderid(createBean.getOrderid());
                                orderInfo.setMid(createBean.getMid());
                                orderInfo.setTxnToken(createBean.getTxnToken());
                                orderInfo.setApiurl(apiUrl);
                                orderInfo.setParam(createBean.getParam());
                                orderInfo.setCallbackurl(createBean.getCallbackurl());
                                orderInfo.setChannel(createBean.getChannel());
                                orderInfo.setDefaultMin(createBean.getDefaultMin());
                                orderInfo.setBarcode(createBean.getBarcode());
                                orderInfo.setDownloadUrl(createBean.getDownloadUrl());
                                orderInfo.setQrCode(createBean.getQrCode());
                                orderInfo.setVaNumberType(createBean.getVaNumberType());
                                orderInfo.setAmount(createBean.getAmount());
                                Intent intent = new Intent(ImaNewDepositIndonesiaActivity.this, ImaDepositWithPaymentActivity.class);
                                intent.putExtra("obj", orderInfo);
                                intent.putExtra("channelCode", selectedChannel.getChannelCode());
                                startActivityForResult(intent, 2310);
                            }
                        } else {
                            ImaBuriedController.getInstance().trackEventDetail("create_order", pageName, "response", "results is null");
                        }
                    }

                    @Override
                    public void onFailed(String codeMsg) {
                        hideLoading();
                        ImaBuriedController.getInstance().trackEventDetail("create_order", pageName, "response", codeMsg);
                    }
                }
        );
    }

    /**
     * This does nothing once the activity is destroyed. A pending order (code 1, 3 or 4) only
     * hides the loading view. Code 0 replaces this page with the bills page, which gets the check
     * result. Any other code, and a failed request, shows a retry layout with no retry listener.
     */
    public final void checkOrderStatus(String orderno) {
        if (isActivityGone()) {
            return;
        }
        // The loading view is hidden in both callbacks; pending codes only do that.
        showLoading();
        String name = "back_check_order";
        ImaBuriedController.getInstance().trackEvent(name, pageName, "request");
        ReqOrder req = new ReqOrder();
        req.setOrderid(orderno);
        GallaZoP<ImaDepositOrderDetailBean> p = new GallaZoP<>();
        p.depositCheckOrderStatus(req, new BeanObjCallback<ImaDepositOrderDetailBean>() {
                    @Override
                    public void onSuccess(List<ImaDepositOrderDetailBean> list) {
                        hideLoading();
                        if (list == null || list.isEmpty()) {
                            ImaBuriedController.getInstance().trackEventDetail(name, pageName, "response", "order obj is null");
                            return;
                        }
                        ImaDepositOrderDetailBean checkResultBean = list.get(0);
                        if (null == checkResultBean) {
                            ImaBuriedController.getInstance().trackEventDetail(name, pageName, "response", "obj is null");
                            return;
                        }
                        // The order check carries the order status as its code: 0 paid; 1, 3
                        // and 4 still pending.
                        String code = String.valueOf(checkResultBean.getCode());
                        if ("1".equals(code) || "3".equals(code) || "4".equals(code)) {
                            return;
                        }
                        if ("0".equals(code)) {
                            ImaBuriedController.getInstance().trackEventDetail(name, pageName, "response", "code=" + checkResultBean.getCode() + ",checkResult=" + checkResultBean.getMessage());
                            // The check result goes to the bills page with the intent, since
                            // this page finishes right after.
                            startActivity(new Intent(ImaNewDepositIndonesiaActivity.this, ImaPayBillsActivity.class).putExtra("obj", checkResultBean));
                            finish();
                        } else {
                            showErrorView(binding.contentLayout, null, null);
                        }
                    }

                    @Override
                    public void onFailed(String codeMsg) {
                        hideLoading();
                        showErrorView(binding.contentLayout, null, null);
                    }
                }
        );
    }

    public final void refreshOrderStatus() {
        // With no order recorded, nothing is requested and no loading view is shown.
        if (createdOrder == null) return;
        checkOrderStatus(createdOrder.getOrderid());
    }

    public static void showRetryView(ImaNewDepositIndonesiaActivity activity, String errorMsg) {
        // Unlike the order-check error layout, this one gets a listener, and its retry reloads
        // amounts, channels, limits and the rate together.
        activity.showErrorView(activity.binding.contentLayout, errorMsg, new OnNoDataRetryListener() {
            @Override
            public void onRetry() {
                activity.loadDepositData();
            }
        });
        ImaBuriedController.getInstance().trackEvent("retry_view", activity.pageName, "loadComplete");
    }

    // ===== 5. Validation & Helpers =====

    public final boolean checkAmountRange(String amountStr) {
        ImaUserBean userInfo = ImaUserTool.getInstance().getUserInfo();
        if (userInfo == null) return false;

        String countryCode = userInfo.getCountry();

        double minAmount;
        double maxAmount;
        if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(countryCode)) {
            minAmount = 30000;
            maxAmount = 2500000;
        } else if (CountryConstant.BRAZIL.getCountry().equals(countryCode)) {
            minAmount = 100 * CountryConstant.BRAZIL.getRate();
            maxAmount = 100000 * CountryConstant.BRAZIL.getRate();
        } else {
            minAmount = 100;
            maxAmount = 100000;
        }
        // Server-side limits override the local defaults
        if (restrictions != null) {
            maxAmount = restrictions.getMaxAmount();
            minAmount = restrictions.getMinAmount();
        }

        // An unparsable string keeps amount at minAmount, so it passes the range check after the
        // failure is reported to Crashlytics.
        double amount = minAmount;
        try {
            amount = Double.parseDouble(amountStr);
        } catch (NumberFormatException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        String minStr = String.valueOf(minAmount);
        minStr = currencySymbol + FormatTools.decimalFormatItPrice(minStr).toString();

        String maxStr = String.valueOf(maxAmount);
        maxStr = currencySymbol + FormatTools.decimalFormatItPrice(maxStr).toString();
        if (amount > maxAmount) {
            binding.tvAmountError.setVisibility(View.VISIBLE);
            binding.tvAmountLabel.setTextColor(ContextCompat.getColor(this, R.color.trade_fall_red));
            binding.tvAmountError.setText(getString(R.string.deposit_amount_range_format, minStr, maxStr));
            binding.amountInput.setInputStatus(NewInputView.EDIT_ERROR_STATUS);
            ImaBuriedController.getInstance().trackEventDetail("submit_button", pageName, "click", getResources().getString(R.string.deposit_max_amount_format) + maxStr);
        } else if (amount < minAmount) {
            binding.tvAmountError.setVisibility(View.VISIBLE);
            binding.tvAmountLabel.setTextColor(ContextCompat.getColor(this, R.color.trade_fall_red));
            binding.tvAmountError.setText(getString(R.string.deposit_amount_range_format, minStr, maxStr));
            binding.amountInput.setInputStatus(NewInputView.EDIT_ERROR_STATUS);
            ImaBuriedController.getInstance().trackEventDetail("submit_button", pageName, "click", getResources().getString(R.string.deposit_min_amount_format) + minStr);
        } else {
            binding.tvAmountLabel.setTextColor(ContextCompat.getColor(this, R.color.text_unselected));
            binding.amountInput.setInputStatus(NewInputView.EDIT_NORMAl_STATUS);
            return true;
        }
        return false;
    }

    /**
     * Pads the part after a comma to two digits and writes it back to the input: "1500," becomes
     * "1500,00" and "1500,5" becomes "1500,50". Text with no comma is left alone. Text whose part
     * after the first comma is already long enough is set again unchanged, for example "150,000".
     */
    public final void normalizeAmountInput(String amountInput) {
        if (amountInput.endsWith(",")) {
            amountInput += "00";
            binding.amountInput.setText(amountInput);
            return;
        }
        String[] parts = amountInput.split(",");
        if (parts.length > 1) {
            String decimalPart = parts[1];
            if (decimalPart.length() == 0) {
                amountInput += "00";
            } else if (decimalPart.length() == 1) {
                amountInput += "0";
            }
            binding.amountInput.setText(amountInput);
        }
    }

    /**
     * The order is: record the event types, normalize the text, clean it, reject an empty result
     * with the invalid message, check the range, and finally require a selected channel. A missing
     * channel returns false with no message. The scroll to the top is posted so it runs after the
     * error views update.
     */
    public final boolean validateAmountInput() {
        ImaEventController.getInstance().checkEventType("deposit_button_click");
        ImaEventController.getInstance().checkEventType("deposit button click");

        String amountInput = binding.amountInput.getText().trim();
        normalizeAmountInput(amountInput);

        // The local string is cleaned as typed; the padding normalizeAmountInput writes to the
        // view is not part of it.
        String cleanedAmount = AdapterUtils.cleanAmountText(amountInput, "", new StringBuilder());

        if (TextUtils.isEmpty(cleanedAmount)) {
            binding.amountInput.setInputStatus(NewInputView.EDIT_ERROR_STATUS);
            binding.tvAmountError.setVisibility(View.VISIBLE);
            binding.tvAmountError.setText(getResources().getString(R.string.deposit_amount_invalid));
            if (binding.scrollView != null) {
                binding.scrollView.post(new Runnable() {
                    public void run() {
                        binding.scrollView.fullScroll(View.FOCUS_UP);
                    }
                });
            }
            ImaBuriedController.getInstance().trackEventDetail("submit_button", pageName, "click",
                    getResources().getString(R.string.deposit_amount_invalid));
            return false;
        }
        if (!checkAmountRange(cleanedAmount)) {
            binding.amountInput.setInputStatus(NewInputView.EDIT_ERROR_STATUS);
            if (binding.scrollView != null) {
                binding.scrollView.post(new Runnable() {
                    public void run() {
                        binding.scrollView.fullScroll(View.FOCUS_UP);
                    }
                });
            }
            return false;
        }
        return getSelectedChannel() != null;
    }

    /**
     * Returns the first flagged channel in list order, or null when the list is empty or nothing
     * is flagged.
     */
    public final ImaDepositChannelBean getSelectedChannel() {
        if (channelList != null && channelList.size() > 0) {
            for (ImaDepositChannelBean channel : channelList) {
                if (channel.isSelect()) {
                    return channel;
                }
            }
        }
        return null;
    }

    // ===== 6. Activity Results & Events =====

    @Override
    public final void onResultReceived(ActivityResult result) {
        String name;
        int ctCode = result.getResultCode();
        Intent data = result.getData();
        if (ctCode == 145) {
            if (data == null) {
                return;
            }
            Serializable obj = data.getSerializableExtra("createObj");
            if (obj instanceof ImaDepositOrderCreateBean) {
                createdOrder = (ImaDepositOrderCreateBean) obj;
                refreshOrderStatus();
            }

        } else {
            if (ctCode == 146) {
                if (createdOrder != null) showLoading();
                name = "web_sdk_back";
                ImaBuriedController.getInstance().trackEvent(name, pageName, "response");
                refreshOrderStatus();

            } else if (ctCode == 147) {
                if (createdOrder != null) showLoading();
                refreshOrderStatus();
            } else if (ctCode == 149) {
                if (createdOrder != null) showLoading();
                refreshOrderStatus();
            } else if (ctCode == 291) {
                name = "web_sdk_back";
                ImaBuriedController.getInstance().trackEvent(name, pageName, "response");
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        Serializable obj = bundle.getSerializable("obj");
                        if (obj instanceof ImaDepositOrderCreateBean) {
                            createdOrder = (ImaDepositOrderCreateBean) obj;
                            refreshOrderStatus();
                        } else {
                            hideLoading();
                        }
                        return;
                    }
                }
                hideLoading();
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 257 refreshes on any result code. The other pairs need a matching request and
        // result code.
        if (requestCode == 257) {
            refreshOrderStatus();
        } else if (requestCode == 2306 && resultCode == 2307) {
            ImaBuriedController.getInstance().trackEvent("web_sdk_back", pageName, "response");
            refreshOrderStatus();
        } else if (requestCode == 2308 && resultCode == 2309) {
            ImaBuriedController.getInstance().trackEvent("web_sdk_back", pageName, "response");
            refreshOrderStatus();
        } else if (requestCode == 2310 && resultCode == 2311) {
            ImaBuriedController.getInstance().trackEvent("web_sdk_back", pageName, "response");
            // For 2310, a non-empty "tag" extra makes the returned order the one checked, or only
            // hides loading when none is returned; without the tag, the stored order is refreshed.
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Serializable obj = extras.getSerializable("obj");
                    if (!TextUtils.isEmpty(extras.getString("tag"))) {
                        if (obj instanceof ImaDepositOrderCreateBean) {
                            createdOrder = (ImaDepositOrderCreateBean) obj;
                            checkOrderStatus(createdOrder.getOrderid());
                            return;
                        }
                        hideLoading();
                        return;
                    }
                }
            }
            refreshOrderStatus();
        } else if (requestCode == 290 && resultCode == 291) {
            ImaBuriedController.getInstance().trackEvent("web_sdk_back", pageName, "response");
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Serializable obj = extras.getSerializable("obj");
                    if (obj instanceof ImaDepositOrderCreateBean) {
                        createdOrder = (ImaDepositOrderCreateBean) obj;
                        checkOrderStatus(createdOrder.getOrderid());
                    } else {
                        hideLoading();
                    }
                    return;
                }
            }
            hideLoading();
        }
    }

    /**
     * Runs on the main thread. An order-check message with a String payload checks that order
     * number, and any other payload checks the stored order. The help event finishes the page and
     * a language change recreates it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage message) {
        if (message.getEventCode() == EventCode.EVENT_CHECK_ORDER_CODE) {

            Object data = message.getData();
            if (data instanceof String) {
                String orderNo = (String) data;
                checkOrderStatus(orderNo);
            } else {
                refreshOrderStatus();
            }
        } else if (message.getEventCode() == EventCode.EVENT_INTENT_TO_HELP) {
            finish();
        } else if (message.getEventCode() == EventCode.EVENT_CHANGE_SYS_LAN) {
            recreate();
        }

    }

}
