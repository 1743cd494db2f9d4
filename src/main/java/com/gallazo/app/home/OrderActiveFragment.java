/*
 * Shows the user's open trade positions from the shared TradeDataCache and lets them close one
 * position or all of them through dialogs, while also showing a coloured total-profit figure.
 * Standard users read the cache's pendingOrders list and other users read activeOrders; the same
 * choice is made in initView, refreshOrders and the close-all handler. Data moves from the cache
 * into the orders list, and refreshOrders, which runs on EventBus events, refills that list in
 * place and notifies the adapter. Pull-to-refresh only posts a request event and waits for a
 * completion event. A close goes from the confirm dialog to showCloseLoading, then a GallaZoP
 * network call, then an update to the shared result dialog, and finally an
 * EVENT_CLOSE_POSITION_EVENT post. initView registers the fragment with EventBus and onDestroy
 * unregisters it.
 */
package com.gallazo.app.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallazo.adapter.AdapterUtils;
import com.gallazo.adapter.OrderActiveListAdapter;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMFragment;
import com.gallazo.app.databinding.FragmentOrderActiveLayoutBinding;
import com.gallazo.app.dialog.DialogCloseAllPosition;
import com.gallazo.app.dialog.DialogClosePositionResult;
import com.gallazo.app.dialog.DialogConfirmClosePosition;
import com.gallazo.app.req.trade.ReqCloseAllPositionBean;
import com.gallazo.app.req.trade.ReqClosePositionBean;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.RecyclerItemClickListener;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.pro.DataRecordBean;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.beanlib.trade.ErrorMsgBean;
import com.gallazo.beanlib.trade.PositionCloseResultBean;
import app.config.TradeDataCache;
import com.gallazo.plib.trade.GallaZoP;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 订单 -> 账户列表(账户页面持仓列表).
 */
public class OrderActiveFragment extends BaseIMFragment implements View.OnClickListener {
    /**
     * Holds the positions on screen. It is final, so it is only cleared and refilled, never
     * replaced. The adapter receives this instance in initView, and item clicks index into it by
     * position.
     */
    public final ArrayList<ActiveTradeOrderBean> orders = new ArrayList<>();
    
    /**
     * Assigned in initView by casting the base class binding. refreshOrders and the event handlers
     * use it without a null check, except for the autoRefresh calls.
     */
    public FragmentOrderActiveLayoutBinding binding;
    public OrderActiveListAdapter adapter;
    /**
     * Built again on every item click after any showing instance is cancelled, so only one confirm
     * dialog is open at a time. refreshOrders rebinds it to fresh order data while it is showing.
     */
    public DialogConfirmClosePosition closePositionDialog;
    /**
     * Created on the first close-all click and reused after that. Its listener is replaced on each
     * click so the callback always reads the current state.
     */
    public DialogCloseAllPosition closeAllDialog;
    /**
     * Created lazily by showCloseLoading and shared by the single-close and close-all flows.
     * Network callbacks write a result into it only while it is still showing, so a dismissed
     * dialog drops the late response.
     */
    public DialogClosePositionResult closeResultDialog;
    
    /**
     * Builds a "symbol,record" text for logging or diagnostics. For more than three orders it
     * samples the first, middle (index size/2) and last entries: with 8 orders that is indices 0,
     * 4 and 7, joined without a trailing separator. It returns "" when all three samples report
     * refreshed data. With three or fewer orders, every order is listed and each one ends with
     * ";", so an empty list gives "".
     */
    public final String getOrderSummary() {
        if (orders == null) {
            return "";
        }
        
        try {
            StringBuilder orderSummary = new StringBuilder();
            if (orders.size() > 3) {
                ActiveTradeOrderBean first = orders.get(0);
                ActiveTradeOrderBean middle = orders.get(orders.size() / 2);
                ActiveTradeOrderBean last = orders.get(orders.size() - 1);
                // The early return means a summary is only produced when at least one sampled
                // record is not yet marked as refreshed.
                if (first.getRecordBean().isDataRefreshed() && middle.getRecordBean().isDataRefreshed() && last.getRecordBean().isDataRefreshed()) {
                    return "";
                }
                orderSummary.append(first.getSymbol())
                        .append(",")
                        .append(first.getRecordBean().toString())
                        .append(";")
                        .append(middle.getSymbol())
                        .append(",")
                        .append(middle.getRecordBean().toString())
                        .append(";")
                        .append(last.getSymbol())
                        .append(",")
                        .append(last.getRecordBean().toString());
            } else {
                // In the short form each entry keeps a trailing semicolon, for example
                // "A,r1;B,r2;".
                for (ActiveTradeOrderBean item : orders) {
                    orderSummary.append(item.getSymbol());
                    orderSummary.append(",");
                    orderSummary.append(item.getRecordBean().toString());
                    orderSummary.append(";");
                }
            }
            return orderSummary.toString();
        } catch (Exception e) {
            return "";
        }
    }
    
