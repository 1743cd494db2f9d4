/*
 * Runs the positions page: an account balance header, a list of open orders taken from
 * TradeDataCache, and three child history fragments under a radio group, one each for tab ids "",
 * "1" and "-1". initView binds the views, creates the three history fragments, shows the "" tab,
 * fills orderList from the cache and asks that tab for its history. After that, main-thread
 * EventBus messages drive most updates. A position update stores the latest record, schedules a
 * balance redraw through balanceHandler and rebuilds the order list. Error events show a delayed
 * retry panel, but only when there are neither orders nor history. The history fragments report
 * back through HistoryListener. currentTab is the shared state that showTab and refreshCurrentTab
 * both read, so the tab has to be switched before it is refreshed.
 */
package com.gallazo.app.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.ViewTreeFragment;
import com.gallazo.app.dialog.ATMDialogClosePositionResult;
import com.gallazo.app.dialog.ATMDialogConfirmClosePosition;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.pro.DataRecordBean;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.beanlib.trade.ErrorMsgBean;
import com.gallazo.beanlib.trade.PositionCloseResultBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.adapter.ActiveTradeOrderAdapter;
import app.config.TradeDataCache;
import app.databinding.FragmentAtmNewPositionsLayoutBinding;
import app.tracking.EventTracker;
import app.tracking.RecyclerItemTouchListener;
import app.tracking.TradeCurrencyHelper;
import app.notification.NotificationPushManager;
import app.callbacks.ATMPositionsListener;
import app.callbacks.ATMPositionsRadioListener;
import app.callbacks.ATMPositionsRefreshCallback;
import app.callbacks.ATMScrollListener;
import app.callbacks.PositionsTouchListener;
import app.callbacks.ATMPositionsScrollNudger;
import app.callbacks.PostScrollRunnable;

/**
 * The fragment is its own click listener: initView registers it on the header icons, and onClick
 * tells the clicks apart by view id.
 */
public class ATMNewPositionsFragment extends ViewTreeFragment {

    /**
     * Typed view of the base class's binding. It is null until initView casts it, which is why
     * most methods below check it before touching any view.
     */
    public FragmentAtmNewPositionsLayoutBinding positionsBinding;
    public static final int ZERO = 0;

    /**
     * Created in initView only when the fragment has an activity, so every later use checks it for
     * null. orderList is cleared and refilled in place, and then this adapter is told to redraw.
     */
    public ActiveTradeOrderAdapter orderAdapter;
    /**
     * It is not assigned in this class. refreshOrderList rebinds it to the fresh copy of its
     * order, showClosePositionResult cancels it, and onDestroy dismisses it.
     */
    public ATMDialogConfirmClosePosition confirmDialog;
    /**
     * Built lazily on the first close result and then reused, so each call to
     * showClosePositionResult has to reset the visibility of the views it cares about.
     */
    public ATMDialogClosePositionResult closeResultDialog;
    /**
     * Three fixed tab fragments, created once in initView. getHistoryFragment maps tab id "" to
     * this one, "1" to buy and "-1" to sell. The items of the all-tab fragment also decide whether
     * any history exists at all.
     */
    public ATMNewPositionsHistoryFragment allHistoryFragment;
    public ATMNewPositionsHistoryFragment buyHistoryFragment;
    public ATMNewPositionsHistoryFragment sellHistoryFragment;
    /**
     * The most recent DataRecordBean from EVENT_UPDATE_POSITION_EVENT, stamped with the local
     * receive time. onHiddenChanged and reportDataRefreshError log it when it is still not
     * refreshed.
     */
    public DataRecordBean lastDataRecord;
    /**
     * Id of the tab currently shown. showTab first reads it to find the fragment to hide and only
     * then overwrites it. The initial "" maps to allHistoryFragment.
     */
    public String currentTab = "";
    public ArrayList<ActiveTradeOrderBean> orderList = new ArrayList<>();

    /**
     * One shared instance, passed to all three history fragments when they are created.
     */
    public HistoryListener historyListener = new HistoryListener();

    public boolean autoRefresh = true;

    /**
     * The order matters here: refreshCurrentTab reads currentTab, which showTab sets, so swapping
     * the two calls would request history for the old tab.
     */
    public static void selectTab(ATMNewPositionsFragment fragment, String tabId) {
        fragment.showTab(tabId);
        fragment.refreshCurrentTab();
    }

    @Override
    public final String getPageName() {
        return "PositionsFragment";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_atm_new_positions_layout;
    }

