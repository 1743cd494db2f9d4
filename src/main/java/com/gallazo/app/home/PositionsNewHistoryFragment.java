/*
 * Shows closed-position history for one positionType filter and drives the parent
 * PositionsNewFragment. newInstance stores the type in arguments and the listener on the instance;
 * initView reads the type back and binds the adapter to orderList. loadPositions requests the
 * first page of 10 through the standard or group endpoint, passing this fragment to the callback.
 * showOrders replaces the list contents in place, appends a footer row, picks the empty-state
 * title, then stops the parent's loading image and posts scroll runnables to the parent's scroll
 * view.
 */
package com.gallazo.app.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMFragment;
import com.gallazo.app.req.product.ImaReqDealList;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;

import app.adapter.TotalProfitTradeOrderAdapter;
import app.callbacks.DemoHistoryCallback;
import app.callbacks.PositionsScrollNudger;
import app.callbacks.PositionsScrollRunnable;
import app.callbacks.RealHistoryCallback;
import app.databinding.FragmentNewPositionsLayoutBinding;
import app.databinding.FragmentNewPositionsHistoryLayoutBinding;
import app.product.net.TradeApiClient;
import app.tracking.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

public class PositionsNewHistoryFragment extends BaseIMFragment {
    public static final int INITIAL_STATE = 0;

    public static PositionsNewHistoryFragment newInstance(String positionType, PositionListener listener) {
        Bundle args = new Bundle();
        PositionsNewHistoryFragment fragment = new PositionsNewHistoryFragment();
        // The listener is a field, not in the Bundle, so a fragment the system recreates has a
        // null listener and skips every parent update.
        fragment.listener = listener;
        args.putString("positionType", positionType);
        fragment.setArguments(args);
        return fragment;
    }

    public String positionType = "";

    public PositionListener listener;

    /**
     * Empty marker type; showOrders and the static helpers cast it to
     * PositionsNewFragment.HistoryListener, so any other implementation throws ClassCastException
     * there.
     */
    public interface PositionListener {
    }

    public FragmentNewPositionsHistoryLayoutBinding historyBinding;
    public TotalProfitTradeOrderAdapter adapter;
    /**
     * The adapter holds this same list, so showOrders changes it in place and then calls
     * notifyDataSetChanged.
     */
    public ArrayList orderList = new ArrayList();
    public String tradeUnit;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_new_positions_history_layout;
    }

    @Override
    public final void initView(Bundle bundle) {
        Bundle params = getArguments();
        if (params != null) {
            positionType = params.getString("positionType");
        }

        historyBinding = (FragmentNewPositionsHistoryLayoutBinding) binding;

        tradeUnit = getAppResources().getString(R.string.tv_trade_unit);

        // Without an activity the adapter stays null; showOrders checks for that but still updates
        // the binding.
        if (getActivity() == null) {
            return;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        adapter = new TotalProfitTradeOrderAdapter(getActivity(), R.layout.order_active_new_item_history);

        adapter.setNewInstance(orderList);

        historyBinding.recyclerView.setLayoutManager(layoutManager);
        historyBinding.recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();

        //增加点击事件监听
        historyBinding.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), historyBinding.recyclerView, new PositionsHistoryClickListener(PositionsNewHistoryFragment.this)));
    }

    /**
     * Always page 1, size 10; isDateCurrent picks time type 1, otherwise 2. An empty positionType
     * sends no result filter.
     */
    public final synchronized void loadPositions() {
        final ImaReqDealList req = new ImaReqDealList();
        req.setPageNum(1);
        req.setPageSize(10);
        req.setTimeType(isDateCurrent ? 1 : 2);

        if (!TextUtils.isEmpty(positionType)) {
            req.setResult(positionType);
        }

        // Standard users go through loadActiveOrders with DemoHistoryCallback; all others go
        // through the group endpoint with RealHistoryCallback.
        if (IMTradeApp.instance.isStandardUser()) {
            new TradeApiClient().loadActiveOrders(req, positionType, new DemoHistoryCallback(this));
        } else {
            new TradeApiClient().loadActiveOrderGroups(req, positionType, new RealHistoryCallback(this));
        }
    }

    public final void showOrders(final List<ActiveTradeOrderBean> orderList) {
        // A null list leaves the UI as it was; an empty list clears it and shows the empty state.
        if (orderList == null) {
            return;
        }

        if (this.orderList == null) {
            this.orderList = new ArrayList();
        } else {
            this.orderList.clear();
        }

        if (orderList.size() > 0) {
            orderList.get(0).getGroupType();
        }

        this.orderList.addAll(orderList);

        // Footer row: 3 orders give 4 rows, the last with itemType 2. With no orders no footer is
        // added, so the empty container shows.
        if (this.orderList != null && this.orderList.size() != 0) {

            ActiveTradeOrderBean l = new ActiveTradeOrderBean();
            l.setItemType(2);

            this.orderList.add(l);
        }

        String title = getAppResources().getString(R.string.tv_no_position_history);

        // "1" selects the profit title, "-1" the loss title, and any other value keeps the general
        // one.
        if ("1".equals(positionType)) {
            title = getAppResources().getString(R.string.tv_no_position_profit_history);
        } else if ("-1".equals(positionType)) {
            title = getAppResources().getString(R.string.tv_no_position_loss_history);
        }

        historyBinding.titleText.setText(title);

        if (this.orderList == null || this.orderList.isEmpty()) {
            historyBinding.emptyContainer.setVisibility(View.VISIBLE);
        } else {
            historyBinding.emptyContainer.setVisibility(View.GONE);
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (listener != null) {
            PositionsNewFragment.HistoryListener l = ((PositionsNewFragment.HistoryListener) listener);
            FragmentNewPositionsLayoutBinding binding = l.fragment.positionsBinding;
            if (binding != null) {
                binding.imageView1.clearAnimation();
                l.fragment.positionsBinding.imageView1.setVisibility(View.GONE);

                // The parent's scroll view is nudged at once and again 500 ms later.
                binding.scrollView.post(new PositionsScrollNudger(l.fragment));
                binding.scrollView.postDelayed(new PositionsScrollRunnable(l.fragment), 500L);
            }
        }
    }

    /**
     * Ends the parent's refresh and load-more animations; it does nothing without a listener or
     * once the parent binding is gone.
     */
    public static void refreshParent(final PositionsNewHistoryFragment fragment) {
        if (fragment.listener != null) {
            PositionsNewFragment parent = ((PositionsNewFragment.HistoryListener) fragment.listener).fragment;
            if (parent.positionsBinding == null) return;
            parent.positionsBinding.refreshLayout.finishRefresh();
            parent.positionsBinding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Passes tradeId to the parent's showErrorTip; it does nothing without a listener.
     */
    public static void notifyParentSwitch(final PositionsNewHistoryFragment fragment, String tradeId) {
        if (fragment.listener != null) {
            PositionsNewFragment parent = ((PositionsNewFragment.HistoryListener) fragment.listener).fragment;
            parent.showErrorTip(tradeId);
        }
    }
}
