/*
 * Shows the current account's open trade orders in a list and lets the user close one through a
 * confirmation dialog. Orders come from TradeDataCache and are copied into orderList: pending
 * orders for standard users, active orders otherwise. Reloads are driven by EventBus:
 * pull-to-refresh posts a refresh request, and eventCall reacts to position, login, account,
 * completion and error events by calling refreshOrderList. Tapping a row opens
 * ATMDialogConfirmClosePosition, and confirming sends a close request through GallaZoP. The
 * outcome is shown in the same dialog through showCloseResult, and a close-position event is
 * posted.
 */
package com.gallazo.app.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.adapter.ATMOrderActiveListAdapter;
import com.gallazo.adapter.AdapterUtils;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMFragment;
import com.gallazo.app.databinding.FragmentAtmOrderActiveLayoutBinding;
import com.gallazo.app.dialog.ATMDialogConfirmClosePosition;
import com.gallazo.app.req.trade.ReqClosePositionBean;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.RecyclerItemClickListener;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.pro.DataRecordBean;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.beanlib.trade.ErrorMsgBean;
import com.gallazo.beanlib.trade.PositionCloseResultBean;
import app.config.TradeDataCache;
import com.gallazo.plib.trade.GallaZoP;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Implements View.OnClickListener only to record clicks with the analytics helper; all real
 * handling is done by listeners set on individual views.
 */
public class ATMOrderActiveFragment extends BaseIMFragment implements View.OnClickListener {

    /**
     * Set in initView by casting the base class binding, so it is null until initView has run.
     */
    public FragmentAtmOrderActiveLayoutBinding binding;
    /**
     * The list given to the adapter through setList. refreshOrderList clears and refills this same
     * object instead of replacing it, and row taps read their order from it by position.
     */
    public ArrayList orderList = new ArrayList<ActiveTradeOrderBean>();

    public ATMOrderActiveListAdapter adapter;

