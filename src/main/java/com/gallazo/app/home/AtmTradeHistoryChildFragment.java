/*
 * Shows one filter of closed trade history (all, profit "1" or loss "-1") as a pull-to-refresh,
 * load-more list fetched in pages of 10. A refresh or resetAndReload sets pageNum to 1, and
 * load-more increments it. requestDeals turns the host's date label into start and end times and
 * sends the request with this fragment inside a demo or real response callback. onDataLoaded
 * replaces items on page 1 or appends on later pages and toggles the empty panel and load-more,
 * while refreshList stops the animations. showError offers a retry that restarts from page 1.
 */
package com.gallazo.app.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ActiveTradeOrderAdapter;
import app.callbacks.DemoTradeHistoryCallback;
import app.callbacks.RealTradeHistoryCallback;
import app.callbacks.TradeHistoryClickListener;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMFragment;
import com.gallazo.app.req.product.ImaReqDealList;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.app.positions.IMPositionDetailActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.databinding.FragmentTradeHistoryChildLayoutBinding;
import app.product.net.TradeApiClient;
import app.tracking.EventTracker;
import app.tracking.TradeCurrencyHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AtmTradeHistoryChildFragment extends BaseIMFragment {
    public FragmentTradeHistoryChildLayoutBinding historyListBinding;
    public HistoryCallback callback;
    public String positionType = "";
    /**
     * The page the next response belongs to; onDataLoaded clears items only while this is 1.
     */
    public int pageNum = 1;
    public ArrayList items = new ArrayList<>();
    public ActiveTradeOrderAdapter adapter;

    /**
     * The list goes into the arguments only when it is non-null, so children created with null
     * find no "list" in initView.
     */
    public static AtmTradeHistoryChildFragment newInstance(String positionType, Serializable list, HistoryCallback callback) {
        Bundle args = new Bundle();
        AtmTradeHistoryChildFragment fragment = new AtmTradeHistoryChildFragment();
        fragment.callback = callback;
        if (list != null) {
            args.putSerializable("list", list);
        }
        args.putString("positionType", positionType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Localized label for the filter, used only in tracking remarks.
     */
    public String getTypeName() {
        if (TextUtils.equals(positionType, "1")) {
            return getAppResources().getString(R.string.tv_profit);
        } else if (TextUtils.equals(positionType, "-1")) {
            return getAppResources().getString(R.string.tv_loss);
        } else {
            return getAppResources().getString(R.string.ima_text_all_low);
        }
    }

    /**
     * Hides the empty and error panels and shows the list. It does nothing before initView sets
     * the binding.
     */
    public void showLoading() {
        FragmentTradeHistoryChildLayoutBinding binding = this.historyListBinding;
        if (binding != null) {
            binding.topLayout.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This requires historyListBinding, so initView must have run.
     */
    public static void refreshList(AtmTradeHistoryChildFragment fragment) {
        // Both are finished because one layout handles refresh and load-more, and either may be
        // running.
        fragment.historyListBinding.refreshLayout.finishRefresh();
        fragment.historyListBinding.refreshLayout.finishLoadMore();
    }

    public static void onDataLoaded(AtmTradeHistoryChildFragment fragment, List newItems) {
        if (fragment.items == null) {
            fragment.items = new ArrayList<>();
        }
        // Page 1 replaces the current items; later pages append to them.
        if (fragment.pageNum == 1) {
            fragment.items.clear();
        }
        fragment.items.addAll(newItems);
        // A non-empty list hides both panels. An empty one shows this filter's empty text and a
        // tappable footer that hands this fragment to TradeHistoryClickListener.
        if (fragment.items != null && fragment.items.size() != 0) {
            fragment.historyListBinding.topLayout.setVisibility(View.GONE);
            fragment.historyListBinding.bottomLayout.setVisibility(View.GONE);
        } else {
            fragment.updateEmptyText();
            fragment.setAlphaTouchAffect(fragment.historyListBinding.footerText);
            fragment.historyListBinding.footerText.setOnClickListener(new TradeHistoryClickListener(fragment));
            fragment.historyListBinding.topLayout.setVisibility(View.VISIBLE);
        }
        if (fragment.adapter != null) {
            // A short page marks the end: 7 new items turn load-more off, while 10 keep it on,
            // matching the page size of 10 in requestDeals. Both this and the notify are skipped
            // while adapter is null.
            if (newItems.size() < 10) {
                //到底了
                fragment.historyListBinding.refreshLayout.setEnableLoadMore(false);
            } else {
                fragment.historyListBinding.refreshLayout.setEnableLoadMore(true);
            }
            fragment.adapter.notifyDataSetChanged();
        }
    }

    public void updateEmptyText() {
        String transactionHistory = getAppResources().getString(R.string.tv_no_position_history);
        if ("1".equals(this.positionType)) {
            transactionHistory = getAppResources().getString(R.string.tv_no_position_profit_history);
        } else if ("-1".equals(this.positionType)) {
            transactionHistory = getAppResources().getString(R.string.tv_no_position_loss_history);
        }
        this.historyListBinding.titleText.setText(transactionHistory);
    }

    /**
     * tradeType 10 takes the demo path, and any other value takes the real path. The result filter
     * is added only for a non-empty positionType.
     */
    public synchronized void requestDeals(int tradeType, int page) {
        ImaReqDealList request = new ImaReqDealList();
        request.setPageNum(page); // 页码
        request.setPageSize(10);
        request.setTimeType(isDateCurrent ? 1 : 2);
        if (!TextUtils.isEmpty(this.positionType)) {
            request.setResult(this.positionType);
        }
        // Without a host callback dateText stays "", so the single-label branch below runs.
        String dateText = "";
        if (this.callback != null) {
            dateText = this.callback.getDateText();
        }
        long startTime = System.currentTimeMillis();
        // A range label "A~B" is split at "~". With isDateCurrent each part gets "01-" in front,
        // so a month like "04-YYYY" parses as day-month-year "01-04-YYYY". An empty start keeps
        // the current time as startTime.
        if (dateText.contains("~")) {
            String start = dateText.split("~")[0];
            String end = dateText.split("~")[1];
            if (isDateCurrent) {
                start = "01-" + start;
            }
            if (isDateCurrent) {
                end = "01-" + end;
            }
            if (!TextUtils.isEmpty(start)) {
                startTime = DateFormatUtils.getDateLongDDMMYYYY(start);
            }
            request.setStartTime(startTime);
            if (!TextUtils.isEmpty(end)) {
                // isDateCurrent selects getDateAfterOneMoth for the end time, otherwise
                // getDateEndTime; with an empty end part no end time is set.
                if (isDateCurrent) {
                    request.setEndTime(DateFormatUtils.getDateAfterOneMoth(end));
                } else {
                    request.setEndTime(DateFormatUtils.getDateEndTime(end));
                }
            }
        } else {
            // A single label is handled the same way. An empty label becomes "01-" under
            // isDateCurrent, and both "" and "01-" fall back to the current time for startTime,
            // while the end time is still derived from the label.
            if (isDateCurrent) {
                dateText = "01-" + dateText;
            }
            long t = System.currentTimeMillis();
            if (!TextUtils.isEmpty(dateText) && !dateText.equals("01-")) {
                startTime = DateFormatUtils.getDateLongDDMMYYYY(dateText);
            } else {
                startTime = t;
            }
            request.setStartTime(startTime);
            if (isDateCurrent) {
                request.setEndTime(DateFormatUtils.getDateAfterOneMoth(dateText));
            } else {
                request.setEndTime(DateFormatUtils.getDateEndTime(dateText));
            }
        }
        // Both branches log the start, end and filter name before sending, tagged demo or real.
        if (tradeType == 10) {
            EventTracker.getInstance().trackEventWithRemark("history_list", "TradeHistoryChildFragment", "request", "user_type:demo, start:" + startTime + ", end:" + request.getEndTime() + ", type:" + getTypeName());
            new TradeApiClient().loadActiveOrders(request, positionType, new DemoTradeHistoryCallback(AtmTradeHistoryChildFragment.this));
        } else {
            EventTracker.getInstance().trackEventWithRemark("history_list", "TradeHistoryChildFragment", "request", "user_type:real, start:" + startTime + ", end:" + request.getEndTime() + ", type:" + getTypeName());
            new TradeApiClient().loadActiveOrderGroups(request, positionType, new RealTradeHistoryCallback(AtmTradeHistoryChildFragment.this));
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        this.historyListBinding = (FragmentTradeHistoryChildLayoutBinding) this.binding;

        Bundle arguments = getArguments();
        if (arguments != null) {
            positionType = arguments.getString("positionType");

            if (items == null) {
                items = new ArrayList<>();
            }
            // The preloaded list is copied only into an empty items list, so a repeated initView
            // with items already filled adds nothing twice.
            List list = (List) arguments.getSerializable("list");
            if (list != null && items.isEmpty()) {
                items.addAll(list);
            }
        }
        // When preloaded orders exist, the empty and error panels are hidden straight away.
        if (items != null && !items.isEmpty()) {
            showLoading();
        }

        TradeCurrencyHelper.getInstance().getUnitText();
        adapter = new ActiveTradeOrderAdapter(requireActivity(), R.layout.atm_new_order_active_item);
        // items itself is handed to the adapter, and onDataLoaded edits this same list before
        // notifyDataSetChanged.
        adapter.setNewInstance(this.items);
        historyListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        historyListBinding.recyclerView.setAdapter(adapter);
        // Opens the order detail, as TradeHistoryChildFragment does; taps past the end and fast
        // repeats open nothing.
        adapter.setOnItemClickListener((a, view, position) -> {
            if (position >= items.size() || BtnClickUtils.isFastDoubleClick(view.getId())) {
                return;
            }
            // The detail screen receives the order number, the current user type, the order time,
            // the accuracy and the demo-source flag.
            ActiveTradeOrderBean order = (ActiveTradeOrderBean) items.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("orderNo", order.getOrderNo());
            bundle.putInt("userType", IMTradeApp.instance.userType);
            bundle.putLong("orderTime", order.getOrderTimestamp());
            bundle.putInt("accuracy", order.getAccuracy());
            bundle.putBoolean("isDemoSource", order.isDemoSource());
            startActivityWithBundle(IMPositionDetailActivity.class, bundle);
            EventTracker.getInstance().trackEventWithRemark("history_item", "AtmTradeHistoryChildFragment", "click",
                    "order no:" + order.getOrderNo());
        });
        historyListBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1. Load-more increments pageNum before
                // requesting, so after page 1 it asks for page 2. Both pass the app's current
                // userType as tradeType.
                pageNum = 1;
                requestDeals(IMTradeApp.instance.userType, 1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                requestDeals(IMTradeApp.instance.userType, pageNum);
            }
        });
        // Sets this filter's empty-state text before any data arrives.
        updateEmptyText();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trade_history_child_layout;
    }

    /**
     * autoRefresh starts the layout's refresh, which reaches onRefresh above and requests page 1.
     * Before initView there is no binding, and nothing happens.
     */
    public void resetAndReload() {
        if (historyListBinding != null) {
            pageNum = 1;
            historyListBinding.refreshLayout.autoRefresh();
        }
    }

    public void showError(String errorText) {
        // The error panel appears 600 ms later on the calling thread's Looper, and not at all if
        // the activity is gone by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isActivityGone()) {
                    return;
                }
                historyListBinding.bottomLayout.setVisibility(View.VISIBLE);
                historyListBinding.errorText.setText(errorText);
                setAlphaTouchAffect(historyListBinding.rightText);
                historyListBinding.rightText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                            return;
                        }
                        EventTracker.getInstance().trackEventWithRemark("retry", "TradeHistoryChildFragment", "click", "type:" + getTypeName());
                        // Retry turns load-more off and reloads from page 1; onDataLoaded turns it
                        // back on when a full page arrives.
                        historyListBinding.refreshLayout.setEnableLoadMore(false);
                        resetAndReload();
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    }
                });
            }
        }, 600);
    }

    //监听事件
    public interface HistoryCallback {
        /**
         * Returns the host's current date label, either one period or two joined by "~", which
         * requestDeals parses.
         */
        String getDateText();
    }

}