    @Override
    public final void initView(Bundle savedInstanceState) {
        binding = (FragmentOrderActiveLayoutBinding) super.binding;
        // Registered before any data is loaded so that refresh and close events posted from here
        // on reach eventCall. onDestroy balances this call.
        EventBus.getDefault().register(this);
        
        binding.closeAll.setOnClickListener(this);
        // Pulling down does not reload anything here. It posts a request event, and the spinner
        // stops only when EVENT_REFRESH_ACTIVE_ORDER_COMPLETE_EVENT arrives in eventCall.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                EventBusMessage messgae = new EventBusMessage<>(EventCode.EVENT_REFRESH_ACTIVE_ORDER_EVENT);
                EventBus.getDefault().post(messgae);
            }
        });
        // The whole list comes from the cache at once, so load-more paging is switched off.
        binding.refreshLayout.setEnableLoadMore(false);
        setAlphaTouchAffect(binding.closeAll);
        
        // The list, adapter and click handling are set up only while attached to an activity.
        // Otherwise adapter stays null, and the null check in refreshOrders covers that case.
        if (getActivity() != null) {
            List<ActiveTradeOrderBean> tradeOrders = null;
            if (IMTradeApp.instance.isStandardUser()) {
                tradeOrders = TradeDataCache.getInstance().pendingOrders;
            } else {
                tradeOrders = TradeDataCache.getInstance().activeOrders;
            }
            //data init
        
            if (tradeOrders != null && tradeOrders.size() != 0) {
                orders.addAll(tradeOrders);
            }
            
            CountryConfigUtils.getInstance().getCoinLabel();
            FragmentActivity activity = getActivity();
            // The adapter is created with no data and then handed the fragment's own orders list,
            // so later in-place changes only need a notify.
            adapter = new OrderActiveListAdapter(R.layout.item_order_active_trade, null);
            adapter.activity = activity;
            adapter.setNewInstance(orders);
            // 设置 RecyclerView
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            binding.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), binding.recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Rapid repeat taps on the same view id are ignored so that two confirm
                    // dialogs cannot stack.
                    if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                        return;
                    }
                    
                    List dataList = adapter.getData();
                    // A tap past the end of the adapter's data is logged with both list sizes and
                    // dropped, which prevents an index error when the list shrank between layout
                    // and click.
                    if (position >= dataList.size()) {
                        //数据异常
                        
                        String logContent = "error,dataSize:"
                                + dataList.size()
                                + ",position:"
                                + position
                                + ",listSize:"
                                + orders.size();
                        ImaBuriedController.getInstance().logEventContent("active_position_item", "position_active", "click", logContent);
                        
                        return;
                    }
                    ActiveTradeOrderBean orderBean = orders.get(position);
                    
                    if (getActivity() == null) {
                        return;
                    }
                    
                    if (orderBean != null) {
                        String logContent = "order no:" + orderBean.getOrderNo();
                        ImaBuriedController.getInstance().logEventContent("close_position", "position_active", "click", logContent);
                    } else {
                        ImaBuriedController.getInstance().logEvent("close_position", "position_active", "click");
                    }
                    
                    // Any confirm dialog still open is cancelled before a new one replaces it in
                    // the field.
                    if (closePositionDialog != null && closePositionDialog.isShowing()) {
                        closePositionDialog.cancel();
                    }
                    closePositionDialog = new DialogConfirmClosePosition(getActivity());
                    closePositionDialog.listener = new DialogConfirmClosePosition.CloseActionListener() {
                        @Override
                        public void onConfirm(ActiveTradeOrderBean order) {
                            ImaBuriedController.getInstance().logEventContent("confirm", "close_position_dialog", "click", "order no:" + order.getOrderNo());
                            // The flag is true only when userType equals 11. It is passed
                            // unchanged to closePositionOrder.
                            boolean isSpecialAccount = IMTradeApp.instance.userType == 11;
                            
                            // The loading dialog is shown before the request is sent. This creates
                            // closeResultDialog, so the callbacks below find it showing when they
                            // report.
                            showCloseLoading();
                            // Start time for the close latency reported in onSuccess.
                            long start = System.currentTimeMillis();
                            ReqClosePositionBean req = new ReqClosePositionBean();
                            req.setOrderNo(order.getOrderNo());
                            req.setOrderTime(order.getOrderTimestamp() + "");
                            ImaBuriedController.getInstance().logEvent("close_position", "close_position_dialog", "request");
                            new GallaZoP<>().closePositionOrder(req, isSpecialAccount, new CommonObserverCallBack() {
                                @Override
                                public void onError(Throwable t) {
                                    // Each callback returns early once the hosting activity is
                                    // gone, because the code after it uses getContext and dialogs
                                    // tied to that activity.
                                    if (isActivityGone()) {
                                        return;
                                    }
                                    String errorMsg = getContext().getString(R.string.keep_unknow_exception);
                                    PositionCloseResultBean msgBean = new PositionCloseResultBean();
                                    // In this file, closeStatus 1 marks a failed close and 0 marks
                                    // a successful one.
                                    msgBean.setCloseStatus(1);
                                    msgBean.setMsg(errorMsg);
                                    if (null != closeResultDialog && closeResultDialog.isShowing()) {
                                        closeResultDialog.showResult(msgBean);
                                    }
                                    String errorLog = "error:" + t;
                                    ImaBuriedController.getInstance().logEventContent("close_position", "close_position_dialog", "response", errorLog);
                                }
                                
                                @Override
                                public void onSuccess(Object obj) {
                                    if (isActivityGone()) {
                                        return;
                                    }
                                    // Only a PositionCloseResultBean is handled. Any other payload
                                    // is ignored, so the result dialog keeps its loading state.
                                    if (obj instanceof PositionCloseResultBean) {
                                        PositionCloseResultBean data = (PositionCloseResultBean) obj;
                                        // The server result is filled in with fields from the
                                        // local order so the result dialog can show product, lot,
                                        // side, commission and precision.
                                        data.setProductName(order.getName());
                                        data.setLot(order.getLot());
                                        data.setBuySell(order.getBuySell());
                                        data.setCommission(order.getCommission());
                                        data.setSymbol(order.getSymbol());
                                        data.setAccuracy(order.getAccuracy());
                                        data.setCloseStatus(0);
                                        if (null != closeResultDialog && closeResultDialog.isShowing()) {
                                            closeResultDialog.showResult(data);
                                        }
                                        // Tells other subscribers that a position was closed.
                                        EventBusMessage msg = new EventBusMessage<>(EventCode.EVENT_CLOSE_POSITION_EVENT);
                                        EventBus.getDefault().post(msg);
                                        
                                        // Elapsed time from confirming to receiving success. It is
                                        // reported under a demo or a real key, chosen by
                                        // isStandardUser.
                                        long time = System.currentTimeMillis() - start;
                                        if (IMTradeApp.instance.isStandardUser()) {
                                            AdapterUtils.reportDuration("close_position_demo_lot", time);
                                        } else {
                                            AdapterUtils.reportDuration("close_position_real_lot", time);
                                        }
                                        
                                        ImaBuriedController.getInstance().logEvent("close_position", "close_position_dialog", "response");
                                    }
                                }
                                
                                @Override
                                public void onFailure(Object obj) {
                                    if (isActivityGone()) {
                                        return;
                                    }
                                    String defaultFailureMsg = getContext().getString(R.string.keep_unknow_exception);
                                    PositionCloseResultBean msgBean = new PositionCloseResultBean();
                                    // A BaseFailureBean provides the code type and the message.
                                    // Any other failure payload falls back to the generic error
                                    // string.
                                    if (obj instanceof BaseFailureBean) {
                                        BaseFailureBean data = (BaseFailureBean) obj;
                                        msgBean.setCloseType(data.getCodeType());
                                        msgBean.setMsg(data.getMessage());
                                    } else {
                                        msgBean.setMsg(defaultFailureMsg);
                                    }
                                    msgBean.setCloseStatus(1);
                                    if (null != closeResultDialog && closeResultDialog.isShowing()) {
                                        closeResultDialog.showResult(msgBean);
                                    }
                                    String failureMsg = "fail:" + msgBean.getMsg();
                                    ImaBuriedController.getInstance().logEventContent("close_position", "close_position_dialog", "response", failureMsg);
                                }
                            });
                            
                            // The confirm dialog closes as soon as the request is sent, without
                            // waiting for the response. From then on the result dialog shows
                            // progress.
                            if (null != closePositionDialog) {
                                closePositionDialog.cancel();
                            }
                        }
                        
                        // Saves the net-profit toggle both in IMTradeApp.instance.ready and in
                        // preferences. refreshOrders reads ready to choose between net and gross
                        // profit.
                        public void onNetProfitChanged(boolean isChecked) {
                            IMTradeApp.instance.ready = isChecked;
                            SPUtils.putBoolean("IS_SHOW_NET_PROFIT", isChecked);
                        }
                    };
                    // The order is bound before the dialog is shown. While the dialog stays open,
                    // refreshOrders swaps in newer data for the same order number.
                    closePositionDialog.bindOrder(orderBean);
                    closePositionDialog.showDialog();
                    Log.d("gakki_dialog", "dialog show");
                    if (orderBean != null) {
                        String logContent = "order no:" + orderBean.getOrderNo();
                        ImaBuriedController.getInstance().logEventContent("close_position_dialog", "position_active", "loadComplete", logContent);
                    } else {
                        ImaBuriedController.getInstance().logEvent("close_position_dialog", "position_active", "loadComplete");
                    }
                    
                }
            }));
        }
        
        EventBusMessage messgae = new EventBusMessage<>(EventCode.EVENT_REFRESH_ACTIVE_ORDER_EVENT);
        EventBus.getDefault().post(messgae);
        
    }
    
    /** 显示平仓中对话框。 */
    public final void showCloseLoading() {
        // Does nothing without an activity. Otherwise it reuses the single result dialog,
        // switching it into loading mode before showing it.
        if (getActivity() == null) {
            return;
        }
        ImaBuriedController.getInstance().logEvent("showLoading", "close_position_dialog", "loadStart");
        if (closeResultDialog == null) {
            closeResultDialog = new DialogClosePositionResult(getActivity());
        }
        closeResultDialog.showLoading();
        closeResultDialog.show();
    }
    /** 刷新当前页面绑定的持仓订单数据。 */
    public final void refreshOrders() {
        // Skips the refresh when the UI can't be updated or the parent fragment is missing or
        // hidden. In that case orders, the profit text and any open dialogs keep their old data.
        if (!canUpdateUi()) {
            return;
        }
        if (getParentFragment() == null || getParentFragment().isHidden()) {
            return;
        }
        
        List<ActiveTradeOrderBean> tradeOrders = null;
        if (IMTradeApp.instance.isStandardUser()) {
            tradeOrders = TradeDataCache.getInstance().pendingOrders;
        } else {
            tradeOrders = TradeDataCache.getInstance().activeOrders;
        }
        // A null cache list keeps the current orders. An empty one clears them.
        if (tradeOrders != null) {
            orders.clear();
            orders.addAll(tradeOrders);
        }
    
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
        // Any refresh that gets this far hides the error page. eventCall shows that page again
        // only after a request error.
        binding.errorLayout.setVisibility(View.GONE);
        // When no positions remain, the empty layout appears, and its button posts
        // EVENT_GO_TO_TRADE_EVENT. The listener is attached again on every empty refresh.
        if (orders == null || orders.size() == 0) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
    
            setAlphaTouchAffect(binding.startTradingButton);
            binding.startTradingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                        return;
                    }
        
                    ImaBuriedController.getInstance().logEvent("start_trading", "position_active", "click");
        
                    EventBusMessage msg = new EventBusMessage<>(EventCode.EVENT_GO_TO_TRADE_EVENT);
                    EventBus.getDefault().post(msg);
                }
            });
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
        }
        
        try {
            // Total profit comes from the cached balance. If there is no balance yet, the text is
            // left unchanged.
            ImaUserBalanceBean userBalanceBean = TradeDataCache.getInstance().balance;
            if (userBalanceBean != null) {
                String profit = "";
                // ready selects net or gross profit, and isStandardUser selects the simulation
                // figures or the real ones. That gives four possible getters.
                if (IMTradeApp.instance.ready) {
                    if (IMTradeApp.instance.isStandardUser()) {
                        profit = userBalanceBean.getSimulationTotalNetProfit();
                    } else {
                        profit = userBalanceBean.getTotalNetProfit();
                    }
                } else {
                    if (IMTradeApp.instance.isStandardUser()) {
                        profit = userBalanceBean.getSimulationTotalGrossProfit();
                    } else {
                        profit = userBalanceBean.getTotalGrossProfit();
                    }
                }
                
                if (IMTradeApp.instance.isStandardUser()) {
                    Log.d("gakki_profit", "net:" + userBalanceBean.getSimulationTotalNetProfit() + "---gross:" + userBalanceBean.getSimulationTotalGrossProfit());
                }
                
                // A missing profit value is shown as zero.
                if (TextUtils.isEmpty(profit)) {
                    profit = "0";
                }
                String unit = CountryConfigUtils.getInstance().getCoinLabel();
                
                // A non-numeric profit string makes BigDecimal throw. The catch below logs it and
                // leaves the old text showing.
                BigDecimal decimalProfit = new BigDecimal(profit);
                profit = FormatTools.decimalFormatDbLPrice(decimalProfit.abs().toString());
                // The sign is taken from the raw value and the magnitude is formatted on its own.
                // For example, "-12.5" formats 12.5, uses color_down_scale_text and becomes "-" +
                // unit + the formatted number. Zero gets a "+" prefix with color_whitesmoke.
                if (decimalProfit.compareTo(BigDecimal.ZERO) > 0) {
                    binding.profitText.setTextColor(IMTradeApp.instance.getResources().getColor(R.color.color_margin_level_normal));
                    requireAppInstance();
                    profit = "+" + unit + profit;
                } else if (decimalProfit.compareTo(BigDecimal.ZERO) == 0) {
                    binding.profitText.setTextColor(IMTradeApp.instance.getResources().getColor(R.color.color_whitesmoke));
                    requireAppInstance();
                    profit = "+" + unit + profit;
                } else {
                    binding.profitText.setTextColor(IMTradeApp.instance.getResources().getColor(R.color.color_down_scale_text));
                    requireAppInstance();
                    profit = "-" + unit + profit;
                }
                
                binding.profitText.setText(profit);
                requireAppInstance();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // While the confirm dialog is open, it is rebound to the newly cached bean with the same
        // order number so its figures stay current. If that order no longer exists in orders, the
        // dialog keeps its old bean.
        if (null != closePositionDialog && closePositionDialog.isShowing()) {
            ActiveTradeOrderBean clickBean = closePositionDialog.tradeOrderBean;
            String orderNo = null;
            if (clickBean != null) {
                orderNo = clickBean.getOrderNo();
            }
            if (!TextUtils.isEmpty(orderNo)) {
                ActiveTradeOrderBean browseBtyBean = null;
                if (null != orders) {
                    int size = orders.size();
                    for (int i = 0; i < size; i++) {
                        ActiveTradeOrderBean tempData = orders.get(i);
                        if (orderNo.equals(tempData.getOrderNo())) {
                            browseBtyBean = tempData;
                            break;
                        }
                    }
                }
                
                if (browseBtyBean != null) {
                    // Rebinding happens only when the found bean's order number matches the bean
                    // the dialog currently holds.
                    if (clickBean == null || clickBean.getOrderNo().equals(browseBtyBean.getOrderNo())) {
                        closePositionDialog.bindOrder(browseBtyBean);
                    }
                }
                
            }
        }
        
        // An open close-all dialog recomputes its summary from the new data.
        if (null != closeAllDialog && closeAllDialog.isShowing()) {
            closeAllDialog.refreshOrderSummary();
        }
        
    }
    /**
     * Runs on the main thread, so it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage event) {
        switch (event.getEventCode()) {
            // Login or an account switch redraws from the cache at once. autoRefresh then starts
            // the refresh animation, which fires the listener set in initView and posts a new
            // request.
            case EventCode.EVENT_LOGIN_SUCCESS:
            case EventCode.EVENT_ACCOUNT_CHANGE:
                refreshOrders();
        
                if (binding != null) {
                    binding.refreshLayout.autoRefresh();
                }
        
                break;
            // A position update stamps the record with the local receipt time before the list is
            // redrawn.
            case EventCode.EVENT_UPDATE_POSITION_EVENT:
                Object data = event.getData();
                if (data instanceof DataRecordBean) {
                    DataRecordBean record = (DataRecordBean) data;
                    record.setUi_local_time(System.currentTimeMillis());
                }
                refreshOrders();
                break;
            // Stops the spinner started by pull-to-refresh, autoRefresh or retry.
            case EventCode.EVENT_REFRESH_ACTIVE_ORDER_COMPLETE_EVENT:
                binding.refreshLayout.finishRefresh();
                break;
            
            // The error page appears only when the error's demo flag matches the current mode: a
            // demo error in demo mode, or a non-demo error in real mode. A mismatched error is
            // ignored.
            case EventCode.EVENT_REQ_ACTIVE_ORDER_ERROR_EVENT:
                ErrorMsgBean msgBean = (ErrorMsgBean) event.getData();
                String errorMsg = msgBean.getErrorMsg();
                boolean isNeedShowErrorPage = msgBean.isDemoAccount();
                boolean isDemoMode = IMTradeApp.instance.isStandardUser();
                //Demo mode.
                if (isDemoMode && isNeedShowErrorPage) {
                    //show errorPage
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isActivityGone()) {
                                return;
                            }
                            binding.errorLayout.setVisibility(View.VISIBLE);
                            binding.errorText.setText(errorMsg);
    
                            setAlphaTouchAffect(binding.retryButton);
                            // Retry hides the error page and starts autoRefresh, which posts a
                            // fresh request through the refresh listener.
                            binding.retryButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                                        return;
                                    }
                
                                    ImaBuriedController.getInstance().logEvent("retry", "position_active", "click");
                
                                    binding.errorLayout.setVisibility(View.GONE);
                                    if (binding != null) {
                                        binding.refreshLayout.autoRefresh();
                                    }
                                }
                            });
                        }
                    }, 600);
            
                }
                //real mode.
                else if (!isDemoMode && !isNeedShowErrorPage) {
                    //show errorPage
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isActivityGone()) {
                                return;
                            }
                            binding.errorLayout.setVisibility(View.VISIBLE);
                            binding.errorText.setText(errorMsg);
    
                            setAlphaTouchAffect(binding.retryButton);
                            binding.retryButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                                        return;
                                    }
                
                                    ImaBuriedController.getInstance().logEvent("retry", "position_active", "click");
                
                                    binding.errorLayout.setVisibility(View.GONE);
                                    if (binding != null) {
                                        binding.refreshLayout.autoRefresh();
                                    }
                                }
                            });
                        }
                    }, 600);
                }
                break;
            
        }
    }
    
    @Override
    public final void onClick(View v) {
        // Debounced by view id, like the item clicks.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        
        switch (v.getId()) {
            case R.id.close_all:
                // With no positions the click does nothing, and it is not logged either.
                if (orders == null || orders.size() == 0) {
                    return;
                }
                
                //close all
                ImaBuriedController.getInstance().logEvent("close_all", "position_active", "click");
                
                if (getActivity() == null) {
                    return;
                }
                ImaBuriedController.getInstance().logEvent("close_all_position_dialog", "position_active", "loadStart");
                // The dialog is kept across clicks, but the listener below is assigned each time
                // so it reflects the current cache and account.
                if (closeAllDialog == null) {
                    closeAllDialog = new DialogCloseAllPosition(getActivity());
                }
                closeAllDialog.closeListener = new DialogCloseAllPosition.CloseAllListener() {
                    @Override
                    public void onConfirmClick() {
                        // The confirm dialog closes first, and the shared result dialog then shows
                        // loading.
                        if (closeAllDialog != null) {
                            closeAllDialog.cancel();
                        }
                        
                        // Logs every displayed order number with a trailing comma, for example
                        // "ordNo:A1,B2,".
                        StringBuilder logStringBuilder = new StringBuilder("ordNo:");
                        if (orders != null && !orders.isEmpty()) {
                            for (ActiveTradeOrderBean item : orders) {
                                logStringBuilder.append(item.getOrderNo());
                                logStringBuilder.append(",");
                            }
                        }
                        
                        ImaBuriedController.getInstance().logEventContent("confirm", "close_all_position_dialog", "click", logStringBuilder.toString());
                        showCloseLoading();
                        boolean isSpecialAccount = IMTradeApp.instance.userType == 11;
                        
                        // The request's order numbers come straight from the cache list chosen for
                        // the user type, not from orders.
                        List<String> ordNoList = new ArrayList<>();
                        List<ActiveTradeOrderBean> pending_list = null;
                        if (IMTradeApp.instance.isStandardUser()) {
                            pending_list = TradeDataCache.getInstance().pendingOrders;
                        } else {
                            pending_list = TradeDataCache.getInstance().activeOrders;
                        }
                        // The loop also finds the earliest order timestamp and sums the
                        // commissions. For example, timestamps 500, 300 and 400 with commissions
                        // 1.5, 2 and 0.5 give earliest 300 and countData 4.0. The first order
                        // seeds both values.
                        BigDecimal countData = new BigDecimal(BigInteger.ZERO);
                        long earliest = 0;
                        int pending_size = 0;
                        if (pending_list != null) {
                            pending_size = pending_list.size();
                            for (ActiveTradeOrderBean orderBean : pending_list) {
                                ordNoList.add(orderBean.getOrderNo());
                                
                                if (earliest == 0) {
                                    earliest = orderBean.getOrderTimestamp();
                                    countData = new BigDecimal(orderBean.getCommission());
                                } else {
                                    if (earliest >= orderBean.getOrderTimestamp()) {
                                        earliest = orderBean.getOrderTimestamp();
                                    }
                                    countData = countData.add(new BigDecimal(orderBean.getCommission()));
                                }
                            }
                        }
                        
                        ReqCloseAllPositionBean req = new ReqCloseAllPositionBean();
                        req.setOrderList(ordNoList);
                        // With an empty or null cache, the request carries an empty list and an
                        // order time of "0".
                        req.setOrderTime(earliest + "");
                        
                        // Copied into final locals so the anonymous callback can capture the
                        // totals as they were when the request was sent.
                        final BigDecimal finalCountData = countData;
                        final int finalPending_size = pending_size;
                        
                        new GallaZoP<>().closeAllPositionOrder(req, isSpecialAccount, new CommonObserverCallBack() {
                            @Override
                            public void onError(Throwable t) {
                                if (isActivityGone()) {
                                    return;
                                }
                                String errorMsg = getContext().getString(R.string.keep_unknow_exception);
                                PositionCloseResultBean msgBean = new PositionCloseResultBean();
                                msgBean.setCloseStatus(1);
                                msgBean.setMsg(errorMsg);
                                if (null != closeResultDialog && closeResultDialog.isShowing()) {
                                    closeResultDialog.showResult(msgBean);
                                }
                            }
                            
                            @Override
                            public void onSuccess(Object obj) {
                                if (isActivityGone()) {
                                    return;
                                }
                                if (obj instanceof PositionCloseResultBean) {
                                    PositionCloseResultBean data = (PositionCloseResultBean) obj;
                                    if (null != closeResultDialog && closeResultDialog.isShowing()) {
                                        // The close-all result shows the summed commission and the
                                        // number of orders that were submitted.
                                        closeResultDialog.showCloseAllResult(data, finalCountData, finalPending_size);
                                    }
                                    EventBusMessage msg = new EventBusMessage<>(EventCode.EVENT_CLOSE_POSITION_EVENT);
                                    EventBus.getDefault().post(msg);
                                }
                            }
                            
                            @Override
                            public void onFailure(Object obj) {
                                if (isActivityGone()) {
                                    return;
                                }
                                String defaultMsg = getContext().getString(R.string.keep_unknow_exception);
                                String msg = "";
                                // A String failure payload is shown as it is, and anything else
                                // falls back to the generic message. The single-close path instead
                                // reads a BaseFailureBean.
                                if (obj instanceof String) {
                                    msg = (String) obj;
                                } else {
                                    msg = defaultMsg;
                                }
                                PositionCloseResultBean msgBean = new PositionCloseResultBean();
                                msgBean.setCloseStatus(1);
                                msgBean.setMsg(msg);
                                if (null != closeResultDialog && closeResultDialog.isShowing()) {
                                    closeResultDialog.showResult(msgBean);
                                }
                            }
                        });
                    }
                };
                closeAllDialog.show();
                ImaBuriedController.getInstance().logEvent("close_all_position_dialog", "position_active", "loadComplete");
                break;
        }
    }
    
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_order_active_layout;
    }
    
    @Override
    public final void onDestroy() {
        // Unregisters from EventBus and cancels all three dialogs so that none of them outlives
        // the fragment or receives further events.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (null != closeAllDialog) {
            closeAllDialog.cancel();
        }
        if (null != closePositionDialog) {
            closePositionDialog.cancel();
        }
        if (null != closeResultDialog) {
            closeResultDialog.cancel();
        }
    }
}
