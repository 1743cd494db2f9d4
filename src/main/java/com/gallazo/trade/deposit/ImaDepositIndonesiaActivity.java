/*
 * Runs a deposit screen: the user picks or types an amount and a payment channel, and the screen
 * checks the amount against limits and creates a deposit order through the trade API. loadData
 * starts separate requests for preset amounts, channels, limits and the exchange rate, and their
 * callbacks refill amountList and channelList in place for the adapters. A text watcher keeps the
 * preset selection, the footer text and the USD conversion in step with the input. Submitting runs
 * validateAmount, then submitDeposit, then createOrder; later activity results and EventBus
 * messages call queryOrder for the stored order. A non-empty userEvent extra changes the layout,
 * the validation and the request endpoints.
 */
package com.gallazo.trade.deposit;

import android.content.Intent;
import android.content.pm.PackageManager;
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

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.trade.api.ListTaskObserver;
import app.trade.api.NotNullListObserver;
import app.trade.api.TradeApi;
import app.trade.api.TradeApiClient;

import app.user.UserSessionManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.dialog.DepositDanaWaitDialog;
import com.gallazo.app.dialog.ExchangeRateUpdateDialog;
import com.gallazo.app.dialog.PaymentMethodAdapter;
import com.gallazo.app.dialog.BankPaymentMethodAdapter;
import com.gallazo.app.dialog.PaymentMethodDialog;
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
import com.gallazo.baselib.view.dialog.ImaBaseDialog;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.trade.ExchangeRateBean;
import com.gallazo.beanlib.trade.ImaAmountBean;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;
import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean;
import com.gallazo.beanlib.trade.ImaRestrictionsBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import app.deposit.callback.AmountListCallback;
import app.deposit.callback.IndonesiaCreateOrderCallback;
import app.deposit.callback.DepositChannelItemClickListener;
import app.deposit.callback.DepositChannelListCallback;
import app.deposit.callback.DepositRetryClickListener;
import app.deposit.callback.IndonesiaExchangeRateConfirmListener;
import app.deposit.callback.IndonesiaOrderDetailCallback;
import app.deposit.callback.PayChannelCallback;
import app.deposit.callback.PaymentMethodCallback;
import app.deposit.callback.RestrictionsCallback;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.adapter.DepositAmountAdapter;
import app.adapter.IndonesiaDepositChannelAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.databinding.ActivityImaDepositIndonesiaBinding;

import app.tracking.BottomSpacingDecoration;
import app.tracking.CustomTabsHelper;
import app.tracking.EventTracker;
import com.gallazo.app.tool.ImaEventController;
import app.tracking.GridSpacingDecoration;
import app.tracking.SharedInstance;
import app.tracking.TradeCurrencyHelper;

