/*
 * Runs a rupee deposit screen. On start it shows cached preset amounts, then requests payment
 * channels, preset amounts, limit restrictions and the exchange rate. Responses refill the shared
 * lists channels, visibleChannels and amounts, and select the first channel and first amount.
 * Edits in the amount input re-mark the matching preset. Submit checks the amount against channel
 * or restriction limits, may first request a pay channel, then createDepositOrder posts the order
 * and opens the returned page. Failures lead to an error view, an inline alert, an amount-limit
 * dialog, or a fresh exchange rate shown in a dialog.
 */
package com.gallazo.trade.deposit;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.trade.api.DepositTipsObserver;
import app.trade.api.IndiaAmountObserver;
import app.trade.api.ListCallbackObserver;
import app.trade.api.TradeApi;
import app.trade.api.TradeApiClient;

import app.user.UserSessionManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.dialog.ExchangeRateUpdateDialog;
import com.gallazo.app.dialog.ImaAmountLimitDialog;
import com.gallazo.app.dialog.ImaDepositTipsDialog;
import com.gallazo.app.req.ReqBase;
import com.gallazo.app.req.trade.ImaReqChannelList;
import com.gallazo.app.req.trade.ReqDepositAmount;
import com.gallazo.app.req.trade.ReqDepositCreate;
import com.gallazo.app.req.trade.ReqOrderTimeStatus;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaGsonUtil;
import com.gallazo.baselib.utils.ImaMoneyTextWatch;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ExchangeRateBean;
import com.gallazo.beanlib.trade.ImaAmountBean;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;
import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean;
import com.gallazo.beanlib.trade.ImaDepositTips;
import com.gallazo.beanlib.trade.ImaIndiaAmountModel;
import com.gallazo.beanlib.trade.ImaOrderInfoBean;
import com.gallazo.beanlib.trade.ImaRestrictionsBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import com.gallazo.web.IMOSDepositWebActivity;

import app.deposit.callback.DepositAmountLimitListener;
import app.deposit.callback.IndiaExchangeRateConfirmListener;
import app.deposit.callback.IndiaChannelItemClickListener;
import app.deposit.callback.IndiaPayChannelCallback;
import app.deposit.callback.IndiaRestrictionsCallback;
import app.deposit.callback.IndiaRetryClickListener;
import app.deposit.callback.OrderTimeStatusCallback;
import com.gallazo.app.dialog.TrackingClickListener;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.adapter.DepositAmountAdapter;
import app.adapter.DepositPayIconAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.databinding.ActivityIndiaDepositLayoutBinding;

import app.deposit.callback.IndiaAmountClickListener;

import app.tracking.BottomSpacingDecoration;
import app.tracking.CustomTabsHelper;
import app.tracking.EventTracker;
import com.gallazo.app.tool.ImaEventController;
import app.tracking.GridSpacingDecoration;
import app.tracking.TradeCurrencyHelper;

import app.config.TradeDataCache;
import app.product.net.TradeServiceProvider;
import app.rx.CompleteHandler;
import app.rx.ErrorHandler;
import app.rx.OnNextAction;

/**
 * The network callbacks below run on the main thread through AndroidSchedulers.mainThread, so the
 * public fields and lists are read and changed from one thread and need no locking. The fields are
 * public, so code in the listener classes built here can reach them.
 */
public class ImaDepositIndiaActivity extends BaseIMActivity {
    /**
     * Passed as the page argument to the tracking calls that use it, and returned by getPageName;
     * some events pass the literal "deposit" instead.
     */
    public String pageName = "deposit";
    /**
     * Stays "phone_back" unless the header back button sets it to "app_back" just before
     * onBackPressed. The back event can then record which route closed the page.
     */
    public String backSource = "phone_back";
    /**
     * createDepositOrder recomputes this from the selected channel code: "01" for codes starting
     * with "transfer", "02" for any other non-empty code. An empty code keeps the previous value.
     */
    public String payType = "02";
    /**
     * Cast from the base class binding in initViews; setAmountText returns early while it is still
     * null.
     */
    public ActivityIndiaDepositLayoutBinding depositBinding;
    public ImaDepositTipsDialog depositTipsDialog;
    /**
     * Set to the first channel each time the channel list loads. It chooses the amount list in
     * applyAmountModel, the limits in updateAmountEnabled and on submit, and the channel code of
     * the order.
     */
    public ImaDepositChannelBean selectedChannel;
    /**
     * Holds the last order returned by createDepositOrder, or null when the server returned no
     * order.
     */
    public ImaDepositOrderCreateBean orderBean;
    /**
     * Set only by loadCachedAmounts from the shared cache. A channel-list response applies it
     * again so the amount grid follows the newly selected channel.
     */
    public ImaIndiaAmountModel amountModel;
    /**
     * Starts from the cached rate in initViews and is replaced by each successful
     * fetchExchangeRate. When present, its rate goes into every order request as amountRate.
     */
    public ExchangeRateBean exchangeRate;
    /**
     * When null, submit falls back to a minimum of 100 and a maximum of 100000, and
     * updateAmountEnabled falls back to a maximum of 100000.
     */
    public ImaRestrictionsBean restrictions;

    /**
     * Holds every channel from the last successful list response. visibleChannels is what the
     * adapter shows: the first four while collapsed, or all channels while expanded.
     */
    public ArrayList<ImaDepositChannelBean> channels;
    public ArrayList<ImaDepositChannelBean> visibleChannels;
    public DepositPayIconAdapter channelAdapter;
    public DepositAmountAdapter amountAdapter;
    /**
     * Backs the preset amount grid. applyAmountModel replaces its contents in place, because the
     * adapter keeps a reference to this same list.
     */
    public ArrayList<ImaAmountBean> amounts;
    public String currencySymbol;
    /**
     * Numeric value of the input after the last edit. showExchangeRateDialog divides it by the
     * rate to show the USD amount.
     */
    public double parsedAmount;
    /**
     * Set just before a payment page opens in an external browser tab. The next onResume hides the
     * loading views, logs the return and clears the flag.
     */
    public boolean returningFromWeb = false;
    public CustomTabsHelper paymentLauncher;
    /**
     * Inflated from the ViewStub the first time showLoading(true) runs, then shown and hidden by
     * visibility.
     */
    public View stubLoadingView;

    public static final int DEFAULT_POSITION = 0;
    /**
     * Read by the amount-limit dialog before it continues the deposit.
     */
    public static final int PAGE_STATE = 0;

    /**
     * After the amount-limit notice the channels are loaded again, so the channel limits the
     * server has changed apply to the next submit.
     */
    public final void continueDeposit() {
        // fetchChannelList shows the loading view and, on success, selects the first channel and
        // refills the amount grid, so any channel picked before the notice is replaced.
        fetchChannelList();
    }

    /**
     * Clears the select flag on each bean in the list; the list must not be null.
     */
    public static void clearChannelSelection(ImaDepositIndiaActivity activity, List<ImaDepositChannelBean> list) {
        for (ImaDepositChannelBean bean : list) {
            bean.setSelect(false);
        }
    }

