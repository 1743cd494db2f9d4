/*
 * Shows one filter of closed positions (all, profit-only "1" or loss-only "-1") and reports list
 * events to a host through PositionsHistoryCallback. newInstance stores the filter in the
 * arguments and the callback on the instance, and initView reads the filter back and attaches an
 * adapter to items. requestHistory sends a first-page request and passes this fragment to a demo
 * or real response callback object. showPositions refills items in place, then updates the empty
 * view and the adapter.
 */
package com.gallazo.app.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ActiveTradeOrderAdapter;
import app.callbacks.ActivePositionClickListener;
import app.callbacks.DemoPositionsHistoryCallback;
import app.callbacks.RealPositionsHistoryCallback;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMFragment;
import com.gallazo.app.req.product.ImaReqDealList;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import app.databinding.FragmentNewPositionsHistoryLayoutBinding;
import app.product.net.TradeApiClient;
import app.tracking.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

public class ATMNewPositionsHistoryFragment extends BaseIMFragment {
    public FragmentNewPositionsHistoryLayoutBinding historyBinding;
    /**
     * Set only by newInstance, and every use checks it for null.
     */
    public PositionsHistoryCallback callback;

    /**
     * Handed to the adapter in initView; showPositions clears and refills this same instance
     * instead of assigning a new list.
     */
    public ArrayList items = new ArrayList<>();
    public ActiveTradeOrderAdapter adapter;
    public String positionType = "";
    public String unitText;

    public interface PositionsHistoryCallback {
        void onNetError(String msg);

        void onListLoaded();

        void onRefreshFinished();
    }

    public static ATMNewPositionsHistoryFragment newInstance(String positionType, PositionsHistoryCallback callback) {
        Bundle args = new Bundle();
        ATMNewPositionsHistoryFragment fragment = new ATMNewPositionsHistoryFragment();
        fragment.callback = callback;
        args.putString("positionType", positionType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null argument leaves the list and views untouched. historyBinding is used without a check,
     * so initView must have run first.
     */
    public void showPositions(List<ActiveTradeOrderBean> positions) {
        if (positions == null) {
            return;
        }

        if (this.items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items.clear();
        }
        if (positions.size() > 0) {
            positions.get(0).getGroupType();
        }
        // One extra bean with item type 2 is appended only when at least one position exists. For
        // example, 3 positions give 4 items, while an empty result stays empty and shows the empty
        // container.
        this.items.addAll(positions);

        if (this.items != null && this.items.size() != 0) {
            ActiveTradeOrderBean black = new ActiveTradeOrderBean();
            black.setItemType(2);
            this.items.add(black);
        }

        // The empty-state message depends on the filter: "1" gives the profit text, "-1" the loss
        // text, and anything else the general text.
        String noTransaction = getAppResources().getString(R.string.tv_no_position_history);
        if ("1".equals(this.positionType)) {
            noTransaction = getAppResources().getString(R.string.tv_no_position_profit_history);
        } else if ("-1".equals(this.positionType)) {
            noTransaction = getAppResources().getString(R.string.tv_no_position_loss_history);
        }
        this.historyBinding.titleText.setText(noTransaction);

        if (this.items == null || this.items.isEmpty()) {
            this.historyBinding.emptyContainer.setVisibility(View.VISIBLE);
        } else {
            this.historyBinding.emptyContainer.setVisibility(View.GONE);
        }
        // adapter stays null when initView ran without an attached activity; in that case only the
        // views above change.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }

        if (this.callback != null) {
            this.callback.onListLoaded();
        }
    }

    /**
     * Forwards a finished refresh to the host, and does nothing when no callback was given.
     */
    public static void refreshLists(ATMNewPositionsHistoryFragment fragment) {
        if (fragment.callback != null) {
            fragment.callback.onRefreshFinished();
        }
    }

    /**
     * Passes errorMessage to the host's onNetError; the message is dropped if there is no host
     * callback.
     */
    public static void onPositionSelected(ATMNewPositionsHistoryFragment fragment, String errorMessage) {
        if (fragment.callback != null) {
            fragment.callback.onNetError(errorMessage);
        }
    }

    /**
     * Always asks for page 1 with 10 rows. timeType is 1 while isDateCurrent is true and 2
     * otherwise, and the result filter is sent only for a non-empty positionType.
     */
    public synchronized void requestHistory() {
        ImaReqDealList req = new ImaReqDealList();
        req.setPageNum(1);
        req.setPageSize(10);
        int weeks = 1;
        if(!isDateCurrent){
            weeks = 2;
        }
        req.setTimeType(weeks);
        if (!TextUtils.isEmpty(positionType)) {
            req.setResult(positionType);
        }
        // Standard users go through loadActiveOrders with the demo callback, and all others
        // through loadActiveOrderGroups with the real callback; both callbacks hold this fragment.
        if (IMTradeApp.instance.isStandardUser()) {
            new TradeApiClient().loadActiveOrders(req, positionType, new DemoPositionsHistoryCallback(ATMNewPositionsHistoryFragment.this));
        } else {
            new TradeApiClient().loadActiveOrderGroups(req, positionType, new RealPositionsHistoryCallback(ATMNewPositionsHistoryFragment.this));
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // This value may be null; the later checks use "1".equals and TextUtils.isEmpty, which
            // both accept null.
            positionType = arguments.getString("positionType");
        }
        this.historyBinding = (FragmentNewPositionsHistoryLayoutBinding) binding;

        unitText = getAppResources().getString(R.string.tv_trade_unit);
        if (getActivity() != null) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            adapter = new ActiveTradeOrderAdapter(getActivity(), R.layout.atm_new_order_active_item_history);
            adapter.setNewInstance(items);
            historyBinding.recyclerView.setLayoutManager(mLayoutManager);
            historyBinding.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Row taps are caught by a touch listener on the RecyclerView that hands this fragment
            // to ActivePositionClickListener.
            historyBinding.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), historyBinding.recyclerView, new ActivePositionClickListener(ATMNewPositionsHistoryFragment.this)));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_positions_history_layout;
    }
}