import app.rx.CompleteHandler;
import app.rx.ErrorHandler;
import app.rx.OnNextAction;
import app.product.net.TradeServiceProvider;
import app.config.TradeDataCache;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ImaDepositIndonesiaActivity extends BaseIMActivity {

    /**
     * Set in initViews from the base class binding. Every view access below assumes it is
     * non-null, which is why initViews stops early when it is null.
     */
    public ActivityImaDepositIndonesiaBinding depositBinding;

    public DepositAmountAdapter amountAdapter;
    /**
     * Created only in user-event mode. In the normal mode it stays null and channels are chosen
     * through PaymentMethodDialog, which is why applyChannelList checks it before notifying.
     */
    public IndonesiaDepositChannelAdapter channelAdapter;
    /**
     * Each adapter is given the same ArrayList instance as its field, so both lists are refilled
     * with clear and addAll rather than reassigned. Assigning a new list would leave an adapter
     * showing the old one.
     */
    public ArrayList<ImaAmountBean> amountList;
    public ArrayList<ImaDepositChannelBean> channelList;
    public ExchangeRateBean exchangeRate;//汇率
    public ImaDepositOrderCreateBean orderCreateBean;//订单创建的返回结果
    /**
     * When set, its min and max amounts replace the country-based limits in validateAmount.
     */
    public ImaRestrictionsBean restrictions;
    public String previousValue;

    /**
     * Page name passed to every tracking call and to checkEventType, and returned by getPageName.
     */
    public String pageName = "deposit";
    /**
     * Reported as the back source when onBackPressed runs. The header back button switches it to
     * app_back before calling onBackPressed, so a system back keeps this default.
     */
    public String depositBackSource = "phone_back";
    /**
     * Intent extra. Any non-empty value turns on user-event mode, which shows the right layout,
     * skips validation on submit, uses the events channel endpoint and marks created orders with
     * order events.
     */
    public String userEvent;
    /**
     * Put in front of the submit and create-order tracking remarks. It becomes user_event, in
     * user-event mode.
     */
    public String eventPrefix = "";
    /**
     * Shown beside the amount, and removed from the input text in submitDeposit before the text is
     * parsed.
     */
    public String currencyUnit;
    /**
     * Created on first need in submitDeposit and reused after that. dismissDanaWaitDialog sets it
     * back to null, so the next submit builds a new one.
     */
    public DepositDanaWaitDialog danaWaitDialog;
    public CustomTabsHelper loadingHelper;

    /**
     * Read and cleared in onResume, so the loading view is removed once, on the first resume after
     * the flag is set.
     */
    public boolean pendingRefresh = false;
    /**
     * Records whether the last submit came from the try button (true) or from the submit button
     * (false).
     */
    public boolean isTryMode;
    /**
     * Mirrors whether userEvent is non-empty and is fixed in initViews. onClick uses it to skip
     * validateAmount for the submit button.
     */
    public boolean userEventMode;
    /**
     * Last parsed value of the input. It is refreshed on every text change and divided by the rate
     * in showExchangeRate.
     */
    public double amountValue;
    /**
     * Normalized amount string from the latest submitDeposit, for example 150000 or 150000.5.
     */
    public String inputAmount;

    @Override
    public final int getLayoutId() {
        // Registers the activity result launcher while the layout is being looked up, so it exists
        // before openOvoActivity launches through it. Results from it arrive in onResultReceived.
        registerResultLauncher();
        return R.layout.activity_ima_deposit_indonesia;
    }

    public static final int DEFAULT_ACTIVITY_ID = 0;

    /**
     * Dismisses the wait dialog and forgets it. Clearing the field makes submitDeposit create a
     * new dialog next time instead of reusing the dismissed one.
     */
    public static void dismissDanaWaitDialog(ImaDepositIndonesiaActivity activity) {
        ImaBaseDialog dialog = activity.danaWaitDialog;
        if (dialog != null) {
            dialog.dismiss();
            activity.danaWaitDialog = null;
        }
    }

    // OVO opens its own page, every other channel creates the order directly
    public static void handlePayChannel(ImaDepositIndonesiaActivity activity, ImaDepositChannelBean bean, String amount) {
        String channelCode = bean.getChannelCode();
        if (channelCode.equals("R_OVO")) {
            // The page is launched through resultLauncher, so its outcome comes back through
            // onResultReceived.
            activity.openOvoActivity(bean, amount, channelCode);
        } else {
            // Passing null for payChannel leaves the pay channel off the request, because
            // createOrder sets it only for a non-empty value.
            activity.createOrder(amount, channelCode, bean.getIsSupplementary(), null);
        }
    }

    @Override
    public final void initViews(Bundle bundle) {
        // Both event types are checked before the load start is tracked. The EventBus registration
        // here is matched by unregister in onDestroy.
        ImaEventController.getInstance().checkEventType(pageName);
        ImaEventController.getInstance().checkEventType("deposit_open");

        EventTracker.getInstance().trackEvent(pageName, pageName, "loadStart");
        EventBus.getDefault().register(this);

        // If the base class binding is null, setup stops here with EventBus already registered and
        // none of the views wired.
        depositBinding = (ActivityImaDepositIndonesiaBinding) binding;
        if (depositBinding == null) return;
        ImaStatusBarTool.setDarkMode(this);
        setHeadView(depositBinding.headBinding.headLayout);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        depositBinding.headBinding.titleText.setText(getResources().getString(R.string.ima_text_deposit_big));

        // Clears any order check left in the shared cache by an earlier visit. onDestroy clears it
        // again on exit.
        TradeDataCache cache = TradeDataCache.SingletonHolder.instance;
        cache.depositCheckOrder = null;

        currencyUnit = getAppResources().getString(R.string.tv_trade_inni_unit);
        UserSessionManager userSession = UserSessionManager.SingletonHolder.instance;
        if (userSession.isRealLogin()) {
            ImaUserBean currentUser = userSession.getCurrentUser();
            String country = currentUser.getCountry();
            if (CountryConstant.INDONESIA.getCountry().equals(country)) {
                currencyUnit = getAppResources().getString(R.string.tv_trade_inni_unit);
            }
        }

        depositBinding.summaryText.setText(currencyUnit);

        // 设置输入长度
        InputFilter[] filters = {new InputFilter.LengthFilter(8)};
        // LengthFilter counts characters rather than digits, so any separators in the text count
        // toward the limit of 8.
        depositBinding.inputView.getInputEdt().setFilters(filters);

        // userEvent sets the mode for the rest of initViews and for requestChannelList,
        // createOrder, loadCachedAmounts and loadData.
        userEvent = getIntent().getStringExtra("userEvent");

        channelList = new ArrayList<>();
        amountList = new ArrayList<>();

        // Presets are shown in a three-column grid, with spacing taken from the dp_12 dimension.
        int lineSpacing = getResources().getDimensionPixelSize(R.dimen.dp_12);
        amountAdapter = new DepositAmountAdapter(amountList, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        depositBinding.recyclerView.setLayoutManager(gridLayoutManager);
        depositBinding.recyclerView.addItemDecoration(new GridSpacingDecoration(lineSpacing, 0));
        depositBinding.recyclerView.setAdapter(amountAdapter);
        // Tapping a preset passes its position to selectAmount, which writes that amount into the
        // input.
        amountAdapter.listener = position -> selectAmount(position);

        if (!TextUtils.isEmpty(userEvent)) {
            // The inline channel list exists only in user-event mode. Change animations are turned
            // off, so notifyDataSetChanged redraws rows without the default change animation.
            channelAdapter = new IndonesiaDepositChannelAdapter(channelList);
            depositBinding.listView.setLayoutManager(new LinearLayoutManager(this));
            depositBinding.listView.addItemDecoration(new BottomSpacingDecoration(lineSpacing));
            depositBinding.listView.setAdapter(channelAdapter);
            ((SimpleItemAnimator) depositBinding.listView.getItemAnimator()).setSupportsChangeAnimations(false);
            channelAdapter.setOnItemClickListener(new DepositChannelItemClickListener(this));
        }

        // Click listeners and text watchers are installed before the user-event branch below, or
        // the cached presets in loadData, write a default amount.
        initAfterView();

        if (!TextUtils.isEmpty(userEvent)) {
            depositBinding.rightLayout.setVisibility(View.VISIBLE);
            depositBinding.leftLayout.setVisibility(View.GONE);

            // User-event mode starts from a fixed amount of 10000. It is shown formatted after the
            // currency label in the note and written unformatted into the input.
            String amountStr = "10000";
            String result = FormatTools.decimalFormatDbLPrice(amountStr);
            String format = String.format("%s %s", currencyUnit, result);
            depositBinding.noteText.setText(format);
            depositBinding.inputView.setText(amountStr);
            eventPrefix = "user_event,";
            userEventMode = true;
        } else {
            depositBinding.rightLayout.setVisibility(View.GONE);
            depositBinding.leftLayout.setVisibility(View.VISIBLE);
            userEventMode = false;
        }

        // The cached rate is shown at once while loadData sends the requests. A fresh rate from
        // loadExchangeRate replaces it when it arrives.
        loadData();
        showExchangeRate(exchangeRate = cache.exchangeRate);
    }

    @Override
    public final void initAfterView() {
        // These views send their clicks to onClick, where a switch on the view id picks the
        // action.
        depositBinding.headBinding.backButton.setOnClickListener(this);
        depositBinding.footerText.setOnClickListener(this);
        depositBinding.fourthText.setOnClickListener(this);
        setTouchAlphaAffect(depositBinding.headBinding.backButton, depositBinding.footerText, depositBinding.fourthText);

        depositBinding.constraintLayout.setOnClickListener(this);
        setTouchAlphaAffect(depositBinding.constraintLayout);

        // The input accepts only characters from the digits resource. ImaMoneyTextWatch is added
        // before the inline watcher, so it sees each change first.
        String digits = getAppResources().getString(R.string.in_deposit_amount_digits);
        depositBinding.inputView.getInputEdt().setKeyListener(DigitsKeyListener.getInstance(digits));
        depositBinding.inputView.getInputEdt().addTextChangedListener(new ImaMoneyTextWatch(depositBinding.inputView.getInputEdt()));
        depositBinding.inputView.getInputEdt().addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            /**
             * 这里面写输入框改变后的事件
             */
            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears a shown validation error: the input status goes back to 0 and
                // the error title is hidden.
                if (depositBinding.titleText.getVisibility() == View.VISIBLE) {
                    depositBinding.inputView.setInputStatus(0);
                    depositBinding.titleText.setVisibility(View.GONE);
                }

                //编辑时文本是否显示粗体
                if (s.toString().length() > 0) {
                    depositBinding.inputView.setEditInputTextBoldStyle();//设置粗体
                } else {
                    depositBinding.inputView.resetEditInputTextStyle();//恢复默认
                }

                String str = s.toString();
                // A leading separator is replaced by 0 followed by that separator, with the cursor
                // placed after both; typing . gives 0. in this way. The rewrite runs this watcher
                // again, but the new text starts with 0, so it does not repeat.
                if (!TextUtils.isEmpty(str)) {
                    if (str.startsWith(".")) {
                        depositBinding.inputView.setText("0.");
                        depositBinding.inputView.setSelection(2);
                    } else if (str.startsWith(",")) {
                        depositBinding.inputView.setText("0,");
                        depositBinding.inputView.setSelection(2);
                    }
                }
                String realInvestment = depositBinding.inputView.getText().toString();
                // amountValue is parsed from the field as it stands after any rewrite, and it is
                // the value that showExchangeRate converts.
                amountValue = FormatTools.getParseNumberValue(realInvestment);
                String investmentMoney = amountValue + "";

                // The selection is rebuilt on every edit. All presets are cleared, then the first
                // preset numerically equal to the typed value is marked. For example, typing 50000
                // marks a 50000 preset, and 50000.5 marks none.
                clearAmountSelection();
                amountAdapter.notifyDataSetChanged();

                if (!TextUtils.isEmpty(investmentMoney)) {
                    for (int i = 0; i < amountList.size(); i++) {
                        ImaAmountBean amountBean = amountList.get(i);
                        double presetAmount = Double.parseDouble(amountBean.getAmount());
                        double typedAmount = Double.parseDouble(investmentMoney);
                        if (presetAmount == typedAmount) {
                            if (amountBean.isSelect()) break;
                            amountBean.setSelect(true);
                            amountAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                } else {
                    selectAmount(0);
                }

                // The footer shows the input text through the pay format string, and the USD
                // conversion is refreshed with the latest amountValue.
                String text = getResources().getString(R.string.tv_pay_rupiahs);
                String format = String.format(text, depositBinding.inputView.getText());
                depositBinding.footerText.setText(format);

                showExchangeRate(exchangeRate);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

        // Detects the soft keyboard by comparing the root height with the bottom of the visible
        // frame, and pads the layout with a placeholder of the same height. Example: a root of
        // 2400px with a visible bottom at 1500px gives 900px, which is above the quarter threshold
        // of 600px, so the placeholder becomes 900px high. A gap of 100px stays under the
        // threshold and hides the placeholder.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View rootView = getWindow().getDecorView();
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootView.getRootView().getHeight();
                int keyboardHeight = screenHeight - r.bottom;
                if (keyboardHeight > screenHeight / 4) {
                    ViewGroup.LayoutParams layoutParams = depositBinding.keyboardPlaceholder.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = keyboardHeight;
                    depositBinding.keyboardPlaceholder.setLayoutParams(layoutParams);
                    depositBinding.keyboardPlaceholder.setVisibility(View.VISIBLE);
                } else {
                    depositBinding.keyboardPlaceholder.setVisibility(View.GONE);
                }
            }
        });

        setTouchAlphaAffect(depositBinding.tipText);
        depositBinding.tipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fast double tap is dropped but still reported to the auto-tracker, as every
                // exit from this handler is.
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;

                }

                EventTracker.getInstance().trackEvent("retry", pageName, "click");
                // Retry hides the error view, shows the loading view and runs the whole of
                // loadData again.
                hideErrorView();
                onAfterLayout();
                loadData();

                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    /**
     * Expects i to index amountList; nothing happens when the list is null or empty. The input is
     * tagged true before its text is set, and the cursor moves to the end, so 50000 places it at
     * 5. Any exception from setSelection is caught and printed.
     */
    public final void selectAmount(int i) {
        if (amountList != null && amountList.size() != 0) {
            ImaAmountBean itemBean = amountList.get(i);
            String amount = itemBean.getAmount();
            if (depositBinding != null) {
                depositBinding.inputView.setTag(true);
                depositBinding.inputView.setText(amount);
                try {
                    int length = amount.length();
                    if (length > 0) {
                        depositBinding.inputView.setSelection(length);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    /**
     * Both branches show the loading view first and build the same Rx chain. The request runs on
     * io; flatMap then turns each item, error and completion into a follow-up observable through
     * the three handlers; the result is observed on the main thread. User-event mode uses the
     * events endpoint with DepositChannelListCallback and returns early. Otherwise the inline
     * callback below handles the outcome.
     */
    public final void requestChannelList() {
        if (!TextUtils.isEmpty(userEvent)) {
            onAfterLayout();
            EventTracker.getInstance().trackEventWithRemark("channel_list", pageName, "request", "user_event");
            ImaReqChannelList channelList = new ImaReqChannelList();
            channelList.setCheckOutVersion("1.0");

            TradeApiClient apiClient = new TradeApiClient();
            DepositChannelListCallback channelListCallback = new DepositChannelListCallback(this);
            Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> eventsIndonesiaChannels = ((TradeApi) new TradeServiceProvider(1).service).getEventsIndonesiaChannels(channelList);
            Observable complete = eventsIndonesiaChannels.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

            OnNextAction onNext = new OnNextAction();
            ErrorHandler onError = new ErrorHandler();
            CompleteHandler onComplete = new CompleteHandler();

            Observable wrapped = complete.flatMap(onNext, onError, onComplete);

            complete = wrapped.subscribeOn(Schedulers.io());
            Observable observable = complete.observeOn(AndroidSchedulers.mainThread());

            NotNullListObserver listObserver = new NotNullListObserver(apiClient, channelListCallback);
            observable.subscribe(listObserver);
            return;
        }

        onAfterLayout();
        // The remark records whether IMTradeApp.instance.enabled is set, as isC or isA.
        EventTracker.getInstance().trackEventWithRemark("channel_list", pageName, "request", IMTradeApp.instance.enabled ? "isC" : "isA");

        ImaReqChannelList channelList = new ImaReqChannelList();
        channelList.setCheckOutVersion("1.0");
        TradeApiClient apiClient = new TradeApiClient();

        CommonObserverCallBack commonObserverCallBack = new CommonObserverCallBack() {

            @Override
            public <T> void onFailure(T result) {
                // A non-empty String failure is shown to the user and tracked. A Throwable changes
                // only the tracked remark, and the user sees the generic network error. Both paths
                // show the error view with a retry listener.
                hideLoading();
                String message = getResources().getString(R.string.ima_text_net_error);
                String localizedMessage = "request_error";
                if (result instanceof Throwable) {
                    Throwable e = (Throwable) result;
                    localizedMessage = e.getLocalizedMessage();
                } else if (result instanceof String) {
                    String failureText = (String) result;
                    if (!TextUtils.isEmpty(failureText)) {
                        message = failureText;
                        localizedMessage = failureText;
                    }
                }

                showErrorState(ImaDepositIndonesiaActivity.this, true, message);
                EventTracker.getInstance().trackEventWithRemark("channel_list", pageName, "response", "error:" + localizedMessage);
                EventTracker.getInstance().trackEventWithRemark("error_page", pageName, "loadComplete", "failed:" + localizedMessage);
            }

            @Override
            public <T> void onSuccess(T result) {
                // Clears the error and loading views first. Only a List result is applied; a
                // result of any other type leaves the channel list as it was and tracks nothing.
                showErrorState(ImaDepositIndonesiaActivity.this, false, "");
                hideLoading();

                int channelSize = 0;
                if (result instanceof List<?>) {
                    List<ImaDepositChannelBean> listResult = (List<ImaDepositChannelBean>) result;
                    if (listResult != null) {
                        applyChannelList(ImaDepositIndonesiaActivity.this, listResult);
                        channelSize = listResult.size();
                        EventTracker.getInstance().trackEventWithRemark("channel_list", pageName, "response", "channel_count:" + channelSize);
                    } else {
                        String msg = "channel_count is null";
                        EventTracker.getInstance().trackEventWithRemark("channel_list", pageName, "response", msg);
                        EventTracker.getInstance().trackEventWithRemark(pageName, pageName, "loadComplete", msg);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error always shows the generic network message. The throwable's localized
                // message, or request_error when it is null, goes only to tracking.
                hideLoading();
                String message = getResources().getString(R.string.ima_text_net_error);
                showErrorState(ImaDepositIndonesiaActivity.this, true, message);
                String localizedMessage = "request_error";
                if (e != null) {
                    localizedMessage = e.getLocalizedMessage();
                }
                EventTracker.getInstance().trackEventWithRemark("channel_list", pageName, "response", "error:" + localizedMessage);
                EventTracker.getInstance().trackEventWithRemark("error_page", pageName, "loadComplete", "failed:" + localizedMessage);
            }
        };

        Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> indonesiaChannels = ((TradeApi) new TradeServiceProvider(1).service).getIndonesiaChannels(channelList);
        Observable complete = indonesiaChannels.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        OnNextAction doOnNext = new OnNextAction();
        ErrorHandler doOnError = new ErrorHandler();
        CompleteHandler doOnComplete = new CompleteHandler();

        Observable wrappedObservable = complete.flatMap(doOnNext, doOnError, doOnComplete);
        complete = wrappedObservable.subscribeOn(Schedulers.io());

        Observable observable = complete.observeOn(AndroidSchedulers.mainThread());

        ListTaskObserver taskObserver = new ListTaskObserver(apiClient, commonObserverCallBack);
        observable.subscribe(taskObserver);
    }

    /**
     * Refills channelList in place, then settles the selection. Every channel flagged as default
     * is marked, and the last one seen is the one displayed; with no default, the first channel is
     * marked. The tracking at the end also runs for an empty list, where the selection and notice
     * steps are skipped.
     */
    public static void applyChannelList(ImaDepositIndonesiaActivity activity, List<ImaDepositChannelBean> channels) {
        activity.channelList.clear();
        activity.channelList.addAll(channels);

        if (activity.channelList.size() > 0) {
            ImaDepositChannelBean selected = null;
            List<String> types = new ArrayList<>();
            Iterator<ImaDepositChannelBean> iterator = activity.channelList.iterator();
            while (iterator.hasNext()) {
                ImaDepositChannelBean channel = iterator.next();
                if (channel.isDefaultSelect()) {
                    channel.setSelect(true);
                    selected = channel;
                }

                // In user-event mode, the first channel of each type gets a label from its type:
                // WALLET gives Wallet and VIRTUALCODE gives Virtual Bank Transfer. Unknown or
                // empty types get an empty label, and later channels of a type already seen are
                // left as they are.
                if (!TextUtils.isEmpty(activity.userEvent)) {
                    String channelType = channel.getChannelType();
                    if (!types.contains(channelType)) {
                        String showTag = "";
                        if (!TextUtils.isEmpty(channelType)) {
                            if ("WALLET".equals(channelType)) {
                                showTag = "Wallet";
                            } else if ("VIRTUAL".equals(channelType)) {
                                showTag = "Virtual";
                            } else if ("VIRTUALCODE".equals(channelType)) {
                                showTag = "Virtual Bank Transfer";
                            } else if ("STOR".equals(channelType)) {
                                showTag = "Stor";
                            }
                        }
                        channel.setShowTag(showTag);
                        types.add(channelType);
                    }
                }
            }

            if (selected == null) {
                selected = activity.channelList.get(0);
                selected.setSelect(true);
            }

            String title = selected.getNoticeTitle();
            String content = selected.getNoticeContent();
            // The notice panel is shown only when the selected channel has both a title and
            // content, and the title is indented with leading spaces. The tv_ok branch of onClick
            // hides the panel again.
            if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(title)) {
                activity.depositBinding.thirdText.setText("       " + title);
                activity.depositBinding.secondText.setText(content);
                activity.depositBinding.bottomLayout.setVisibility(View.VISIBLE);
            }
            activity.showChannel(selected);
            if (activity.channelAdapter != null) {
                activity.channelAdapter.notifyDataSetChanged();
            }
        }
        int size = channels.size();
        EventTracker.getInstance().trackEventWithRemark(activity.pageName, activity.pageName, "loadComplete", "channel_count:" + size);
        // The tracked submit state is taken from whether footerText is enabled at this point.
        if (activity.depositBinding.footerText.isEnabled()) {
            EventTracker.getInstance().trackEventWithRemark("submit_button", activity.pageName, "loadComplete", "statue: can click");
        } else {
            EventTracker.getInstance().trackEventWithRemark("submit_button", activity.pageName, "loadComplete", "statue: can not click");
        }
    }

    /**
     * Unmarks every preset and skips null entries. Callers notify the adapter themselves.
     */
    public final void clearAmountSelection() {
        for (ImaAmountBean bean : amountList) {
            if (bean != null) bean.setSelect(false);
        }
    }

    @Override
    public void onClick(View v) {
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }

        // Acts on the payment-method, back, notice and submit ids. Any other id still reaches the
        // auto-tracking call at the end.
        switch (v.getId()) {
            case R.id.cl_payment_method:
                EventTracker.getInstance().trackEvent("payment_method", pageName, "click");
                // The dialog lists WALLET channels and VIRTUALCODE channels in two sections;
                // channels of other types are not listed. It holds the same bean objects as
                // channelList, so a selection made here is what getSelectedChannel later returns.
                if (channelList != null && channelList.size() != 0) {
                    PaymentMethodDialog dialog = new PaymentMethodDialog(this);
                    if (channelList != null && channelList.size() > 0) {
                        dialog.walletChannelList = new ArrayList<>();
                        dialog.bankChannelList = new ArrayList<>();
                        for (ImaDepositChannelBean channel : channelList) {
                            if (channel.isSelect()) {
                                dialog.hasSelection = true;
                            }

                            String type = channel.getChannelType();
                            if ("WALLET".equals(type)) {
                                dialog.walletChannelList.add(channel);
                            } else if ("VIRTUALCODE".equals(type)) {
                                dialog.bankChannelList.add(channel);
                            }
                        }

                        // If nothing is selected yet, the first wallet is selected. The first bank
                        // channel is selected only when there are no wallets. Example: with
                        // wallets A and B, bank C and nothing selected, A becomes selected.
                        if (dialog.walletChannelList != null && dialog.walletChannelList.size() > 0) {
                            dialog.walletContainer.setVisibility(View.VISIBLE);
                            if (!dialog.hasSelection) {
                                ((ImaDepositChannelBean) dialog.walletChannelList.get(0)).setSelect(true);
                                dialog.hasSelection = true;
                            }
                            dialog.walletAdapter = new PaymentMethodAdapter(dialog, dialog.walletChannelList);
                            dialog.walletRecycler.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                            dialog.walletRecycler.setAdapter(dialog.walletAdapter);
                        } else {
                            dialog.walletContainer.setVisibility(View.GONE);
                        }

                        if (dialog.bankChannelList != null && dialog.bankChannelList.size() > 0) {
                            dialog.bankContainer.setVisibility(View.VISIBLE);
                            if (dialog.walletChannelList == null || dialog.walletChannelList.size() == 0) {
                                if (!dialog.hasSelection) {
                                    ((ImaDepositChannelBean) dialog.bankChannelList.get(0)).setSelect(true);
                                    dialog.hasSelection = true;
                                }
                            }
                            dialog.bankAdapter = new BankPaymentMethodAdapter(dialog, dialog.bankChannelList);
                            dialog.bankRecycler.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                            dialog.bankRecycler.setAdapter(dialog.bankAdapter);
                        } else {
                            dialog.bankContainer.setVisibility(View.GONE);
                        }
                    }

                    // The chosen channel comes back through PaymentMethodCallback.
                    dialog.listener = new PaymentMethodCallback(this);
                    dialog.show();
                }
                break;
            case R.id.layout_back:
                hideLoading();
                // Marks the back as coming from the header button before onBackPressed tracks it.
                depositBackSource = "app_back";
                onBackPressed();
                break;

            case R.id.tv_ok:
                EventTracker.getInstance().trackEvent("notice_ok", pageName, "click");
                depositBinding.bottomLayout.setVisibility(View.GONE);
                break;

            case R.id.view_submit: {
                String text = depositBinding.inputView.getText().toString().trim();
                ImaDepositChannelBean channelBean = getSelectedChannel();
                // The remark joins the prefix, the amount and the channel, for example
                // user_event,amount:10000, channel:R_DANA in user-event mode. It ends with
                // channel:is null when no channel is selected.
                String remark = eventPrefix + "amount:" + text;
                if (channelBean != null) {
                    remark = new StringBuilder(remark).append(", channel:").append(channelBean.getChannelCode()).toString();
                    EventTracker.getInstance().trackEventWithRemark("deposit_button_click", pageName, "click", remark);
                } else {
                    remark = remark + ", channel:is null";
                    EventTracker.getInstance().trackEventWithRemark("deposit_button_click", pageName, "click", remark);
                }
                // Only the normal mode validates here. A failed check returns before the loading
                // view is shown, so the error stays on screen.
                if (!userEventMode) {
                    boolean passed = validateAmount();
                    if (!passed) {
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }
                }
                onAfterLayout();
                submitDeposit(false);
                break;
            }
            case R.id.view_try: {

                // The try button always validates, whatever the mode, and submits with repeated
                // set to true.
                String amountText = depositBinding.inputView.getText().toString().trim();
                ImaDepositChannelBean channel = getSelectedChannel();
                if (channel != null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("amount:").append(amountText).append(", channel:").append(channel.getChannelCode());
                    String param = builder.toString();
                    EventTracker.getInstance().trackEventWithRemark("try_here", pageName, "click", param);
                } else {
                    String param = "amount:" + amountText + ", channel:is null";
                    EventTracker.getInstance().trackEventWithRemark("try_here", pageName, "click", param);
                }
                boolean passed = validateAmount();
                if (!passed) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                onAfterLayout();
                submitDeposit(true);
                break;
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Posting waits until after the pending layout pass, so the error title that was just shown is
     * included when the view scrolls to the bottom.
     */
    public final void scrollToInputError() {
        if (depositBinding.scrollView != null) {
            depositBinding.scrollView.post(new Runnable() {
                public void run() {
                    depositBinding.scrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    /**
     * Pads the decimal part after a comma to two digits, checks the amount against the limits, and
     * returns true only when the amount is in range and a channel is selected. The limits start at
     * 100 to 100000, are multiplied by the country rate for Indonesia or Brazil, and are replaced
     * by restrictions once those have loaded. When there is no current user, the check fails
     * without a message.
     */
    public final boolean validateAmount() {
        ImaEventController.getInstance().checkEventType("deposit_button_click");
        ImaEventController.getInstance().checkEventType("deposit button click");

        String text = depositBinding.inputView.getText().trim();

        // Padding only rewrites the field: 150, becomes 150,00, 150,5 becomes 150,50, and 150,55
        // is left alone. split drops a trailing empty string, which is why text ending in a comma
        // is handled on its own.
        if (text.endsWith(",")) {
            String amount = text + "00";
            depositBinding.inputView.setText(amount);
        } else {
            String[] split = text.split(",");
            if (split.length > 1) {
                String suffix = split[1];
                String amount;
                if (suffix.length() == 0) {
                    amount = text + "00";
                } else if (suffix.length() == 1) {
                    amount = text + "0";
                } else {
                    amount = text;
                }
                depositBinding.inputView.setText(amount);
            }
        }

        // The value checked below is parsed from the text as it was read before padding.
        String realInvestment = "" + FormatTools.getParseNumberValue(text);
        // Empty input shows the enter-amount error, scrolls to it and returns at once.
        if (TextUtils.isEmpty(text)) {
            depositBinding.inputView.setInputStatus(1);
            depositBinding.titleText.setVisibility(View.VISIBLE);
            depositBinding.titleText.setText(getResources().getString(R.string.ima_text_alert_enter_amount));
            scrollToInputError();
            EventTracker.getInstance().trackEventWithRemark("submit_button", pageName, "click", getResources().getString(R.string.ima_text_alert_enter_amount));
            return false;
        }

        double min = 100D;
        double max = 100000D;

        boolean isAllow = false;
        ImaUserBean currentUser = UserSessionManager.SingletonHolder.instance.getCurrentUser();
        if (currentUser != null) {
            String country = currentUser.getCountry();

            if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(country)) {
                max = CountryConstant.INDONESIA.getRate() * 100000D;
                min = 100 * CountryConstant.INDONESIA.getRate();
            } else if (CountryConstant.BRAZIL.getCountry().equals(country)) {
                max = CountryConstant.BRAZIL.getRate() * 100000D;
                min = 100 * CountryConstant.BRAZIL.getRate();
            }

            if (restrictions != null) {
                max = restrictions.getMaxAmount();
                min = restrictions.getMinAmount();
            }
            double amount = min;
            try {
                amount = Double.parseDouble(realInvestment);
            } catch (NumberFormatException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // Example with restrictions of 10000 to 50000000: 5000 fails with the min alert naming
            // 10000, 60000000 fails with the max alert, and 150000 passes. An amount equal to
            // either bound passes.
            if (amount > max) {
                depositBinding.titleText.setVisibility(View.VISIBLE);
                String maxAmount = FormatTools.decimalFormatItPrice(max + "").toString();
                // The alert gets the currency unit through its format string, and the formatted
                // limit is added at the end.
                String message = String.format(getResources().getString(R.string.ima_text_deposit_max_alert), currencyUnit) + maxAmount;
                depositBinding.titleText.setText(message);
                EventTracker.getInstance().trackEventWithRemark("submit_button", pageName, "click", getResources().getString(R.string.ima_text_deposit_max_alert) + maxAmount);
            } else if (amount < min) {
                depositBinding.titleText.setVisibility(View.VISIBLE);
                String minAmount = FormatTools.decimalFormatItPrice(min + "").toString();
                String message = String.format(getResources().getString(R.string.ima_text_deposit_min_alert), currencyUnit) + minAmount;
                depositBinding.titleText.setText(message);
                EventTracker.getInstance().trackEventWithRemark("submit_button", pageName, "click", getResources().getString(R.string.ima_text_deposit_min_alert) + minAmount);

            } else {
                isAllow = true;
            }
        }

        if (!isAllow) {
            depositBinding.inputView.setInputStatus(1);
            scrollToInputError();
            return false;
        }

        // An amount in range still fails when no channel is selected, and in that case no message
        // is shown.
        return getSelectedChannel() != null;
    }

    /**
     * Shows the loading view, then removes it and stops if no channel is selected. Otherwise it
     * records the mode, normalizes the amount and starts the order flow for the selected channel.
     */
    public final void submitDeposit(boolean repeated) {
        onAfterLayout();
        ImaDepositChannelBean channelBean = getSelectedChannel();
        if (channelBean == null) {
            hideLoading();
            return;
        }
        isTryMode = repeated;

        String amountText = depositBinding.inputView.getText().toString().trim();
        // The currency unit is stripped, then the amount is parsed the same way validation reads
        // it, so a decimal comma is sent as a decimal point.
        amountText = amountText.replace(currencyUnit, "");
        // BigDecimal.valueOf works from the double's decimal string, and stripTrailingZeros with
        // toPlainString drops a .0 without switching to exponent form. So 150000.0 becomes 150000,
        // and 150000.5 stays 150000.5.
        amountText = BigDecimal.valueOf(FormatTools.getParseNumberValue(amountText)).stripTrailingZeros().toPlainString();
        inputAmount = amountText;
        String amount = amountText;
        String channelCode = channelBean.getChannelCode();
        String payChannelFlag = channelBean.getPayChannelFlag();
        // With a pay channel flag of 1, the API is asked for the pay channel first, and the next
        // step is left to PayChannelCallback, which holds the channel, amount and code. Any other
        // flag creates the order straight away.
        if ("1".equals(payChannelFlag)) {
            channelCode = channelBean.getChannelCode();
            ReqDepositCreate create = new ReqDepositCreate();
            create.setChannelCode(channelCode);
            create.setPayVersion("3");
            create.setCheckOutVersion("1.0");

            PayChannelCallback callback = new PayChannelCallback(this, channelBean, amount, channelCode);
            TradeApiClient apiClient = new TradeApiClient();
            apiClient.fetchPayChannel(create, callback);

        } else {
            String isSupplementary = channelBean.getIsSupplementary();
            createOrder(amount, channelCode, isSupplementary, null);
        }

        // For R_DANA, the wait dialog replaces the loading view, but only if the id.dana package
        // is installed. This runs right after the request is sent, not after it answers.
        boolean isPackageInstalled;
        if (!TextUtils.isEmpty(channelCode) && "R_DANA".equals(channelCode)) {
            if (SharedInstance.instance == null) {
                SharedInstance.instance = new SharedInstance();
            }
            String packageName = "id.dana";
            try {
                getPackageManager().getPackageInfo(packageName, 0);
                isPackageInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                isPackageInstalled = false;
            }
            if (isPackageInstalled) {
                hideLoading();
                if (danaWaitDialog == null) danaWaitDialog = new DepositDanaWaitDialog(this);
                if (!danaWaitDialog.isShowing()) {
                    danaWaitDialog.showDialog();
                }
            }
        }
    }

    /**
     * Builds and sends the order request with pay type 02, pay version 3 and checkout version 1.0,
     * and IndonesiaCreateOrderCallback handles the answer. The pay channel is set only when
     * non-empty, the amount rate only once a rate has loaded, and order events is set to 1 in
     * user-event mode.
     */
    public final void createOrder(String amount, String channelCode, String isSupplementary, String payChannel) {
        ReqDepositCreate reqDepositCreate = new ReqDepositCreate();
        reqDepositCreate.setAmount(amount);
        reqDepositCreate.setPayType("02");
        reqDepositCreate.setChannelCode(channelCode);

        reqDepositCreate.setPayVersion("3");
        reqDepositCreate.setCheckOutVersion("1.0");

        if (!TextUtils.isEmpty(null)) reqDepositCreate.setUserMobile(null);
        if (!TextUtils.isEmpty(null)) reqDepositCreate.setUserName(null);
        if (!TextUtils.isEmpty(payChannel)) {
            reqDepositCreate.setPayChannel(payChannel);
        }
        reqDepositCreate.setIsSupplementary(isSupplementary);

        if (exchangeRate != null) {
            reqDepositCreate.setAmountRate(exchangeRate.getRate());
        }
        if (!TextUtils.isEmpty(userEvent)) reqDepositCreate.setOrderEvents("1");

        EventTracker.getInstance().trackEventWithRemark("create_order", pageName, "request", eventPrefix);

        TradeApiClient apiClient = new TradeApiClient();
        apiClient.createDepositOrder(reqDepositCreate, new IndonesiaCreateOrderCallback(this));
    }

    @Override
    public final void onBackPressed() {
        // Every exit through here is tracked with depositBackSource before the activity finishes.
        EventTracker.getInstance().trackEventWithRemark("back", pageName, "click", depositBackSource);
        finish();
    }

    /**
     * Shows the channel's name and icon from ChannelResources and hides the error title. An icon
     * id of 0 or less leaves the previous icon in place, and a null channel is ignored.
     */
    public final void showChannel(ImaDepositChannelBean channel) {
        if (channel == null) return;
        depositBinding.subtitleText.setText(ChannelResources.getChannelName(channel.getChannelCode()));
        int channelIconRes = ChannelResources.getChannelIconRes(channel.getChannelType(), channel.getChannelCode());
        if (channelIconRes > 0) {
            depositBinding.imageView.setImageResource(channelIconRes);
        }

        depositBinding.titleText.setVisibility(View.GONE);
    }

    /**
     * Returns the first marked channel in list order, or null when the list is empty or nothing is
     * marked.
     */
    public final ImaDepositChannelBean getSelectedChannel() {
        if (channelList != null && channelList.size() > 0) {
            for (ImaDepositChannelBean bean : channelList) {
                if (bean.isSelect()) return bean;
            }
        }
        return null;
    }

    /**
     * Does nothing when TradeCurrencyHelper reports the trade currency as supported. Without a
     * rate, it hides firstText and fifthText and stops there.
     */
    public final void showExchangeRate(ExchangeRateBean bean) {
        TradeCurrencyHelper tradeCurrencyHelper = TradeCurrencyHelper.getInstance();
        if (tradeCurrencyHelper.isTradeCurrencySupported()) {
            return;
        }

        if (bean != null && !TextUtils.isEmpty(bean.getRate())) {
            depositBinding.firstText.setVisibility(View.GONE);
            depositBinding.fifthText.setVisibility(View.GONE);

            // The typed amount is divided by the rate and rounded half up to two places. For
            // example, 150000 with a rate of 15000 gives 10.00, which is written to sixthText with
            // the USD label; the formatted rate goes into firstText.
            BigDecimal rateValue = new BigDecimal(bean.getRate());
            BigDecimal amount = new BigDecimal(amountValue);

            BigDecimal converted = amount.divide(rateValue, 2, RoundingMode.HALF_UP);
            String formatInvestment = converted.toString();
            String investmentMoney = FormatTools.decimalFormatDbLPrice(formatInvestment);
            String format = String.format("%s %s", investmentMoney, getResources().getString(R.string.tv_usd));
            depositBinding.sixthText.setText(format);
            String amountText = getResources().getString(R.string.tv_ont_usd_to_rupiahs);
            String name = FormatTools.decimalFormatReplace(bean.getRate());
            String rate = String.format(amountText, name);
            depositBinding.firstText.setText(rate);

            return;
        }
        depositBinding.firstText.setVisibility(View.GONE);
        depositBinding.fifthText.setVisibility(View.GONE);
    }

    /**
     * Fills the presets from TradeDataCache before the network answers, and is skipped in
     * user-event mode. A null or empty cache is only tracked and leaves the current list as it is.
     * Otherwise the first preset is selected and its amount is written to the input with points
     * turned into commas, so 50000.00 becomes 50000,00. cacheSource labels the tracking remark.
     */
    public final void loadCachedAmounts(String cacheSource) {
        if (!TextUtils.isEmpty(userEvent)) return;

        List<ImaAmountBean> amounts = TradeDataCache.SingletonHolder.instance.depositAmounts;
        if (amounts == null) {
            EventTracker.getInstance().trackEventWithRemark("amount_list", pageName, "loadComplete", cacheSource + ",amount obj is null");
            return;
        } else if (amounts.size() <= 0) {
            EventTracker.getInstance().trackEventWithRemark("amount_list", pageName, "loadComplete", cacheSource + ",amount count: 0");
            return;
        }

        amountList.clear();
        amountList.addAll(amounts);
        clearAmountSelection();
        amountList.get(0).setSelect(true);
        String str = amounts.get(0).getAmount();
        if (!TextUtils.isEmpty(str)) str = str.replace(".", ",");
        depositBinding.inputView.setText(str);
        if (amountAdapter != null) amountAdapter.notifyDataSetChanged();
        EventTracker.getInstance().trackEventWithRemark("amount_list", pageName, "loadComplete", new StringBuilder(cacheSource).append(",amount count:").append(amountList.size()).toString());
    }

    /**
     * Starts every page request in turn: cached presets, channels, preset amounts (normal mode
     * only), restrictions, then the exchange rate without the loading view. The requests run
     * independently, so their callbacks may arrive in any order. An exception while starting them
     * is printed, and the requests after it are not started.
     */
    public final void loadData() {
        try {
            loadCachedAmounts("cache");
            requestChannelList();
            if (TextUtils.isEmpty(userEvent)) {
                EventTracker.getInstance().trackEvent("amount_list", pageName, "request");
                ReqDepositAmount reqDepositAmount = new ReqDepositAmount();
                TradeApiClient apiClient = new TradeApiClient();
                apiClient.fetchAmounts(reqDepositAmount, new AmountListCallback(this));
            }
            ReqDepositAmount reqDepositAmount = new ReqDepositAmount();
            TradeApiClient apiClient = new TradeApiClient();
            apiClient.checkRestrictions(reqDepositAmount, new RestrictionsCallback(this));

            loadExchangeRate(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * loading set to true adds the loading view, error toasts and, on success, the exchange-rate
     * update dialog. Set to false, as loadData passes it, the call only updates the labels and
     * tracking.
     */
    public final void loadExchangeRate(final boolean loading) {
        if (loading) onAfterLayout();
        EventTracker.getInstance().trackEvent("current_exchange_rate", pageName, "request");
        ReqBase reqBase = new ReqBase();
        TradeApiClient apiClient = new TradeApiClient();
        apiClient.fetchExchangeRate(reqBase, new CommonObserverCallBack() {

            /**
             * 这里是用于请求异常的时候的调用
             */
            @Override
            public void onError(Throwable throwable) {
                // Errors that arrive after the activity has gone are ignored.
                if (isActivityGone()) return;
                if (loading) {
                    hideLoading();
                    String e = getResources().getString(R.string.ima_text_net_error);
                    IMTradeApp.instance.showToast(false, -1, e, null, -1, null, null, false);
                }
                EventTracker.getInstance().trackEventWithRemark("current_exchange_rate", pageName, "response", "error:" + throwable.getMessage());
            }

            /**
             * 这里面就是接口请求失败后的回调
             */
            @Override
            public <T> void onFailure(T result) {
                if (isActivityGone()) return;

                if (loading) {
                    hideLoading();
                    String e = getResources().getString(R.string.ima_text_net_error);
                    IMTradeApp.instance.showToast(false, -1, e, null, -1, null, null, false);
                }

                EventTracker.getInstance().trackEventWithRemark("current_exchange_rate", pageName, "response", "failed:" + result);
            }

            /**
             *这里面就是接口请求成功后的回调
             */
            @Override
            public <T> void onSuccess(T result) {
                if (result instanceof ExchangeRateBean) {
                    // A fresh rate is kept in the field and in the shared cache; initViews shows
                    // the cached rate on the next visit before its own request returns.
                    exchangeRate = (ExchangeRateBean) result;
                    TradeDataCache.SingletonHolder.instance.exchangeRate = exchangeRate;
                    showExchangeRate(exchangeRate);
                    EventTracker.getInstance().trackEventWithRemark("current_exchange_rate", pageName, "response", new StringBuilder("rate:").append(exchangeRate.getRate()).toString());
                    if (loading) {
                        hideLoading();

                        // Inside this block, the local exchangeRate is the rate label text, while
                        // context.exchangeRate is the bean. Both labels were just refreshed by
                        // showExchangeRate, so the dialog shows the new values.
                        ImaDepositIndonesiaActivity context = ImaDepositIndonesiaActivity.this;

                        String currency = context.depositBinding.sixthText.getText().toString();
                        String exchangeRate = context.depositBinding.firstText.getText().toString();

                        TradeCurrencyHelper tradeCurrencyHelper = TradeCurrencyHelper.getInstance();

                        if (!tradeCurrencyHelper.isTradeCurrencySupported()) {
                            String amountText = context.depositBinding.inputView.getInputEdt().getText().toString();
                            String rate = context.exchangeRate.getRate();
                            String event = new StringBuilder("amount:").append(amountText).append(",rate:").append(rate).toString();
                            EventTracker.getInstance().trackEventWithRemark("show_exchange_rate_dialog", pageName, "loadStart", event);

                            // Confirming the dialog goes to IndonesiaExchangeRateConfirmListener.
                            // Tracking records the amount both before and after the dialog is
                            // shown.
                            ExchangeRateUpdateDialog dialog = new ExchangeRateUpdateDialog(context);
                            dialog.mListener = new IndonesiaExchangeRateConfirmListener(context);
                            dialog.setFundsAndRate(currency, exchangeRate);
                            dialog.showDialog();
                            amountText = context.depositBinding.inputView.getInputEdt().getText().toString();
                            event = new StringBuilder("amount:").append(amountText).toString();
                            EventTracker.getInstance().trackEventWithRemark("show_exchange_rate_dialog", pageName, "loadComplete", event);
                        }

                    }
                }
            }
        });
    }

    //初始化异常请求数据时的方法相关
    public static void showErrorState(ImaDepositIndonesiaActivity activity, boolean isFail, String reason) {
        // When isFail is true, the error view is shown over topLayout with a retry listener and
        // tracked. When it is false, the error view is hidden and reason is not used.
        if (isFail) {
            activity.showErrorView(activity.depositBinding.topLayout, reason, new DepositRetryClickListener(activity));
            EventTracker.getInstance().trackEvent("retry_view", activity.pageName, "loadComplete");
        } else {
            activity.hideErrorView();
        }
    }

    //收到bus事件的接受
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage event) {
        // Runs on the main thread. A check-order message with a String id queries that order, and
        // any other data rechecks the order stored from the last result. The help event finishes
        // the screen, and a language change recreates it.
        if (event.getEventCode() == EventCode.EVENT_CHECK_ORDER_CODE) {
            Object data = event.getData();
            if (data instanceof String) {
                String orderId = (String) data;
                queryOrder(orderId);
            } else {
                recheckPendingOrder();
            }
        } else if (event.getEventCode() == EventCode.EVENT_INTENT_TO_HELP) {
            finish();
        } else if (event.getEventCode() == EventCode.EVENT_CHANGE_SYS_LAN) {
            recreate();
        }
    }

    public final void queryOrder(String orderId) {
        // Ignored once the activity is gone. Otherwise it shows the loading view and asks
        // fetchDepositOrders for that order, and IndonesiaOrderDetailCallback receives the id.
        if (isActivityGone()) return;
        onAfterLayout();
        EventTracker.getInstance().trackEvent("back_check_order", pageName, "request");
        ReqOrder reqOrder = new ReqOrder();
        reqOrder.setOrderid(orderId);

        IndonesiaOrderDetailCallback callback = new IndonesiaOrderDetailCallback(this, orderId);
        TradeApiClient apiClient = new TradeApiClient();
        apiClient.fetchDepositOrders(reqOrder, callback);
    }

    public final void openOvoActivity(ImaDepositChannelBean bean, String money, String channelCode) {
        // Passes the amount, type 02, channel code and supplementary flag as String extras, and
        // launches through resultLauncher so the answer arrives in onResultReceived.
        Intent intent = new Intent(ImaDepositIndonesiaActivity.this, ImaDepositOvoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("amountValue", money);
        bundle.putString("mDepositType", "02");
        bundle.putString("channelCode", channelCode);

        String isSupplementary = bean.getIsSupplementary();
        bundle.putString("isSupplementary", isSupplementary);

        intent.putExtras(bundle);
        resultLauncher.launch(intent);
    }

    @Override
    public final void onAfterLayout() {
        // The loading view and the error view both attach to topLayout. hideLoading removes what
        // this adds.
        showLoadingView(depositBinding.topLayout);
    }

    public final void hideLoading() {
        removeLoadingView(depositBinding.topLayout);
    }

    @Override
    public final void onDestroy() {
        // Unregisters from EventBus to match initViews and clears the pending order check in the
        // shared cache.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        TradeDataCache.SingletonHolder.instance.depositCheckOrder = null;
    }

    @Override
    public final String getPageName() {
        return pageName;
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // pendingRefresh makes the next resume remove the loading view once and track the return.
        if (pendingRefresh) {
            hideLoading();
            pendingRefresh = false;
            EventTracker.getInstance().trackEvent("web_sdk_back", pageName, "response");
        }
    }

    public final void recheckPendingOrder() {
        // Does nothing until orderCreateBean has been set; after that it queries that order again.
        if (orderCreateBean == null) return;
        queryOrder(orderCreateBean.getOrderid());
    }

    @Override
    public final void onResultReceived(ActivityResult result) {
        // Handles result codes from pages started through resultLauncher. 145 stores the createObj
        // extra and rechecks it. 146, 147 and 149 show the loading view only when there is an
        // order to recheck, then recheck it. 291 reads an order from the obj extra and queries it,
        // or removes the loading view when the extra is missing or of another type. Other codes do
        // nothing.
        Intent data = result.getData();
        int code = result.getResultCode();
        if (code == 145) {
            if (data != null) {
                Serializable serializable = data.getSerializableExtra("createObj");
                if (serializable instanceof ImaDepositOrderCreateBean) {
                    orderCreateBean = (ImaDepositOrderCreateBean) serializable;
                    recheckPendingOrder();
                }
            }
        } else if (code == 146) {
            if (orderCreateBean != null) onAfterLayout();
            EventTracker.getInstance().trackEvent("web_sdk_back", pageName, "response");
            recheckPendingOrder();
        } else if (code == 147) {
            if (orderCreateBean != null) onAfterLayout();
            recheckPendingOrder();
        } else if (code == 149) {
            if (orderCreateBean != null) onAfterLayout();
            recheckPendingOrder();
        } else if (code == 291) {
            EventTracker.getInstance().trackEvent("web_sdk_back", pageName, "response");
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    Serializable serializable = bundle.getSerializable("obj");
                    if (serializable instanceof ImaDepositOrderCreateBean) {
                        orderCreateBean = (ImaDepositOrderCreateBean) serializable;
                        recheckPendingOrder();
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
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles request codes. 257 rechecks for any result code, while 2306, 2308, 2310 and 290
        // act only with their paired result codes 2307, 2309, 2311 and 291.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 257) {
            recheckPendingOrder();
        } else if (requestCode == 2306 && resultCode == 2307) {
            EventTracker.getInstance().trackEvent("web_sdk_back", pageName, "response");
            recheckPendingOrder();
        } else if (requestCode == 2308 && resultCode == 2309) {
            EventTracker.getInstance().trackEvent("web_sdk_back", pageName, "response");
            recheckPendingOrder();
        } else if (requestCode == 2310 && resultCode == 2311) {
            EventTracker.getInstance().trackEvent("web_sdk_back", pageName, "response");
            // For 2310, the obj extra is used only when a non-empty tag is present; without a tag,
            // the stored order, if any, is rechecked instead. Example: with a tag set and obj
            // holding an order bean, that order is stored and queried; with a tag set and obj
            // missing, the loading view is removed.
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    Serializable serializable = bundle.getSerializable("obj");
                    String tag = bundle.getString("tag");
                    if (!TextUtils.isEmpty(tag)) {
                        if (serializable instanceof ImaDepositOrderCreateBean) {
                            orderCreateBean = (ImaDepositOrderCreateBean) serializable;
                            queryOrder(orderCreateBean.getOrderid());
                        } else {
                            hideLoading();
                        }
                        return;
                    }
                }
            }
            recheckPendingOrder();
        } else if (requestCode == 290 && resultCode == 291) {
            EventTracker.getInstance().trackEvent("web_sdk_back", pageName, "response");
            // Handled the same way as result code 291 in onResultReceived.
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    Serializable serializable = bundle.getSerializable("obj");
                    if (serializable instanceof ImaDepositOrderCreateBean) {
                        orderCreateBean = (ImaDepositOrderCreateBean) serializable;
                        queryOrder(orderCreateBean.getOrderid());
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