    @Override
    public final ViewStub getNetLoadingStub() {
        // Stays null until initView assigns positionsBinding.
        if (positionsBinding == null) {
            return null;
        }
        return positionsBinding.contentBinding.getViewStub();
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // All view access goes through positionsBinding, so this cast must come before any other step
        // below.
        positionsBinding = (FragmentAtmNewPositionsLayoutBinding) binding;
        // Clicks on these three icons reach onClick below. setAlphaTouchAffect is then applied to
        // the same three views.
        positionsBinding.imageView6.setOnClickListener(this);
        positionsBinding.imageView4.setOnClickListener(this);
        positionsBinding.imageView7.setOnClickListener(this);
        positionsBinding.divider.setOnTouchListener(new PositionsTouchListener(this));
        setAlphaTouchAffect(positionsBinding.imageView6, positionsBinding.imageView4, positionsBinding.imageView7);
        initAccountHead(positionsBinding.headerBinding.getViewStub());
        updateTitle(this.getString(R.string.tv_positions));
        reloadSocketState();
        // newsBinding is touched only when it is non-null after this call.
        initNewsInfo(positionsBinding.footerBinding.getViewStub(), true);
        if (newsBinding != null) {
            newsBinding.divider.setBackgroundResource(R.color.color_FF9299B6);
        }

        // All three must exist before showTab below, which adds the fragment for the given id to
        // frame_container.
        allHistoryFragment = ATMNewPositionsHistoryFragment.newInstance("", historyListener);
        buyHistoryFragment = ATMNewPositionsHistoryFragment.newInstance("1", historyListener);
        sellHistoryFragment = ATMNewPositionsHistoryFragment.newInstance("-1", historyListener);
        // The first call hides nothing and adds the all fragment, because the old and new tab ids
        // are both "". The radio button is checked before its listener is installed, so
        // ATMPositionsRadioListener does not fire for this initial selection.
        showTab("");
        positionsBinding.radioButton.setChecked(true);
        positionsBinding.radioGroup.setOnCheckedChangeListener(new ATMPositionsRadioListener(this));
        // Tips start closed. onClick opens at most one of them at a time.
        hideAllTips();
        positionsBinding.refreshLayout.setOnRefreshListener(new ATMPositionsRefreshCallback(this));
        // The page supports pull-to-refresh only, with load-more turned off.
        positionsBinding.refreshLayout.setEnableLoadMore(false);
        View active = LayoutInflater.from(getActivity()).inflate(R.layout.atm_new_order_active_item,
                null, false);
        positionsBinding.linearLayout6.addView(active);
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_anim);
        positionsBinding.scrollView.setOnScrollChangeListener(new ATMScrollListener(
                this, active, animation));
        // With no activity there is no adapter or layout manager, and the list simply stays
        // unbound.
        if (getActivity() != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            TradeCurrencyHelper.getInstance().getUnitText();
            orderAdapter = new ActiveTradeOrderAdapter(getActivity(), R.layout.atm_new_order_active_item);
            orderAdapter.setList(orderList);
            positionsBinding.recyclerView.setLayoutManager(layoutManager);
            positionsBinding.recyclerView.setAdapter(orderAdapter);
            positionsBinding.recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(),
                    positionsBinding.recyclerView, new ATMPositionsListener(this)));
        }
        // 界面初始化根据是否进行了，试用账号进行判断
        List<ActiveTradeOrderBean> activeList;
        // Standard users read pendingOrders and all other users read activeOrders.
        // refreshOrderList makes the same choice.
        if (IMTradeApp.instance.isStandardUser()) {
            activeList = TradeDataCache.SingletonHolder.instance.pendingOrders;
        } else {
            activeList = TradeDataCache.SingletonHolder.instance.activeOrders;
        }
        if (orderList == null) {
            orderList = new ArrayList<>();
        } else {
            orderList.clear();
        }
        // A null or empty cache leaves orderList empty, and the redraw then shows no rows.
        if (activeList != null && activeList.size() != 0) {
            orderList.addAll(activeList);
        }
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }
        // At this point currentTab is "", so this asks allHistoryFragment for its history.
        refreshCurrentTab();
        EventTracker.getInstance().logEvent("ATMNewPosition", "ATMNewPosition", "loadComplete");
    }

    @Override
    public final void onClick(View v) {
        // The double-click guard runs before super.onClick, so a fast repeat tap reaches neither
        // this class nor the base handler.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        super.onClick(v);
        // Each question icon toggles its own tip. If the tip's arrow is already visible, all tips
        // close. Otherwise the other two close and this tip's arrow, panel and the divider appear.
        // For example, tapping equity while the available tip is open hides imageView1 and
        // linearLayout1 and shows imageView2 and linearLayout3.
        if (v.getId() == R.id.iv_equity_question) {
            EventTracker.getInstance().logEvent("iv_equity_question", "ATMNewPosition", "click");
            if (positionsBinding.imageView2.getVisibility() == View.VISIBLE) {
                hideAllTips();
            } else {
                hideAvailableTip();
                hideInvestedTip();
                if (positionsBinding != null) {
                    positionsBinding.imageView2.setVisibility(View.VISIBLE);
                    positionsBinding.linearLayout3.setVisibility(View.VISIBLE);
                    positionsBinding.divider.setVisibility(View.VISIBLE);
                }
            }
            // The early return keeps the later id checks from running for this click.
            return;
        }

        if (v.getId() == R.id.iv_available_question) {
            EventTracker.getInstance().logEvent("iv_available_question", "ATMNewPosition", "click");
            if (positionsBinding.imageView1.getVisibility() == View.VISIBLE) {
                hideAllTips();
            } else {
                hideEquityTip();
                hideInvestedTip();
                if (positionsBinding != null) {
                    positionsBinding.imageView1.setVisibility(View.VISIBLE);
                    positionsBinding.linearLayout1.setVisibility(View.VISIBLE);
                    positionsBinding.divider.setVisibility(View.VISIBLE);
                }
            }

            return;
        }
        // The invested icon works like the two above, using imageView3 and linearLayout5.
        if (v.getId() == R.id.iv_invested_question) {
            EventTracker.getInstance().logEvent("iv_invested_question", "ATMNewPosition", "click");
            if (positionsBinding.imageView3.getVisibility() == View.VISIBLE) {
                hideAllTips();
            } else {
                hideEquityTip();
                hideAvailableTip();
                if (positionsBinding != null) {
                    positionsBinding.imageView3.setVisibility(View.VISIBLE);
                    positionsBinding.linearLayout5.setVisibility(View.VISIBLE);
                    positionsBinding.divider.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Safe to call before initView; each hide method returns early while positionsBinding is null.
     */
    public final void hideAllTips() {
        if (positionsBinding == null) {
            return;
        }
        hideEquityTip();
        hideAvailableTip();
        hideInvestedTip();
    }

    public final void hideEquityTip() {
        if (positionsBinding == null) {
            return;
        }
        positionsBinding.imageView2.setVisibility(View.GONE);
        positionsBinding.linearLayout3.setVisibility(View.GONE);
    }

    public final void hideAvailableTip() {
        if (positionsBinding == null) {
            return;
        }
        positionsBinding.imageView1.setVisibility(View.GONE);
        positionsBinding.linearLayout1.setVisibility(View.GONE);
    }

    public final void hideInvestedTip() {
        if (positionsBinding == null) {
            return;
        }
        positionsBinding.imageView3.setVisibility(View.GONE);
        positionsBinding.linearLayout5.setVisibility(View.GONE);
    }

    /**
     * Shows the empty panel and gives its button a fresh StartTradingClickListener on every call.
     * The listener is tagged with this page's tracking name.
     */
    public final void showEmptyView() {
        if (positionsBinding != null) {
            positionsBinding.linearLayout2.setVisibility(View.VISIBLE);
            setAlphaTouchAffect(positionsBinding.valueText);
            positionsBinding.valueText.setOnClickListener(new StartTradingClickListener("ATMNewPosition"));
        }
    }

    public final void showErrorRetry(String msg) {
        // When there are open orders, the retry panel is never shown, whatever the error was.
        if (orderList != null && orderList.size() > 0) {
            return;
        }

        boolean noHistory = true;
        if (allHistoryFragment != null) {
            ArrayList items = allHistoryFragment.items;
            if (items != null && !items.isEmpty()) {
                noHistory = false;
            }
        }
        // 已有历史数据时直接返回
        if (!noHistory) {
            return;
        }
        // Handler bound to the calling thread's looper; the only caller shown, eventCall, runs on
        // the main thread. isActivityGone is checked after the 600 ms delay because the page may be
        // gone by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isActivityGone()) {
                    return;
                }
                // The retry panel shows the message carried by the error.
                positionsBinding.linearLayout4.setVisibility(View.VISIBLE);
                positionsBinding.imaTitleText.setText(msg);
                setAlphaTouchAffect(positionsBinding.imaValueText);
                // Retry hides the panel and starts the pull-to-refresh from code, the same as a
                // user pull.
                positionsBinding.imaValueText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                            return;
                        }
                        EventTracker.getInstance().logEvent("retry", "ATMNewPosition", "click");
                        positionsBinding.linearLayout4.setVisibility(View.GONE);
                        if (positionsBinding != null) {
                            positionsBinding.refreshLayout.autoRefresh();
                        }
                    }
                });
            }
        }, 600);
    }

    /**
     * 当前Tab显示、隐藏处理
     *
     * @param currentTabId tabId值
     */
    public final void showTab(String currentTabId) {
        final Fragment showFragment = getHistoryFragment(currentTabId);
        // When the old and new ids are the same, both variables point to one fragment, which is
        // hidden and then shown again in the same transaction.
        final Fragment hideFragment = getHistoryFragment(currentTab);

        final FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transactionCompat = manager.beginTransaction();
        if (hideFragment != null && hideFragment.isAdded()) {
            transactionCompat.hide(hideFragment);
        }
        // The first visit to a tab adds its fragment to frame_container, and later visits only
        // show it. For example, the first switch from "" to "1" hides the all fragment and adds
        // the buy fragment.
        if (showFragment != null && showFragment.isAdded()) {
            transactionCompat.show(showFragment);
        } else {
            transactionCompat.add(R.id.frame_container, showFragment);
        }
        transactionCompat.commit();
        // Running the commit right away makes isAdded true for the next call, and attaches the
        // fragment before a following refreshCurrentTab asks it for history.
        manager.executePendingTransactions();
        // This is updated last because the hide lookup above needs the previous tab.
        currentTab = currentTabId;
    }

    /**
     * Any id other than "1" or "-1", including null, resolves to allHistoryFragment.
     */
    public final ATMNewPositionsHistoryFragment getHistoryFragment(String currentTabId) {
        if ("1".equals(currentTabId)) {
            return buyHistoryFragment;
        } else if ("-1".equals(currentTabId)) {
            return sellHistoryFragment;
        } else {
            return allHistoryFragment;
        }
    }

    /**
     * 刷新Fragment
     */
    public final synchronized void refreshCurrentTab() {
        // Does nothing while the fragments are still null, that is, before initView.
        ATMNewPositionsHistoryFragment fragment = getHistoryFragment(currentTab);
        if (fragment != null) {
            fragment.requestHistory();
        }
    }

    /**
     * 重置页面的滚动值，准确显示在顶部
     */
    public final void resetScroll() {
        if (positionsBinding != null) {
            // Logs the scrollY read right after scrolling to the top.
            positionsBinding.scrollView.scrollTo(0, 0);
            EventTracker.getInstance().logEventDetail("scrollY", "ATMNewPosition",
                    "response", "scrollY:" + positionsBinding.scrollView.getScrollY());
        }
    }


    public final void refreshOrderList() {
        // Returns early when canUpdateUi reports false, so no view or list is touched.
        if (!canUpdateUi()) {
            return;
        }

        List<ActiveTradeOrderBean> activeList;
        if (IMTradeApp.instance.isStandardUser()) {
            activeList = TradeDataCache.SingletonHolder.instance.pendingOrders;
        } else {
            activeList = TradeDataCache.SingletonHolder.instance.activeOrders;
        }
        if (orderList == null) {
            orderList = new ArrayList<>();
        } else {
            orderList.clear();
        }
        // Unlike initView, this adds the cached list even when it is empty, which has the same
        // effect.
        if (activeList != null) {
            orderList.addAll(activeList);
        }

        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }

        boolean noHistory = true;
        if (allHistoryFragment != null) {
            ArrayList items = allHistoryFragment.items;
            if (items != null && !items.isEmpty()) {
                noHistory = false;
            }
        }
        // The retry panel is always hidden here, because fresh order data supersedes an earlier
        // error.
        positionsBinding.linearLayout4.setVisibility(View.GONE);
        // There are four layouts. With no orders and no history, the empty view shows and the
        // list, tabs and container are hidden. With orders only, the list shows and the tabs stay
        // invisible. With history only, the list is gone and the tabs show. With both, everything
        // shows.
        if ((orderList == null || orderList.isEmpty()) && noHistory) {
            showEmptyView();
            positionsBinding.recyclerView.setVisibility(View.GONE);
            positionsBinding.historyTabs.setVisibility(View.INVISIBLE);
            positionsBinding.frameLayout.setVisibility(View.INVISIBLE);
        } else {
            positionsBinding.linearLayout2.setVisibility(View.GONE);
            if (orderList != null && !orderList.isEmpty()) {
                positionsBinding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                positionsBinding.recyclerView.setVisibility(View.GONE);
            }
            if (noHistory) {
                positionsBinding.historyTabs.setVisibility(View.INVISIBLE);
                positionsBinding.frameLayout.setVisibility(View.INVISIBLE);
            } else {
                positionsBinding.historyTabs.setVisibility(View.VISIBLE);
                positionsBinding.frameLayout.setVisibility(View.VISIBLE);
            }
        }
        // While the confirm dialog is open, the fresh copy of its order is found by order number
        // with a linear scan, and the dialog is rebound to it. A null or empty number, or an order
        // no longer in the list, leaves the dialog as it was.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            ActiveTradeOrderBean tradeOrder = confirmDialog.tradeOrder;
            String orderNo;
            if (tradeOrder != null) {
                orderNo = tradeOrder.getOrderNo();
            } else {
                orderNo = null;
            }
            ActiveTradeOrderBean newOrder = null;
            if (!TextUtils.isEmpty(orderNo) && orderList != null) {
                for (int i = 0; i < orderList.size(); i++) {
                    if (orderNo.equals(orderList.get(i).getOrderNo())) {
                        newOrder = orderList.get(i);
                        break;
                    }
                }
            }
            if (newOrder != null) {
                // 排除订单信息发生了变化的情况
                if (tradeOrder == null || tradeOrder.getOrderNo().equals(newOrder.getOrderNo())) {
                    confirmDialog.bindOrder(newOrder);
                }
            }
        }
    }

    /**
     * 显示平仓结果页面
     *
     * @param data 某些情况下，需要显示异常情况，
     */
    public final void showClosePositionResult(PositionCloseResultBean data) {
        // The result dialog is built from the activity, so nothing happens while the fragment is
        // detached.
        if (getActivity() == null) {
            return;
        }
        // The confirm dialog is cancelled first, so the result replaces it on screen.
        if (confirmDialog != null) {
            confirmDialog.cancel();
        }
        EventTracker.getInstance().logEvent("showLoading", "close_position_dialog", "loadStart");
        if (closeResultDialog == null) {
            closeResultDialog = new ATMDialogClosePositionResult(getActivity());
        }
        ATMDialogClosePositionResult resultDialog = closeResultDialog;
        // With null data, no fields are set and the dialog shows whatever state it was left in,
        // either by a previous call or by its constructor.
        if (data != null) {
            resultDialog.statusView.setVisibility(View.VISIBLE);
            resultDialog.doneView.setVisibility(View.VISIBLE);
            int closeStatus = data.closeStatus;
            String closeDesc = "";
            // A non-zero closeStatus takes the failure layout. closeType values 1 to 5 each pick a
            // reason string, built as the closed text, a space, the reason and a period. For
            // example, type 3 gives tv_this_order_has_been_closed + " " + tv_stop_loss + ".".
            if (closeStatus != 0) {
                resultDialog.statusView.setImageResource(R.mipmap.icon_close_position_failed);
                resultDialog.titleView.setText(resultDialog.getAppResources().getString(R.string.tv_close_position_failed));
                resultDialog.titleView.setTextColor(resultDialog.getAppResources().getColor(R.color.color_EB3543));
                int closeType = data.getCloseType();
                if (closeType == 1) {
                    closeDesc = IMTradeApp.instance.getResources().getString(R.string.tv_this_order_has_been_closed)
                            + " " + IMTradeApp.instance.getResources().getString(R.string.tv_closed_by_manual)
                            + ".";
                } else if (closeType == 2) {
                    closeDesc = IMTradeApp.instance.getResources().getString(R.string.tv_this_order_has_been_closed)
                            + " " + IMTradeApp.instance.getResources().getString(R.string.tv_take_profile)
                            + ".";
                } else if (closeType == 3) {
                    closeDesc = IMTradeApp.instance.getResources().getString(R.string.tv_this_order_has_been_closed)
                            + " " + IMTradeApp.instance.getResources().getString(R.string.tv_stop_loss) + ".";
                } else if (closeType == 4) {
                    closeDesc = IMTradeApp.instance.getResources().getString(R.string.tv_this_order_has_been_closed)
                            + " " + IMTradeApp.instance.getResources().getString(R.string.tv_closed_by_system)
                            + ".";
                } else if (closeType == 5) {
                    closeDesc = IMTradeApp.instance.getResources().getString(R.string.tv_this_order_has_been_closed)
                            + " " + IMTradeApp.instance.getResources().getString(R.string.tv_stopped_out)
                            + ".";
                }
                // An unlisted closeType leaves closeDesc empty, so the server's message is shown
                // instead. Only a recognised reason also posts EVENT_CLOSE_POSITION_EVENT.
                if (TextUtils.isEmpty(closeDesc)) {
                    resultDialog.descView.setText(data.getMsg());
                } else {
                    EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_CLOSE_POSITION_EVENT));
                    resultDialog.descView.setText(closeDesc);
                }
                resultDialog.infoLayout.setVisibility(View.GONE);
                resultDialog.doneView.setVisibility(View.GONE);
                resultDialog.okView.setVisibility(View.VISIBLE);
                resultDialog.descView.setVisibility(View.VISIBLE);
                resultDialog.profitView.setVisibility(View.GONE);
            } else {
                resultDialog.doneView.setVisibility(View.VISIBLE);
                resultDialog.okView.setVisibility(View.GONE);
                resultDialog.descView.setVisibility(View.GONE);
                resultDialog.profitView.setVisibility(View.VISIBLE);
                resultDialog.titleView.setText(resultDialog.getAppResources().getString(R.string.tv_close_position_success));
                resultDialog.doneView.setText(resultDialog.context.getString(R.string.tv_done_str));
                resultDialog.statusView.setImageResource(R.mipmap.icon_atm_close_position_success);
                String resultAmount = data.getResultAmount();
                // An empty amount counts as "0". A non-numeric one makes the BigDecimal
                // constructor below throw.
                String amountVal = TextUtils.isEmpty(resultAmount) ? "0" : resultAmount;
                String tradeCurr = data.getTrade_curr();
                String currency = !TextUtils.isEmpty(tradeCurr) ? tradeCurr : closeDesc;
                String unitTxt = TradeCurrencyHelper.getInstance().getCurrencySymbol(currency);
                BigDecimal amount = new BigDecimal(amountVal);
                // The sign is taken off with abs() and put back as text. For example, "-12.5"
                // formats 12.5 and shows tv_loss + " -" + unit + that value. Zero counts as profit
                // because the test is >= 0.
                String priceStr = FormatTools.decimalFormatDbLPrice(amount.abs().toString());
                String amountText;
                if (amount.compareTo(BigDecimal.ZERO) >= 0) {
                    resultDialog.titleView.setTextColor(resultDialog.getAppResources().getColor(R.color.color_0DC372));
                    resultDialog.profitView.setTextColor(resultDialog.getAppResources().getColor(R.color.color_0DC372));
                    amountText = resultDialog.getAppResources().getString(R.string.tv_profit) + " +" + unitTxt + priceStr;
                } else {
                    resultDialog.titleView.setTextColor(resultDialog.getAppResources().getColor(R.color.color_0DC372));
                    amountText = resultDialog.getAppResources().getString(R.string.tv_loss) + " -" + unitTxt + priceStr;
                    resultDialog.profitView.setTextColor(resultDialog.getAppResources().getColor(R.color.color_FF999999));
                }
                resultDialog.profitView.setText(amountText);
                resultDialog.infoLayout.setVisibility(View.GONE);
            }
        }
        closeResultDialog.show();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage message) {
        // This is a MAIN-mode subscriber, so every branch runs on the main thread. That is also
        // the thread the Handlers created here are bound to.
        super.eventCall(message);
        switch (message.getEventCode()) {
            // On login or account change, the page goes back to the all tab and the all-history
            // items are cleared. refreshOrderList therefore treats history as empty until new data
            // arrives, and refreshCurrentTab then requests it.
            case EventCode.EVENT_LOGIN_SUCCESS:
            case EventCode.EVENT_ACCOUNT_CHANGE:
                showTab("");
                positionsBinding.radioButton.setChecked(true);
                if (allHistoryFragment != null) {
                    ArrayList items = allHistoryFragment.items;
                    if (items != null) {
                        items.clear();
                        RecyclerView.Adapter adapter = allHistoryFragment.adapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                // refreshOrderList, right after this, hides the empty view again when the rebuilt
                // order list is not empty.
                showEmptyView();
                refreshOrderList();
                refreshCurrentTab();
                break;
            // Once the socket connects, the visible tab's history is requested again.
            case EventCode.EVENT_SOCKET_SUCCESS_CODE:
                refreshCurrentTab();
                break;
            case EventCode.EVENT_CLOSE_POSITION_EVENT_SYS:
                // The history reload after a system close waits 500 ms. This Handler is not
                // cleared in onDestroy.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshCurrentTab();
                    }
                }, 500);
                EventTracker.getInstance().logEvent("close_by_sys_position_event", "ATMNewPosition", "response");
                break;
            case EventCode.EVENT_UPDATE_POSITION_BROADCAST:
                initNewsInfo(positionsBinding.footerBinding.getViewStub(), true);
                break;
            case EventCode.EVENT_REQ_ACTIVE_ORDER_ERROR_EVENT:
                // The data is cast to ErrorMsgBean without a check. The retry panel appears only
                // when the error's account type matches the current user: standard users react to
                // demo errors, and everyone else to non-demo errors. Mismatched errors are
                // dropped.
                ErrorMsgBean errorData = (ErrorMsgBean) message.getData();
                String errorMsg = errorData.getErrorMsg();
                boolean errorIsDemo = errorData.isDemoAccount();
                boolean isStandard = IMTradeApp.instance.isStandardUser();
                if (isStandard && errorIsDemo) {
                    showErrorRetry(errorMsg);
                } else if (!isStandard && !errorIsDemo) {
                    showErrorRetry(errorMsg);
                }
                break;
            case EventCode.EVENT_UPDATE_POSITION_EVENT:
                Object data = message.getData();
                if (data instanceof DataRecordBean) {
                    // The record is stamped with the device time at arrival and kept for the
                    // logging in onHiddenChanged and onPause.
                    lastDataRecord = (DataRecordBean) data;
                    lastDataRecord.setSocket_local_time(System.currentTimeMillis());
                }
                // Posting the task and then having it send a message puts the balance redraw
                // behind the refreshOrderList call below in the main queue.
                balanceHandler.post(balanceRefreshTask);
                refreshOrderList();
                break;
            case EventCode.EVENT_REFRESH_ACTIVE_ORDER_COMPLETE_EVENT:
                // Stops the pull-to-refresh spinner that the retry button or a user pull started.
                positionsBinding.refreshLayout.finishRefresh();
                break;
            case EventCode.DOWN_ORDER_SUCCESS_EVENT:
                if (orderAdapter != null) {
                    // After a new order, the list redraws and the page scrolls back to the top.
                    orderAdapter.notifyDataSetChanged();
                    resetScroll();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible triggers the notification dialog. Becoming hidden logs a record that
        // was never refreshed. reportDataRefreshError covers a pause while visible, so each path
        // logs under its own condition.
        if (!hidden) {
            NotificationPushManager.getInstance().showNotificationDialog(getActivity());
        } else if (lastDataRecord != null && !lastDataRecord.isDataRefreshed()) {
            EventTracker.getInstance().logEventDetail("uploadErrorLogicBuried", "ATMNewPosition",
                    "loadComplete", lastDataRecord.toString());
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        reportDataRefreshError();
    }

    /**
     * isHidden is checked so that a pause while hidden does not log again what onHiddenChanged
     * already logged.
     */
    public final void reportDataRefreshError() {
        // 获取最终数据的刷新情况
        if (!isHidden() && lastDataRecord != null && !lastDataRecord.isDataRefreshed()) {
            EventTracker.getInstance().logEventDetail("uploadErrorLogicBuried", "ATMNewPosition",
                    "loadComplete", lastDataRecord.toString());
        }
    }

    /**
     * Bound to the main looper, so the view updates in handleMessage run on the UI thread
     * whichever thread sends the message. onDestroy empties its queue.
     */
    public BalanceMessageHandler balanceHandler = new BalanceMessageHandler();

    class BalanceMessageHandler extends Handler {
        private BalanceMessageHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 2001 is the arg1 that BalanceRefreshTask sets, and any other message is ignored.
            if (2001 == msg.arg1) {
                if (canUpdateUi()) {
                    ImaUserBalanceBean balanceBean = TradeDataCache.SingletonHolder.instance.balance;
                    if (balanceBean != null && positionsBinding != null) {
                        String balanceVal;
                        String equityVal;
                        String positionMarginVal;
                        String totalGrossProfitVal;
                        // Standard users read the simulation fields and all other users read the
                        // live fields, the same split used by the error handling in eventCall.
                        if (IMTradeApp.instance.isStandardUser()) {
                            balanceVal = balanceBean.getSimulation();
                            equityVal = balanceBean.getSimulationEquity();
                            positionMarginVal = balanceBean.getSimulationPositionMargin();
                            totalGrossProfitVal = balanceBean.getSimulationTotalGrossProfit();
                        } else {
                            balanceVal = balanceBean.getBalance();
                            equityVal = balanceBean.getEquity();
                            positionMarginVal = balanceBean.getPositionMargin();
                            totalGrossProfitVal = balanceBean.getTotalGrossProfit();
                        }
                        // Empty strings default to "0" so that the BigDecimal parse succeeds. An
                        // empty equity is derived as balance + margin + gross profit. For example,
                        // "100", "20" and "-5" give 115.
                        if (TextUtils.isEmpty(balanceVal)) {
                            balanceVal = "0";
                        }
                        if (TextUtils.isEmpty(positionMarginVal)) {
                            positionMarginVal = "0";
                        }
                        if (TextUtils.isEmpty(totalGrossProfitVal)) {
                            totalGrossProfitVal = "0";
                        }
                        BigDecimal totalValue;
                        if (TextUtils.isEmpty(equityVal)) {
                            totalValue = new BigDecimal(balanceVal).add(new BigDecimal(positionMarginVal))
                                    .add(new BigDecimal(totalGrossProfitVal));
                            equityVal = totalValue.toString();
                        }
                        totalValue = new BigDecimal(equityVal);
                        BigDecimal avaliableValue = new BigDecimal(balanceVal);
                        BigDecimal marginValue = new BigDecimal(positionMarginVal);
                        BigDecimal changeValue = new BigDecimal(totalGrossProfitVal);

                        String unitTxt = TradeCurrencyHelper.getInstance().getUnitText();
                        // subtitleText shows equity, titleText shows balance and priceText shows
                        // margin, all through the base formatBalance with the same unit text.
                        positionsBinding.subtitleText.setText(formatBalance(totalValue, unitTxt));
                        positionsBinding.titleText.setText(formatBalance(avaliableValue, unitTxt));
                        positionsBinding.priceText.setText(formatBalance(marginValue, unitTxt));
                        // As in the close result, the magnitude is formatted and the sign is added
                        // back. Zero or more shows "+" in color_0DC372. For example, -3.2 shows
                        // "-" + unit + the formatted 3.2 in color_EB3543.
                        String priceStr = FormatTools.decimalFormatDbLPrice(changeValue.abs().toString());
                        if (changeValue.compareTo(BigDecimal.ZERO) >= 0) {
                            positionsBinding.changeText.setTextColor(getAppResources().getColor(R.color.color_0DC372));
                            positionsBinding.changeText.setText("+" + unitTxt + priceStr);
                        } else {
                            positionsBinding.changeText.setTextColor(getAppResources().getColor(R.color.color_EB3543));
                            positionsBinding.changeText.setText("-" + unitTxt + priceStr);
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps the balance redraw as a Runnable so eventCall can post it. The Message comes from the
     * platform's pool, and its arg1 is the code handleMessage checks.
     */
    private final class BalanceRefreshTask implements Runnable {

        @Override
        public void run() {
            Message message = Message.obtain();
            message.arg1 = 2001;
            balanceHandler.sendMessage(message);
        }
    }

    /**
     * A single instance, reused for every position update.
     */
    public BalanceRefreshTask balanceRefreshTask = new BalanceRefreshTask();

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (balanceHandler != null) {
            // The null token removes every pending message and runnable, so no balance redraw runs
            // after destruction.
            balanceHandler.removeCallbacksAndMessages(null);
        }

        // Both dialogs are dismissed so neither stays on screen after the fragment is gone.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        if (closeResultDialog != null) {
            closeResultDialog.dismiss();
        }
    }

    /**
     * 历史数据回调
     */
    protected class HistoryListener implements ATMNewPositionsHistoryFragment.PositionsHistoryCallback {
        @Override
        public void onNetError(String msg) {
            // Network errors from any tab go through the same gate in showErrorRetry, which shows
            // nothing when orders or history are present.
            showErrorRetry(msg);
        }

        @Override
        public void onListLoaded() {
            if (positionsBinding != null) {
                // Clears the animation on the loading indicator and hides it once a history list
                // arrives.
                positionsBinding.imageView5.clearAnimation();
                positionsBinding.imageView5.setVisibility(View.GONE);
            }
            // Two scroll runnables: one on the next pass of the message queue, one 500 ms later.
            positionsBinding.scrollView.post(new ATMPositionsScrollNudger(ATMNewPositionsFragment.this));
            positionsBinding.scrollView.postDelayed(new PostScrollRunnable(ATMNewPositionsFragment.this), 500);
        }

        @Override
        public void onRefreshFinished() {
            // Ends both the refresh and load-more states, although initView disables load-more.
            positionsBinding.refreshLayout.finishRefresh();
            positionsBinding.refreshLayout.finishLoadMore();
        }
    }
}
