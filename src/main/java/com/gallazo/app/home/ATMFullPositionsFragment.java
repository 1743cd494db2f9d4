/*
 * Shows the account's open positions, a balance summary and a tabbed history of orders, all
 * redrawn from TradeDataCache whenever EventBus events arrive on the main thread. Position updates
 * post balanceRunnable, which sends an arg1 2001 message to balanceHandler to recompute equity,
 * margin and profit, and also run refreshOrderList, which copies cached orders into orderList,
 * feeds the adapter and may start a countdown. The three child history fragments share
 * childCallback and are swapped by switchChildFragment, and refreshCurrentList asks the visible
 * one for data. Tapping a position opens a close dialog whose confirmation runs closePosition;
 * success posts EVENT_CLOSE_POSITION_EVENT, which loops back to refresh the history.
 */
package com.gallazo.app.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallazo.adapter.ATMPositionOrderListAdapter;
import com.gallazo.adapter.AdapterUtils;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.ViewTreeFragment;
import com.gallazo.app.databinding.FragmentFullNewPositionsLayoutBinding;
import app.databinding.ViewBroadcastLayoutBinding;
import com.gallazo.app.dialog.ATMDialogClosePositionResult;
import com.gallazo.app.dialog.ATMDialogConfirmClosePosition;
import com.gallazo.app.dialog.ATMDialogConfirmClosePositionWithChart;
import com.gallazo.app.home.chart.CFDKChartFrameLayout;
import com.gallazo.app.positions.ATMPositionDetailActivity;
import com.gallazo.app.req.trade.ReqClosePositionBean;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.app.tool.FunctionManager;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.LogUtils;
import com.gallazo.app.tool.RecyclerItemClickListener;
import com.gallazo.app.tool.SlopeView;
import app.notification.NotificationPushManager;
import com.gallazo.app.view.ChartView;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.pro.DataRecordBean;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.beanlib.trade.ErrorMsgBean;
import com.gallazo.beanlib.trade.MarginRationBean;
import com.gallazo.beanlib.trade.PositionCloseResultBean;
import app.config.TradeDataCache;
import com.gallazo.plib.trade.GallaZoP;
import com.gallazo.utils.LanguageContextUtils;
import com.gallazo.utils.SpanTouchHelper;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * binding is assigned in initView; the event, click and balance handlers below read views through
 * it, so they depend on initView having run first.
 */
public class ATMFullPositionsFragment extends ViewTreeFragment {
    /**
     * Receives orderList through setNewInstance in initView; refreshes clear and refill that same
     * list object and then call notifyDataSetChanged instead of passing a new list.
     */
    public ATMPositionOrderListAdapter adapter;
    public FragmentFullNewPositionsLayoutBinding binding;
    /**
     * Created on the first close result and reused for every later result; the two confirm dialogs
     * below are instead rebuilt on every tap of a position.
     */
    public ATMDialogClosePositionResult closeResultDialog;
    public ATMDialogConfirmClosePosition confirmCloseDialog;
    public ATMDialogConfirmClosePositionWithChart chartCloseDialog;
    /**
     * At most one countdown is kept; null or a disposed instance both count as no countdown
     * running, which refreshOrderList relies on before starting another.
     */
    public Disposable countDownDisposable;
    /**
     * History children for the types "", "1" and "-1", built in initView with childCallback;
     * getChildFragment maps currentType onto one of them.
     */
    public ATMNewPositionsHistoryFragment allFragment;
    public ATMNewPositionsHistoryFragment profitFragment;
    public ATMNewPositionsHistoryFragment lossFragment;
    /**
     * Type of the child currently shown; starts as "" so the first switchChildFragment finds
     * nothing to hide and shows the all list.
     */
    public String currentType = "";

    /**
     * Builds the stop-out label from the cached margin ratio, falling back to "0.2" when the bean
     * is missing or its ratio text is empty; for that default the product is 20.0, and FormatTools
     * formats it before the percent sign is appended.
     */
    public static String getMarginRatioText() {
        MarginRationBean marginRationBean = TradeDataCache.getInstance().marginRation;
        String ratioString = "0.2";
        if (marginRationBean != null) {
            ratioString = marginRationBean.getMarginRatio();
        }
        if (TextUtils.isEmpty(ratioString)) {
            ratioString = "0.2";
        }
        // new BigDecimal throws NumberFormatException if the ratio text is not numeric, since only
        // null and empty text fall back to the default.
        BigDecimal percentBD = new BigDecimal(ratioString).multiply(new BigDecimal("100"));
        // 去掉小数点
        return FormatTools.decimalFormatRemovePoint(percentBD.toString()) + "%";
    }

