/*
 * Shows the user's demo coin equity, a list loaded from the reward endpoint, and a button that
 * asks the server to reset the simulation balance. initViews draws the balance from the shared
 * TradeDataCache singleton, then starts three requests: the countdown check, the default coin
 * amount and the reward list. Their responses can arrive in any order. The default amount is
 * stored in TradeDataCache.timeoutMs, where it is both the figure in the description text and the
 * equity ceiling that blocks a claim in onClick. While the server reports a countdown, the button
 * is disabled and a CountdownTask on countdownExecutor ticks once a second until it re-enables it.
 */
package com.gallazo.funds;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.trade.api.ResetCoinsBeanObserver;
import app.trade.api.ResetCoinsObserver;
import app.trade.api.TradeApi;
import app.trade.api.TradeApiClient;
import app.funds.democoin.GetDemoCoinAdapter;
import app.funds.democoin.ResetCoinCallback;
import app.config.TradeDataCache;
import app.databinding.ActivityFundsGetDemoCoinLayoutBinding;
import app.product.net.TradeServiceProvider;
import app.tracking.EventTracker;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseWithNetViewIMActivity;
import com.gallazo.app.req.ReqBase;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.beanlib.trade.DefaultCoinBean;
import com.gallazo.beanlib.trade.ResetCoinsBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import com.gallazo.trade.ImaDemoCoinListActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import app.rx.CompleteHandler;
import app.rx.ErrorHandler;
import app.rx.OnNextAction;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ImaFundsGetDemoCoinActivity extends BaseWithNetViewIMActivity {
    /**
     * Cast from the base class binding in initViews; it is null until then, so any method that
     * touches views must run after initViews.
     */
    public ActivityFundsGetDemoCoinLayoutBinding demoCoinBinding;

    /**
     * Shared by reference with adapter: loadRewardList changes it in place and then notifies the
     * adapter, so the adapter only sees new rows while this same list object is kept.
     */
    public ArrayList coinList;
    public GetDemoCoinAdapter adapter;

    /**
     * Single-thread scheduler for the claim countdown. startCountdown replaces it, CountdownTask
     * shuts it down at zero, and onDestroy shuts it down and clears it.
     */
    public ScheduledExecutorService countdownExecutor;

    /**
     * Threshold that countdowns and default coin amounts must exceed before they are used.
     */
    public static final int DEFAULT_INT = 0;

    @Override
    public final String getPageName() {
        return "get_demo_coin";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_funds_get_demo_coin_layout;
    }

    /**
     * The binding must be assigned before refreshBalance and the adapter setup use it. The list is
     * created only when absent, so an existing one is kept for the new adapter.
     */
    @Override
    public final void initViews(Bundle savedInstanceState) {
        demoCoinBinding = (ActivityFundsGetDemoCoinLayoutBinding) binding;

        ImaStatusBarTool.setDarkMode(this);
        setHeadView(demoCoinBinding.titleBar.headLayout);
        refreshBalance();

        if (coinList == null) {
            coinList = new ArrayList();
        }
        adapter = new GetDemoCoinAdapter(this, coinList);
        demoCoinBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        demoCoinBinding.recyclerView.setAdapter(adapter);

        checkCountdown();
        loadDefaultCoins();
        loadRewardList(true);
    }

    /**
     * Makes the obtain button clickable and routes taps to onClick; checkCountdown may disable it
     * again while a countdown runs.
     */
    @Override
    public final void initAfterView() {
        demoCoinBinding.tvObtain.setClickable(true);
        demoCoinBinding.tvObtain.setOnClickListener(this);
        setTouchAlphaAffect(demoCoinBinding.tvObtain);
    }

    /**
     * Sets up the title bar; the subtitle is shown with the records text and gets this activity as
     * its click listener.
     */
    @Override
    public final void initExtra() {
        demoCoinBinding.titleBar.backButton.setOnClickListener(this);
        demoCoinBinding.titleBar.titleText.setText(getAppResources().getString(R.string.tv_get_demo_coins));
        demoCoinBinding.titleBar.subtitleView.setVisibility(View.VISIBLE);
        demoCoinBinding.titleBar.subtitleView.setText(getAppResources().getString(R.string.tv_records));
        demoCoinBinding.titleBar.subtitleView.setOnClickListener(this);
        setTouchAlphaAffect(demoCoinBinding.titleBar.subtitleView);
    }

    /**
     * Balance-changed and position-changed events both redraw from the cache; checkCountdown posts
     * EVENT_UPDATE_USER_BALANCE itself after writing the new balance.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage messageAll) {
        super.eventCall(messageAll);
        switch (messageAll.getEventCode()) {
            case EventCode.EVENT_UPDATE_USER_BALANCE:
            case EventCode.EVENT_UPDATE_POSITION_EVENT:
                refreshBalance();
                break;
            default:
                break;
        }
    }

    @Override
    public final ViewStub getLoadingStub() {
        return demoCoinBinding.netErrorLayout.getViewStub();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_obtain:
                // A repeat tap inside the fast-double-click window for this id is ignored.
                if (BtnClickUtils.isFastDoubleClick(R.id.tv_obtain)) {
                    return;
                }
                TradeDataCache cache = TradeDataCache.SingletonHolder.INSTANCE;
                ImaUserBalanceBean balance = cache.balance;
                // With no cached balance there is nothing to compare against, so the tap ends
                // without a message.
                if (balance == null) {
                    return;
                }
                EventTracker.getInstance().track("obtain", "get_demo_coin", "click");
                String simulation = balance.getSimulationEquity();
                // An empty equity also ends the click after tracking, with no message and no
                // request.
                if (TextUtils.isEmpty(simulation)) {
                    break;
                }
                // The claim is refused when equity is at or above the default amount in timeoutMs.
                // For example, equity "10000" with timeoutMs 10000 gives compareTo 0, and the
                // dialog shows 10000 as the limit.
                BigDecimal simulationDecimal = new BigDecimal(simulation);
                String max = cache.timeoutMs+"";
                if(simulationDecimal.compareTo(new BigDecimal(max)) >= 0){
                    showErrorDialog(getAppResources().getString(R.string.tv_failed_to_obtain_demo_coins),
                            String.format(getAppResources().getString(R.string.tv_failed_to_obtain_demo_coins_content), max));
                    EventTracker.getInstance().trackDetail("obtain", "get_demo_coin", "click", "failed, equity:"+simulation+", maxEquity:"+max);
                    break;
                }
                // Any pending order in the cache also blocks the claim. Only with none does the
                // screen go into its loading state.
                List activeOrders = cache.pendingOrders;
                if (null != activeOrders && activeOrders.size() > 0) {
                    showErrorDialog(getAppResources().getString(R.string.tv_failed_to_obtain_demo_coins),
                            getAppResources().getString(R.string.tv_close_demo_trading_first));
                    EventTracker.getInstance().trackDetail("obtain", "get_demo_coin", "click", "failed, has active order:"+activeOrders.size());
                    break;
                } else {
                    // Covers the content, the info block and the button; unlockButtons calls
                    // hideLoading on the same three views to undo this.
                    showLoading(demoCoinBinding.contentLayout, demoCoinBinding.infoLayout, demoCoinBinding.tvObtain);
                }
                EventTracker.getInstance().track("get_coin", "get_demo_coin", "request");

                // The reset call goes through the TradeApi service on the io scheduler and
                // delivers results on the main thread. It ends with a timeout error if nothing
                // arrives within 15 seconds. ResetCoinsObserver receives the result together with
                // a ResetCoinCallback bound to this activity.
                TradeApiClient apiClient = new TradeApiClient<>();
                ReqBase reqBase = new ReqBase();
                ResetCoinCallback resetCoinCallback = new ResetCoinCallback(this);
                Observable<IMOkHttpResult<ResetCoinsBean>> observable = ((TradeApi) new TradeServiceProvider(1).service).resetSimulationBalance(reqBase);
                Objects.requireNonNull(observable);
                Observable scheduled = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                OnNextAction onNext = new OnNextAction();
                ErrorHandler onError = new ErrorHandler();
                CompleteHandler onComplete = new CompleteHandler();
                // wrap the request with the next/error/complete handlers, then subscribe again on io / main thread
                Observable doOnEach = scheduled.flatMap(onNext, onError, onComplete);
                Observable merged = doOnEach;
                TimeUnit unit = TimeUnit.SECONDS;
                merged.timeout(15L, unit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResetCoinsObserver(apiClient, resetCoinCallback));
                break;
            case R.id.tv_title_right:
                if (BtnClickUtils.isFastDoubleClick(R.id.tv_title_right)) {
                    return;
                }
                // Opens the records list on tab 1; the redeem page opens the same list on tab 2.
                EventTracker.getInstance().track("recodes", "get_demo_coin", "click");
                Bundle bundle = new Bundle();
                bundle.putInt("tab", 1);
                startActivityFromSameApp(ImaDemoCoinListActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        // Shutting the executor down stops further scheduled countdown ticks, so none keep posting
        // view updates after the activity is gone.
        super.onDestroy();
        if (countdownExecutor != null) {
            countdownExecutor.shutdown();
            countdownExecutor = null;
        }
    }

    /**
     * When showLoading is true, the loading view is shown first. Each of the three callbacks calls
     * onReload to remove it, whatever the outcome.
     */
    public final void loadRewardList(final boolean showLoading) {
        if (showLoading) {
            onAfterLayout();
        }
        EventTracker.getInstance().track("getRewardList", "get_demo_coin", "request");
        TradeApiClient tradeApiClient = new TradeApiClient();
        tradeApiClient.obtainDemoCoins(new ReqBase(), new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T rspData) {
                onReload();
                EventTracker.getInstance().track("getRewardList", "get_demo_coin", "response");
                // Only a List response is used. A non-empty one replaces the rows in place; an
                // empty one keeps the old rows but still triggers a redraw.
                if (rspData instanceof List) {
                    List list = (List) rspData;
                    if (list.size() > 0) {
                        if (coinList != null) {
                            coinList.clear();
                            coinList.addAll(list);
                        }
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // showLoading marks the first load, which is tracked as loadComplete on success,
                // failure and error alike.
                if (showLoading) {
                    EventTracker.getInstance().track("get_demo_coin", "get_demo_coin", "loadComplete");
                }
            }

            @Override
            public <T> void onFailure(T rspData) {
                onReload();
                String err = getAppResources().getString(R.string.ima_text_net_error);
                // A String failure payload becomes the toast text; any other payload falls back to
                // the generic network-error string.
                if (rspData instanceof String) {
                    err = (String) rspData;
                }
                IMTradeApp.instance.showToast(false, -1, err, null, -1, null, null, false);
                EventTracker.getInstance().trackDetail("getRewardList", "get_demo_coin", "response", "failed:"+err);
                if (showLoading) {
                    EventTracker.getInstance().track("get_demo_coin", "get_demo_coin", "loadComplete");
                }
            }

            @Override
            public void onError(Throwable error) {
                onReload();
                String err = getAppResources().getString(R.string.ima_text_net_error);
                IMTradeApp.instance.showToast(false, -1, err, null, -1, null, null, false);
                EventTracker.getInstance().trackDetail("getRewardList", "get_demo_coin", "response", "error:" + error.getMessage());
                if (showLoading) {
                    EventTracker.getInstance().track("get_demo_coin", "get_demo_coin", "loadComplete");
                }
            }
        });
    }

    /**
     * Fetches the simulation balance and reset countdown, with the same io/main scheduling and
     * 15-second timeout as the reset request in onClick.
     */
    public final void checkCountdown() {
        EventTracker.getInstance().track("count_down_check", "claim", "request");
        TradeApiClient apiClient = new TradeApiClient<>();
        ReqBase reqBase = new ReqBase();
        CommonObserverCallBack callBack = new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T rspData) {
                // Responses of any other type are ignored, including for the countdown.
                if (rspData instanceof ResetCoinsBean) {
                    ResetCoinsBean data = (ResetCoinsBean) rspData;
                    TradeDataCache cache = TradeDataCache.SingletonHolder.INSTANCE;
                    ImaUserBalanceBean balance = cache.balance;
                    String newBalance = data.getSimulationBalance();
                    // The cached balance gets the new simulation value. Equity is set to the same
                    // value only when there are no pending orders; otherwise the cached equity
                    // stays as it was.
                    if (balance != null) {
                        balance.setSimulation(newBalance);
                        List<ActiveTradeOrderBean> listOrder = cache.pendingOrders;
                        if (listOrder == null || listOrder.size() == 0) {
                            balance.setSimulationEquity(newBalance);
                        }
                    }
                    // Posting the balance event after the cache write lets eventCall handlers
                    // listening for it redraw from the updated values.
                    EventBusMessage message = new EventBusMessage<>(EventCode.EVENT_UPDATE_USER_BALANCE);
                    EventBus.getDefault().post(message);
                    long downtime = data.getResetCountdown();
                    // A positive countdown, counted in one-second ticks by CountdownTask, greys
                    // out and disables the button and starts the ticker. Zero or less leaves the
                    // button as it was.
                    if (downtime > DEFAULT_INT) {
                        demoCoinBinding.tvObtain.setBackgroundResource(R.drawable.shape_b8bbcb_corner_5_bg);
                        demoCoinBinding.tvObtain.setClickable(false);
                        removeTouchAffect(demoCoinBinding.tvObtain);
                        startCountdown(ImaFundsGetDemoCoinActivity.this, downtime);
                    }
                    EventTracker.getInstance().trackDetail("count_down_check", "claim", "response", "time down:"+downtime);
                }
            }

            @Override
            public <T> void onFailure(T rspData) {
                String errMsg = "";
                if (rspData instanceof String) {
                    errMsg = (String) rspData;
                }
                EventTracker.getInstance().trackDetail("count_down_check", "claim", "response", "failed:"+errMsg);
            }

            @Override
            public void onError(Throwable error) {
                EventTracker.getInstance().trackDetail("count_down_check", "claim", "response", "error:" + error.getMessage());
            }
        };
        Observable<IMOkHttpResult<ResetCoinsBean>> observable = ((TradeApi) new TradeServiceProvider(1).service).getSimulationCoinsBalance(reqBase);
        Objects.requireNonNull(observable);
        Observable scheduled = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        OnNextAction onNext = new OnNextAction();
        ErrorHandler onError = new ErrorHandler();
        CompleteHandler onComplete = new CompleteHandler();
        Observable doOnEach = scheduled.flatMap(onNext, onError, onComplete);
        Observable merged = doOnEach;
        TimeUnit unit = TimeUnit.SECONDS;
        merged.timeout(15L, unit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResetCoinsBeanObserver(apiClient, callBack));
    }

    /**
     * Takes the activity explicitly because it is static. Any running executor is shut down and
     * dropped before a fresh single-thread one is created, so only one countdown ticks at a time.
     * The first tick runs with no delay, and each later one runs one second after the previous run
     * ends.
     */
    public static void startCountdown(ImaFundsGetDemoCoinActivity activity, long downtime) {
        if (activity.countdownExecutor != null && !activity.countdownExecutor.isShutdown()) {
            activity.countdownExecutor.shutdown();
            activity.countdownExecutor = null;
        }
        if (activity.countdownExecutor != null) {
            activity.countdownExecutor = null;
        }
        activity.countdownExecutor = Executors.newSingleThreadScheduledExecutor();
        if (activity.countdownExecutor != null) {
            try {
                CountdownTask ct = activity.new CountdownTask(downtime);
                activity.countdownExecutor.scheduleWithFixedDelay(ct, 0, 1, TimeUnit.SECONDS);
            } catch (Exception e) {
            }
        }
    }

    /**
     * A positive initCoins becomes TradeDataCache.timeoutMs, the ceiling checked in onClick, and
     * refreshBalance then redraws the description with it. Zero or negative amounts keep the
     * previous value, and failures are only tracked.
     */
    public final void loadDefaultCoins() {
        EventTracker.getInstance().track("default_demo", "get_demo_coin", "request");
        TradeApiClient apiClient = new TradeApiClient();
        apiClient.fetchDefaultCoin(new ReqBase(), new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T rspData) {
                if (rspData instanceof DefaultCoinBean) {
                    DefaultCoinBean data = (DefaultCoinBean) rspData;
                    long initCoins = data.getInitCoins();
                    EventTracker.getInstance().trackDetail("default_demo", "get_demo_coin", "response", "default amount:"+initCoins);
                    if (initCoins <= DEFAULT_INT) {
                        return;
                    }
                    TradeDataCache.SingletonHolder.INSTANCE.timeoutMs = initCoins;
                    refreshBalance();
                }
            }

            @Override
            public <T> void onFailure(T rspData) {
                String errMsg = "";
                if (rspData instanceof String) {
                    errMsg = (String) rspData;
                }
                EventTracker.getInstance().trackDetail("default_demo", "get_demo_coin", "response", "failed:"+errMsg);
            }

            @Override
            public void onError(Throwable error) {
                EventTracker.getInstance().trackDetail("default_demo", "get_demo_coin", "response", "error:" + error.getMessage());
            }
        });
    }

    /**
     * Shows the title and message as a toast with the failure icon, not as a modal dialog.
     */
    public final void showErrorDialog(String title, String msg) {
        IMTradeApp.instance.showToast(false, R.mipmap.ima_redeem_fail_icon, title, msg, -1, null, null, false);
    }

    /**
     * Returns early, leaving the views unchanged, until a balance is cached. An empty equity
     * counts as 0. A negative value is formatted from its absolute value with a leading minus, so
     * "-25.5" shows "-" plus the formatted "25.5".
     */
    public final void refreshBalance() {
        TradeDataCache cache = TradeDataCache.SingletonHolder.INSTANCE;
        ImaUserBalanceBean balance = cache.balance;
        if (balance == null) {
            return;
        }
        String simulation = balance.getSimulationEquity();
        if (TextUtils.isEmpty(simulation)) {
            simulation = "0";
        }
        BigDecimal simulationDecimal = new BigDecimal(simulation);
        simulationDecimal.toString();
        if (simulationDecimal.compareTo(BigDecimal.ZERO) >= 0) {
            demoCoinBinding.tvBalance.setText("" + FormatTools.decimalFormatDbLPrice(simulationDecimal.toString()));
        } else {
            demoCoinBinding.tvBalance.setText("-" + FormatTools.decimalFormatDbLPrice(simulationDecimal.abs().toString()));
        }
        // The description format string receives the same limit twice.
        String max = cache.timeoutMs+"";
        demoCoinBinding.tvDescription.setText(String.format(getAppResources().getString(R.string.tv_demo_coin_des), max, max));
    }

    /**
     * Undoes the loading state that onClick sets before the reset request, using the same three
     * views.
     */
    public final void unlockButtons() {
        hideLoading(demoCoinBinding.contentLayout, demoCoinBinding.infoLayout, demoCoinBinding.tvObtain);
    }

    /**
     * Inner class so it can reach the binding and countdownExecutor. run executes on the executor
     * thread, decrements first and posts the view update to the UI thread. With a countdown of 3,
     * the ticks show 2 and then 1. At 0 the executor is shut down, the countdown text is hidden,
     * and the button becomes clickable again with its normal background.
     */
    public final class CountdownTask implements Runnable {
        /**
         * Seconds left. It is written on the executor thread and read by the runnable posted to
         * the UI thread.
         */
        public long remaining;

        public CountdownTask(long downtime) {
            remaining = downtime;
        }

        @Override
        public final void run() {
            remaining--;
            // The text is formatted per tick on the executor thread and captured by the posted
            // runnable.
            String downTime = DateFormatUtils.long2Time(remaining);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (remaining<= 0){
                        if(countdownExecutor!=null){
                            countdownExecutor.shutdown();
                            demoCoinBinding.tvCountdown.setVisibility(View.GONE);
                            demoCoinBinding.tvObtain.setClickable(true);
                            demoCoinBinding.tvObtain.setBackgroundResource(R.drawable.view_click_main_bg);
                            return;
                        }
                    }
                    if (demoCoinBinding.tvCountdown.getVisibility() != View.VISIBLE){
                        demoCoinBinding.tvCountdown.setVisibility(View.VISIBLE);
                    }
                    demoCoinBinding.tvCountdown.setText(downTime);

                }
            });

        }
    }

    /**
     * Shows the loading view over the content; loadRewardList calls this when showLoading is true,
     * and onReload removes it.
     */
    @Override
    public final void onAfterLayout() {
        showLoadingView(demoCoinBinding.contentLayout);
    }

    @Override
    public final void onReload() {
        removeLoadingView(demoCoinBinding.contentLayout);
    }
}