    /**
     * With isError true, it covers contentLayout with an error view whose retry goes to
     * IndiaRetryClickListener and logs the reason; with false, it hides that view. A successful
     * channel list calls it with false before anything else.
     */
    public static void setLoadErrorState(ImaDepositIndiaActivity activity, boolean isError, String errorInfo, String reason) {
        if (isError) {
            activity.showErrorView(activity.depositBinding.contentLayout, errorInfo, new IndiaRetryClickListener(activity));
            EventTracker.getInstance().trackEventDetail("retry_view", activity.pageName, "loadComplete", reason);
        } else {
            activity.hideErrorView();
        }
    }

    /**
     * true shows the full-screen stub with its Lottie animation; false shows the base class
     * loading view over contentLayout. hideLoading clears both kinds.
     */
    public final void showLoading(boolean show) {
        if (show) {
            // 显示 stubLoadingView
            if (!depositBinding.stubFirst.isInflated() || stubLoadingView == null) {
                ViewStub viewStub = depositBinding.stubFirst.getViewStub();
                if (viewStub != null) {
                    stubLoadingView = viewStub.inflate();
                    stubLoadingView.setOnClickListener(new TrackingClickListener());
                }
            }

            LottieAnimationView imgAnim = stubLoadingView.findViewById(R.id.img_anim);
            if (!imgAnim.isAnimating()) {
                // 只有当动画没有运行时，才启动动画
                imgAnim.playAnimation();
            }

            // 显示 stubLoadingView
            stubLoadingView.setVisibility(View.VISIBLE);
        } else {
            // 显示 loadingView
            showLoadingView(depositBinding.contentLayout);
        }
    }