    /**
     * One callback instance is shared by all three child fragments, so a load, error or finished
     * refresh in any of them drives the same parent views.
     */
    public final ATMNewPositionsHistoryFragment.PositionsHistoryCallback childCallback = new ATMNewPositionsHistoryFragment.PositionsHistoryCallback() {
        @Override
        public final void onNetError(String msg) {
            // Routed through showNetError, which stays silent when positions or all-history items
            // are already on screen.
            ATMFullPositionsFragment.this.showNetError(msg);
        }

        @Override
        public final void onListLoaded() {
            // A loaded list stops the animation on iconTen and hides it; the scroll listener set
            // in initView may show it again on the next scroll.
            if (binding != null) {
                binding.iconTen.clearAnimation();
                binding.iconTen.setVisibility(View.GONE);
            }
            // Scrolling down one pixel and back leaves the position where it was but, when the
            // content can scroll, fires the scroll-change listener so it re-decides iconTen
            // against the new content height.
            binding.scrollView.post(() -> {
                binding.scrollView.scrollBy(0, 1);
                binding.scrollView.scrollBy(0, -1);
            });
            // After 500 ms the first load scrolls to the top and clears firstScroll; every later
            // load only records the current scrollY and leaves the position alone.
            binding.scrollView.postDelayed(() -> {
                if (isActivityGone()) {
                    return;
                }
                if (firstScroll) {
                    ATMFullPositionsFragment.this.scrollToTop();
                    firstScroll = false;
                } else {
                    ImaBuriedController.getInstance().trackWithExtra("postToScroll", "ATMNewPosition", "response", "scrollY:" + binding.scrollView.getScrollY());
                }
            }, 500);
        }

        @Override
        public final void onRefreshFinished() {
            // Load-more is disabled in initView, so finishLoadMore only ends any load state the
            // layout may still hold; finishRefresh stops the pull-to-refresh indicator.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    };

    /**
     * Shows the child list for type and hides the one for currentType. Child fragments are added
     * to frame_container only the first time; after that they are reused.
     */
    public final void switchChildFragment(String type) {
        // When type equals currentType both lookups return the same fragment, so it is hidden and
        // shown again within one transaction and stays visible.
        Fragment newFrag = getChildFragment(type);
        Fragment oldFrag = getChildFragment(currentType);

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        if (oldFrag != null && oldFrag.isAdded()) {
            transaction.hide(oldFrag);
        }

        if (newFrag != null && newFrag.isAdded()) {
            transaction.show(newFrag);
        } else {
            // Reached the first time a type is shown; later switches find the fragment added and
            // only show it, so each child keeps its list between tab changes.
            transaction.add(R.id.frame_container, newFrag, null);
        }

        transaction.commit();    // 提交事务
        // Runs the commit at once so the isAdded checks on the next switch see this transaction's
        // result instead of a still-pending one.
        fm.executePendingTransactions();     // 确保事务执行完毕

        currentType = type;
    }

    /**
     * True until the first delayed check after a list load has scrolled to the top.
     */
    public boolean firstScroll = true;

    /**
     * Latest record from EVENT_UPDATE_POSITION_EVENT, stamped with the local receive time; onPause
     * and onHiddenChanged read it to log data that was never refreshed.
     */
    public DataRecordBean dataRecord;

    /**
     * Any type other than "1" or "-1", including "" and null, resolves to allFragment, because
     * "1".equals(null) is false.
     */
    public final ATMNewPositionsHistoryFragment getChildFragment(String type) {
        if ("1".equals(type)) {
            return profitFragment;
        } else if ("-1".equals(type)) {
            return lossFragment;
        } else {
            return allFragment;
        }
    }

    /**
     * Raw list whose items are cast to ActiveTradeOrderBean wherever they are read; it is filled
     * only from the cached pending or active orders.
     */
    public ArrayList orderList = new ArrayList<>();

    private Handler handler = new Handler();
    /**
     * Bound to the main looper so the view updates happen on the UI thread, and it acts only on
     * messages whose arg1 is 2001, the value balanceRunnable sets.
     */
    public final Handler balanceHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (2001 == msg.arg1) {
                if (canUpdateUi()) {
                    ImaUserBalanceBean balancebean = TradeDataCache.getInstance().balance;
                    if (balancebean != null && binding != null) {
                        /* 保证金 账户权益=余额+持仓保证金+浮动盈亏 */
                        String balance;
                        String equity;
                        String postionMargin;
                        String totalGrossProfit;
                        String freeMargin;
                        // Standard users read the simulation fields of the cached balance and
                        // every other user reads the real fields; the rest of the method is the
                        // same for both.
                        if (IMTradeApp.instance.isStandardUser()) {
                            balance = balancebean.getSimulation();
                            equity = balancebean.getSimulationEquity();
                            postionMargin = balancebean.getSimulationPositionMargin();
                            totalGrossProfit = balancebean.getSimulationTotalGrossProfit();
                            freeMargin = balancebean.getSimulationFreeMargin();
                        } else {
                            balance = balancebean.getBalance();
                            equity = balancebean.getEquity();
                            postionMargin = balancebean.getPositionMargin();
                            totalGrossProfit = balancebean.getTotalGrossProfit();
                            freeMargin = balancebean.getFreeMargin();
                        }
                        // Empty values become "0" so the BigDecimal constructors below do not
                        // throw; equity is left as is because an empty equity selects the computed
                        // value instead.
                        if (TextUtils.isEmpty(balance)) {
                            balance = "0";
                        }

                        if (TextUtils.isEmpty(postionMargin)) {
                            postionMargin = "0";
                        }

                        if (TextUtils.isEmpty(totalGrossProfit)) {
                            totalGrossProfit = "0";
                        }

                        if (TextUtils.isEmpty(freeMargin)) {
                            freeMargin = "0";
                        }
                        //服务器有返回的权益就直接用,没有就计算
                        String equityThis;
                        // Equity from the server is used as given; otherwise it is balance +
                        // position margin + floating profit, for example 1000 + 200 + (-50) =
                        // 1150.
                        if (TextUtils.isEmpty(equity)) {
                            equityThis = new BigDecimal(balance)
                                    .add(new BigDecimal(postionMargin))
                                    .add(new BigDecimal(totalGrossProfit)).toString();
                        } else {
                            equityThis = equity;
                        }

                        /* 账户权益 */
                        BigDecimal equityBD = new BigDecimal(equityThis);
                        BigDecimal balanceDB = new BigDecimal(balance);
                        BigDecimal postionMarginDB = new BigDecimal(postionMargin);
                        BigDecimal totalGrossProfitDB = new BigDecimal(totalGrossProfit);
                        BigDecimal freeMarginDB = new BigDecimal(freeMargin);
                        String coinLabel = CountryConfigUtils.getInstance().getCoinLabel();
                        binding.amountTextTwo.setText(formatBalance(equityBD, coinLabel));

                        // A negative free margin is shown as zero; the clamped value is used only
                        // for this label.
                        if (freeMarginDB.compareTo(BigDecimal.ZERO) < 0) {
                            freeMarginDB = BigDecimal.ZERO;
                        }

                        binding.amountTextOne.setText(formatBalance(freeMarginDB, coinLabel));

                        /* 保证金 */
                        binding.amountTextThree.setText(formatBalance(postionMarginDB, coinLabel));

                        /* 浮动盈亏 */
                        String floatStr = totalGrossProfitDB.abs().toString();
                        // The absolute value is formatted and the sign is added in front of the
                        // coin label, so a profit of -12.5 shows as "-", the coin label, then the
                        // formatted 12.5, in red.
                        String floatStrResult = FormatTools.decimalFormatDbLPrice(floatStr);
                        if (totalGrossProfitDB.compareTo(BigDecimal.ZERO) >= 0) {
                            //盈利
                            binding.amountTextFour.setTextColor(IMTradeApp.instance.getResources().getColor(R.color.green));
                            floatStrResult = "+"+ coinLabel + floatStrResult;
                        } else {
                            //亏损
                            binding.amountTextFour.setTextColor(IMTradeApp.instance.getResources().getColor(R.color.red));
                            floatStrResult = "-" + coinLabel + floatStrResult;
                        }
                        binding.amountTextFour.setText(floatStrResult);

                        // Initial balance adds the position margin back to the balance and leaves
                        // floating profit out, for example 1000 + 200 = 1200.
                        BigDecimal initialBalance = balanceDB.add(postionMarginDB);
                        binding.textViewSix.setText(LanguageContextUtils.getInstance().getString(R.string.np_post3) + ":" + formatBalance(initialBalance, coinLabel));

                        /* 权益/保证金 (frontend calculate)*/
                        BigDecimal marginDiv;
                        // Equity divided by margin to two places with HALF_DOWN, for example 1150
                        // / 200 = 5.75; a zero margin gives 0 instead of the ArithmeticException
                        // divide would throw.
                        if (postionMarginDB.compareTo(BigDecimal.ZERO) == 0) {
                            marginDiv = new BigDecimal(BigInteger.ZERO);
                        } else {
                            marginDiv = equityBD.divide(postionMarginDB, 2, RoundingMode.HALF_DOWN);
                        }

                        // The linearLayoutThree row shows only when a margin is held, userType is
                        // 11 (the value closePosition treats as simulated) and equity is below the
                        // margin, as in 150 / 200 = 0.75.
                        if (postionMarginDB.compareTo(BigDecimal.ZERO) == 0) {
                            binding.linearLayoutThree.setVisibility(View.GONE);
                        } else if (IMTradeApp.instance.userType == 11) {
                            if (marginDiv.compareTo(new BigDecimal("1")) < 0) {
                                binding.linearLayoutThree.setVisibility(View.VISIBLE);
                            } else {
                                binding.linearLayoutThree.setVisibility(View.GONE);
                            }
                        } else {
                            binding.linearLayoutThree.setVisibility(View.GONE);
                        }
                        // The slope view receives the same equity-to-margin ratio, so 5.75 is
                        // passed as 5.75 and a zero margin passes 0.
                        binding.slopeView.setMappingPercent(Float.parseFloat(marginDiv.toString()));
                    }
                }
            }
        }
    };