    /**
     * Holds at most one close dialog. A new row tap cancels a showing one and replaces it,
     * refreshOrderList rebinds it to fresh data, and onDestroy cancels it.
     */
    public ATMDialogConfirmClosePosition confirmDialog;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_atm_order_active_layout;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding = (FragmentAtmOrderActiveLayoutBinding) super.binding;
        // Registered here in initView and unregistered in onDestroy, so events can keep arriving
        // between view teardown and destroy. refreshOrderList guards against that with
        // canUpdateUi.
        EventBus.getDefault().register(this);
        // Pull-to-refresh does not reload anything itself; it posts the refresh request event, and
        // the spinner stops when eventCall receives the completion event.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                EventBusMessage message = new EventBusMessage<>(EventCode.EVENT_REFRESH_ACTIVE_ORDER_EVENT);
                EventBus.getDefault().post(message);
            }
        });
        binding.refreshLayout.setEnableLoadMore(false);
        // Without an attached activity, the list, adapter and row-tap handling are not set up, but
        // the refresh request at the end is still posted.
        if (getActivity() != null) {
            List currentList;
            if (IMTradeApp.instance.isStandardUser()) {
                // 当前模拟账户
                currentList = TradeDataCache.getInstance().pendingOrders;
            } else {
                currentList = TradeDataCache.getInstance().activeOrders;
            }
            if (orderList == null) {
                orderList = new ArrayList<ActiveTradeOrderBean>();
            }
            // Appends the cache snapshot without clearing first, seeding the list for the current
            // account type.
            if (currentList != null && currentList.size() != 0) {
                orderList.addAll(currentList);
            }

            FragmentActivity activity = getActivity();
            // The adapter is created with no data and given orderList afterwards.
            adapter = new ATMOrderActiveListAdapter(R.layout.adapter_atm_position_active, null);
            adapter.activity = activity;
            adapter.setList(orderList);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Row taps are detected by a touch listener on the RecyclerView rather than inside the
            // adapter.
            binding.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), binding.recyclerView, new RecyclerItemClickListener.OnItemClickListener() {

                @Override
                public void onItemClick(View view, int position) {
                    // Ignores a repeat tap on the same view id when BtnClickUtils judges it too
                    // fast.
                    if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                        return;
                    }
                    List adapterList = adapter.getData();
                    // A stale position, for example 3 when the data has 3 rows, is logged to
                    // analytics with both list sizes and then ignored.
                    if (position >= adapterList.size()) {
                        StringBuilder builder = new StringBuilder("error,dataSize:")
                                .append(adapterList.size())
                                .append(",position:")
                                .append(position)
                                .append(",listSize:");
                        ImaBuriedController.getInstance().trackEventWithData("active_position_item", "ATMPositionActive"
                                , "click", builder.append(orderList.size()).toString());
                        return;
                    }
                    // The bounds check above uses adapter.getData(), but the row is read from
                    // orderList. Both start from the same list through setList, and
                    // refreshOrderList refills orderList in place.
                    ActiveTradeOrderBean bean = (ActiveTradeOrderBean) orderList.get(position);
                    if (getActivity() != null) {
                        // 弹出对话框
                        if (bean != null) {
                            ImaBuriedController.getInstance().trackEventWithData("close_position", "ATMPositionActive"
                                    , "click", AdapterUtils.appendOrderNo(bean, new StringBuilder("order no:")));
                        } else {
                            ImaBuriedController.getInstance().trackEvent("close_position", "ATMPositionActive"
                                    , "click");
                        }
                        // Only one dialog at a time: any dialog still showing is cancelled before
                        // the field is replaced.
                        if (confirmDialog != null && confirmDialog.isShowing()) {
                            confirmDialog.cancel();
                        }
                        confirmDialog = new ATMDialogConfirmClosePosition(getActivity());
                        // The callback receives the order the dialog holds when the user confirms,
                        // which refreshOrderList may have rebound. That is why the request is
                        // built from dataBean and not from the tapped bean.
                        confirmDialog.callback = new ATMDialogConfirmClosePosition.ConfirmCloseCallback() {
                            @Override
                            public void onConfirm(ActiveTradeOrderBean dataBean) {
                                ImaBuriedController.getInstance().trackEventWithData("confirm", "close_position_dialog"
                                        , "click", AdapterUtils.appendOrderNo(dataBean, new StringBuilder("order no:")));
                                // 确认平仓
                                ReqClosePositionBean reqClosePositionBean = new ReqClosePositionBean();
                                reqClosePositionBean.setOrderNo(dataBean.getOrderNo());
                                // The timestamp is sent as a string by concatenation, so 12345
                                // becomes "12345".
                                reqClosePositionBean.setOrderTime("" + dataBean.getOrderTimestamp());
                                ImaBuriedController.getInstance().trackEvent("close_position", "close_position_dialog"
                                        , "request");
                                // isDemo compares userType with 11 directly, while the list choice
                                // and the duration metric use isStandardUser.
                                boolean isDemo = IMTradeApp.instance.userType == 11;
                                // Start of the round-trip timing reported on success.
                                long start = System.currentTimeMillis(); //起始时间

                                // Each outcome returns early once isActivityGone is true.
                                // Otherwise it builds a result and hands it to the dialog through
                                // showCloseResult.
                                new GallaZoP<>().closePositionOrder(reqClosePositionBean, isDemo, new CommonObserverCallBack() {
                                    @Override
                                    public void onError(Throwable e) {
                                        if (isActivityGone()) {
                                            return;
                                        }
                                        String fail = IMTradeApp.instance.getString(R.string.network_exception);
                                        PositionCloseResultBean closeResultBean = new PositionCloseResultBean();
                                        // Status 1 marks a failed close; onSuccess sets 0.
                                        closeResultBean.setCloseStatus(1);
                                        closeResultBean.setMsg(fail);
                                        showCloseResult(closeResultBean);
                                        ImaBuriedController.getInstance().trackEventWithData("close_position", "close_position_dialog"
                                                , "response", "error:" + e.getMessage());
                                    }

                                    @Override
                                    public void onFailure(Object object) {
                                        if (isActivityGone()) {
                                            return;
                                        }
                                        String fail = IMTradeApp.instance.getString(R.string.network_exception);
                                        PositionCloseResultBean closeResultBean = new PositionCloseResultBean();
                                        // A BaseFailureBean supplies its own code type and
                                        // message; any other payload falls back to the generic
                                        // network-exception text.
                                        if (object instanceof BaseFailureBean) {
                                            BaseFailureBean failureBean = (BaseFailureBean) object;
                                            closeResultBean.setCloseType(failureBean.getCodeType());
                                            closeResultBean.setMsg(failureBean.getMessage());
                                        } else {
                                            closeResultBean.setMsg(fail);
                                        }
                                        closeResultBean.setCloseStatus(1);
                                        showCloseResult(closeResultBean);
                                        ImaBuriedController.getInstance().trackEventWithData("close_position", "close_position_dialog"
                                                , "response", "fail:" + closeResultBean.getMsg());
                                    }

                                    @Override
                                    public void onSuccess(Object object) {
                                        if (isActivityGone()) {
                                            return;
                                        }
                                        // A success payload of any other type does nothing: no
                                        // result is shown, no event is posted and no duration is
                                        // recorded.
                                        if (object instanceof PositionCloseResultBean) {
                                            // Fills the server result with display fields copied
                                            // from dataBean, so the dialog can show which order
                                            // was closed.
                                            PositionCloseResultBean closeResultBean = (PositionCloseResultBean) object;
                                            closeResultBean.setProductName(dataBean.getName());
                                            closeResultBean.setLot(dataBean.getLot());
                                            closeResultBean.setBuySell(dataBean.getBuySell());
                                            closeResultBean.setCommission(dataBean.getCommission());
                                            closeResultBean.setSymbol(dataBean.getSymbol());
                                            closeResultBean.setAccuracy(dataBean.getAccuracy());
                                            closeResultBean.setCloseStatus(0);
                                            closeResultBean.setLeverage(dataBean.getLeverage());
                                            closeResultBean.setAmount(dataBean.getAmount());
                                            closeResultBean.setOrderNo(dataBean.getOrderNo());
                                            closeResultBean.setOpenTime(dataBean.getOpenPositionTimestamp());
                                            showCloseResult(closeResultBean);
                                            // 平仓成功
                                            EventBusMessage message = new EventBusMessage<>(EventCode.EVENT_CLOSE_POSITION_EVENT);
                                            EventBus.getDefault().post(message);

                                            long endTime = System.currentTimeMillis();

                                            // Elapsed milliseconds from the confirm tap to the
                                            // success callback. For example, a start of 1000 and
                                            // an end of 1450 record 450 under the demo or real
                                            // key.
                                            long result_frist = (endTime - start);
                                            if (IMTradeApp.instance.isStandardUser() == true) {
                                                AdapterUtils.recordDuration("close_position_demo_amount", result_frist);
                                            } else {
                                                AdapterUtils.recordDuration("close_position_real_amount", result_frist);
                                            }
                                            ImaBuriedController.getInstance().trackEvent("close_position", "close_position_dialog"
                                                    , "response");

                                        }

                                    }
                                });

                            }
                        };
                        // The order is bound before the dialog is shown, so the dialog opens with
                        // its data. bean may be null, which the tracking below also handles.
                        confirmDialog.bindOrder(bean);

                        confirmDialog.showDialog();
                        Log.d("gakki_dialog", "dialog show");
                        if (bean != null) {
                            ImaBuriedController.getInstance().trackEventWithData("close_position_dialog", "ATMPositionActive"
                                    , "loadComplete", AdapterUtils.appendOrderNo(bean, new StringBuilder("order no:")));
                        } else {
                            ImaBuriedController.getInstance().trackEvent("close_position_dialog", "ATMPositionActive"
                                    , "loadComplete");
                        }

                    }

                }
            }));

        }

        // Posted whether or not the list was set up, so each view creation asks for a fresh load
        // of orders.
        EventBusMessage message = new EventBusMessage<>(EventCode.EVENT_REFRESH_ACTIVE_ORDER_EVENT);
        EventBus.getDefault().post(message);

    }

    @Override
    public final void onClick(View v) {
        // The click is recorded the same way whether or not it is a fast repeat; nothing else
        // happens.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public final void onDestroy() {
        // Unregistering stops further eventCall deliveries, and cancelling the dialog keeps it
        // from outliving the fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (confirmDialog != null) {
            confirmDialog.cancel();
        }
    }


    /**
     * 事件总线
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage message) {
        // Delivered on the main thread because of the subscription mode; event codes not listed
        // here are ignored.
        switch (message.getEventCode()) {
            case EventCode.EVENT_UPDATE_POSITION_EVENT:
                //更新持仓
                Object list=message.getData();
                // Only a DataRecordBean payload is stamped with the local receive time. The list
                // itself is always reloaded from the cache, never from the payload.
                if(list instanceof DataRecordBean){
                    DataRecordBean recordBean= (DataRecordBean) list;
                    recordBean.setUi_local_time(System.currentTimeMillis());
                }
                refreshOrderList();
                break;
            case EventCode.EVENT_LOGIN_SUCCESS:
            case EventCode.EVENT_ACCOUNT_CHANGE:
                // Reloads from the cache at once, then starts pull-to-refresh, which posts a new
                // refresh request through the listener set in initView.
                refreshOrderList();
                if(binding!=null) {
                    binding.refreshLayout.autoRefresh();

                }
                break;
            case EventCode.EVENT_REFRESH_ACTIVE_ORDER_COMPLETE_EVENT:
                // Ends the spinner started by a pull or by autoRefresh.
                binding.refreshLayout.finishRefresh();
                break;
            case EventCode.EVENT_REQ_ACTIVE_ORDER_ERROR_EVENT:
                // The payload is cast without a check, so this event code must carry an
                // ErrorMsgBean.
                ErrorMsgBean msgBean= (ErrorMsgBean) message.getData();
                String msg=msgBean.getErrorMsg();
                boolean isDemoAccount=msgBean.isDemoAccount();
                // The error panel appears only when the failed request matches the current account
                // type: a demo error for a standard user, or a non-demo error for other users.
                // Mismatched errors are dropped.
                if(IMTradeApp.instance.isStandardUser()&&isDemoAccount){
                    // Shown after 600 ms on a Handler bound to the current (main) thread's looper,
                    // and skipped if the activity is gone by then.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(isActivityGone()){
                                return;
                            }
                            binding.layoutError.setVisibility(View.VISIBLE);
                            binding.tvErrorMsg.setText(msg);
                            setAlphaTouchAffect(binding.btnRetry);
                            // Retry hides the panel and starts pull-to-refresh, which posts a new
                            // refresh request.
                            binding.btnRetry.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                                        return;
                                    }
                                    ImaBuriedController.getInstance().trackEvent("retry", "ATMPositionActive"
                                            , "click");
                                    //重试
                                    binding.layoutError.setVisibility(View.GONE);
                                    if(binding!=null) {
                                        binding.refreshLayout.autoRefresh();
                                    }
                                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                                }
                            });

                        }
                    },600);

                }else if(!IMTradeApp.instance.isStandardUser()&&!isDemoAccount){
                    // Same panel and retry behaviour as the branch above, for the non-standard,
                    // non-demo case.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(isActivityGone()){
                                return;
                            }
                            binding.layoutError.setVisibility(View.VISIBLE);
                            binding.tvErrorMsg.setText(msg);
                            setAlphaTouchAffect(binding.btnRetry);
                            binding.btnRetry.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                                        return;
                                    }
                                    ImaBuriedController.getInstance().trackEvent("retry", "ATMPositionActive"
                                            , "click");
                                    //重试
                                    binding.layoutError.setVisibility(View.GONE);
                                    if(binding!=null) {
                                        binding.refreshLayout.autoRefresh();
                                    }
                                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                                }
                            });

                        }
                    },600);

                }
                break;

        }
    }


    /**
     * Sends the result to whatever dialog the field holds now; if the user tapped another row
     * during the request, that is the newer dialog.
     */
    public final void showCloseResult(PositionCloseResultBean bean) {
        if (getActivity() == null) {
            return;
        }
        if (confirmDialog != null) {
            confirmDialog.showCloseResult(bean);
        }
        ImaBuriedController.getInstance().trackEvent("showLoading", "close_position_dialog"
                , "loadStart");
    }

    public final void refreshOrderList() {
        // canUpdateUi covers deliveries after the view is gone. A missing or hidden parent
        // fragment also skips the reload, so the list keeps its old rows until a later event.
        if(!canUpdateUi()){
            return;
        }
        Fragment parent=getParentFragment();
        if(parent==null||parent.isHidden()){
            return;
        }
        List currentList;
        if (IMTradeApp.instance.isStandardUser()) {
            // 当前模拟账户
            currentList = TradeDataCache.getInstance().pendingOrders;
        } else {
            currentList = TradeDataCache.getInstance().activeOrders;
        }
        // A null cache list leaves orderList unchanged, while an empty one clears it.
        if (currentList != null) {
            if (orderList == null) {
                orderList = new ArrayList<ActiveTradeOrderBean>();
            }
            orderList.clear();
            orderList.addAll(currentList);
        }
        //刷新列表
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Any error panel from an earlier failed request is hidden on every reload that reaches
        // this point.
        binding.layoutError.setVisibility(View.GONE);
        // An empty list shows the empty panel with a start-trading button that posts
        // EVENT_GO_TO_TRADE_EVENT, and the RecyclerView is made INVISIBLE rather than GONE.
        if (orderList == null || orderList.size() == 0) {
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            setAlphaTouchAffect(binding.btnStartTrading);
            binding.btnStartTrading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }
                    ImaBuriedController.getInstance().trackEvent("start_trading", "ATMPositionActive"
                            , "click");
                    EventBusMessage message = new EventBusMessage<>(EventCode.EVENT_GO_TO_TRADE_EVENT);
                    EventBus.getDefault().post(message);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            });
            binding.recyclerView.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutEmpty.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

        // An open dialog is rebound to the fresh copy of its order, matched by order number. If
        // the dialog has no order number, or the order is no longer in the list, it is bound to
        // null.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            // 刷新dialog
            String orderNo = null;
            ActiveTradeOrderBean realDialogBean = null;
            if (confirmDialog.tradeOrder != null) {
                orderNo = confirmDialog.tradeOrder.getOrderNo();
            }
            if (!TextUtils.isEmpty(orderNo) && orderList != null) {
                // Linear scan that stops at the first row whose order number matches.
                for (int i = 0; i < orderList.size(); i++) {
                    ActiveTradeOrderBean tradeOrderBean = (ActiveTradeOrderBean) orderList.get(i);
                    boolean isSame = orderNo.equals(tradeOrderBean.getOrderNo());
                    if (isSame) {
                        // 信息更改
                        realDialogBean = tradeOrderBean;
                        break;
                    }
                }
            }
            confirmDialog.bindOrder(realDialogBean);
        }
    }
}
