/*
 * Runs a deposit screen for Nigerian accounts. It loads preset amounts, deposit channels, limits
 * and an exchange rate, lets the user type or pick an amount, checks it against limits and submits
 * a deposit order through the trade API. initViews wires the adapters and then calls loadPageData,
 * which fills presets from TradeDataCache before the network replies arrive; the amount text
 * watcher keeps amountValue, preset selection, the button text and the USD estimate in step.
 * Submission runs onClick → validateAmount → submitDeposit, then either a pay-channel lookup or
 * createDepositOrder, with replies handled by callback classes. Order outcomes come back through
 * onActivityResult or EventBus and are confirmed by queryOrderStatus, while onAfterLayout and
 * hideLoading bracket each request.
 */
package com.gallazo.trade.deposit;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.adapter.DepositAmountAdapter;
import app.adapter.DepositChannelAdapter;
import app.config.TradeDataCache;
import app.databinding.ActivityImaDepositNigeriaBinding;
import app.deposit.callback.CreateOrderCallback;
import app.deposit.callback.NigeriaExchangeRateConfirmListener;
import app.deposit.callback.NigeriaAmountListCallback;
import app.deposit.callback.NigeriaChannelItemClickListener;
import app.deposit.callback.NigeriaPayChannelCallback;
import app.deposit.callback.NigeriaRestrictionsCallback;
import app.deposit.callback.NigeriaRetryClickListener;
import app.deposit.callback.OrderCheckCallback;
import app.product.net.TradeServiceProvider;
import app.trade.api.ListSubscriberObserver;
import app.trade.api.TradeApi;
import app.trade.api.TradeApiClient;
import app.tracking.BottomSpacingDecoration;
import app.tracking.CustomTabsHelper;
import app.tracking.EventTracker;
import com.gallazo.app.tool.ImaEventController;
import app.tracking.GridSpacingDecoration;
import app.tracking.TradeCurrencyHelper;
import app.user.UserSessionManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.dialog.ExchangeRateUpdateDialog;
import com.gallazo.app.req.ReqBase;
import com.gallazo.app.req.trade.ImaReqChannelList;
import com.gallazo.app.req.trade.ReqDepositAmount;
import com.gallazo.app.req.trade.ReqDepositCreate;
import com.gallazo.app.req.trade.ReqOrder;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaMoneyTextWatch;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.trade.ExchangeRateBean;
import com.gallazo.beanlib.trade.ImaAmountBean;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;
import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean;
import com.gallazo.beanlib.trade.ImaRestrictionsBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import app.rx.CompleteHandler;
import app.rx.ErrorHandler;
import app.rx.OnNextAction;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ImaDepositNigeriaActivity extends BaseIMActivity {

    public static final int defaultCode = 0;

    public ActivityImaDepositNigeriaBinding depositBinding;
    public CustomTabsHelper helper;
    public DepositChannelAdapter channelAdapter;
    public DepositAmountAdapter amountAdapter;
    /**
     * Raw lists handed to the adapters at construction, so they are mutated in place and followed
     * by notifyDataSetChanged rather than replaced.
     */
    public ArrayList channelList;
    public ArrayList amountList;
    /**
     * Set by submitDeposit to record whether the submit or the try button started the current
     * submission.
     */
    public boolean isTryMode;
    /**
     * Normalized amount string built in submitDeposit, with the currency unit removed and trailing
     * zeros stripped.
     */
    public String amountText;
    /**
     * Parsed value of the current input, updated on every text change and read by updateRateView
     * for the USD estimate.
     */
    public double amountValue;
    /**
     * Starts from the cached rate and is replaced by loadExchangeRate; createDepositOrder sends
     * its rate only when it is non-null.
     */
    public ExchangeRateBean exchangeRate;
    /**
     * Most recent order taken from an activity result; checkPendingOrder re-queries it and does
     * nothing while it is null.
     */
    public ImaDepositOrderCreateBean lastOrderCreate;
    /**
     * One-shot flag read in onResume, which hides the loader and clears it.
     */
    public boolean pendingWebReturn = false;
    public String pendingTag;
    public String currencyUnit;

    /**
     * When non-null, its min and max replace the country defaults in validateAmount.
     */
    public ImaRestrictionsBean restrictions;

    public String pageName = "deposit";
    /**
     * Reported by onBackPressed; it stays "phone_back" unless the in-page back button changes it
     * to "app_back" first.
     */
    public String backSource = "phone_back";

    @Override
    public final int getLayoutId() {
        // The result launcher is registered during layout setup, ahead of any
        // resultLauncher.launch call in openOvoActivity.
        registerResultLauncher();
        return R.layout.activity_ima_deposit_nigeria;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        ImaEventController uploader = ImaEventController.getInstance();
        uploader.checkEventType(this.pageName);
        uploader.checkEventType("deposit_open");
        EventTracker.getInstance().trackEvent(pageName, pageName, "loadStart");
        // Registration happens before the null-binding return below, and onDestroy unregisters it,
        // so the subscription always has a matching release.
        EventBus.getDefault().register(this);
        depositBinding = (ActivityImaDepositNigeriaBinding) binding;
        if(depositBinding == null) {
            return;
        }
        ImaStatusBarTool.setDarkMode(this);
        setHeadView(depositBinding.B.headLayout);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        depositBinding.B.titleText.setText(getResources().getString(R.string.ima_text_deposit_big));

        // 每次进入存款页面要清掉上次的订单缓存
        TradeDataCache tradeDataCache = TradeDataCache.Holder.INSTANCE;
        // Cleared on entry here and again in onDestroy, so a check-order value never outlives one
        // visit to the page.
        tradeDataCache.depositCheckOrder = null;

        // 默认货币名称
        this.currencyUnit = getAppResources().getString(R.string.ima_txt_trade_ngn_unit);

        // Get country from UserSessionManager
        UserSessionManager userSessionManager = UserSessionManager.Holder.INSTANCE;
        // Only real logins are checked: a logged-in user whose country is not Nigeria closes the
        // page at once; others continue with the NGN unit.
        if (userSessionManager.isRealLogin()) {
            String country = userSessionManager.getCurrentUser().getCountry();
            if (!CountryConstant.NIGERIA.getCountry().equals(country)) {
                EventTracker.getInstance().trackEventWithRemark("deposit", this.pageName, "loadComplete", "current country is not pkr, country:" + country);
                finish();
                return;
            }
            this.currencyUnit = getAppResources().getString(R.string.ima_txt_trade_ngn_unit);
        }

        depositBinding.C.setVisibility(View.GONE);

        // Caps the amount input at 8 characters, counting separators such as commas.
        depositBinding.y.getInputEdt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});

        // Runs before the adapters below exist; the text watcher it installs touches
        // amountAdapter, so it must not fire until they are built.
        initAfterView();

        exchangeRate = tradeDataCache.exchangeRate;
        // At this point amountValue is still 0, so a cached rate yields a "0.00" USD estimate
        // until the user types or a preset is applied.
        updateRateView(exchangeRate);

        // init views
        channelList = new ArrayList<>();
        amountList = new ArrayList<>();

        int dpSpacing = getResources().getDimensionPixelSize(R.dimen.dp_12);

        amountAdapter = new DepositAmountAdapter(amountList, this);
        // 创建一个3列的网格布局管理器
        GridLayoutManager deposit_layout = new GridLayoutManager(this,3);
        depositBinding.x.setLayoutManager(deposit_layout);
        depositBinding.x.addItemDecoration(new GridSpacingDecoration(dpSpacing,0));
        depositBinding.x.setAdapter(amountAdapter);
        amountAdapter.listener = position -> selectAmount(position);

        channelAdapter = new DepositChannelAdapter(channelList);
        LinearLayoutManager deposit_channel_layout = new LinearLayoutManager(this);
        depositBinding.D.setLayoutManager(deposit_channel_layout);
        depositBinding.D.addItemDecoration(new BottomSpacingDecoration(dpSpacing));
        depositBinding.D.setAdapter(channelAdapter);
        SimpleItemAnimator defaultItemAnimator = (SimpleItemAnimator) depositBinding.D.getItemAnimator();
        // With change animations off, notifyDataSetChanged on selection changes redraws rows
        // without a cross-fade.
        defaultItemAnimator.setSupportsChangeAnimations(false);
        channelAdapter.setOnItemClickListener(new NigeriaChannelItemClickListener(this));

        // Called last so that loadCachedAmounts can set the input text with amountAdapter already
        // in place.
        loadPageData();
    }

    /**
     * Resets every preset to unselected; callers then mark at most one preset and notify the
     * adapter.
     */
    public final void clearAmountSelection() {
        for (ImaAmountBean bean : (ArrayList<ImaAmountBean>) amountList) {
            if (bean != null) {
                bean.setSelect(false);
            }
        }
    }

    /**
     * Static so that outside listeners holding the activity can toggle the retry view; true shows
     * the error on z with a retry listener, false removes it.
     */
    public static void setRetryState(ImaDepositNigeriaActivity activity, boolean retry, String msg) {
        if (retry) {
            activity.showErrorView(activity.depositBinding.z, msg, new NigeriaRetryClickListener(activity));
            EventTracker.getInstance().trackEvent("retry_view", activity.pageName, "loadComplete");
        } else {
            activity.hideErrorView();
        }
    }

    /**
     * The cached presets are shown first, then the channel, preset, limit and rate requests are
     * issued one after another without waiting on each other, so their replies may arrive in any
     * order. Exceptions thrown while issuing them are printed and ignored.
     */
    public final void loadPageData() {
        try {
            // 加载缓存数据
            loadCachedAmounts("cache");

            // 加载通道列表
            loadChannelList();

            // 加载金额列表
            EventTracker.getInstance().trackEvent("amount_list", this.pageName, "request");
            ReqDepositAmount reqDepositAmount = new ReqDepositAmount();
            TradeApiClient tradeApiClient = new TradeApiClient<>();
            tradeApiClient.fetchAmounts(reqDepositAmount, new NigeriaAmountListCallback(this));

            // 加载限额
            ReqDepositAmount reqResAmount = new ReqDepositAmount();
            TradeApiClient mTradeApiClient = new TradeApiClient<>();
            mTradeApiClient.checkRestrictions(reqResAmount, new NigeriaRestrictionsCallback(this));

            // 拉取实时汇率
            loadExchangeRate(false);

        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The source argument only tags the tracking remark. A null or empty cache leaves the list
     * untouched; otherwise the list is replaced and the first preset is preselected.
     */
    public final void loadCachedAmounts(String source) {
        List<ImaAmountBean> amounts = TradeDataCache.Holder.INSTANCE.depositAmounts;
        if (amounts == null) {
            EventTracker.getInstance().trackEventWithRemark("amount_list", this.pageName, "loadComplete", source + ",amount obj is null");
            return;
        }
        if (amounts.size() == 0) {
            EventTracker.getInstance().trackEventWithRemark("amount_list", this.pageName, "loadComplete", source + ",amount count: 0");
            return;
        }
        amountList.clear();
        amountList.addAll(amounts);
        clearAmountSelection();

        ImaAmountBean imaAmountBean = (ImaAmountBean) amountList.get(0);
        imaAmountBean.setSelect(true);
        String amount = amounts.get(0).getAmount();
        // 小数点显示为逗号
        if (!TextUtils.isEmpty(amount)) {
            // For example a cached "1000.50" is written into y as "1000,50"; setting the text
            // fires the amount watcher, which recomputes amountValue and the matching selection.
            amount = amount.replace(".", ",");
        }
        // 设置金额的默认值
        depositBinding.y.setText(amount);
        if (amountAdapter != null) {
            amountAdapter.notifyDataSetChanged();
        }
        EventTracker.getInstance().trackEventWithRemark("amount_list", this.pageName, "loadComplete", source + ",amount count:" + amountList.size());
    }

    // is update exchange rate
    public final void loadExchangeRate(final boolean isUpdate) {

        if (isUpdate) {
            onAfterLayout();
        }

        EventTracker.getInstance().trackEvent("current_exchange_rate", this.pageName, "request");
        ReqBase reqBase = new ReqBase();
        TradeApiClient tradeApiClient = new TradeApiClient<>();
        CommonObserverCallBack callBack = new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T t) {
                if(t instanceof ExchangeRateBean) {
                    exchangeRate = (ExchangeRateBean) t;
                    // The fresh rate is written back to the shared cache so the next visit starts
                    // from it.
                    TradeDataCache.Holder.INSTANCE.exchangeRate = exchangeRate;
                    updateRateView(exchangeRate);

                    EventTracker.getInstance().trackEventWithRemark("current_exchange_rate", pageName, "response", "rate:" + exchangeRate.getRate());

                    if (isUpdate) {
                        hideLoading();
                        ExchangeRateBean rateBean = exchangeRate;
                        // The dialog shows the current K and F texts, which updateRateView has
                        // just recomputed from the new rate.
                        if (!TradeCurrencyHelper.getInstance().isTradeCurrencySupported()) {
                            EventTracker.getInstance().trackEventWithRemark("show_exchange_rate_dialog", pageName, "loadStart",
                                    "amount:" + depositBinding.y.getText().toString() + ",rate:" + rateBean.getRate());
                            ExchangeRateUpdateDialog dialog = new ExchangeRateUpdateDialog(ImaDepositNigeriaActivity.this);
                            dialog.mListener = new NigeriaExchangeRateConfirmListener(ImaDepositNigeriaActivity.this);
                            dialog.setFundsAndRate(depositBinding.K.getText().toString(), depositBinding.F.getText().toString());
                            dialog.showDialog();
                            EventTracker.getInstance().trackEventWithRemark("show_exchange_rate_dialog", pageName, "loadComplete",
                                    "amount:" + depositBinding.y.getText().toString());
                        }
                    }
                }
            }

            @Override
            public <T> void onFailure(T t) {
                if(isActivityGone()) {
                    return;
                }

                // The toast always uses the generic network message; the detail from t only goes
                // into tracking.
                String errorMsg = getResources().getString(R.string.ima_text_net_error);
                if(isUpdate) {
                    hideLoading();
                    IMTradeApp.instance.showToast(false,-1,errorMsg,null,-1,null,null,false);
                }
                if(t != null) {
                    errorMsg = t.toString();
                }
                EventTracker.getInstance().trackEventWithRemark("current_exchange_rate", pageName, "response", "failed:" + errorMsg);
            }

            @Override
            public void onError(Throwable throwable) {
                if(isActivityGone()) {
                    return;
                }

                String errorMsg = getResources().getString(R.string.ima_text_net_error);
                if(isUpdate) {
                    hideLoading();
                    IMTradeApp.instance.showToast(false,-1,errorMsg,null,-1,null,null,false);
                }
                if(throwable != null) {
                    errorMsg = throwable.getLocalizedMessage();
                }
                EventTracker.getInstance().trackEventWithRemark("current_exchange_rate", pageName, "response", "error:" + errorMsg);
            }
        };
        tradeApiClient.fetchExchangeRate(reqBase, callBack);
    }

    /**
     * Does nothing when the trade currency is supported. Otherwise amountValue is divided by the
     * rate to two places, HALF_UP: 15000 with rate "1500" gives "10.00" in K, and F gets the
     * one-dollar-to-naira line. F and J are hidden in both branches.
     */
    public final void updateRateView(ExchangeRateBean exchangeRateBean) {
        boolean isTradeCurrencySupported = TradeCurrencyHelper.getInstance().isTradeCurrencySupported();
        if (isTradeCurrencySupported) {
            return;
        }
        if (exchangeRateBean != null && !TextUtils.isEmpty(exchangeRateBean.getRate())) {
            depositBinding.F.setVisibility(View.GONE);
            depositBinding.J.setVisibility(View.GONE);
            BigDecimal bigDecimal = new BigDecimal(exchangeRateBean.getRate());
            String result = new BigDecimal(amountValue).divide(bigDecimal,2, RoundingMode.HALF_UP).toString();
            depositBinding.K.setText(String.format("%s %s", FormatTools.decimalFormatDbLPrice(result), getResources().getString(R.string.tv_usd)));
            depositBinding.F.setText(String.format(getResources().getString(R.string.tv_ont_usd_to_nairas), FormatTools.decimalFormatDbLPrice(exchangeRateBean.getRate())));

        } else {
            depositBinding.F.setVisibility(View.GONE);
            depositBinding.J.setVisibility(View.GONE);
        }
    }

    // is update channel list
    public final void loadChannelList() {

        // The loader is shown for every channel load, including retries and the initial call from
        // loadPageData.
        onAfterLayout();

        String remark = IMTradeApp.instance.enabled ? "isC" : "isA";
        EventTracker.getInstance().trackEventWithRemark("channel_list", this.pageName, "request", remark);
        // Init Request
        ImaReqChannelList reqBase = new ImaReqChannelList();
        // Sent as a fixed check-out version on this request, and again by both order paths.
        reqBase.setCheckOutVersion("1.0");
        TradeApiClient tradeApiClient = new TradeApiClient<>();

        CommonObserverCallBack callBack = new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T t) {
                // Any success removes a retry view left by an earlier failure before the list is
                // rebuilt.
                setRetryState(ImaDepositNigeriaActivity.this, false, "");
                hideLoading();
                if(t instanceof List) {
                    List<ImaDepositChannelBean> channelListTmp = (List<ImaDepositChannelBean>) t;
                    if(channelListTmp != null) {
                        channelList.clear();
                        channelList.addAll(channelListTmp);
                        if(channelList.size() > 0) {
                            ImaDepositChannelBean selectBean = null;

                            // Every channel flagged as default is marked selected, and selectBean
                            // ends up as the last such channel; when none is flagged, the first
                            // one is selected.
                            for (ImaDepositChannelBean bean : (ArrayList<ImaDepositChannelBean>) channelList) {
                                if (bean.isDefaultSelect()) {
                                    bean.setSelect(true);
                                    selectBean = bean;
                                }
                            }

                            // if not exist default channel, the first data select
                            if (selectBean == null) {
                                ImaDepositChannelBean b = (ImaDepositChannelBean) channelList.get(0);
                                b.setSelect(true);
                                selectBean = b;
                            }

                            String title = selectBean.getNoticeTitle();
                            String text = selectBean.getNoticeContent();
                            // The notice block A is shown only when both title and content are
                            // non-empty; the title gets leading spaces before it is set on H.
                            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(title)) {
                                depositBinding.H.setText("       " + title);
                                depositBinding.G.setText(text);
                                depositBinding.A.setVisibility(View.VISIBLE);
                            }
                            channelAdapter.notifyDataSetChanged();
                        }

                        int channelCount = channelListTmp.size();
                        EventTracker.getInstance().trackEventWithRemark(pageName, pageName, "loadComplete", "channel_count:" + channelCount);
                        // Tracks whether Q is enabled at the moment the channel list arrives.
                        if (depositBinding.Q.isEnabled()) {
                            EventTracker.getInstance().trackEventWithRemark("submit_button", pageName, "loadComplete", "statue: can click");
                        } else {
                            EventTracker.getInstance().trackEventWithRemark("submit_button", pageName, "loadComplete", "statue: can not click");
                        }
                        EventTracker.getInstance().trackEventWithRemark("channel_list", pageName, "response", "channel_count:" + channelCount);
                    } else {
                        EventTracker.getInstance().trackEventWithRemark("channel_list", pageName, "response", "channel_count is null");
                        EventTracker.getInstance().trackEventWithRemark(pageName, pageName, "loadComplete", "channel_count is null");
                    }
                }
            }

            @Override
            public <T> void onFailure(T t) {
                hideLoading();
                String errorMsg = getResources().getString(R.string.ima_text_net_error);
                // A non-empty String failure is both tracked and shown on the retry view; a
                // Throwable is only tracked, and the view keeps the generic message.
                String failReason;
                if(t instanceof Throwable) {
                    failReason = ((Throwable) t).getLocalizedMessage();
                } else if(t instanceof String) {
                    failReason = (String) t;
                    if(!TextUtils.isEmpty(failReason)) {
                        errorMsg = failReason;
                    } else {
                        failReason = "request_error";
                    }
                } else {
                    failReason = "request_error";
                }
                setRetryState(ImaDepositNigeriaActivity.this, true, errorMsg);
                EventTracker.getInstance().trackEventWithRemark("channel_list", pageName, "response", "error:" + failReason);
                EventTracker.getInstance().trackEventWithRemark("error_page", pageName, "loadComplete", "failed:" + failReason);
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
                String errorMsg = getResources().getString(R.string.ima_text_net_error);
                // The retry view is set with the generic message before errorMsg is reused for the
                // tracking text.
                setRetryState(ImaDepositNigeriaActivity.this, true, errorMsg);
                if(throwable != null) {
                    errorMsg = throwable.getLocalizedMessage();
                } else {
                    errorMsg = "request_error";
                }

                EventTracker.getInstance().trackEventWithRemark("channel_list", pageName, "response", "error:" + errorMsg);
                EventTracker.getInstance().trackEventWithRemark("error_page", pageName, "loadComplete", "failed:" + errorMsg);
            }
        };
        Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> channelObservable =
                ((TradeApi) new TradeServiceProvider(1).service).getNigeriaChannels(reqBase);
        // The raw channel call runs on the io scheduler and delivers on the main thread; the
        // flatMap then turns each reply into data, an error or completion for
        // ListSubscriberObserver, which reports to callBack.
        Observable scheduledObservable = channelObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // 将结果映射为数据或错误
        scheduledObservable.flatMap(new OnNextAction(), new ErrorHandler(), new CompleteHandler())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListSubscriberObserver(tradeApiClient, callBack));
    }

    @Override
    public final void initAfterView() {
        depositBinding.B.backButton.setOnClickListener(this);
        depositBinding.Q.setOnClickListener(this);
        depositBinding.R.setOnClickListener(this);
        depositBinding.I.setOnClickListener(this);

        // The same views receive this as their click listener above, so their taps go through
        // onClick.
        setTouchAlphaAffect(depositBinding.B.backButton, depositBinding.Q, depositBinding.R, depositBinding.I);

        // 金额输入框允许输入的字符
        String digits = getAppResources().getString(R.string.in_deposit_amount_digits);
        // Only the characters listed in the digits resource can be typed.
        depositBinding.y.getInputEdt().setKeyListener(DigitsKeyListener.getInstance(digits));

        // Added before the watcher below, so it receives each change first.
        depositBinding.y.getInputEdt().addTextChangedListener(new ImaMoneyTextWatch(depositBinding.y.getInputEdt()));
        depositBinding.y.getInputEdt().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit clears a shown error in E and resets y to input status 0.
                if (depositBinding.E.getVisibility() == View.VISIBLE) {
                    depositBinding.y.setInputStatus(0);
                    depositBinding.E.setVisibility(View.GONE);
                }

                if (editable.toString().length() > 0) {
                    depositBinding.y.setEditInputTextBoldStyle();
                } else {
                    depositBinding.y.resetEditInputTextStyle();
                }

                String inputAmount = editable.toString();

                if (!TextUtils.isEmpty(inputAmount)) {
                    // A leading separator becomes "0." or "0,". setText re-enters this watcher
                    // with the new text, and the cursor is placed after the two characters.
                    if (inputAmount.startsWith(".")) {
                        depositBinding.y.setText("0.");
                        depositBinding.y.setSelection(2);
                    } else if (inputAmount.startsWith(",")) {
                        depositBinding.y.setText("0,");
                        depositBinding.y.setSelection(2);
                    }
                }

                // For example typing "500" gives 500.0; presets are parsed with Double.parseDouble
                // and compared by exact equality, so a preset of "500" matches and becomes the
                // only selected entry.
                amountValue = FormatTools.getParseNumberValue(depositBinding.y.getText().toString());

                String amount = "" + amountValue;

                // Every change first clears all presets, so a typed value that matches no preset
                // leaves none selected.
                clearAmountSelection();

                amountAdapter.notifyDataSetChanged();

                if (!TextUtils.isEmpty(amount)) {
                    for (int i = 0; i < amountList.size(); i++) {
                        ImaAmountBean amountBean = (ImaAmountBean) amountList.get(i);
                        double inputValue = Double.parseDouble(amount);
                        if (Double.parseDouble(amountBean.getAmount()) == inputValue) {
                            if (!amountBean.isSelect()) {
                                amountBean.setSelect(true);
                                amountAdapter.notifyDataSetChanged();
                            }
                            break;
                        }
                    }
                } else {
                    selectAmount(0);
                }

                // 存款按钮更新文案
                depositBinding.Q.setText(String.format(getResources().getString(R.string.ima_txt_pay_nairas), depositBinding.y.getText()));

                // Recomputes the USD estimate from the amountValue just parsed.
                updateRateView(exchangeRate);
            }
        });

        View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 键盘是否显示
                Rect visibleBounds = new Rect();
                decorView.getWindowVisibleDisplayFrame(visibleBounds);
                // The difference between the root height and the visible bottom is taken as the
                // keyboard height. For example a root of 2400 with a visible bottom of 1500 gives
                // 900, which is above 2400 / 4 = 600, so M is sized to 900 and shown.
                int heightDiff = decorView.getRootView().getHeight() - visibleBounds.bottom;
                if (heightDiff > decorView.getRootView().getHeight() / 4) {
                    // 显示填充键盘高度的占位视图
                    ViewGroup.LayoutParams layoutParams = depositBinding.M.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = heightDiff;
                    depositBinding.M.setLayoutParams(layoutParams);
                    depositBinding.M.setVisibility(View.VISIBLE);
                } else {
                    // 隐藏填充键盘高度的占位视图
                    depositBinding.M.setVisibility(View.GONE);
                }
            }
        });

        // 点击重试按钮重新加载数据
        setTouchAlphaAffect(depositBinding.L);
        depositBinding.L.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A repeated tap is still sent to click tracking but starts no reload.
                if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
                    return;
                }
                EventTracker.getInstance().trackEvent("retry", pageName, "click");
                // The error view is removed and the loader shown before the full reload of cached
                // and network data.
                hideErrorView();
                onAfterLayout();
                loadPageData();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Every path, including this early return and the validation failures below, reports the
        // click to ThinkingData before leaving.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            return;
        }

        switch (v.getId()) {
            case R.id.layout_back:
                hideLoading();
                // Marks the exit as in-app so onBackPressed tracks it differently from a system
                // back press.
                this.backSource = "app_back";
                onBackPressed();
                break;

            case R.id.view_submit:
                String amount = depositBinding.y.getText().toString().trim();
                ImaDepositChannelBean bean = getSelectedChannel();
                if (bean != null) {
                    EventTracker.getInstance().trackEventWithRemark("deposit_button_click", pageName, "click", "amount:" + amount + ", channel:" + bean.getChannelCode());
                } else {
                    EventTracker.getInstance().trackEventWithRemark("deposit_button_click", pageName, "click", "amount:" + amount + ", channel:is null");
                }

                // 输入校验
                if (!validateAmount()) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                    return;
                }
                // The loader is shown only after validation passes; submitDeposit shows it again
                // and is responsible for hiding it on the early exit.
                onAfterLayout();
                // The submit and try buttons differ only in this flag, which submitDeposit stores
                // in isTryMode.
                submitDeposit(false);
                break;

            case R.id.view_try:
                String typedAmount = depositBinding.y.getText().toString().trim();
                ImaDepositChannelBean selectedBean = getSelectedChannel();
                if (selectedBean != null) {
                    EventTracker.getInstance().trackEventWithRemark("try_here", pageName, "click", "amount:" + typedAmount+ ", channel:" + selectedBean.getChannelCode());
                } else {
                    EventTracker.getInstance().trackEventWithRemark("try_here", pageName, "click", "amount:" + typedAmount+ ", channel:is null");
                }

                //最终submit验证
                if (!validateAmount()) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                    return;
                }
                onAfterLayout();
                submitDeposit(true);
                break;

            case R.id.tv_ok:
                EventTracker.getInstance().trackEvent("notice_ok", pageName, "click");
                depositBinding.A.setVisibility(View.GONE);
                break;
        }

        ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
    }

    /**
     * Returns the first selected channel, or null when the list is empty or nothing is selected.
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
     * Shows the loader, then hides it and stops when no channel is selected. A channel whose
     * pay-channel flag is "1" first has its pay methods fetched, and NigeriaPayChannelCallback
     * receives the channel, amount and code; any other channel goes straight to
     * createDepositOrder.
     */
    public final void submitDeposit(final boolean isTry) {
        onAfterLayout();

        // 通道列表
        ImaDepositChannelBean selectedChannel = getSelectedChannel();
        if(selectedChannel == null) {
            hideLoading();
            return;
        }

        this.isTryMode = isTry;

        // 金额数值，拼装请求参数
        amountText = depositBinding.y.getText().toString().trim();
        // The currency unit text is stripped, then the amount is parsed the same way validation
        // reads it, so a decimal comma is sent as a decimal point.
        amountText = amountText.replace(currencyUnit, "");
        // The parsed double is trimmed for sending. For example if the parse yields 1500.0,
        // valueOf gives 1500.0, stripTrailingZeros gives 1.5E+3 and toPlainString gives "1500".
        amountText = BigDecimal.valueOf(FormatTools.getParseNumberValue(amountText)).stripTrailingZeros().toPlainString();

        String channelCode = selectedChannel.getChannelCode();
        if ("1".equals(selectedChannel.getPayChannelFlag())) {
            String searchId = selectedChannel.getChannelCode();
            ReqDepositCreate reqDepositCreate = new ReqDepositCreate();
            // 1.第一步，查询支持的支付方式
            reqDepositCreate.setChannelCode(searchId);
            String checkOutVersion = "3";
            reqDepositCreate.setPayVersion(checkOutVersion);
            reqDepositCreate.setCheckOutVersion("1.0");
            TradeApiClient mTradeApiClient = new TradeApiClient<>();
            mTradeApiClient.fetchPayChannel(reqDepositCreate, new NigeriaPayChannelCallback( this, selectedChannel, amountText, searchId));

        } else {
            // 2.创建存款订单
            createDepositOrder(amountText, channelCode, selectedChannel.getIsSupplementary(), null);
        }
    }

    /**
     * Builds and sends the order request; payChannel is added only when non-empty, and the rate
     * only when exchangeRate is known. CreateOrderCallback receives the reply.
     */
    public final void createDepositOrder(String amount, String channelCode, String isSupplementary, String payChannel) {

        ReqDepositCreate reqDepositCreate = new ReqDepositCreate();

        reqDepositCreate.setAmount(amount);
        String payType = "02";
        reqDepositCreate.setPayType(payType);

        if (!TextUtils.isEmpty(null)) {
            reqDepositCreate.setUserMobile(null);
        }

        if (!TextUtils.isEmpty(null)) {
            reqDepositCreate.setUserName(null);
        }

        // 有选中的支付方式时一并提交
        if (!TextUtils.isEmpty(payChannel)) {
            reqDepositCreate.setPayChannel(payChannel);
        }

        reqDepositCreate.setChannelCode(channelCode);

        reqDepositCreate.setPayVersion("3");
        reqDepositCreate.setCheckOutVersion("1.0");

        reqDepositCreate.setIsSupplementary(isSupplementary);

        if (exchangeRate != null) {
            reqDepositCreate.setAmountRate(exchangeRate.getRate());
        }
        EventTracker.getInstance().trackEvent("create_order_ngn", pageName, "request");
        TradeApiClient tradeApiClient = new TradeApiClient<>();
        tradeApiClient.createDepositOrder(reqDepositCreate, new CreateOrderCallback(this));
    }

    // 校验存款金额输入
    public final boolean validateAmount() {
        boolean isValidated = true;
        ImaEventController uploader = ImaEventController.getInstance();
        uploader.checkEventType("deposit_button_click");
        uploader.checkEventType("deposit button click");
        String amount = depositBinding.y.getText().trim();
        // 补齐小数位
        if (amount.endsWith(",")) {
            depositBinding.y.setText(amount + "00");
        } else {
            String[] amounts = amount.split(",");
            if (amounts.length > 1) {
                String amountf = amounts[1];
                if (amountf.length() == 0) {
                    depositBinding.y.setText(amount + "00");
                } else if (amountf.length() == 1) {
                    depositBinding.y.setText(amount + "0");
                } else {
                    depositBinding.y.setText(amount);
                }
            }
        }

        // 检验输入的存款金额
        String amountTxt = "" + FormatTools.getParseNumberValue(amount);

        if (TextUtils.isEmpty(amountTxt)) {
            depositBinding.y.setInputStatus(1);
            isValidated = false;
            depositBinding.E.setVisibility(View.VISIBLE);
            depositBinding.E.setText(getResources().getString(R.string.ima_text_alert_enter_amount));
            scrollToSubmit();
            EventTracker.getInstance().trackEventWithRemark("submit_button", pageName, "click", getResources().getString(R.string.ima_text_alert_enter_amount));
            return isValidated;
        }

        // 按用户国家计算金额限制，未取到用户时校验不通过
        UserSessionManager userSession = UserSessionManager.Holder.INSTANCE;
        ImaUserBean user = userSession.getCurrentUser();

        if (user != null) {
            String country = user.getCountry();
            // These defaults apply to any other country; for the three listed countries both
            // bounds are scaled by that country's rate.
            double max = 100000.0;
            double min = 100.0;

            if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(country)) {
                max = CountryConstant.INDONESIA.getRate() * 100000.0;
                min = 100.0 * CountryConstant.INDONESIA.getRate();

            } else if (CountryConstant.BRAZIL.getCountry().equals(country)) {
                max = CountryConstant.BRAZIL.getRate() * 100000.0;
                min = 100.0 * CountryConstant.BRAZIL.getRate();

            } else if (CountryConstant.NIGERIA.getCountry().equals(country)) {
                max = CountryConstant.NIGERIA.getRate() * 100000.0;
                min = 100.0 * CountryConstant.NIGERIA.getRate();
            }

            // 有服务端限额时以其为准
            if (restrictions != null) {
                // Server limits, once present, replace both bounds whatever the country is.
                max = restrictions.getMaxAmount();
                min = restrictions.getMinAmount();
            }

            double value;

            try {
                value = Double.parseDouble(amountTxt);
            } catch (NumberFormatException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                // An unparsable value falls back to min, so it passes both limit checks.
                value = min;
            }

            // The max check comes first, and the message appends the formatted limit after the
            // unit. For example, with the default bounds and no server limits, 50 fails min and
            // 200000 fails max.
            if (value > max) {
                isValidated = false;
                depositBinding.E.setVisibility(View.VISIBLE);

                String money = FormatTools.decimalFormatItPrice("" + max).toString();
                depositBinding.E.setText(String.format(getResources().getString(R.string.ima_text_deposit_max_alert), currencyUnit) + money);
                EventTracker.getInstance().trackEventWithRemark("submit_button", pageName, "click", getResources().getString(R.string.ima_text_deposit_max_alert) + money);

            } else if (value < min) {
                isValidated = false;
                depositBinding.E.setVisibility(View.VISIBLE);

                String money = FormatTools.decimalFormatItPrice("" + min).toString();
                depositBinding.E.setText(String.format(getResources().getString(R.string.ima_text_deposit_min_alert), currencyUnit) + money);
                EventTracker.getInstance().trackEventWithRemark("submit_button", pageName, "click", getResources().getString(R.string.ima_text_deposit_min_alert) + money);

            }
        } else {
            isValidated = false;
        }

        if (!isValidated) {
            depositBinding.y.setInputStatus(1);
            scrollToSubmit();
            return isValidated;
        }

        ImaDepositChannelBean selectedChannel = getSelectedChannel();
        if (selectedChannel == null) {
            isValidated = false;
            return isValidated;
        }

        return isValidated;
    }

    /**
     * Posts the scroll to P so it runs after the pending layout pass, once an error shown in E has
     * been laid out.
     */
    public final void scrollToSubmit() {
        if(depositBinding.P != null) {
            depositBinding.P.post(new Runnable() {
                @Override
                public void run() {
                    // 滚动到底部
                    depositBinding.P.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }


    /**
     * Event bus callback
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage busMessage) {
        // A String payload names the order to check; any other payload falls back to the last
        // created order.
        if (busMessage.getEventCode() == EventCode.EVENT_CHECK_ORDER_CODE) {
            Object data = busMessage.getData();
            if(data instanceof String) {
                String orderNo = (String) data;
                this.queryOrderStatus(orderNo);
            } else {
                this.checkPendingOrder();
            }

        } else if(busMessage.getEventCode() == EventCode.EVENT_INTENT_TO_HELP) {
            this.finish();
        } else if(busMessage.getEventCode() == EventCode.EVENT_CHANGE_SYS_LAN) {
            // A language change rebuilds the activity, so initViews runs again and reloads all
            // page data.
            this.recreate();
        }
    }


    /**
     * Static entry point for outside callbacks: the "R_OVO" code opens a separate activity, and
     * every other code creates the order here without a pay channel.
     */
    public static void startDepositByChannel(ImaDepositNigeriaActivity activity, ImaDepositChannelBean bean, String amount) {
        String channelCode = bean.getChannelCode();
        if (channelCode.equals("R_OVO")) {
            activity.openOvoActivity(bean, amount, channelCode);
        } else {
            activity.createDepositOrder(amount, channelCode, bean.getIsSupplementary(), null);
        }
    }

    public final void openOvoActivity(ImaDepositChannelBean bean, String amount, String channelCode) {

        Intent intent = new Intent(this, ImaDepositOvoActivity.class);
        Bundle bundle = new Bundle(); // 创建Bundle对象

        bundle.putString("amountValue", amount);
        // The deposit type "02" matches the pay type that createDepositOrder sends.
        bundle.putString("mDepositType", "02");
        bundle.putString("channelCode", channelCode);
        bundle.putString("isSupplementary", bean.getIsSupplementary());

        intent.putExtras(bundle);
        resultLauncher.launch(intent);
    }

    /* check pending order */
    public final void checkPendingOrder() {
        if (this.lastOrderCreate == null) {
            return;
        }
        this.queryOrderStatus(this.lastOrderCreate.getOrderid());
    }

    /**
     * Skipped once the activity is gone; otherwise the loader is shown and OrderCheckCallback
     * receives both the reply and the order id.
     */
    public final void queryOrderStatus(String orderId) {

        if (this.isActivityGone()) {
            return;
        }

        onAfterLayout();

        EventTracker.getInstance().trackEvent("back_check_order", pageName, "request");
        ReqOrder reqOrder = new ReqOrder();
        reqOrder.setOrderid(orderId);
        TradeApiClient mTradeApiClient = new TradeApiClient<>();
        mTradeApiClient.fetchDepositOrders(reqOrder, new OrderCheckCallback(this, orderId));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 257 re-checks the last order whatever the result code is; the other branches act
        // only on their exact request and result pair.
        if (requestCode == 257) {
            this.checkPendingOrder();
        } else if (requestCode == 2306 && resultCode == 2307) {
            EventTracker.getInstance().trackEvent("web_sdk_back", pageName, "response");

            this.checkPendingOrder();
        } else if (requestCode == 2308 && resultCode == 2309) {
            EventTracker.getInstance().trackEvent("web_sdk_back", pageName, "response");

            this.checkPendingOrder();

        } else if (requestCode == 2310 && resultCode == 2311) {

            EventTracker.getInstance().trackEvent("web_sdk_back", pageName, "response");

            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    Serializable serializable = bundle.getSerializable("obj");
                    String tag = bundle.getString("tag");

                    // Check the order.
                    if (!TextUtils.isEmpty(tag)) {
                        if (serializable instanceof ImaDepositOrderCreateBean) {

                            this.lastOrderCreate = (ImaDepositOrderCreateBean) serializable;
                            String orderid = lastOrderCreate.getOrderid();
                            queryOrderStatus(orderid);

                        } else {
                            hideLoading();
                        }
                        return;
                    }
                }
            }

            // Reached when there is no data, no extras or an empty tag, and falls back to the last
            // created order.
            this.checkPendingOrder();

        } else if (requestCode == 290 && resultCode == 291) {

            EventTracker.getInstance().trackEvent("web_sdk_back", pageName, "response");

            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    Serializable serializable = bundle.getSerializable("obj");

                    // Unlike the branch above, a result with no bundle only hides the loader and
                    // does not query the last order.
                    if (serializable instanceof ImaDepositOrderCreateBean) {

                        this.lastOrderCreate = (ImaDepositOrderCreateBean) serializable;
                        String orderid = lastOrderCreate.getOrderid();
                        queryOrderStatus(orderid);

                    } else {
                        hideLoading();
                    }
                    return;
                }
            }

            hideLoading();
        }
    }

    @Override
    public final void onBackPressed() {

        // Tracks the exit with backSource and then finishes without calling the base back
        // handling.
        EventTracker.getInstance().trackEventWithRemark("back", this.pageName, "click", this.backSource);

        this.finish();
    }

    /**
     * pos must be a valid index into a non-empty amountList. Setting y's text fires the amount
     * watcher, which marks the preset whose value matches; the tag true is set on y first.
     */
    public final void selectAmount(int pos) {
        if (amountList == null) {
            return;
        }
        if (amountList.size() == 0) {
            return;
        }
        ImaAmountBean amountBean = (ImaAmountBean) amountList.get(pos);
        String amount = amountBean.getAmount();
        if (this.depositBinding != null) {

            // 标记选中金额
            this.depositBinding.y.setTag(true);
            this.depositBinding.y.setText(amount);
            try {
                int cursorEnd = amount.length();
                if (cursorEnd > 0) {
                    this.depositBinding.y.setSelection(cursorEnd);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Reset here so the loader is hidden and the return tracked only once per flagged return.
        if (this.pendingWebReturn) {
            hideLoading();
            this.pendingWebReturn = false;
            EventTracker.getInstance().trackEvent("web_sdk_back", pageName, "response");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the EventBus registration made in initViews.
        EventBus.getDefault().unregister(this);

        // 退出页面的时候，清除订单
        TradeDataCache.Holder.INSTANCE.depositCheckOrder = null;
    }

    @Override
    public final void onAfterLayout() {
        // The loader sits on z, the same view the retry error uses, and hideLoading removes it
        // from there.
        showLoadingView(depositBinding.z);
    }

    @Override
    public final String getPageName() {
        return this.pageName;
    }

    public final void hideLoading() {
        removeLoadingView(depositBinding.z);
    }

}
