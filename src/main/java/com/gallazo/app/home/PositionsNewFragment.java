/*
 * Drives the positions screen: a list of open orders copied from TradeDataCache, three child
 * history fragments switched by tab, an account balance panel, and the close-position dialogs.
 * Main-thread EventBus messages trigger the refreshes; a position update posts BalanceRunnable,
 * which sends a message that BalanceHandler turns into balance and margin text, and then rebuilds
 * the order list and rebinds any open dialog. initView must run before the other methods, because
 * it sets positionsBinding, the history fragments and the adapter that they use. isStandardUser()
 * picks pendingOrders over activeOrders and the simulation balance getters over the plain ones.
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

import app.adapter.TotalProfitTradeOrderAdapter;
import app.config.TradeDataCache;
import app.databinding.FragmentNewPositionsLayoutBinding;
import app.callbacks.PositionItemClickListener;
import app.callbacks.PositionsCallbackListener;
import app.callbacks.PositionsCheckedChangeListener;
import app.callbacks.PositionsScrollListener;
import app.callbacks.ProfitsDialogDismissListener;
import app.notification.NotificationPushManager;
import app.tracking.EventTracker;
import app.tracking.RecyclerTouchListener;
import app.tracking.TradeCurrencyHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.ViewTreeFragment;
import com.gallazo.app.dialog.DialogCloseAllPosition;
import com.gallazo.app.dialog.DialogClosePositionResult;
import com.gallazo.app.dialog.DialogConfirmClosePosition;
import com.gallazo.app.dialog.DialogDescProfits;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.pro.DataRecordBean;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.beanlib.trade.ErrorMsgBean;
import com.gallazo.beanlib.trade.MarginRationBean;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PositionsNewFragment extends ViewTreeFragment {

    public static final int INDEX_DEFAULT = 0;

    /**
     * Cast from the base class binding in initView; it stays null until then, which is why
     * getNetLoadingStub checks it.
     */
    public FragmentNewPositionsLayoutBinding positionsBinding;

    // 新历史订单Fragment实例
    public PositionsNewHistoryFragment historyAll;
    /**
     * Tab types map to these fragments in getHistoryFragment: "1" gives historyLong, "-1" gives
     * historyShort, and anything else gives historyAll.
     */
    public PositionsNewHistoryFragment historyLong;
    public PositionsNewHistoryFragment historyShort;

    public TotalProfitTradeOrderAdapter adapter;
    /**
     * Backing list handed to the adapter with setNewInstance. The refresh methods clear and refill
     * it in place so the adapter keeps the same reference. When non-empty, it starts with one
     * extra item of type 3 ahead of the cached orders.
     */
    public ArrayList<ActiveTradeOrderBean> orders = new ArrayList<>();

    public DialogCloseAllPosition closeAllDialog;
    public DialogClosePositionResult closePositionResultDialog;
    public DialogDescProfits descProfitsDialog;
    /**
     * Last DataRecordBean received with a position update, stamped with the local receive time;
     * trackDataRefreshError reads it.
     */
    public DataRecordBean dataRecord;
    public DialogConfirmClosePosition confirmCloseDialog;

    /**
     * Tab type now shown; the initial "" resolves to historyAll through the default branch of
     * getHistoryFragment.
     */
    public String currentTab = "";
    
    @Override
    public final ViewStub getNetLoadingStub() {
        // Returns null until initView has bound the layout.
        return positionsBinding == null ? null : positionsBinding.netLoadingLayout.getViewStub();
    }

    /**
     * One listener instance shared by all three history fragments created in initView.
     */
    public HistoryListener historyListener = new HistoryListener();
    public boolean isFirstLoad = true;
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if(!hidden){
            NotificationPushManager.getInstance().showNotificationDialog(getActivity());
        }else {
            //埋点
            this.trackDataRefreshError();
        }
    }

    /**
     * Hides the outgoing child and shows the target, adding it to frame_container on first use.
     * executePendingTransactions runs the commit at once, so isAdded() is accurate on the next
     * switch and selectTab's reload sees the new state. currentTab is updated last because
     * getHistoryFragment(currentTab) above must still resolve the outgoing fragment. Example: from
     * "" to "1" the first time, historyAll is hidden and historyLong is added.
     */
    public final void showTab(String tabType) {
        Fragment targetFragment = getHistoryFragment(tabType);
        Fragment currentFragment = getHistoryFragment(currentTab);

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (currentFragment != null && currentFragment.isAdded()) {
            transaction.hide(currentFragment);
        }

        if (targetFragment != null && targetFragment.isAdded()) {
            transaction.show(targetFragment);
        } else {
            transaction.add(R.id.frame_container, targetFragment);
        }

        transaction.commit();
        fragmentManager.executePendingTransactions();

        currentTab = tabType;
    }

    /**
     * Null or any unknown string falls back to historyAll.
     */
    public final PositionsNewHistoryFragment getHistoryFragment(String tabType) {
        if ("1".equals(tabType)) {
            return historyLong;
        } else if ("-1".equals(tabType)) {
            return historyShort;
        } else {
            return historyAll;
        }
    }

    /**
     * Switches the visible history child, then makes the newly selected one reload its positions.
     */
    public static void selectTab(PositionsNewFragment fragment, String tabType){
        fragment.showTab(tabType);
        fragment.refreshCurrentHistory();
    }

    /**
     * Shows the network-failure panel only when there are no open orders and the all-history list
     * is empty or null. Note && binds tighter than ||, so either non-empty list alone suppresses
     * the tip.
     */
    public final void showErrorTip(String errorTip){
        if (orders != null && !orders.isEmpty() || (historyAll != null && historyAll.orderList != null && !historyAll.orderList.isEmpty())){
            // 如果有数据的话，直接忽略
            return;
        }
        // new Handler() uses the calling thread's looper, which is the main thread when called
        // from eventCall. The 600 ms delay means the fragment may be gone by the time it runs,
        // hence the isActivityGone check.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isActivityGone()){
                    return;
                }
                positionsBinding.netFailLayout.setVisibility(View.VISIBLE);
                positionsBinding.netFailMsgText.setText(errorTip);
                setAlphaTouchAffect(positionsBinding.retryButton);
                positionsBinding.retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignores rapid repeat taps on the same view id.
                        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                            return;
                        }
                        EventTracker.getInstance().trackEvent("retry", "position", "click");
                        positionsBinding.netFailLayout.setVisibility(View.GONE);

                        // autoRefresh fires the PositionsCallbackListener registered in initView,
                        // just as a manual pull would.
                        if (positionsBinding != null) {
                            positionsBinding.refreshLayout.autoRefresh();
                        }
                    }
                });
            }
        }, 600);
    }

    @Override
    public final void onPause() {
        super.onPause();
        //埋点
        this.trackDataRefreshError();
    }
    /**
     * Logs only while the fragment is visible and a position record exists whose isDataRefreshed()
     * is false; the record's toString() goes along as the remark.
     */
    public final void trackDataRefreshError(){
        if (!this.isHidden() && dataRecord != null && !dataRecord.isDataRefreshed()){
            EventTracker.getInstance().trackEventWithRemark("uploadErrorLogicBuried",
                    "position", "loadComplete", dataRecord.toString());
        }
    }

    /**
     * Reloads whichever history child matches currentTab. Before initView creates the fragments,
     * getHistoryFragment returns null and nothing happens.
     */
    public final synchronized void refreshCurrentHistory() {
        PositionsNewHistoryFragment currentFragment = getHistoryFragment(currentTab);
        if (currentFragment != null) {
            currentFragment.loadPositions();
        }
    }

    @Override
    public final String getPageName() {
        return "PositionsFragment";
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage message) {
        super.eventCall(message);
        switch (message.getEventCode()) {
            // On socket connection, reloads the visible history tab.
            case EventCode.EVENT_SOCKET_SUCCESS_CODE:
                refreshCurrentHistory();
                break;
            // Stops both the refresh and load-more indicators once the active-order request
            // finishes.
            case EventCode.EVENT_REFRESH_ACTIVE_ORDER_COMPLETE_EVENT:
                positionsBinding.refreshLayout.finishRefresh();
                positionsBinding.refreshLayout.finishLoadMore();
                break;
            case EventCode.EVENT_UPDATE_MARGIN_RATION_EVENT:
                updateMarginRatioText();
                break;
            // Shows the error only when the message's demo flag matches the account:
            // isStandardUser() true with isDemoAccount() true, or both false. Mixed combinations
            // are dropped.
            case EventCode.EVENT_REQ_ACTIVE_ORDER_ERROR_EVENT:
                ErrorMsgBean bean = (ErrorMsgBean) message.getData();
                String errorMsg = bean.getErrorMsg();
                boolean isDemo = bean.isDemoAccount();
                boolean isRealAccount = IMTradeApp.getInstance().isStandardUser();

                // 账号类型与消息类型一致时才展示
                if (isRealAccount && isDemo) {
                    showErrorTip(errorMsg);
                }else if (!isRealAccount && !isDemo){
                    showErrorTip(errorMsg);
                }

                break;
            // Redraws the open-order list and scrolls the page back to the top.
            case EventCode.DOWN_ORDER_SUCCESS_EVENT:{
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    resetScrollPosition();
                }
                break;
            }
            case EventCode.EVENT_CLOSE_POSITION_EVENT_SYS:
                // Waits 500 ms before reloading history after a close by the system.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshCurrentHistory();
                    }
                }, 500);

                EventTracker.getInstance().trackEvent("close_by_sys_position_event",
                        "position", "response");
                break;
            // Stores the record with its arrival time, then queues a balance redraw, updates
            // margin-level visibility and rebuilds the order list from the cache.
            case EventCode.EVENT_UPDATE_POSITION_EVENT:
                Object data = message.getData();
                if (data instanceof DataRecordBean) {
                    dataRecord = (DataRecordBean) data;
                    dataRecord.setSocket_local_time(System.currentTimeMillis());
                }
                balanceHandler.post(balanceRefresher);
                updateCloseButtonVisibility();
                refreshOrderList();
                break;
            // Resets to the all tab and clears the all-history rows, then shows the empty view.
            // refreshOrderList runs after that and hides the empty view again if the new account
            // has orders or history, so this order decides the final state.
            case EventCode.EVENT_LOGIN_SUCCESS:
            case EventCode.EVENT_ACCOUNT_CHANGE:
                showTab("");
                positionsBinding.allTabButton.setChecked(true);
                if (historyAll != null && historyAll.orderList != null) {
                    historyAll.orderList.clear();
                    if (historyAll.adapter != null) {
                        historyAll.adapter.notifyDataSetChanged();
                    }
                }
                showEmptyView();
                refreshOrderList();
                refreshCurrentHistory();
                break;
            // Re-inflates or rebinds the news strip from its stub.
            case EventCode.EVENT_UPDATE_POSITION_BROADCAST:
                initNewsInfo(positionsBinding.newsLayout.getViewStub(), true);
                break;
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        positionsBinding = (FragmentNewPositionsLayoutBinding) this.binding;
        positionsBinding.questionIcon.setOnClickListener(this);
        positionsBinding.depositButton.setOnClickListener(this);

        setAlphaTouchAffect(positionsBinding.questionIcon, positionsBinding.depositButton);
        initAccountHead(positionsBinding.accountHeadLayout.getViewStub());
        updateTitle(getString(R.string.tv_positions));
        reloadSocketState();
        initNewsInfo(positionsBinding.newsLayout.getViewStub(), true);

        if (newsBinding != null) {
            newsBinding.divider.setBackgroundResource(R.color.color_FF9299B6);
        }

        historyAll = PositionsNewHistoryFragment.newInstance("", historyListener);
        historyLong = PositionsNewHistoryFragment.newInstance("1", historyListener);
        historyShort = PositionsNewHistoryFragment.newInstance("-1", historyListener);
        showTab("");

        updateMarginRatioText();
        updateCloseButtonVisibility();

        positionsBinding.refreshLayout.setOnRefreshListener(new PositionsCallbackListener(this));
        // Only pull-to-refresh is enabled; load-more is turned off.
        positionsBinding.refreshLayout.setEnableLoadMore(false);

        // The header row is inflated with no parent and added by hand; the scroll listener gets
        // this view and the alpha animation.
        View headerLayout = LayoutInflater.from(getActivity()).inflate(R.layout.order_active_new_item_history, null, false);
        positionsBinding.historyHeaderContainer.addView(headerLayout);
        Animation alphaAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_anim);
        positionsBinding.scrollView.setOnScrollChangeListener(new PositionsScrollListener(this, headerLayout, alphaAnim));
        positionsBinding.allTabButton.setChecked(true);
        positionsBinding.historyTabGroup.setOnCheckedChangeListener(new PositionsCheckedChangeListener(this));

        if (getActivity() != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            TradeCurrencyHelper.getInstance().getUnitText();
            adapter = new TotalProfitTradeOrderAdapter(getActivity(), R.layout.order_active_new_item);
            // Gives the adapter the same list object that the refresh code later clears and
            // refills.
            adapter.setNewInstance(orders);
            positionsBinding.positionsRecycler.setLayoutManager(linearLayoutManager);
            positionsBinding.positionsRecycler.setAdapter(adapter);
            positionsBinding.positionsRecycler.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), positionsBinding.positionsRecycler, new PositionItemClickListener(this)));
        }

        // init
        List<ActiveTradeOrderBean> orders = IMTradeApp.getInstance().isStandardUser() ? TradeDataCache.getInstance().pendingOrders : TradeDataCache.getInstance().activeOrders;
        // The local orders above shadows the field, so the field is addressed as this.orders here
        // and in refreshOrderList.
        if (this.orders == null) {
            this.orders = new ArrayList<>();
        } else {
            this.orders.clear();
        }

        // Example: a cache of 2 orders gives 3 rows, the type-3 item followed by both orders. A
        // null or empty cache leaves the list empty, with no extra item.
        if (orders != null && orders.size() != 0) {
            ActiveTradeOrderBean itemClose = new ActiveTradeOrderBean();
            itemClose.setItemType(3);
            this.orders.add(itemClose);
            this.orders.addAll(orders);
        }
        if (adapter != null) adapter.notifyDataSetChanged();
        // The visible tab is historyAll at this point, since showTab("") ran above.
        refreshCurrentHistory();

        EventTracker.getInstance().trackEvent("position", "position", "loadComplete");
    }

    /**
     * Scrolls the page to the top, then logs the resulting scrollY as a remark.
     */
    public final void resetScrollPosition() {
        if (positionsBinding != null) {
            positionsBinding.scrollView.scrollTo(0,0);
        }
        EventTracker.getInstance().trackEventWithRemark("scrollY", "position",
                "response","scrollY:"+positionsBinding.scrollView.getScrollY());
    }

    /**
     * Creates the result dialog lazily and reuses it. It shows it in the loading state: the
     * animation visible and every status, description, success and button view INVISIBLE, so they
     * keep their layout space.
     */
    public final void showClosePositionLoading() {
        if (getActivity() == null) {
            return;
        }
        EventTracker.getInstance().trackEvent("showLoading", "close_position_dialog", "loadStart");
        if (closePositionResultDialog == null) {
            closePositionResultDialog = new DialogClosePositionResult(getActivity());
        }
        DialogClosePositionResult resultDialog = closePositionResultDialog;
        resultDialog.lottieLoading.setVisibility(View.VISIBLE);
        resultDialog.statusIcon.setVisibility(View.INVISIBLE);
        resultDialog.descLayout.setVisibility(View.INVISIBLE);
        resultDialog.successLayout.setVisibility(View.INVISIBLE);
        resultDialog.doneButton.setVisibility(View.INVISIBLE);
        resultDialog.failedDesc.setVisibility(View.INVISIBLE);
        closePositionResultDialog.show();
    }

    /**
     * Only reveals the empty layout and wires its button; callers must hide the recycler and
     * history title themselves, as refreshOrderList does.
     */
    public final void showEmptyView() {
        if (positionsBinding != null) {
            positionsBinding.emptyLayout.setVisibility(View.VISIBLE);
            setAlphaTouchAffect(positionsBinding.startTradingButton);
            positionsBinding.startTradingButton.setOnClickListener(new StartTradingClickListener("position"));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removing every pending callback and message stops a queued balance redraw from touching
        // views after destroy. The dialogs are dismissed so no window outlives the fragment.
        if (balanceHandler != null){
            balanceHandler.removeCallbacksAndMessages(null);
        }
        if (confirmCloseDialog != null) {
            confirmCloseDialog.dismiss();
        }
        if (closePositionResultDialog != null) {
            closePositionResultDialog.dismiss();
        }

        if (closeAllDialog != null) {
            closeAllDialog.dismiss();
        }
        if (descProfitsDialog != null) {
            descProfitsDialog.dismiss();
        }
    }

    @Override
    public final void onClick(View v) {
        // The repeat-tap check runs before super.onClick, so the base class never sees the
        // repeated tap either.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        super.onClick(v);
        if (v.getId() == R.id.iv_position_question) {
            EventTracker.getInstance().trackEvent("question",
                    "position", "click");
            if (getActivity() == null) return;
            EventTracker.getInstance().trackEventWithRemark("show_DescProfitsDialog",
                    "position", "loadStart", "DialogDescProfits");
            if (descProfitsDialog == null) {
                descProfitsDialog = new DialogDescProfits(getActivity());
            }
            // The dismiss listener is set again on every show, including when the dialog is
            // reused.
            descProfitsDialog.setOnDismissListener(new ProfitsDialogDismissListener());
            descProfitsDialog.showDialog();
            EventTracker.getInstance().trackEventWithRemark("show_DescProfitsDialog",
                    "position", "loadComplete", "DialogDescProfits");

        } else if (v.getId() == R.id.tv_deposit) { //入金
            EventTracker.getInstance().trackEvent("deposit", "position", "click");
            goToDeposit(false, "position");
        }
    }


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_new_positions_layout;
    }

    /**
     * Bound to the main looper, so handleMessage always updates views on the UI thread.
     */
    public BalanceHandler balanceHandler = new BalanceHandler(Looper.getMainLooper());
    public BalanceRunnable balanceRefresher = new BalanceRunnable();

    /**
     * Carries only a reference to the enclosing fragment for the history children.
     */
    class HistoryListener implements PositionsNewHistoryFragment.PositionListener {
        final PositionsNewFragment fragment = PositionsNewFragment.this;
    }
    class BalanceHandler extends Handler{

        BalanceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Reacts only to arg1 2001, the code BalanceRunnable sends, and only while
            // canUpdateUi() allows view changes.
            if (2001 == msg.arg1 && canUpdateUi()) {
                TradeDataCache infoProcessor = TradeDataCache.getInstance();
                ImaUserBalanceBean balance = infoProcessor.balance;
                if (balance != null && positionsBinding != null) {
                    String equityStr;
                    String freeMarginStr;
                    String positionMarginStr;
                    String balanceValue;
                    boolean isRealAccount = IMTradeApp.getInstance().isStandardUser();
                    // Standard users read the simulation fields of the cached balance; other users
                    // read the plain fields.
                    if (isRealAccount) {
                        balanceValue = balance.getSimulation();
                        equityStr = balance.getSimulationEquity();
                        freeMarginStr = balance.getSimulationFreeMargin();
                        positionMarginStr = balance.getSimulationPositionMargin();
                    } else {
                        balanceValue = balance.getBalance();
                        equityStr = balance.getEquity();
                        freeMarginStr = balance.getFreeMargin();
                        positionMarginStr = balance.getPositionMargin();
                    }
                    // Empty values become "0". Free margin falls back to the balance value before
                    // "0"; for example, free margin "" with balance "1500" gives 1500. A
                    // non-numeric string would make the BigDecimal constructors below throw
                    // NumberFormatException.
                    equityStr = TextUtils.isEmpty(equityStr) ? "0" : equityStr;
                    positionMarginStr = TextUtils.isEmpty(positionMarginStr) ? "0" : positionMarginStr;
                    freeMarginStr = TextUtils.isEmpty(freeMarginStr) ? (TextUtils.isEmpty(balanceValue) ? "0" : balanceValue) : freeMarginStr;
                    BigDecimal equity = new BigDecimal(equityStr);
                    BigDecimal freeMargin = new BigDecimal(freeMarginStr);
                    BigDecimal positionMargin = new BigDecimal(positionMarginStr);

                    if (isRealAccount) {
                        requireAppInstance();
                    }
                    String text = TradeCurrencyHelper.getInstance().getUnitText();
                    positionsBinding.equityText.setText(formatBalance(equity, text));
                    positionsBinding.freeMarginText.setText(formatBalance(freeMargin, text));
                    positionsBinding.positionMarginText.setText(formatBalance(positionMargin, text));
                    boolean isProLongPress = false;
                    // A Boolean true tag on equityText is cleared to false, and the drawables of
                    // all four amount texts are cleared with -1.
                    Object tag = positionsBinding.equityText.getTag();
                    if (tag instanceof Boolean) {
                        isProLongPress = (Boolean) tag;
                    }
                    requireAppInstance();
                    if (isProLongPress) {
                        positionsBinding.equityText.setTag(false);
                        clearDrawables(positionsBinding.equityText, -1);
                        clearDrawables(positionsBinding.freeMarginText, -1);
                        clearDrawables(positionsBinding.positionMarginText, -1);
                        clearDrawables(positionsBinding.requiredMarginText, -1);
                    }

                    // Margin level is equity divided by position margin to 2 places, rounded
                    // HALF_DOWN. Example: 1000 / 400 = 2.50. A zero position margin yields 0
                    // instead of dividing, which would throw ArithmeticException.
                    BigDecimal marginRatio;
                    BigDecimal percent = new BigDecimal("100");
                    if (positionMargin.compareTo(BigDecimal.ZERO) == 0) {
                        marginRatio = new BigDecimal(BigInteger.ZERO);
                    } else {
                        marginRatio = equity.divide(positionMargin, 2, RoundingMode.HALF_DOWN);
                    }
                    // The warning view appears only when position margin is non-zero, userType is
                    // 11 and the ratio is below 0.8; every other case hides it.
                    if (positionMargin.compareTo(BigDecimal.ZERO) == 0) {
                        positionsBinding.marginWarningView.setVisibility(View.GONE);
                    }else if(IMTradeApp.getInstance().userType == 11){
                        if (marginRatio.compareTo(new BigDecimal("0.8")) < 0) {
                            positionsBinding.marginWarningView.setVisibility(View.VISIBLE);
                        } else {
                            positionsBinding.marginWarningView.setVisibility(View.GONE);
                        }
                    }else {
                        positionsBinding.marginWarningView.setVisibility(View.GONE);
                    }
                    // The bar takes the raw ratio as a float, e.g. 2.50 becomes 2.5f.
                    positionsBinding.marginLevelBar.setPercent(Float.parseFloat(marginRatio.toString()));
                    // At a ratio of 8 or above the label turns white; below 8 it is grey.
                    if (marginRatio.compareTo(new BigDecimal("8")) >= 0) {
                        positionsBinding.marginLevelText.setTextColor(getAppResources().getColor(R.color.white));
                    } else {
                        positionsBinding.marginLevelText.setTextColor(getAppResources().getColor(R.color.color_FF666666));
                    }
                    //保证金=持仓保证金*保证金比例
                    MarginRationBean marginRation = infoProcessor.marginRation;
                    // Required margin is position margin times the cached margin ratio, which
                    // defaults to "0.2" when missing or empty. Example: 400 × 0.2 = 80.0.
                    String ratio = marginRation != null ? marginRation.getMarginRatio() : "0.2";
                    ratio = TextUtils.isEmpty(ratio) ? "0.2" : ratio;
                    BigDecimal margin = positionMargin.multiply(new BigDecimal(ratio));
                    text = TradeCurrencyHelper.getInstance().getUnitText();
                    positionsBinding.requiredMarginText.setText(formatBalance(margin, text));
                    String ml = getAppResources().getString(R.string.tv_ml);
                    // Above 12 the label is capped as the tv_ml text followed by ">1200%".
                    // Otherwise it shows the ratio times 100 with no decimals, rounded HALF_DOWN;
                    // for example, 2.50 gives "=250%".
                    if (marginRatio.compareTo(new BigDecimal("12")) > 0) {
                        ml = String.format("%s>%s", ml, String.format("%s%%", new BigDecimal("12").multiply(percent).setScale(0, RoundingMode.HALF_DOWN)));
                    } else {
                        ml = String.format("%s=%s", ml, String.format("%s%%", marginRatio.multiply(percent).setScale(0, RoundingMode.HALF_DOWN)));
                    }
                    positionsBinding.marginLevelText.setText(ml);
                }
            }
        }
    }

    /**
     * Hides the margin-level label when the cached list for this account type is null or empty,
     * and shows it otherwise.
     */
    public final void updateCloseButtonVisibility() {
        List<ActiveTradeOrderBean> orders = IMTradeApp.getInstance().isStandardUser() ? TradeDataCache.getInstance().pendingOrders : TradeDataCache.getInstance().activeOrders;
        int size = orders != null ? orders.size() : 0;
        if (size == 0) {
            positionsBinding.marginLevelText.setVisibility(View.GONE);
        } else {
            positionsBinding.marginLevelText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the margin ratio as a percentage, defaulting to "0.2" like the balance handler.
     * Example: "0.2" times "100" is 20.0, which FormatTools.decimalFormatRemovePoint formats
     * before "%" is appended.
     */
    public final void updateMarginRatioText() {
        MarginRationBean marginRation = TradeDataCache.getInstance().marginRation;
        String ratio = marginRation != null ? marginRation.getMarginRatio() : "0.2";
        ratio = TextUtils.isEmpty(ratio) ? "0.2" : ratio;
        String marginRatio = new BigDecimal(ratio).multiply(new BigDecimal("100")).toString(); // %
        marginRatio = FormatTools.decimalFormatRemovePoint(marginRatio);
        positionsBinding.marginRatioText.setText(String.format("%s%%", marginRatio));
    }


    /**
     * Rebuilds the open-order list the same way initView does, but only while the UI can be
     * updated. It then sets the visibility of the list, empty view and history title, and rebinds
     * any open close dialog.
     */
    public final void refreshOrderList() {
        if (!canUpdateUi()) {
            return;
        }
        List<ActiveTradeOrderBean> orders = IMTradeApp.getInstance().isStandardUser() ? TradeDataCache.getInstance().pendingOrders : TradeDataCache.getInstance().activeOrders;
        if (this.orders == null) {
            this.orders = new ArrayList<>();
        } else {
            this.orders.clear();
        }
        if (orders != null && orders.size() != 0) {
            ActiveTradeOrderBean itemClose = new ActiveTradeOrderBean();
            itemClose.setItemType(3);
            this.orders.add(itemClose);
            this.orders.addAll(orders);
        }
        if (adapter != null) adapter.notifyDataSetChanged();
        // A successful rebuild hides the network-failure panel.
        positionsBinding.netFailLayout.setVisibility(View.GONE);

        // 更新空状态
        boolean historyEmpty = historyAll == null || historyAll.orderList == null || historyAll.orderList.isEmpty();
        // Three outcomes. With orders, the list is visible. With history but no orders, the list
        // is gone and the history title shows. With neither, the empty view shows and the history
        // title and divider go INVISIBLE. The title is also INVISIBLE whenever history is empty.
        boolean hasOrders = this.orders != null && !this.orders.isEmpty();
        if (hasOrders || !historyEmpty) {
            positionsBinding.emptyLayout.setVisibility(View.GONE);
            if (hasOrders) {
                positionsBinding.positionsRecycler.setVisibility(View.VISIBLE);
            } else {
                positionsBinding.positionsRecycler.setVisibility(View.GONE);
            }
            if (historyEmpty) {
                positionsBinding.historyTitleView.setVisibility(View.INVISIBLE);
                positionsBinding.historyDivider.setVisibility(View.INVISIBLE);
            } else {
                positionsBinding.historyTitleView.setVisibility(View.VISIBLE);
                positionsBinding.historyDivider.setVisibility(View.VISIBLE);
            }
        } else {
            showEmptyView();
            positionsBinding.positionsRecycler.setVisibility(View.GONE);
            positionsBinding.historyTitleView.setVisibility(View.INVISIBLE);
            positionsBinding.historyDivider.setVisibility(View.INVISIBLE);
        }
        
        // An open confirm dialog is rebound to the fresh order object that has the same order
        // number. If no entry matches, the dialog keeps its old order.
        if(confirmCloseDialog != null && confirmCloseDialog.isShowing()){
            ActiveTradeOrderBean orderBean = confirmCloseDialog.tradeOrderBean;
            String orderNo = orderBean != null ? orderBean.getOrderNo() : null;
            ActiveTradeOrderBean matchedOrder = null;
            if (!TextUtils.isEmpty(orderNo) && this.orders != null) {
                for (int i = 0; i < this.orders.size(); i++) {
                    ActiveTradeOrderBean item = this.orders.get(i);
                    if (orderNo.equals(item.getOrderNo())) {
                        matchedOrder = item;
                        break;
                    }
                }
            }
            if (matchedOrder != null && (orderBean == null || orderBean.getOrderNo().equals(matchedOrder.getOrderNo()))) {
                confirmCloseDialog.bindOrder(matchedOrder);
            }

        }

        // Refreshes the close-all dialog's summary and its total profit line while it is showing.
        if(closeAllDialog != null && closeAllDialog.isShowing()){
            closeAllDialog.refreshOrderSummary();
            // 更新总盈亏显示
            ImaUserBalanceBean balance = TradeDataCache.getInstance().balance;
            if (balance != null) {
                boolean isReady = IMTradeApp.getInstance().ready;
                boolean isRealAccount = IMTradeApp.getInstance().isStandardUser();
                String totalProfit;
                if (isRealAccount) {
                    // The ready flag picks net profit over gross profit, for both simulation and
                    // plain balances; an empty value counts as 0.
                    totalProfit = isReady ? balance.getSimulationTotalNetProfit() : balance.getSimulationTotalGrossProfit();
                } else {
                    totalProfit = isReady ? balance.getTotalNetProfit() : balance.getTotalGrossProfit();
                }
                totalProfit = TextUtils.isEmpty(totalProfit) ? "0" : totalProfit;
                BigDecimal decimal = new BigDecimal(totalProfit);
                // The absolute value is formatted, and the sign decides the color and prefix.
                // Example: "-12.5" gives red text and "-" + accountKey followed by the formatted
                // 12.5; zero counts as positive and shows green with "+".
                String realProfitStr = FormatTools.decimalFormatDbLPrice(decimal.abs().toString());
                if (decimal.compareTo(BigDecimal.ZERO) >= 0) {
                    closeAllDialog.totalProfitText.setTextColor(closeAllDialog.getResources().getColor(R.color.color_0DC372));
                    if (isRealAccount) {
                        closeAllDialog.requireAppInstance();
                    }
                    realProfitStr = "+" + closeAllDialog.accountKey + realProfitStr;
                } else {
                    closeAllDialog.totalProfitText.setTextColor(closeAllDialog.getResources().getColor(R.color.color_EB3543));
                    if (isRealAccount) {
                        closeAllDialog.requireAppInstance();
                    }
                    realProfitStr = "-" + closeAllDialog.accountKey + realProfitStr;
                }
                closeAllDialog.totalProfitText.setText(realProfitStr);
                closeAllDialog.requireAppInstance();
            }
        }
    }

    /**
     * Runs on the main looper through balanceHandler.post and then queues a pooled message with
     * arg1 2001. The redraw therefore happens one message later, in BalanceHandler.handleMessage.
     */
    class BalanceRunnable implements Runnable {
        @Override
        public void run() {
            Message message = Message.obtain();
            message.arg1 = 2001;
            balanceHandler.sendMessage(message);
        }
    }

}