    public final Runnable balanceRunnable = () -> {
        // Message.obtain takes a pooled message; posting this runnable to balanceHandler means the
        // recompute runs one loop pass later as the 2001 message.
        Message message = Message.obtain();
        message.arg1 = 2001;
        balanceHandler.sendMessage(message);
    };

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_full_new_positions_layout;
    }

    @Override
    public final String getPageName() {
        return "PositionsFragment";
    }

    @Override
    public final ViewStub getNetLoadingStub() {
        // Returns null before initView has assigned binding, so the loading stub is available only
        // once the view exists.
        if (binding == null) {
            return null;
        }
        return binding.thirdStub.getViewStub();
    }

    public final void showNetError(String result) {
        // Nothing is shown while open positions are listed; when only the all-history list has
        // items, the empty and error panels are both hidden instead.
        if ((orderList != null && orderList.size() > 0)) {
            return;
        }
        if (allFragment != null && !allFragment.items.isEmpty()) {
            binding.linearLayoutTwo.setVisibility(View.GONE);
            binding.linearLayoutOne.setVisibility(View.GONE);
            return;
        }
        // The error panel appears 600 ms later and is skipped if the activity has gone by then;
        // the message text is whatever the caller passed.
        new Handler().postDelayed(() -> {
            if (isActivityGone()) {
                return;
            }
            LogUtils.log("netError......" + result);
            binding.linearLayoutOne.setVisibility(View.GONE);
            binding.linearLayoutTwo.setVisibility(View.VISIBLE);
            binding.imaTextOne.setText(result);

            setAlphaTouchAffect(binding.imaTextTwo);
            // Retry hides the error panel and starts the refresh layout's refresh, which runs the
            // OnRefreshListener set in initView to request orders and the current history again.
            binding.imaTextTwo.setOnClickListener((v) -> {
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                ImaBuriedController.getInstance().track("retry", "ATMNewPosition", "click");
                binding.linearLayoutTwo.setVisibility(View.GONE);
                if (binding != null) {
                    binding.refreshLayout.autoRefresh();
                }
            });
        }, 600);
    }

    /**
     * Epoch milliseconds of the close time the running countdown was started from; it is set only
     * when a new countdown begins.
     */
    public long nextCloseTime = 0L;

    /**
     * Clears the field only after disposing a live countdown; an already disposed instance is left
     * in place and refreshOrderList discards it later.
     */
    public final void cancelCountDown() {
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
            countDownDisposable = null;
        }
    }

    /**
     * Uses the same "0.2" fallback as getMarginRatioText; the slope view gets the raw fraction
     * 0.2, while the npost5 text gets the percent form.
     */
    public final void updateMarginRatio() {
        MarginRationBean marginRationBean = TradeDataCache.getInstance().marginRation;
        String ratioString = "0.2";
        if (marginRationBean != null) {
            ratioString = marginRationBean.getMarginRatio();
        }
        if (TextUtils.isEmpty(ratioString)) {
            ratioString = "0.2";
        }
        BigDecimal ratioBD = new BigDecimal(ratioString);
        binding.slopeView.setStopOutPercent(ratioBD.floatValue());
        BigDecimal percentBD = ratioBD.multiply(new BigDecimal("100"));
        String percentString = FormatTools.decimalFormatRemovePoint(percentBD.toString()) + "%";
        String formatText = IMTradeApp.instance.getString(R.string.npost5);
        String newString = String.format(formatText, percentString);
        binding.textViewFourteen.setText(newString);
    }

    /**
     * Rebuilds orderList from the cache, starts or stops the close-time countdown, sets which
     * panels show, and rebinds any open close dialog to the fresh order data.
     */
    public final void refreshOrderList() {
        if (!canUpdateUi()) {
            return;
        }
        List tempList;
        if (IMTradeApp.instance.isStandardUser()) {
            tempList = TradeDataCache.getInstance().pendingOrders;
        } else {
            tempList = TradeDataCache.getInstance().activeOrders;
        }

        // Cleared and refilled in place so the adapter keeps the same list object; a null cache
        // list leaves it empty and cancels any countdown.
        if (orderList == null) {
            orderList = new ArrayList<>();
        } else {
            orderList.clear();
        }
        if (tempList != null) {
            orderList.addAll(tempList);

            boolean hasSetCountDown = false;
            long closeTime = 0;
            // Stops at the first order with a positive next close time; when none has one,
            // hasSetCountDown stays false and the value left in closeTime is never used.
            for (int i = 0; i < orderList.size(); i++) {
                ActiveTradeOrderBean bean = (ActiveTradeOrderBean) orderList.get(i);
                closeTime = bean.getNextCloseTime();
                if (closeTime > 0) {
                    hasSetCountDown = true;
                    break;
                }
            }
            if (hasSetCountDown) {
                // A completed countdown counts as absent so a new one can start; a countdown still
                // running is kept even if the orders' close time has changed.
                if (countDownDisposable != null && countDownDisposable.isDisposed()) {
                    countDownDisposable = null;
                }
                if (countDownDisposable == null) {
                    nextCloseTime = closeTime;
                    Log.e("ATMNewPosition", "beginCountDownTime......" + nextCloseTime);
                    final long beginTime = nextCloseTime;
                    if (countDownDisposable == null) {
                        // Whole seconds left, truncated by integer division: a close time 90500 ms
                        // ahead gives 90, while a past time or one under a second away gives 0 or
                        // less and starts nothing.
                        long countdownTime = (beginTime - System.currentTimeMillis()) / 1000;
                        Log.e("ATMNewPosition", "countdownTime......" + countdownTime);

                        // intervalRange emits 0..n at once and then once a second, and map turns
                        // that into n..0, so n = 3 yields 3, 2, 1, 0 and the history is requested
                        // on the 0; errors are ignored and completion disposes it.
                        if (countdownTime > 0) {
                            // 每秒发出剩余秒数
                            countDownDisposable = Observable.intervalRange(0, countdownTime + 1, 0, 1, TimeUnit.SECONDS)
                                    .map(aLong -> countdownTime - aLong)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(leftTime -> {
                                        Log.v("ATMNewPosition", "time......" + leftTime);
                                        if (leftTime <= 0) {
                                            refreshCurrentList();
                                        }
                                    }, throwable -> {
                                    }, () -> {
                                    });

                            Log.e("ATMNewPosition", "create leftTimeDisposable......" + beginTime);
                        }
                    }
                }
            } else {
                cancelCountDown();
            }
        } else {
            cancelCountDown();
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // Counts as empty when allFragment does not exist yet; the check always uses the all list,
        // whichever tab is selected.
        boolean isHistroyEmpty = true;
        if (allFragment != null) {
            isHistroyEmpty = allFragment.items.isEmpty();
        }

        binding.linearLayoutTwo.setVisibility(View.GONE);
        // Open orders show the list; history alone hides the list but keeps the history tabs; with
        // neither, the empty panel shows and the list and history areas are hidden.
        if ((orderList != null && !orderList.isEmpty()) || !isHistroyEmpty) {
            binding.linearLayoutOne.setVisibility(View.GONE);
            if (orderList != null && !orderList.isEmpty()) {
                binding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
            }

            if (isHistroyEmpty) {
                binding.linearLayoutFour.setVisibility(View.INVISIBLE);
                binding.frameLayout.setVisibility(View.INVISIBLE);
            } else {
                binding.linearLayoutFour.setVisibility(View.VISIBLE);
                binding.frameLayout.setVisibility(View.VISIBLE);
            }
        } else {
            showEmptyView();
            binding.recyclerView.setVisibility(View.GONE);
            binding.linearLayoutFour.setVisibility(View.INVISIBLE);
            binding.frameLayout.setVisibility(View.INVISIBLE);
        }

        /* 更新订单信息 */
        if (confirmCloseDialog != null && confirmCloseDialog.isShowing()) {
            // The dialog's order is looked up again by order number so it shows the latest data,
            // and null is passed when that order is no longer in the list.
            String orderNo = null;
            if (confirmCloseDialog.tradeOrder != null) {
                orderNo = confirmCloseDialog.tradeOrder.getOrderNo();
            }
            ActiveTradeOrderBean bean = findOrderByNo(orderNo);
            confirmCloseDialog.bindOrder(bean);
        }

        // Same rebinding for the chart dialog, through updateOrder instead of bindOrder.
        if (chartCloseDialog != null && chartCloseDialog.isShowing()) {
            String orderNo = null;
            if (chartCloseDialog.tradeOrder != null) {
                orderNo = chartCloseDialog.tradeOrder.getOrderNo();
            }
            ActiveTradeOrderBean bean = findOrderByNo(orderNo);
            chartCloseDialog.updateOrder(bean);
        }
    }

    public final void showEmptyView() {
        // The click listener is set again on every call and replaces the earlier one; the
        // start-trading button only posts EVENT_GO_TO_TRADE_EVENT for some other subscriber.
        if (binding != null) {
            binding.linearLayoutOne.setVisibility(View.VISIBLE);
            setAlphaTouchAffect(binding.textViewTwelve);
            binding.textViewTwelve.setOnClickListener((v) -> {
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                ImaBuriedController.getInstance().track("start_trading", "ATMNewPosition", "click");
                EventBusMessage message = new EventBusMessage<>(EventCode.EVENT_GO_TO_TRADE_EVENT);
                EventBus.getDefault().post(message);
            });
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage message) {
        super.eventCall(message);
        // Delivered on the main thread by the Subscribe annotation, and each case runs only after
        // the base class has handled the same message.
        switch (message.getEventCode()) {
            case EventCode.EVENT_SOCKET_SUCCESS_CODE: {
                Log.d("gakki_his_list", "req order list");
                // A successful socket connection requests the history of the child that is
                // currently shown.
                refreshCurrentList();
                break;
            }
            case EventCode.EVENT_LOGIN_SUCCESS:
            case EventCode.EVENT_ACCOUNT_CHANGE: {
                // Resets to the all tab and empties its items, stops the countdown, then rebuilds
                // panels from the cache; if setChecked changes the checked button, the radio
                // listener also switches and requests history again.
                switchChildFragment("");
                binding.radioButton.setChecked(true);
                if(allFragment!=null){
                    if(allFragment.items!=null){
                        allFragment.items.clear();
                        if(allFragment.adapter!=null){
                            allFragment.adapter.notifyDataSetChanged();
                        }
                    }
                }
                cancelCountDown();
                // The empty panel is shown first so its button is wired, and refreshOrderList then
                // hides it again if the new account has orders or history.
                showEmptyView();
                refreshOrderList();
                refreshCurrentList();
                break;
            }
            case EventCode.DOWN_ORDER_SUCCESS_EVENT: {
                // A new order only redraws and scrolls to the top when the adapter exists; the
                // list contents change with the next position update.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    scrollToTop();
                }
                break;
            }
            case EventCode.EVENT_UPDATE_POSITION_EVENT: {
                Object data = message.getData();
                // Only a DataRecordBean payload replaces dataRecord; the balance and order list
                // are refreshed for every payload of this event.
                if (data instanceof DataRecordBean) {
                    this.dataRecord = (DataRecordBean) data;
                    this.dataRecord.setSocket_local_time(System.currentTimeMillis());
                }

                balanceHandler.post(balanceRunnable);
                refreshOrderList();
                break;
            }
            case EventCode.EVENT_REFRESH_ACTIVE_ORDER_COMPLETE_EVENT: {
                // Ends the pull-to-refresh indicator started by onRefresh once the active orders
                // have been fetched.
                binding.refreshLayout.finishRefresh();
                break;
            }
            case EventCode.EVENT_CLOSE_POSITION_EVENT: {
                ImaBuriedController.getInstance().track("close_position_event", "ATMNewPosition", "response");
                refreshCurrentList();
                break;
            }
            case EventCode.EVENT_UPDATE_MARGIN_RATION_EVENT: {
                updateMarginRatio();
                break;
            }
            case EventCode.EVENT_REQ_ACTIVE_ORDER_ERROR_EVENT: {
                // The payload is cast without a type check, so it must be an ErrorMsgBean; the
                // error is shown only when its demo flag matches the current mode, and errors for
                // the other account type are dropped.
                ErrorMsgBean bean = (ErrorMsgBean) message.getData();
                String msg = bean.getErrorMsg();
                boolean isDemo = bean.isDemoAccount();
                boolean isDemoMode = IMTradeApp.instance.isStandardUser();
                if (isDemoMode && isDemo) {
                    showNetError(msg);
                } else if (!isDemoMode && !isDemo) {
                    showNetError(msg);
                }
                break;
            }
            // A single order closed by the server requests the history 500 ms later on a new
            // Handler, while the event is tracked at once.
            case EventCode.EVENT_CLOSE_POSITION_EVENT_SYS: {
                //服务器强平  单个订单
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshCurrentList();
                    }
                },500);
                ImaBuriedController.getInstance().track("close_by_sys_position_event", "ATMNewPosition", "response");
                break;
            }
            case EventCode.EVENT_UPDATE_POSITION_BROADCAST: {
                // Reinflates the broadcast area into the second stub with the same arguments
                // initView uses.
                initNewsInfo(binding.secondStub.getViewStub(), true);
                break;
            }
            // Passed to the chart dialog only while it is showing; data arriving while it is
            // closed is dropped.
            case 65813: {
                Object data = message.getData();
                if (chartCloseDialog != null && chartCloseDialog.isShowing()) {
                    chartCloseDialog.onQuoteReceived(data);
                }
                break;
            }
            case 65814: {
                Object data = message.getData();
                if (chartCloseDialog != null && chartCloseDialog.isShowing()) {
                    ChartView chartView = chartCloseDialog.chartView;
                    if(chartView!=null){
                        // The payload is cast to String, so any other type raises
                        // ClassCastException here.
                        chartView.parseResponse((String) data);
                    }
                }
                break;
            }
            case 65817: {
                // Cast before the dialog check, so a payload that is not an ActiveTradeOrderBean
                // fails even when no chart is shown.
                ActiveTradeOrderBean order = (ActiveTradeOrderBean) message.getData();
                if (chartCloseDialog != null && chartCloseDialog.isShowing()) {
                    ChartView chartView = chartCloseDialog.chartView;
                    if(chartView!=null){
                        CFDKChartFrameLayout chartFrameLayout = chartView.chartLayout;
                        if (chartFrameLayout != null) {
                            chartFrameLayout.updateOrder(order);
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    public final void checkDataRefreshed() {
        // Logs only while this fragment is visible and a record exists whose data was never
        // refreshed, sending the record's text with the event.
        if (!isHidden()) {
            if (dataRecord != null) {
                if (!dataRecord.isDataRefreshed()) {
                    Log.e("0000", "uploadErrorLogicBuried-------------------data not refresh");
                    ImaBuriedController.getInstance().trackWithExtra("uploadErrorLogicBuried", "ATMNewPosition", "loadComplete", dataRecord.toString());
                }
            }
        }
    }

    public final void scrollToTop() {
        if (binding != null) {
            // The scrollY tracked right after scrollTo shows whether the jump to the top took
            // effect.
            binding.scrollView.scrollTo(0, 0);
            ImaBuriedController.getInstance().trackWithExtra("scrollY", "ATMNewPosition", "response", "scrollY:" + binding.scrollView.getScrollY());
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Keeps the base class's binding under the concrete type, and every later step of this
        // method reads views through it.
        binding = (FragmentFullNewPositionsLayoutBinding) super.binding;
        binding.iconEleven.setOnClickListener(this);
        binding.iconNine.setOnClickListener(this);
        binding.iconTwelve.setOnClickListener(this);
        binding.iconFourteen.setOnClickListener(this);
        binding.textViewTen.setOnClickListener(this);
        binding.textViewThree.setOnClickListener(this);
        binding.textViewThirteen.setOnClickListener(this);
        binding.divider.setOnClickListener(this);
        binding.textViewSix.setOnClickListener(this);
        binding.iconThirteen.setOnClickListener(this);
        //隐藏所有text tip
        binding.dividerTwo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false so the touch is not consumed and still reaches the views beneath.
                hideAllHints();
                return false;
            }
        });

        setAlphaTouchAffect(binding.iconEleven, binding.iconNine, binding.iconTwelve);

        initAccountHead(binding.firstStub.getViewStub());
        updateTitle(getString(R.string.positions));

        reloadSocketState();

        //broadcast container
        initNewsInfo(binding.secondStub.getViewStub(), true);
        // newsBinding comes from the base class after initNewsInfo; its divider is recolored only
        // when that binding exists.
        ViewBroadcastLayoutBinding broadcastView = this.newsBinding;
        if (broadcastView != null) {
            broadcastView.divider.setBackgroundResource(R.color.disclaimer_divider);
        }

        //实时滑杆位置
        binding.slopeView.setOnPositionUpdateListener(new SlopeView.OnPositionUpdateListener() {
            @Override
            public void onPositionUpdate(String progressText, float percent) {
                // Zero or less shows both fixed marks, the stop-out ratio at split1 and 100% at
                // split2, with no moving label; the branches below move one label with the
                // progress text.
                if (percent <= 0) {
                    binding.textViewSeven.setVisibility(View.VISIBLE);
                    binding.textViewEight.setVisibility(View.VISIBLE);
                    binding.textViewNine.setVisibility(View.GONE);
                    binding.textViewSeven.setText(getMarginRatioText());
                    int x1 = calcLabelX(binding.slopeView.getSplit1Percent(), binding.textViewSeven);
                    binding.textViewSeven.setX(x1);
                    binding.textViewEight.setText("100%");
                    int x2 = calcLabelX(binding.slopeView.getSplit2Percent(), binding.textViewEight);
                    binding.textViewEight.setX(x2);
                } else if (percent <= binding.slopeView.getSplit1Percent()) {
                    int x = calcLabelX(percent, binding.textViewSeven);
                    binding.textViewSeven.setX(x);
                    binding.textViewSeven.setText(progressText);
                    binding.textViewSeven.setVisibility(View.VISIBLE);
                    binding.textViewEight.setVisibility(View.GONE);
                    binding.textViewNine.setVisibility(View.GONE);
                } else if (percent <= binding.slopeView.getSplit2Percent()) {
                    binding.textViewSeven.setText(getMarginRatioText());
                    int x1 = calcLabelX(binding.slopeView.getSplit1Percent(), binding.textViewSeven);
                    binding.textViewSeven.setX(x1);
                    binding.textViewEight.setText(progressText);
                    int x2 = calcLabelX(percent, binding.textViewEight);
                    binding.textViewEight.setX(x2);
                    binding.textViewSeven.setVisibility(View.VISIBLE);
                    binding.textViewEight.setVisibility(View.VISIBLE);
                    binding.textViewNine.setVisibility(View.GONE);
                } else {
                    binding.textViewSeven.setText(getMarginRatioText());
                    int x1 = calcLabelX(binding.slopeView.getSplit1Percent(), binding.textViewSeven);
                    binding.textViewSeven.setX(x1);
                    int x2 = calcLabelX(binding.slopeView.getSplit2Percent(), binding.textViewEight);
                    binding.textViewEight.setText("100%");
                    binding.textViewEight.setX(x2);
                    binding.textViewNine.setText(progressText);
                    int x3 = calcLabelX(percent, binding.textViewNine);
                    binding.textViewNine.setX(x3);
                    binding.textViewSeven.setVisibility(View.VISIBLE);
                    binding.textViewEight.setVisibility(View.VISIBLE);
                    binding.textViewNine.setVisibility(View.VISIBLE);
                }
            }
        });

        //持仓/全部订单
        allFragment = ATMNewPositionsHistoryFragment.newInstance("", childCallback);
        // The children must exist before switchChildFragment, since it adds whatever
        // getChildFragment returns to frame_container.
        profitFragment = ATMNewPositionsHistoryFragment.newInstance("1", childCallback);
        lossFragment = ATMNewPositionsHistoryFragment.newInstance("-1", childCallback);

        switchChildFragment("");
        binding.radioButton.setChecked(true);
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.e("vvvv", "event login success----show list:" + currentType);
                String label = "all";
                if (checkedId == R.id.rb_all) {
                    switchChildFragment("");
                    refreshCurrentList();
                } else if (checkedId == R.id.rb_profit) {
                    switchChildFragment("1");
                    refreshCurrentList();
                    label = "profit";
                } else if (checkedId == R.id.rb_loss) {
                    switchChildFragment("-1");
                    refreshCurrentList();
                    label = "loss";
                }

                ImaBuriedController.getInstance().trackWithExtra(label, "ATMNewPosition", "click", "position type:" + currentType);
            }
        });

        // All hint pairs start hidden; dividerTwo is not touched here and keeps its layout
        // visibility.
        hideAllHints();

        //持仓列表
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Posts a refresh request for active orders and also requests the current history;
                // EVENT_REFRESH_ACTIVE_ORDER_COMPLETE_EVENT or the child's onRefreshFinished ends
                // the indicator.
                EventBusMessage message = new EventBusMessage<>(EventCode.EVENT_REFRESH_ACTIVE_ORDER_EVENT);
                EventBus.getDefault().post(message);
                refreshCurrentList();
            }
        });
        binding.refreshLayout.setEnableLoadMore(false);

        // A footer view is added under the content; the scroll listener below uses its height to
        // place the iconTen cutoff.
        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_new_positions_layout_last_one, null, false);
        binding.plainLinearLayout.addView(itemView);
        //隐藏显示向下闪烁的图标
        Animation enableAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.nested_mask_enable);

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int itemHeight = itemView.getHeight();
                Log.v("vvvv", "itemViewHeight:" + itemHeight);
                // Cutoff = content height - viewport height - footer height + 100: with 3000, 1800
                // and 400 it is 900 out of a maximum scroll of 1200, so iconTen hides past 900.
                int limitHeight = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - itemHeight + 100;
                if (scrollY > limitHeight) {
                    binding.iconTen.clearAnimation();
                    binding.iconTen.setVisibility(View.GONE);
                } else {
                    // The animation restarts only when the icon goes from hidden to visible, not
                    // on every scroll event.
                    if (binding.iconTen.getVisibility() != View.VISIBLE) {
                        binding.iconTen.setVisibility(View.VISIBLE);
                        binding.iconTen.startAnimation(enableAnimation);
                    }
                }
            }
        });

        //平仓
        if (getActivity() != null) {
            // The list and its click handling are set up only while attached to an activity;
            // otherwise adapter stays null and the notify calls are skipped.
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            String coinLabel = CountryConfigUtils.getInstance().getCoinLabel();
            adapter = new ATMPositionOrderListAdapter(getActivity(), R.layout.fragment_new_positions_layout_item);
            adapter.setNewInstance(orderList);
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(),
                    binding.recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                        return;
                    }
                    List dataList = adapter.getData();
                    // A tap past the end of the adapter's data is only logged with both list sizes
                    // and opens nothing.
                    if (position >= dataList.size()) {
                        StringBuilder builder = new StringBuilder("error,dataSize:").append(dataList.size())
                                .append(",position:").append(position).append(",listSize:");
                        ImaBuriedController.getInstance().trackWithExtra("active_position_item", "ATMNewPosition", "click",
                                builder.append(orderList.size()).toString());
                    } else {
                        // Reads from orderList rather than dataList; itemType 0 opens a close
                        // dialog, itemType 1 opens the detail screen, and any other type does
                        // nothing.
                        ActiveTradeOrderBean order = (ActiveTradeOrderBean) orderList.get(position);
                        int itemType = order.getItemType();
                        if (itemType == 0) { //持仓
                            // FunctionManager.enabled chooses the chart close dialog over the
                            // plain one; either way an earlier dialog still showing is cancelled
                            // before a new one replaces it.
                            if (FunctionManager.getInstance().enabled) {
                                if (getActivity() != null) {
                                    ImaBuriedController.getInstance()
                                            .trackWithExtra("close_chart_position", "ATMNewPosition", "click",
                                                    AdapterUtils.appendOrderNo(order, new StringBuilder("order no:")));
                                    if (chartCloseDialog != null && chartCloseDialog.isShowing()) {
                                        chartCloseDialog.cancel();
                                    }

                                    chartCloseDialog = new ATMDialogConfirmClosePositionWithChart(getActivity());
                                    chartCloseDialog.viewOnClickListener = new ATMDialogConfirmClosePositionWithChart.ViewOnClickListener() {

                                        @Override
                                        public void onConfirm(ActiveTradeOrderBean bean) {
                                            ImaBuriedController.getInstance()
                                                    .trackWithExtra("confirm", "close_chart_position_dialog", "click",
                                                            AdapterUtils.appendOrderNo(bean, new StringBuilder("order no:")));
                                            closePosition(bean);
                                        }
                                    };
                                    // The order is bound and the user type is set on the chart
                                    // before showDialog, so the dialog opens with both already in
                                    // place.
                                    chartCloseDialog.bindOrder(order);

                                    ChartView chartView = chartCloseDialog.chartView;
                                    int currentUserType = IMTradeApp.instance.userType;
                                    if(chartView!=null){
                                        chartView.setCurrentUserType(currentUserType);
                                    }
                                    chartCloseDialog.showDialog();
                                    Log.d("gakki_dialog", "dialog show");
                                    ImaBuriedController.getInstance()
                                            .trackWithExtra("close_chart_position_dialog", "ATMNewPosition", "loadComplete",
                                                    AdapterUtils.appendOrderNo(order, new StringBuilder("order no:")));
                                }
                            } else {
                                if (getActivity() != null) {
                                    ImaBuriedController.getInstance()
                                            .trackWithExtra("close_position", "ATMNewPosition", "click",
                                                    AdapterUtils.appendOrderNo(order, new StringBuilder("order no:")));
                                    if (confirmCloseDialog != null && confirmCloseDialog.isShowing()) {
                                        confirmCloseDialog.cancel();
                                    }
                                    confirmCloseDialog = new ATMDialogConfirmClosePosition(getActivity());
                                    confirmCloseDialog.callback = new ATMDialogConfirmClosePosition.ConfirmCloseCallback() {

                                        @Override
                                        public void onConfirm(ActiveTradeOrderBean bean) {
                                            ImaBuriedController.getInstance()
                                                    .trackWithExtra("confirm", "close_position_dialog", "click",
                                                            AdapterUtils.appendOrderNo(bean, new StringBuilder("order no:")));
                                            closePosition(bean);
                                        }
                                    };
                                    // Confirming in either dialog calls closePosition with the
                                    // bean the dialog returns, not the order captured at tap time.
                                    confirmCloseDialog.bindOrder(order);
                                    confirmCloseDialog.showDialog();
                                    Log.d("gakki_dialog", "dialog show");
                                    ImaBuriedController.getInstance()
                                            .trackWithExtra("close_position_dialog", "ATMNewPosition", "loadComplete",
                                                    AdapterUtils.appendOrderNo(order, new StringBuilder("order no:")));
                                }
                            }


                        } else if (itemType == 1) { //历史订单
                            // The detail screen receives the order number, user type, order time,
                            // accuracy and demo source under the keys shown.
                            Bundle bundle = new Bundle();
                            bundle.putString("orderNo", order.getOrderNo());
                            bundle.putInt("userType", IMTradeApp.instance.userType);
                            bundle.putLong("orderTime", order.getOrderTimestamp());
                            bundle.putInt("accuracy", order.getAccuracy());
                            bundle.putBoolean("isDemoSource", order.isDemoSource());
                            startActivityWithBundle(ATMPositionDetailActivity.class, bundle);
                            ImaBuriedController.getInstance()
                                    .trackWithExtra("history_item", "ATMNewPosition", "click",
                                            AdapterUtils.appendOrderNo(order, new StringBuilder("order no:")));
                        }
                    }
                }
            }));
        }

        //初始有无持仓
        List tempList;
        // Start-up fill of the list; unlike refreshOrderList it starts no countdown and does not
        // consult the history items when choosing panels.
        if (IMTradeApp.instance.isStandardUser()) {
            tempList = TradeDataCache.getInstance().pendingOrders;
        } else {
            tempList = TradeDataCache.getInstance().activeOrders;
        }

        if (orderList == null) {
            orderList = new ArrayList<>();
        } else {
            orderList.clear();
        }
        if (tempList != null && tempList.size() != 0) {
            orderList.addAll(tempList);
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        binding.linearLayoutTwo.setVisibility(View.GONE);
        if (orderList != null && !orderList.isEmpty()) {
            binding.linearLayoutOne.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            showEmptyView();
            binding.recyclerView.setVisibility(View.GONE);
            binding.linearLayoutFour.setVisibility(View.INVISIBLE);
            binding.frameLayout.setVisibility(View.INVISIBLE);
        }

        // Requests history for the all child that switchChildFragment has just added.
        refreshCurrentList();

        // The lowercased np_post2 text becomes a tappable span inside textViewFive that calls
        // analyticsQuestionAvailableBalance.
        String text = binding.textViewFive.getText().toString();
        String keyword = LanguageContextUtils.getInstance().getString(R.string.np_post2).toLowerCase();
        SpannableString spannableString = new SpannableString(text);
        SpanTouchHelper spanTouchHelper = new SpanTouchHelper(binding.textViewFive);
        spanTouchHelper.addSpan(spannableString, keyword, this::analyticsQuestionAvailableBalance);
        spanTouchHelper.setupTouch();
        binding.textViewFive.setText(spannableString);

        //止损百分比
        updateMarginRatio();

        // Tracked once the whole view setup has finished, after the margin ratio text has been
        // filled.
        ImaBuriedController.getInstance().track("ATMNewPosition", "ATMNewPosition", "loadComplete");
    }

    /**
     * Shows the available-balance hint without hiding the others or toggling, unlike the
     * question-icon handler for the same hint.
     */
    private void analyticsQuestionAvailableBalance(View v) {
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        binding.iconOne.setVisibility(View.VISIBLE);
        binding.textViewOne.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the icon and text of all eight hint pairs; dividerTwo, which the show handlers make
     * visible, is left as it is.
     */
    public final void hideAllHints() {
        if(binding == null) {
            return;
        }
        if (binding != null) {
            binding.iconFour.setVisibility(View.GONE);
            binding.textViewFour.setVisibility(View.GONE);
        }
        if (binding != null) {
            binding.iconOne.setVisibility(View.GONE);
            binding.textViewOne.setVisibility(View.GONE);
        }
        if (binding != null) {
            binding.iconFive.setVisibility(View.GONE);
            binding.linearLayoutSix.setVisibility(View.GONE);
        }
        if (binding != null) {
            binding.iconSix.setVisibility(View.GONE);
            binding.linearLayoutSeven.setVisibility(View.GONE);
        }
        if (binding != null) {
            binding.iconSeven.setVisibility(View.GONE);
            binding.textViewEleven.setVisibility(View.GONE);
        }
        if (binding != null) {
            binding.iconThree.setVisibility(View.GONE);
            binding.linearLayoutFive.setVisibility(View.GONE);
        }

        if (binding != null) {
            binding.iconEight.setVisibility(View.GONE);
            binding.textViewFourteen.setVisibility(View.GONE);
        }
        if (binding != null) {
            binding.iconTwo.setVisibility(View.GONE);
            binding.textViewTwo.setVisibility(View.GONE);
        }
    }

    /**
     * Every hint handler follows this toggle: if its icon is visible all hints close; otherwise
     * all close and only this pair plus dividerTwo open, so at most one hint shows.
     */
    private void analyticsQuestionOriginalAssets(View v) {
        ImaBuriedController.getInstance().track("iv_origin_balance", "ATMNewPosition", "click");
        if (binding.iconTwo.getVisibility() == View.VISIBLE) {
            hideAllHints();
        } else {
            hideAllHints();
            binding.iconTwo.setVisibility(View.VISIBLE);
            binding.textViewTwo.setVisibility(View.VISIBLE);
            binding.dividerTwo.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Requests history only from the child matching currentType, so the tabs that are hidden keep
     * their last loaded lists.
     */
    public final synchronized void refreshCurrentList() {
        ATMNewPositionsHistoryFragment historyFragment = getChildFragment(currentType);
        if (historyFragment != null) {
            historyFragment.requestHistory();
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible asks for any pending notification dialog; becoming hidden logs a record
        // that was never refreshed, the same check checkDataRefreshed makes without the visibility
        // test.
        if (!hidden) {
            NotificationPushManager.getInstance().showNotificationDialog(getActivity());
        } else if (dataRecord != null && !dataRecord.isDataRefreshed()) {
            ImaBuriedController.getInstance().trackWithExtra("uploadErrorLogicBuried", "ATMNewPosition", "loadComplete", dataRecord.toString());
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Runs after the base onPause, and while the fragment is hidden it logs nothing.
        checkDataRefreshed();
    }

    @Override
    public final void onClick(View v) {
        // Fast repeated clicks are dropped before super.onClick, so the base class never sees them
        // either.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        super.onClick(v);
        if (v.getId() == R.id.layout_positions) {
            ImaBuriedController.getInstance().track("layout_positions", "ATMNewPosition", "click");
            hideAllHints();
        } else if (v.getId() == R.id.iv_equity_question) {
            analyticsQuestionEquity(v);
        } else if (v.getId() == R.id.iv_available_question) {
            analyticsQuestionAvailable(v);
        } else if (v.getId() == R.id.iv_invested_question) {
            analyticsQuestionInvested(v);
        } else if (v.getId() == R.id.iv_pl_question) {
            analyticsQuestionPl(v);
        } else if (v.getId() == R.id.tv_safe) {
            analyticsQuestionSafe(v);
        } else if (v.getId() == R.id.tv_danger) {
            analyticsQuestionDanger(v);
        } else if (v.getId() == R.id.tv_stop_out) {
            analyticsQuestionTst(v);
        } else if (v.getId() == R.id.iv_origin_balance
                || v.getId() == R.id.tv_origin_balance) {
            analyticsQuestionOriginalAssets(v);
        }
    }

    private void analyticsQuestionEquity(View v) {
        ImaBuriedController.getInstance().track("iv_equity_question", "ATMNewPosition", "click");
        if (binding.iconFour.getVisibility() == View.VISIBLE) {
            hideAllHints();
        } else {
            hideAllHints();
            binding.iconFour.setVisibility(View.VISIBLE);
            binding.textViewFour.setVisibility(View.VISIBLE);
            binding.dividerTwo.setVisibility(View.VISIBLE);
        }
    }

    private void analyticsQuestionAvailable(View v) {
        ImaBuriedController.getInstance().track("iv_available_question", "ATMNewPosition", "click");
        if (binding.iconOne.getVisibility() == View.VISIBLE) {
            hideAllHints();
        } else {
            hideAllHints();
            binding.iconOne.setVisibility(View.VISIBLE);
            binding.textViewOne.setVisibility(View.VISIBLE);
            binding.dividerTwo.setVisibility(View.VISIBLE);
        }
    }

    private void analyticsQuestionInvested(View v) {
        ImaBuriedController.getInstance().track("iv_invested_question", "ATMNewPosition", "click");
        if (binding.iconFive.getVisibility() == View.VISIBLE) {
            hideAllHints();
        } else {
            hideAllHints();
            binding.iconFive.setVisibility(View.VISIBLE);
            binding.linearLayoutSix.setVisibility(View.VISIBLE);
            binding.dividerTwo.setVisibility(View.VISIBLE);
        }
    }

    private void analyticsQuestionPl(View v) {
        ImaBuriedController.getInstance().track("iv_pl_question", "ATMNewPosition", "click");

        if (binding.iconSix.getVisibility() == View.VISIBLE) {
            hideAllHints();
        } else {
            hideAllHints();
            binding.iconSix.setVisibility(View.VISIBLE);
            binding.linearLayoutSeven.setVisibility(View.VISIBLE);
            binding.dividerTwo.setVisibility(View.VISIBLE);
        }
    }

    private void analyticsQuestionSafe(View v) {
        ImaBuriedController.getInstance().track("tv_safe", "ATMNewPosition", "click");
        if (binding.iconSeven.getVisibility() == View.VISIBLE) {
            hideAllHints();
        } else {
            hideAllHints();
            binding.iconSeven.setVisibility(View.VISIBLE);
            binding.textViewEleven.setVisibility(View.VISIBLE);
            binding.dividerTwo.setVisibility(View.VISIBLE);
        }
    }

    private void analyticsQuestionDanger(View v) {
        ImaBuriedController.getInstance().track("tv_danger", "ATMNewPosition", "click");
        if (binding.iconThree.getVisibility() == View.VISIBLE) {
            hideAllHints();
        } else {
            hideAllHints();
            binding.iconThree.setVisibility(View.VISIBLE);
            binding.linearLayoutFive.setVisibility(View.VISIBLE);
            binding.dividerTwo.setVisibility(View.VISIBLE);
        }
    }

    private void analyticsQuestionTst(View v) {
        ImaBuriedController.getInstance().track("tv_stop_out", "ATMNewPosition", "click");
        if (binding.iconEight.getVisibility() == View.VISIBLE) {
            hideAllHints();
        } else {
            hideAllHints();
            binding.iconEight.setVisibility(View.VISIBLE);
            binding.textViewFourteen.setVisibility(View.VISIBLE);
            binding.dividerTwo.setVisibility(View.VISIBLE);
        }
    }

    public final void closePosition(ActiveTradeOrderBean bean) {
        // userType 11 is sent to the presenter as the simulated flag; a null order returns before
        // any request or tracking.
        boolean isSimulatedUser = IMTradeApp.instance.userType == 11;
        if (bean == null) {
            return;
        }
        // Start time for the duration tracked on success, split into demo and real by
        // isStandardUser.
        long startTime = System.currentTimeMillis();
        ReqClosePositionBean closePositionBean = new ReqClosePositionBean();
        closePositionBean.setOrderNo(bean.getOrderNo());
        closePositionBean.setOrderTime(bean.getOrderTimestamp() + "");

        ImaBuriedController.getInstance()
                .track("close_position", "close_position_dialog", "request");
        GallaZoP<PositionCloseResultBean> presenter = new GallaZoP<>();
        presenter.closePositionOrder(
                closePositionBean,
                isSimulatedUser,
                new CommonObserverCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        // Callbacks after the activity has gone do nothing, so no dialog is built
                        // on a dead window.
                        if (isActivityGone()) {
                            return;
                        }
                        // Only a PositionCloseResultBean is handled; the order's own fields are
                        // copied onto it, status 0 is set, and the close event makes this
                        // fragment's eventCall request the history again.
                        if (result instanceof PositionCloseResultBean) {
                            PositionCloseResultBean resultData = (PositionCloseResultBean) result;

                            resultData.setProductName(bean.getName());
                            resultData.setLot(bean.getLot());
                            resultData.setBuySell(bean.getBuySell());
                            resultData.setCommission(bean.getCommission());
                            resultData.setSymbol(bean.getSymbol());
                            resultData.setAccuracy(bean.getAccuracy());
                            resultData.setCloseStatus(0);
                            resultData.setLeverage(bean.getLeverage());
                            resultData.setAmount(bean.getAmount());
                            resultData.setOrderNo(bean.getOrderNo());
                            resultData.setOpenTime(bean.getOpenPositionTimestamp());
                            showCloseResult(resultData);

                            EventBusMessage message = new EventBusMessage<>(EventCode.EVENT_CLOSE_POSITION_EVENT);
                            EventBus.getDefault().post(message);

                            long diff = System.currentTimeMillis() - startTime;
                            if (IMTradeApp.instance.isStandardUser()) {
                                AdapterUtils.trackDuration("close_position_demo_amount", diff);
                            } else {
                                AdapterUtils.trackDuration("close_position_real_amount", diff);
                            }

                            ImaBuriedController.getInstance()
                                        .track("close_position", "close_position_dialog", "response");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isActivityGone()) {
                            return;
                        }
                        // Transport errors show the generic network message with close status 1
                        // and keep the exception text only in tracking.
                        String errorMsg = IMTradeApp.instance.getString(R.string.network_check_error);
                        PositionCloseResultBean data = new PositionCloseResultBean();
                        data.setCloseStatus(1);
                        data.setMsg(errorMsg);
                        showCloseResult(data);
                        ImaBuriedController.getInstance()
                                .trackWithExtra("close_position", "close_position_dialog", "response",
                                        "error:" + e.getMessage());
                    }

                    @Override
                    public void onFailure(Object error) {
                        if (isActivityGone()) {
                            return;
                        }
                        String errorMsg = IMTradeApp.instance.getString(R.string.network_check_error);
                        PositionCloseResultBean data = new PositionCloseResultBean();
                        // A BaseFailureBean supplies its own message and code type; any other
                        // failure object gets the generic network message.
                        if (error instanceof BaseFailureBean) {
                            BaseFailureBean failed = (BaseFailureBean) error;
                            data.setCloseType(failed.getCodeType());
                            data.setMsg(failed.getMessage());
                        } else {
                            data.setMsg(errorMsg);
                        }
                        //0 ---> success
                        //1 ---> failed
                        data.setCloseStatus(1);
                        showCloseResult(data);
                        ImaBuriedController.getInstance()
                                .trackWithExtra("close_position", "close_position_dialog",
                                        "response", "fail:" + data.getMsg());
                    }
                });
    }

    public final void showCloseResult(PositionCloseResultBean result) {
        if (getActivity() == null) {
            return;
        }

        // Both confirm dialogs are cancelled before the result shows, whichever one started the
        // close.
        if (confirmCloseDialog != null) {
            confirmCloseDialog.cancel();
        }

        if (chartCloseDialog != null) {
            chartCloseDialog.cancel();
        }

        ImaBuriedController.getInstance()
                .track("showLoading", "close_position_dialog", "loadStart");

        // The result dialog is built once per fragment and rebound with each new result.
        if (closeResultDialog == null) {
            closeResultDialog = new ATMDialogClosePositionResult(getActivity());
        }

        closeResultDialog.bindResult(result);
        closeResultDialog.show();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops queued balance messages so the handler no longer updates views after destroy; the
        // dialogs are dismissed and the countdown disposed as well.
        if (balanceHandler != null) {
            balanceHandler.removeCallbacksAndMessages(null);
        }
        if (confirmCloseDialog != null) {
            confirmCloseDialog.dismiss();
        }
        if (closeResultDialog != null) {
            closeResultDialog.dismiss();
        }
        if (chartCloseDialog != null) {
            chartCloseDialog.dismiss();
        }

        cancelCountDown();
    }

    /**
     * Linear scan returning the first order whose number matches; an empty or null number, a null
     * list or no match all give null.
     */
    public final ActiveTradeOrderBean findOrderByNo(String orderNo) {
        ActiveTradeOrderBean bean = null;
        if (TextUtils.isEmpty(orderNo)) {
            return bean;
        }
        if (orderList == null) {
            return bean;
        }
        for (int i = 0; i < orderList.size(); i++) {
            ActiveTradeOrderBean item = (ActiveTradeOrderBean) orderList.get(i);
            String no = item.getOrderNo();
            if (orderNo.equals(no)) {
                bean = item;
                break;
            }
        }
        return bean;
    }

    public final int calcLabelX(float mappingPercent, MyTextView labelView) {
        // 计算标签位置
        float viewWidth = binding.slopeView.getViewWidth();
        // Before layout the width is 0, so the text's measured width stands in for the label
        // width.
        float labelWidth = labelView.getWidth() == 0 ?
                labelView.getPaint().measureText(labelView.getText().toString()) :
                labelView.getWidth();
        // x = view width × percent + 30 dp - half the label, truncated to int: width 600, percent
        // 0.5, 30 dp as 90 px and label 60 give 300 + 90 - 30 = 360.
        float position = viewWidth * mappingPercent +
                ImaScreenUtils.dip2px(getContext(), 30.0F) - labelWidth / 2;
        return (int) position;
    }

}