    /**
     * Writes a preset amount into the input and puts the cursor after its last character. Any
     * exception while placing the cursor is printed and ignored.
     */
    public final void setAmountText(String value) {
        if(null == depositBinding){
            return;
        }
        depositBinding.inputView.setTag(true);
        depositBinding.inputView.setText(value);
        try {
            // 设置光标到文本末尾
            int length = value.length();
            if (length > 0){
                depositBinding.inputView.setSelection(length);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Removes the base loading view and, if the stub was ever inflated, hides it and stops its
     * animation so it does not keep running off screen.
     */
    public final void hideLoading() {
        //隐藏 loadingView
        removeLoadingView(depositBinding.contentLayout);

        // 隐藏 stubLoadingView
        if (stubLoadingView != null) {
            stubLoadingView.setVisibility(View.GONE);
            // 停止 Lottie 动画
            LottieAnimationView imgAnim = stubLoadingView.findViewById(R.id.img_anim);
            imgAnim.cancelAnimation();
        }
    }

    /**
     * Registers the result launcher as a side effect of supplying the layout. createDepositOrder
     * later uses resultLauncher to open the in-app payment page and receive its result.
     */
    @Override
    public final int getLayoutId() {
        registerResultLauncher();
        return R.layout.activity_india_deposit_layout;
    }

    /**
     * The adapters must exist before loadInitialData starts its requests, because the responses
     * refill the lists and notify those adapters.
     */
    @Override
    public final void initViews(Bundle savedInstanceState) {
        //初始化EventBus
        EventBus.getDefault().register(this);
        depositBinding = (ActivityIndiaDepositLayoutBinding) binding;
        ImaStatusBarTool.setDarkMode(this);
        // The hint text starts disabled at half opacity; the first edit in the amount input
        // enables it at full opacity.
        depositBinding.hintText.setEnabled(false);
        depositBinding.hintText.setAlpha(0.5f);
        setHeadView(depositBinding.backHead.headLayout);
        depositBinding.backHead.titleText.setText(getResources().getString(R.string.ima_text_deposit_big));

        //币种符号
        currencySymbol = getResources().getString(R.string.tv_trade_india_currency);

        channels = new ArrayList<>();
        visibleChannels = new ArrayList<>();
        amounts = new ArrayList<>();

        int space = getResources().getDimensionPixelSize(R.dimen.dp_12);
        // The adapter gets visibleChannels, not channels, so expand and collapse only change that
        // list and notify ranges on it.
        channelAdapter = new DepositPayIconAdapter(visibleChannels);
        depositBinding.recyclerBottom.setLayoutManager(new LinearLayoutManager(this));
        BottomSpacingDecoration bottomSpacingDecoration = new BottomSpacingDecoration(space);
        depositBinding.recyclerBottom.addItemDecoration(bottomSpacingDecoration);
        depositBinding.recyclerBottom.setAdapter(channelAdapter);
        channelAdapter.setOnItemClickListener(new IndiaChannelItemClickListener(this));


        //金额
        amountAdapter = new DepositAmountAdapter(amounts, this);
        // Preset amounts are laid out three per row, with the same 12dp spacing as the channel
        // list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        depositBinding.recyclerTop.setLayoutManager(layoutManager);
        GridSpacingDecoration decoration = new GridSpacingDecoration(space, 0);
        depositBinding.recyclerTop.addItemDecoration(decoration);
        depositBinding.recyclerTop.setAdapter(amountAdapter);
        amountAdapter.listener = new IndiaAmountClickListener(this);

        loadInitialData();

        // Read after the requests have started; a later successful fetchExchangeRate replaces this
        // cached rate.
        exchangeRate = TradeDataCache.UserBalanceHolder.INSTANCE.exchangeRate;
    }

    @Override
    public final void initAfterView() {
        depositBinding.backHead.backButton.setOnClickListener(this);
        depositBinding.hintText.setOnClickListener(this);
        setTouchAlphaAffect(depositBinding.backHead.backButton, depositBinding.hintText);

        //输入框
        String inputStr = getAppResources().getString(R.string.india_deposit_amount_digits);
        // Only the characters in this resource string can be typed into the amount field.
        DigitsKeyListener listener = DigitsKeyListener.getInstance(inputStr);
        depositBinding.inputView.getInputEdt().setKeyListener(listener);
        // TextView calls its watchers in the order they were added, so this formatter handles each
        // edit before the watcher below reads the text.
        depositBinding.inputView.getInputEdt().addTextChangedListener(new ImaMoneyTextWatch(depositBinding.inputView.getInputEdt()));
        depositBinding.inputView.getInputEdt().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The first edit after a failed submit hides the inline alert and resets the input
                // status, so a stale error is not shown for a new amount.
                if (depositBinding.titleText.getVisibility() == View.VISIBLE) {
                    depositBinding.inputView.setInputStatus(0);
                    depositBinding.titleText.setVisibility(View.GONE);
                }

                if (!depositBinding.hintText.isEnabled()) {
                    depositBinding.hintText.setEnabled(true);
                    depositBinding.hintText.setAlpha(1f);
                }

                if (editable.toString().length() > 0) {
                    depositBinding.inputView.setEditInputTextBoldStyle();
                } else {
                    depositBinding.inputView.resetEditInputTextStyle();
                }
                // handleAmountText may rewrite the text, so parsedAmount is read back from the
                // view afterwards rather than from this editable.
                String inputText = editable.toString();
                handleAmountText(inputText);

                // For example, typing 500 gives parsedAmount 500.0 and amountStr "500.0". A preset
                // "500" parses to the same double, is marked and the grid redraws. Each preset
                // amount must parse as a number, or parseDouble throws here.
                parsedAmount = FormatTools.getParseNumberValue(depositBinding.inputView.getText().toString());
                String amountStr = parsedAmount + "";
                // The old mark is cleared first, so at most one preset stays marked. The loop
                // stops at the first equal amount, so only the first of two equal presets is
                // marked.
                clearAmountSelection();
                amountAdapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(amountStr)) {
                    for (int i = 0; i < amounts.size(); i++) {
                        ImaAmountBean item = amounts.get(i);
                        double value = Double.parseDouble(amountStr);
                        if (Double.parseDouble(item.getAmount()) == value) {
                            if (item.isSelect()) {
                                break;
                            }
                            item.setSelect(true);
                            amountAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                } else {
                    selectAmountAt(0);
                }
                // The hint always shows the current input text inside the rupee pay string, even
                // while the amount is outside the limits.
                depositBinding.hintText.setText(String.format(getResources().getString(R.string.tv_pay_rupees), depositBinding.inputView.getText()));
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });

        depositBinding.listContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow rotation stores the toggle state: 0 means collapsed, so this click
                // expands; 180 means expanded, so this click collapses.
                if (depositBinding.imageView.getRotation() == 0f) {
                    //此时显示view all
                    depositBinding.textView.setText(getResources().getString(R.string.ima_text_close));
                    depositBinding.imageView.setRotation(180f);
                    // 当前显示的数量
                    int visibleCount = visibleChannels.size();
                    // Expanding replaces the visible list with all channels and notifies only the
                    // added tail. For example, with 4 visible and 7 in total, it inserts 3 items
                    // from position 4.
                    if (visibleCount < channels.size()) {
                        int _visibleCount = visibleChannels.size();
                        int channelCount = channels.size();
                        // 显示所有剩余的项
                        visibleChannels.clear();
                        visibleChannels.addAll(channels);
                        channelAdapter.notifyItemRangeInserted(_visibleCount, channelCount - _visibleCount);
                    }
                } else {
                    //此时显示close
                    depositBinding.textView.setText(getResources().getString(R.string.tv_view_all));
                    depositBinding.imageView.setRotation(0f);
                    // 当前显示的数量
                    int visibleCount = visibleChannels.size();
                    // Collapsing only happens while more than four channels are visible and all of
                    // them are shown. For example, 7 visible become the first 4, and 3 items are
                    // removed from position 4.
                    if (visibleCount > 4 && channels.size() == visibleCount) {
                        visibleChannels.clear();
                        // 只显示前4项
                        visibleChannels.addAll(channels.subList(0, 4));
                        channelAdapter.notifyItemRangeRemoved(4, visibleCount - 4);
                    }
                }
                // Reports the click to ThinkingData analytics, since this listener handles the
                // click itself.
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        //动态计算键盘弹起高度
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取 DecorView
                View contentBottomView = getWindow().getDecorView();
                Rect r = new Rect();
                contentBottomView.getWindowVisibleDisplayFrame(r);
                int screenHeight = contentBottomView.getRootView().getHeight();
                int keypadHeight = screenHeight - r.bottom;
                if (keypadHeight > screenHeight / 4) {
                    // 键盘弹出时，调整底部视图的高度
                    ViewGroup.LayoutParams layoutParams = depositBinding.divider.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = keypadHeight;
                    depositBinding.divider.setLayoutParams(layoutParams);
                    depositBinding.divider.setVisibility(View.VISIBLE);
                } else {
                    // 键盘收起时，隐藏底部视图
                    depositBinding.divider.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public final String getPageName() {
        return pageName;
    }

    /**
     * Shows the base class loading view while the first channel request is in flight;
     * fetchChannelList hides it when that request ends.
     */
    @Override
    public final void onAfterLayout() {
        showLoading(false);
    }

    /**
     * Flags each preset outside the selected channel's range as not enabled, and does nothing
     * while no channel is selected or the list is empty. It does not notify the adapter; callers
     * do. An empty minimum counts as 0, and an empty maximum falls back to the restrictions
     * maximum or 100000. For example, with a channel minimum of 300, no maximum and no
     * restrictions, the preset 100 is disabled, 500 is enabled and 200000 is disabled.
     */
    public final void updateAmountEnabled() {
        if (selectedChannel != null) {
            if (null == amounts || amounts.size() <= 0) {
                return;
            }

            String minAmountStr = selectedChannel.getMinAmount();
            String maxAmountStr = selectedChannel.getMaxAmount();
            double minNumber = 0;//最小值
            double maxNumber = 0;//最大值
            if (!TextUtils.isEmpty(minAmountStr)) {
                minNumber = Double.parseDouble(minAmountStr);
            }
            if (!TextUtils.isEmpty(maxAmountStr)) {
                maxNumber = Double.parseDouble(maxAmountStr);
            } else {
                String fallbackMax = restrictions != null ? restrictions.getMaxAmount() + "" : "100000";
                maxNumber = Double.parseDouble(fallbackMax);
            }
            for (int i = 0; i < amounts.size(); i++) {
                ImaAmountBean item = amounts.get(i);
                String oneAmount = item.getAmount();
                // A preset with an empty amount keeps whatever enabled flag it had before.
                if (!TextUtils.isEmpty(oneAmount)) {
                    double parseOneAmount = Double.parseDouble(oneAmount);
                    //每个item的金额和选中的通道的最大最小是否有交集
                    if (parseOneAmount < minNumber || parseOneAmount > maxNumber) {
                        item.setUnEnable(true);
                    } else {
                        item.setUnEnable(false);
                    }
                }
            }
        }
    }

    /**
     * Any text that starts with a dot is replaced by "0." with the cursor after the dot. This
     * setText runs the watchers again, but "0." no longer starts with a dot, so the rewrite does
     * not repeat.
     */
    private void handleAmountText(String s) {
        if (!TextUtils.isEmpty(s) && s.startsWith(".")) {
            depositBinding.inputView.setText("0.");
            depositBinding.inputView.setSelection(2);
        }
    }


    /**
     * Only clears the select flags, skipping null items; callers redraw the grid themselves.
     */
    public final void clearAmountSelection() {
        for (ImaAmountBean item : amounts) {
            if (null != item) {
                item.setSelect(false);
            }
        }
    }

    /**
     * The hardware back key and the header back button both end here, so one back event with
     * backSource is logged before the activity finishes.
     */
    @Override
    public final void onBackPressed() {
        EventTracker.getInstance().trackEventDetail("back", pageName, "click", backSource);
        finish();
    }

    @Override
    public void onClick(View v) {
        //防止快速点击
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        int buttonId = v.getId();
        if (buttonId == R.id.layout_back) {
            hideLoading();
            backSource = "app_back";
            onBackPressed();
        } else if (buttonId == R.id.view_submit) {
            String number = depositBinding.inputView.getText().toString().trim();
            int canPayStatus = 1;
            // Without a selected channel, submit shows the error view with a retry instead of
            // validating the amount.
            if (selectedChannel == null) {
                showErrorView(depositBinding.contentLayout, "", new IndiaRetryClickListener(this));
                EventTracker.getInstance().trackEventDetail("deposit_button_click", pageName, "click", "showErrorView:not deposit channel");
                return;
            } else {
                EventTracker.getInstance().trackEventDetail("deposit_button_click", pageName, "click", "amount:" + number + ", channel:" + selectedChannel.getChannelCode());
            }
            //GA埋点 存款按钮点击
            ImaEventController.getInstance().firebaseEventUpload("deposit_button_click");
            ImaEventController.getInstance().firebaseEventUpload("deposit button click");

            // A trailing dot or a single decimal digit is padded to two decimals in the input, for
            // example "250." becomes "250.00" and "250.5" becomes "250.50". The limit check below
            // still parses amountText as it was before padding.
            String amountText = depositBinding.inputView.getText().trim();//获取输入框的金额
            if (amountText.endsWith(".")) {
                depositBinding.inputView.setText(amountText + "00");
            } else {
                String[] parts = amountText.split("\\.");
                if (parts.length > 1) {
                    String decimalPart = parts[1];
                    String paddedText = amountText;
                    if (decimalPart.length() == 0) {
                        paddedText = amountText + "00";
                    } else if (decimalPart.length() == 1) {
                        paddedText = amountText + "0";
                    }
                    depositBinding.inputView.setText(paddedText);
                }
            }
            String tempAmount = FormatTools.getParseNumberValue(amountText) + "";
            if (TextUtils.isEmpty(tempAmount)) {
                canPayStatus = 0;
                depositBinding.inputView.setInputStatus(1);
                depositBinding.titleText.setVisibility(View.VISIBLE);
                depositBinding.titleText.setText(getResources().getString(R.string.ima_text_alert_enter_amount));
                scrollToAlert(); // 滚动到提示位置
                EventTracker.getInstance().trackEventDetail("submit_button", pageName, "click", getResources().getString(R.string.ima_text_alert_enter_amount));
            } else {
                boolean isOk = true;
                //判断是否有登录
                if (UserSessionManager.Holder.INSTANCE.getCurrentUser() != null) {
                    //有登录
                    String maxAmount = "100000";
                    String minAmount = "100";
                    if (restrictions != null) {
                        maxAmount = restrictions.getMaxAmount() + "";
                        minAmount = restrictions.getMinAmount() + "";
                    }

                    String currentPaymentName = "";
                    if (null != selectedChannel) {
                        String tempMaxAmount = selectedChannel.getMaxAmount();
                        String tempMinAmount = selectedChannel.getMinAmount();
                        currentPaymentName = selectedChannel.getShowName();
                        String currentPaymentType = selectedChannel.getChannelCode();
                        if (!TextUtils.isEmpty(tempMaxAmount)) {
                            maxAmount = tempMaxAmount;
                        }
                        if (!TextUtils.isEmpty(tempMinAmount)) {
                            minAmount = tempMinAmount;
                        }
                    }

                    // If the value cannot be parsed, the exception is sent to Crashlytics and the
                    // minimum is used instead, so the range check below passes.
                    try {
                        tempAmount = Double.parseDouble(tempAmount) + "";
                    } catch (NumberFormatException ex) {
                        FirebaseCrashlytics.getInstance().recordException(ex);
                        tempAmount = minAmount;
                    }
                    // BigDecimal compares the limit strings exactly. For example, with a channel
                    // maximum of "50000" and an input of 60000, amountNumber 60000.0 is greater
                    // than 50000, so the alert shows the channel name and the formatted maximum.
                    BigDecimal amountNumber = new BigDecimal(tempAmount);
                    BigDecimal minNumber = new BigDecimal(minAmount);
                    BigDecimal maxNumber = new BigDecimal(maxAmount);
                    if (amountNumber.compareTo(maxNumber) > 0) {
                        isOk = false;
                        depositBinding.titleText.setVisibility(View.VISIBLE);
                        //处理金额格式化
                        String maxPriceStr = FormatTools.decimalFormatItPrice(maxAmount + "").toString();
                        String alertMaximumPayment = String.format(getResources().getString(R.string.tv_maximum_payment_alert), currentPaymentName, maxPriceStr);
                        depositBinding.titleText.setText(alertMaximumPayment);
                        EventTracker.getInstance().trackEventDetail("submit_button", pageName, "click", alertMaximumPayment);
                    } else if (amountNumber.compareTo(minNumber) < 0) {
                        isOk = false;
                        depositBinding.titleText.setVisibility(View.VISIBLE);
                        //处理金额格式化
                        String minPriceStr = FormatTools.decimalFormatItPrice(minAmount + "").toString();
                        String alertMinimumPayment = String.format(getResources().getString(R.string.tv_minimum_payment_alert), currentPaymentName, minPriceStr);
                        depositBinding.titleText.setText(alertMinimumPayment);
                        EventTracker.getInstance().trackEventDetail("submit_button", pageName, "click", alertMinimumPayment);
                    }
                } else {
                    isOk = false;
                }

                if (!isOk) {
                    canPayStatus = 0;
                    //显示错误信息框
                    depositBinding.inputView.setInputStatus(1);
                    scrollToAlert(); // 滚动到提示位置
                }
            }

            if (canPayStatus == 0) {
                return;
            }
            showLoading(true);
            //创建订单的流程
            showLoading(true);
            if (selectedChannel == null) {
                hideLoading();
                EventTracker.getInstance().trackEvent("channel is null", pageName, "response");
                return;
            }

            // Read again from the input, so the padded text is used, then cleaned for the request.
            // For example, "1,500.00" with the currency symbol becomes "1500.00".
            String amount = depositBinding.inputView.getText().toString().trim();
            amount = amount.replace(",", "").replace(currencySymbol, "");

            //payChannelFlag=1 时先调用通道接口
            if ("1".equals(selectedChannel.getPayChannelFlag())) {
                String channelCodeTmp = selectedChannel.getChannelCode();
                ReqDepositCreate req = new ReqDepositCreate();
                req.setChannelCode(channelCodeTmp);
                req.setPayVersion("3");
                req.setCheckOutVersion("1.0");
                EventTracker.getInstance().trackEventDetail("pay_channel", pageName, "request", "channelCode:" + channelCodeTmp);
                new TradeApiClient<>().fetchPayChannel(req, new IndiaPayChannelCallback(this, amount));
            } else {
                // Other channels create the order at once; the empty pay channel means
                // setPayChannel is skipped in createDepositOrder.
                String tempPay = "";
                createDepositOrder(amount, tempPay);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Cashier tips are requested again on every resume, on the io scheduler with results on
        // the main thread. The app.deposit.callback observer is wrapped by the app.trade.api one
        // of the same simple name.
        EventTracker.getInstance().trackEvent("reqDepositTips", pageName, "request");
        TradeApiClient client = new TradeApiClient<>();
        ReqBase req = new ReqBase();
        app.deposit.callback.DepositTipsObserver tipsCallback = new app.deposit.callback.DepositTipsObserver(this);
        Observable<IMOkHttpResult<ImaDepositTips>> observable = ((TradeApi) new TradeServiceProvider(1).api).getCashierTips(req);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DepositTipsObserver(client, tipsCallback));
        // After a return from an external browser payment, the loading views are cleared and the
        // return is logged once.
        if (returningFromWeb) {
            hideLoading();
            returningFromWeb = false;
            EventTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response");
        }
    }

    /**
     * Posts the deposit order for the selected channel, which must be non-null because its code is
     * read at once. tempPay is sent as the pay channel only when it is non-empty. The success
     * callback routes to a payment page according to the order's open type.
     */
    public final void createDepositOrder(String amount, String tempPay) {
        ReqDepositCreate req = new ReqDepositCreate();
        req.setAmount(amount);
        String channelCode = selectedChannel.getChannelCode();
        if (!TextUtils.isEmpty(channelCode)) {
            if (channelCode.startsWith("transfer")) {
                payType = "01";
            } else {
                payType = "02";
            }
        }
        req.setPayType(payType);
        if (!TextUtils.isEmpty(tempPay)) {
            req.setPayChannel(tempPay);
        }
        req.setChannelCode(channelCode);
        req.setPayVersion("3");
        req.setCheckOutVersion("1.0");
        if (exchangeRate != null) {
            req.setAmountRate(exchangeRate.getRate());
        }

        EventTracker.getInstance().trackEvent("create_order", pageName, "request");
        new TradeApiClient<>().createDepositOrder(req, new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T data) {
                // The response can arrive after the user has left, so it is only logged and no
                // views are touched.
                if (isDestroyed() || isFinishing()) {
                    EventTracker.getInstance().trackEventDetail("create_order", pageName, "response", "activity is destroy");
                    return;
                }

                depositBinding.titleText.setVisibility(View.GONE);
                // Only a null result or an ImaDepositOrderCreateBean is handled. A null order gets
                // a failure toast and stops here.
                if (data == null || data instanceof ImaDepositOrderCreateBean) {
                    orderBean = (ImaDepositOrderCreateBean) data;
                    hideLoading();

                    if (orderBean == null) {
                        String errorMessage = getResources().getString(R.string.ima_text_deposit_error);
                        IMTradeApp.instance.showToast(false, -1, errorMessage, null, -1, null, null, false);
                        EventTracker.getInstance().trackEventDetail("create_order", pageName, "response", "order_obj_is_null");
                        return;
                    }
                    EventTracker.getInstance().trackEventDetail("create_order", pageName, "response", orderBean.getOrderid() + "");
                    String gatewayUrl;
                    orderBean.setFirstCall(true);
                    //处理支付逻辑，初始化参数
                    ImaOrderInfoBean orderBeanSuc = new ImaOrderInfoBean();
                    orderBeanSuc.setOrderid(orderBean.getOrderid());
                    orderBeanSuc.setMid(orderBean.getMid());
                    orderBeanSuc.setTxnToken(orderBean.getTxnToken());
                    gatewayUrl = orderBean.getApiurl();
                    orderBeanSuc.setApiurl(gatewayUrl);
                    orderBeanSuc.setParam(orderBean.getParam());
                    orderBeanSuc.setCallbackurl(orderBean.getCallbackurl());
                    orderBeanSuc.setChannel(orderBean.getChannel());
                    orderBeanSuc.setWebFlag(orderBean.getWebFlag());
                    orderBeanSuc.setAmount(orderBean.getAmount());
                    orderBeanSuc.setBankChannel(orderBean.getBankChannel());

                    // When the server omitted the amount, the cleaned input amount is stored in
                    // both beans. If the input is empty too, the enter-amount alert is shown and
                    // nothing opens.
                    if (TextUtils.isEmpty(orderBean.getAmount())) {
                        if (TextUtils.isEmpty(amount)) {
                            hideLoading();
                            //没有创建订单，且没有输入金额
                            depositBinding.inputView.setInputStatus(1);
                            depositBinding.titleText.setVisibility(View.VISIBLE);
                            depositBinding.titleText.setText(getResources().getString(R.string.ima_text_alert_enter_amount));
                            // 如果没有输入金额，直接返回
                            return;
                        } else {
                            String cleanAmount = amount.replace(",", "").replace(currencySymbol, "");
                            orderBeanSuc.setAmount(cleanAmount);
                            orderBean.setAmount(cleanAmount);
                        }
                    }
                    String openType = "";
                    if (orderBean != null) {
                        openType = orderBean.getOpenType();
                    }
                    String channelCodeTemp = orderBean.getChannel();
                    //GA埋点 deposit_back_success
                    ImaEventController.getInstance().firebaseEventUpload("deposit_back_success");

                    // The order time status is reported for the new order id before any payment
                    // page opens; OrderTimeStatusCallback handles the reply.
                    EventTracker.getInstance().trackEventDetail("order_time_status", pageName, "request", "order id:" + orderBeanSuc.getOrderid());
                    ReqOrderTimeStatus tempReq = new ReqOrderTimeStatus();
                    tempReq.setNoNumber(orderBeanSuc.getOrderid());
                    new TradeApiClient<>().updateOrderTimeStatus(tempReq, new OrderTimeStatusCallback(ImaDepositIndiaActivity.this));

                    String orderid = orderBeanSuc.getOrderid();
                    String webFlag = orderBeanSuc.getApiurl();//跳转的url（webFlag存的是url信息）
                    Bundle bundle = new Bundle();
                    // OPEN_URL with OUT_SIDE opens the URL in a browser tab; any other OPEN_URL
                    // opens the in-app web page. OPEN_SELF_PAGE opens the transfer page only for
                    // channel codes starting with "transfer". Any other open type opens nothing.
                    if ("OPEN_URL".equals(openType)) {
                        String openUrlType = "";
                        if (null != orderBean) {
                            openUrlType = orderBean.getOpenUrlType();
                        }

                        if ("OUT_SIDE".equals(openUrlType)) {
                            // Set before the browser tab opens, so the onResume after the return
                            // hides the loading views and clears this flag.
                            returningFromWeb = true;
                            // 外部浏览器打开
                            if (paymentLauncher == null) {
                                paymentLauncher = new CustomTabsHelper();
                            }
                            // The helper is created on first use and then reused for later orders.
                            paymentLauncher.openUrl(ImaDepositIndiaActivity.this, webFlag);
                            EventTracker.getInstance().trackEventDetail("pay_url", pageName, "loadStart", "order no:" + orderid + ",channel code:" + channelCodeTemp + ",pay channel:" + channelCodeTemp + ",url:" + webFlag);
                        } else {
                            // 内部webview打开
                            EventTracker.getInstance().trackEventDetail("to_web", pageName, "response", "order id:" + orderid + ", channel:" + channelCodeTemp);
                            // These extras carry the URL, the order number, the callback URL and
                            // the channel code to the web activity. It is started through
                            // resultLauncher so it can return a result.
                            bundle.putString("web_load_type", "web_get");
                            bundle.putString("url", webFlag);
                            bundle.putString("title", "Deposit");
                            bundle.putString("deposit_channel_type", "Dokypay");
                            bundle.putString("deposit_order_no", orderid);
                            bundle.putString("myepay_call_back_url", orderBeanSuc.getCallbackurl());
                            bundle.putString("currentDepositPayChannel", channelCodeTemp);
                            Intent starter = new Intent(ImaDepositIndiaActivity.this, IMOSDepositWebActivity.class);
                            starter.putExtras(bundle);
                            resultLauncher.launch(starter);//跳转web会返回结果
                        }
                    } else if ("OPEN_SELF_PAGE".equals(openType)) {//该项目内部打开
                        if (selectedChannel != null) {
                            String selfChannelCode = selectedChannel.getChannelCode();
                            if (!TextUtils.isEmpty(selfChannelCode)) {
                                if (selfChannelCode.startsWith("transfer")) {
                                    Intent intent = new Intent(ImaDepositIndiaActivity.this, ImaDepositBandTransferActivity.class);
                                    // The transfer page gets the copied order as a JSON string
                                    // under "bankChannel".
                                    String param = ImaGsonUtil.toJsonString(orderBeanSuc);
                                    Bundle extras = new Bundle();
                                    extras.putString("bankChannel", param);
                                    intent.putExtras(extras);
                                    startActivity(intent);
                                }
                            }

                        }
                    }
                }
            }

            @Override
            public <T> void onFailure(T data) {
                hideLoading();
                if (data instanceof String) {
                    String errorMsg = (String) data;
                    // The 14-character prefix "errorCode:9001" is cut off before display. For
                    // example, "errorCode:9001Limit exceeded" shows "Limit exceeded" after the
                    // failure text. A message that is only the prefix is shown unchanged.
                    if (errorMsg.startsWith("errorCode:9001") && errorMsg.length() > 14) {
                        errorMsg = errorMsg.substring(14);
                    }
                    depositBinding.titleText.setVisibility(View.VISIBLE);
                    depositBinding.titleText.setText(getResources().getString(R.string.ima_text_error_deposit_failure) + errorMsg);
                    scrollToAlert(); // 滚动到提示位置
                    EventTracker.getInstance().trackEventDetail("create_order", pageName, "response", "failed:" + errorMsg);
                }

                if (data instanceof BaseFailureBean) {
                    BaseFailureBean baseFailureBean = (BaseFailureBean) data;
                    int code = baseFailureBean.getCodeType();
                    // Failure code 10407 reloads the exchange rate with the dialog flag set, so
                    // the user sees the new rate in a dialog once it arrives.
                    if (code == 10407) {
                        //更新汇率
                        fetchExchangeRate(true);
                    }
                } else if (data instanceof ImaDepositOrderCreateBean) {
                    ImaDepositOrderCreateBean baseFailureBean = (ImaDepositOrderCreateBean) data;
                    //单笔最大充值金额，单笔最小充值金额
                    String maxAmount = baseFailureBean.getMaxAmount();
                    String minAmount = baseFailureBean.getMinAmount();
                    String channelName = "";
                    //获取当前的selectPay的通道名称
                    if (null != selectedChannel) {
                        channelName = selectedChannel.getShowName();
                    }

                    // 显示单笔金额错误提示
                    String errorMessage = getResources().getString(R.string.tv_deposit_error);
                    if (!TextUtils.isEmpty(maxAmount)) {
                        errorMessage = String.format(getResources().getString(R.string.tv_deposit_max_range_change), channelName, currencySymbol, maxAmount);
                    } else if (!TextUtils.isEmpty(minAmount)) {
                        errorMessage = String.format(getResources().getString(R.string.tv_deposit_min_range_change), channelName, currencySymbol, minAmount);
                    }
                    showAmountLimitDialog(errorMessage);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors that are not server responses get only a generic toast and a log entry;
                // the inline alert is left unchanged.
                hideLoading();
                //非接口报错,做友好提示
                String errorMessage = getResources().getString(R.string.tv_deposit_error);
                IMTradeApp.instance.showToast(false, -1, errorMessage, null, -1, null, null, false);
                EventTracker.getInstance().trackEventDetail("create_order", pageName, "response", "error:" + e.getMessage());
            }
        });
    }

    /**
     * Fills the title, the content and the action listener straight into the dialog's fields
     * before showing it. DepositAmountLimitListener receives both this activity and the dialog.
     */
    private void showAmountLimitDialog(String error) {
        EventTracker.getInstance().trackEventDetail("deposit_amount_limit_dialog", pageName, "loadStart", "content:" + error);
        ImaAmountLimitDialog d = new ImaAmountLimitDialog(this);
        String dialogTitle = getResources().getString(R.string.tv_deposit_amount_limit_title);
        DepositAmountLimitListener onActionClickListener = new DepositAmountLimitListener(this, d);
        d.mTitleView.setText(dialogTitle);
        d.mContentView.setText(error);
        d.mListener = onActionClickListener;
        d.showDialog();
        EventTracker.getInstance().trackEventDetail("deposit_amount_limit_dialog", "deposit", "loadComplete", "content:" + error);
    }

    /**
     * Reads the shared cached model. If there is one, it becomes amountModel and fills the grid;
     * source only tags the log event. It runs at start and after every amount request outcome, so
     * a failed request still shows whatever the cache holds.
     */
    public final void loadCachedAmounts(String source) {
        ImaIndiaAmountModel model = TradeDataCache.UserBalanceHolder.INSTANCE.indiaAmount;
        if (model != null) {
            amountModel = model;
            applyAmountModel(model);
            EventTracker.getInstance().trackEventDetail("update_amount_list", pageName, "response", source);
        } else {
            EventTracker.getInstance().trackEvent("not_amount_list_cache", pageName, "response");
        }
    }

    /**
     * Only the exact channel code "transfer" selects the offline list; any other channel, or none,
     * gets the regular amount list. The first preset is then marked and written into the input,
     * which runs the text watcher.
     */
    public final void applyAmountModel(ImaIndiaAmountModel model) {
        if (model == null) {
            EventTracker.getInstance().trackEventDetail("update_amount_list_fail", "deposit", "loadComplete", "error:model is null");
            return;
        }
        if (null != amounts) {
            if (null != selectedChannel) {
                String tempCodeStr = selectedChannel.getChannelCode();
                if (!TextUtils.isEmpty(tempCodeStr) && tempCodeStr.equals("transfer")) {
                    //选中了bank transfer通道
                    amounts.clear();
                    amounts.addAll(model.getOfflineList());
                } else {
                    amounts.clear();
                    amounts.addAll(model.getAmountList());
                }
            } else {
                amounts.clear();
                amounts.addAll(model.getAmountList());
            }
            // The old marks are cleared and the enabled flags recomputed for the selected channel
            // before the first item is marked. Any exception while writing its amount is ignored.
            clearAmountSelection();
            //根据selectChannel更新金额can click的出现
            updateAmountEnabled();
            if (amounts.size() > 0) {
                try {
                    amounts.get(0).setSelect(true);
                    String value = amounts.get(0).getAmount();
                    setAmountText(value);
                } catch (Exception e) {

                }
            }

            amountAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Cached amounts go first so the grid fills before any response arrives. Then the channel
     * list, amount list, restrictions and exchange rate are requested without waiting on each
     * other. An exception while starting them is printed and the rest are skipped.
     */
    public final void loadInitialData() {
        try {
            loadCachedAmounts("cache");

            //印度 通道请求
            fetchChannelList();
            //请求获取印度各种金额
            fetchAmountList();
            ReqDepositAmount req = new ReqDepositAmount();
            new TradeApiClient<>().checkRestrictions(req, new IndiaRestrictionsCallback(this));
            //汇率
            fetchExchangeRate(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A successful response is stored in the shared cache and shown through loadCachedAmounts, so
     * amountModel and the grid always come from the cache. Failures and errors also reload from
     * the cache.
     */
    public final void fetchAmountList() {
        //印度 金额列表请求
        EventTracker.getInstance().trackEvent("amount_list", pageName, "request");

        ReqDepositAmount req = new ReqDepositAmount();
        TradeApiClient client = new TradeApiClient<>();
        CommonObserverCallBack callback = new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T data) {
                if (data instanceof ImaIndiaAmountModel) {
                    ImaIndiaAmountModel amountModel = (ImaIndiaAmountModel) data;
                    TradeDataCache.UserBalanceHolder.INSTANCE.indiaAmount = amountModel;
                    depositBinding.recyclerTop.setVisibility(View.VISIBLE);
                    //更新金额列表
                    loadCachedAmounts("update_flag:response");
                } else {
                    EventTracker.getInstance().trackEventDetail("amount_list", pageName, "response", "amount count: 0");
                }
            }

            @Override
            public <T> void onFailure(T data) {
                //更新金额列表
                loadCachedAmounts("update_flag:responseFail");
            }

            @Override
            public void onError(Throwable e) {
                //更新金额列表
                loadCachedAmounts("update_flag:responseError");
            }
        };
        Observable<IMOkHttpResult<ImaIndiaAmountModel>> observable = ((TradeApi) new TradeServiceProvider(1).api).getIndiaAmountListNew(req);
        Observable scheduled = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The three-function flatMap turns each item, the error and the completion into new
        // sources through the given handlers before IndiaAmountObserver delivers the result to the
        // callback.
        Observable doOnEach = scheduled.flatMap(new OnNextAction(), new ErrorHandler(), new CompleteHandler());
        doOnEach
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IndiaAmountObserver(client, callback));
    }

    /**
     * With showExchangeDialog true, the loading stub is shown and a successful response opens the
     * rate dialog; a failure shows a network toast. With false, the rate is refreshed quietly.
     * Success always updates both the field and the shared cache.
     */
    public final void fetchExchangeRate(boolean showExchangeDialog) {
        if (showExchangeDialog) {
            showLoading(true);
        }
        EventTracker.getInstance().trackEvent("current_exchange_rate", pageName, "request");
        ReqBase req = new ReqBase();
        new TradeApiClient<>().fetchExchangeRate(req, new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T data) {
                if (data instanceof ExchangeRateBean) {
                    exchangeRate = (ExchangeRateBean) data;
                    TradeDataCache.UserBalanceHolder.INSTANCE.exchangeRate = exchangeRate;
                    EventTracker.getInstance().trackEventDetail("current_exchange_rate", pageName, "response", "rate:" + exchangeRate.getRate());
                    if (showExchangeDialog) {
                        hideLoading();
                        showExchangeRateDialog(exchangeRate);
                    }
                }
            }

            @Override
            public <T> void onFailure(T data) {
                // Failures after the activity is gone are dropped without logging, so no views or
                // resources are touched.
                if (isActivityGone()) {
                    return;
                }
                if (showExchangeDialog) {
                    hideLoading();
                    String errorMsg = getResources().getString(R.string.ima_text_net_error);
                    IMTradeApp.instance.showToast(false, -1, errorMsg, null, -1, null, null, false);
                }
                EventTracker.getInstance().trackEventDetail("current_exchange_rate", pageName, "response", "failed:" + data);
            }

            @Override
            public void onError(Throwable e) {
                if (isActivityGone()) {
                    return;
                }
                if (showExchangeDialog) {
                    hideLoading();
                    String errorMsg = getResources().getString(R.string.ima_text_net_error);
                    IMTradeApp.instance.showToast(false, -1, errorMsg, null, -1, null, null, false);
                }
                EventTracker.getInstance().trackEventDetail("current_exchange_rate", pageName, "response", "error:" + e.getMessage());
            }
        });
    }

    /**
     * Returns at once when TradeCurrencyHelper disables the rate dialog. Otherwise it shows the
     * input amount converted at the new rate, and IndiaExchangeRateConfirmListener handles the
     * user's choice.
     */
    private void showExchangeRateDialog(ExchangeRateBean data) {
        if (TradeCurrencyHelper.getInstance().isRateDialogDisabled()) {
            return;
        }

        EventTracker.getInstance().trackEventDetail("show_exchange_rate_dialog", pageName, "loadStart", "amount:" + depositBinding.inputView.getText().toString() + ",rate:" + data.getRate());
        ExchangeRateUpdateDialog exchangeRateUpdateDialog = new ExchangeRateUpdateDialog(this);
        exchangeRateUpdateDialog.mListener = new IndiaExchangeRateConfirmListener(ImaDepositIndiaActivity.this);
        // The rate must be a non-zero decimal string. The USD value is parsedAmount divided by the
        // rate, to two decimals with HALF_DOWN. For example, 8350 at rate "83.5" gives 100.00.
        BigDecimal rateBig = new BigDecimal(data.getRate());
        BigDecimal amountBig = new BigDecimal(parsedAmount);
        String tempFunds = amountBig.divide(rateBig, 2, RoundingMode.HALF_DOWN).toString();
        String awardRateText = FormatTools.decimalFormatDbLPrice(tempFunds);
        String tempRate = data.getRate();
        String outPutRate = FormatTools.decimalFormatReplace(tempRate);

        String funds = String.format("%s %s", awardRateText, getResources().getString(R.string.tv_usd));
        String rate = String.format(getResources().getString(R.string.tv_ont_usd_to_rupees), outPutRate);
        exchangeRateUpdateDialog.setFundsAndRate(funds, rate);
        exchangeRateUpdateDialog.showDialog();
        EventTracker.getInstance().trackEventDetail("show_exchange_rate_dialog", pageName, "loadComplete", "amount:" + depositBinding.inputView.getText().toString());
    }

    /**
     * EventBus delivers this on the main thread because of ThreadMode.MAIN. Only the
     * deposit-success code is handled, and only while the activity is alive, where it is logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventBusMessage eventMsg) {
        if (eventMsg.getEventCode() == EventCode.EVENT_DEPOSIT_SUCCESS) {
            String inforMessage = eventMsg.getData().toString();
            if (isDestroyed() || isFinishing()) {
                return;
            }
            EventTracker.getInstance().trackEvent("socket_deposit_success", "deposit", "response");
        }
    }

    /**
     * Shows the base loading view, requests the channel list and, on success, rebuilds both
     * channel lists, selects the first channel, re-applies the amount model and sets the collapsed
     * view. An empty or non-list result shows the error view.
     */
    public final void fetchChannelList() {
        showLoading(false);
        EventTracker.getInstance().trackEventDetail("channel_list", pageName, "request", IMTradeApp.instance.enabled ? "isC" : "isA");
        ImaReqChannelList reqBase = new ImaReqChannelList();
        reqBase.setCheckOutVersion("1.0");
        TradeApiClient client = new TradeApiClient<>();
        CommonObserverCallBack callback = new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T data) {
                // Any earlier error view and the loading view are cleared before the result is
                // checked, so a retry that succeeds hides the error page.
                setLoadErrorState(ImaDepositIndiaActivity.this, false, "", "");
                hideLoading();
                if (data instanceof List) {
                    List<ImaDepositChannelBean> list = (List<ImaDepositChannelBean>) data;
                    if (list != null && !list.isEmpty()) {
                        StringBuilder channelListStr = new StringBuilder();
                        // Both lists are emptied and the adapter is notified before the new items
                        // are added, so the adapter never shows stale rows during the rebuild.
                        channels.clear();
                        if (null == visibleChannels) {
                            visibleChannels = new ArrayList<>();
                        }
                        visibleChannels.clear();
                        channelAdapter.notifyDataSetChanged();
                        channels.addAll(list);
                        int showCount = 4;
                        //设置默认选中
                        if (channels.size() > 0) {
                            channels.get(0).setSelect(true);
                            selectedChannel = channels.get(0);
                            // The amount model is applied again now that a channel is selected, so
                            // a transfer channel gets the offline amount list.
                            if (null != amountModel) {
                                applyAmountModel(amountModel);
                            }
                            //根据selectChannel更新金额can click的出现
                            updateAmountEnabled();
                            if (null != amountAdapter) {
                                amountAdapter.notifyDataSetChanged();
                            }
                        }

                        channelListStr.append("channel:");
                        //赋值icon
                        for (ImaDepositChannelBean channelItem : channels) {
                            if (null == channelItem) {
                                continue;
                            }
                            String code = channelItem.getChannelCode();
                            if (TextUtils.isEmpty(code)) {
                                continue;
                            }

                            if (code.startsWith("UPI")) {
                                channelItem.setImgIcon(R.mipmap.deposit_upi_icon);
                            } else if (code.startsWith("Netbanking")) {
                                channelItem.setImgIcon(R.mipmap.net_bank_icon);
                            } else if (code.startsWith("payu")) {
                                channelItem.setImgIcon(R.mipmap.pay_u_icon);
                            } else if (code.startsWith("transfer")) {
                                channelItem.setImgIcon(R.mipmap.bank_transfer_icon);
                            }

                            channelListStr.append(channelItem.getChannelCode());
                            channelListStr.append(",");
                        }

                        // More than four channels shows the first four and the expand toggle. For
                        // example, 6 channels show 4 rows and the toggle. Four or fewer are all
                        // shown, without the toggle.
                        if (channels.size() > showCount) {
                            depositBinding.listContainer.setVisibility(View.VISIBLE);
                            for (int i = 0; i < showCount; i++) {
                                visibleChannels.add(channels.get(i));
                            }
                        } else {
                            visibleChannels.addAll(list);
                            depositBinding.listContainer.setVisibility(View.GONE);
                        }

                        String viewAllText = getResources().getString(R.string.tv_view_all);
                        CharSequence tempText = depositBinding.textView.getText();
                        // The list has just been rebuilt collapsed, so the toggle label and arrow
                        // are reset to match; otherwise the next click would read the old
                        // rotation.
                        if (TextUtils.isEmpty(tempText) || !tempText.equals(viewAllText)) {
                            depositBinding.textView.setText(viewAllText);
                            depositBinding.imageView.setRotation(0f);
                        }

                        channelAdapter.notifyDataSetChanged();
                        channelListStr.append("page_status:success");
                        EventTracker.getInstance().trackEventDetail(pageName, pageName, "loadComplete", channelListStr.toString());

                        int channelCount = list.size();
                        EventTracker.getInstance().trackEventDetail("channel_list", pageName, "response", "channel_count:" + channelCount);
                    } else {
                        //显示错误页面
                        EventTracker.getInstance().trackEventDetail("channel_list", pageName, "response", "channel_count is null");
                        EventTracker.getInstance().trackEventDetail(pageName, pageName, "loadComplete", "channel_count is null");
                        setLoadErrorState(ImaDepositIndiaActivity.this, true, getResources().getString(R.string.ima_text_deposit_failed), "channel list size 0");
                    }
                } else {
                    //显示错误页面
                    setLoadErrorState(ImaDepositIndiaActivity.this, true, getResources().getString(R.string.ima_text_deposit_failed), "data is null");
                }
            }

            @Override
            public <T> void onFailure(T data) {
                hideLoading();
                //设置错误信息
                String errorPageStr = getResources().getString(R.string.ima_text_net_error);
                //显示错误页面
                String tipString;
                // A Throwable's message is only logged. A non-empty String is both shown on the
                // error page and logged. Anything else shows the generic network error.
                if (data instanceof Throwable) {
                    Throwable e = (Throwable) data;
                    tipString = e.getLocalizedMessage();
                } else if (data instanceof String) {
                    //http请求错误
                    tipString = (String) data;
                    if (!TextUtils.isEmpty(tipString)) {
                        errorPageStr = tipString;
                    } else {
                        tipString = "request_error";
                    }
                } else {
                    tipString = "request_error";
                }

                setLoadErrorState(ImaDepositIndiaActivity.this, true, errorPageStr, errorPageStr);
                // 打印通道列表为空的提示信息，或者其他的调试和错误信息
                EventTracker.getInstance().trackEventDetail("channel_list", pageName, "response", "error:" + tipString);
                EventTracker.getInstance().trackEventDetail("error_page", pageName, "loadComplete", "failed:" + tipString);
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                //显示错误页面
                String tipString = "request_error";
                // A null throwable is logged as "request_error". The page always shows the generic
                // network error text.
                if (e != null) {
                    //http请求错误
                    tipString = e.getLocalizedMessage();
                }

                //设置错误信息
                String errorPageStr = getResources().getString(R.string.ima_text_net_error);

                setLoadErrorState(ImaDepositIndiaActivity.this, true, errorPageStr, errorPageStr);
                // 打印通道列表为空的提示信息，或者其他的调试和错误信息
                EventTracker.getInstance().trackEventDetail("channel_list", pageName, "response", "error:" + tipString);
                EventTracker.getInstance().trackEventDetail("error_page", pageName, "loadComplete", "failed:" + tipString);
            }
        };
        Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> observable = ((TradeApi) new TradeServiceProvider(1).api).getPayChannels(reqBase);
        Observable scheduled = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Observable doOnEach = scheduled.flatMap(new OnNextAction(), new ErrorHandler(), new CompleteHandler());
        doOnEach
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCallbackObserver(client, callback));
    }

    /**
     * The scroll is posted to the scroll view so it runs after the current click or callback has
     * finished changing the alert text and visibility.
     */
    public final void scrollToAlert() {
        if (null != depositBinding.scrollView) {
            depositBinding.scrollView.post(new Runnable() {
                @Override
                public void run() {
                    depositBinding.scrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    /**
     * index must lie within amounts. Only the text is written; the text watcher then marks the
     * preset whose value matches.
     */
    public final void selectAmountAt(int index) {
        if (null == amounts || amounts.size() == 0) {
            return;
        }
        String value = amounts.get(index).getAmount();
        setAmountText(value);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}
