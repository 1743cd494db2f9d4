/*
 * One paged trade-history list filtered by positionType: "" all, "1" profit, "-1" loss.
 * newInstance stores the type and optional preloaded orders in the arguments and keeps the host's
 * listener in a field; initView builds the adapter over dataList and attaches
 * TradeHistoryRefreshListener to the refresh layout. requestDeals turns the host's date label into
 * a start and end time and sends a demo or real request, whose callbacks pass results to
 * handleDealList. pageNum decides whether results replace or extend dataList, refreshList resets
 * it to 1, and showErrorView adds a delayed retry prompt.
 */
package com.gallazo.app.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import app.adapter.TotalProfitTradeOrderAdapter;
import app.callbacks.DemoTradeHistoryChildCallback;
import app.callbacks.TradeHistoryCallback;
import app.callbacks.TradeHistoryChildClickListener;
import app.callbacks.TradeHistoryItemClickListener;
import app.callbacks.TradeHistoryRefreshListener;
import app.databinding.FragmentTradeHistoryChildLayoutBinding;
import app.databinding.ActivityTradeHistoryLayoutBinding;
import app.product.net.TradeApiClient;
import app.tracking.EventTracker;
import app.tracking.TradeCurrencyHelper;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMFragment;
import com.gallazo.app.req.product.ImaReqDealList;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TradeHistoryChildFragment extends BaseIMFragment {
    public static final int defaultFlag = 0;
    public FragmentTradeHistoryChildLayoutBinding childBinding;
    public TotalProfitTradeOrderAdapter adapter;
    /**
     * Kept in a field, not in the arguments, so only instances built through newInstance have it;
     * requestDeals skips the date label when it is null.
     */
    public HistoryListener listener;
    public String positionType = "";
    /**
     * Page 1 makes handleDealList replace dataList; higher pages append to it.
     */
    public int pageNum = 1;

    /**
     * The adapter receives this same list in initView, so handleDealList's changes appear after
     * notifyDataSetChanged.
     */
    public ArrayList<Object> dataList = new ArrayList<>();

    public static TradeHistoryChildFragment newInstance(String type,
                                                        Serializable orderList,
                                                        HistoryListener listener) {

        Bundle args = new Bundle();
        TradeHistoryChildFragment fragment = new TradeHistoryChildFragment();
        fragment.listener = listener;
        // When no list is given the "list" key is absent and initView starts with an empty list.
        if (orderList != null) {
            args.putSerializable("list", orderList);
        }
        args.putString("positionType", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stops both the refresh and the load-more spinner; the fragment's view binding must already
     * exist.
     */
    public static void finishRefresh(TradeHistoryChildFragment fragment) {
        fragment.childBinding.refreshLayout.finishRefresh();
        fragment.childBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_trade_history_child_layout;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        this.childBinding = (FragmentTradeHistoryChildLayoutBinding) binding;
        Bundle bundle = getArguments();
        if (bundle != null) {
            positionType = bundle.getString("positionType");
            if (dataList == null) {
                dataList = new ArrayList<>();
            }
            List<ActiveTradeOrderBean> listData = (List<ActiveTradeOrderBean>) bundle.getSerializable("list");
            // Preloaded orders are copied only into an empty list, so running initView again does
            // not duplicate them.
            if (listData != null && dataList.isEmpty()) {
                dataList.addAll(listData);
            }
        }
        if ((dataList != null) && !dataList.isEmpty()) {
            showList();
        }
        //get currency
        TradeCurrencyHelper.getInstance().getUnitText();
        adapter = new TotalProfitTradeOrderAdapter(requireActivity(), R.layout.order_active_new_item);
        adapter.setNewInstance(dataList);
        childBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        childBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new TradeHistoryItemClickListener(this));
        childBinding.refreshLayout.setOnRefreshLoadMoreListener(new TradeHistoryRefreshListener(this));
        // Sets the empty-state title for this type; whether it shows depends on topLayout, which
        // handleDealList toggles.
        showEmptyText();
    }

    /**
     * The pageNum parameter shadows the field and is what the request uses. The page size of 10
     * matches handleDealList, which turns load-more off when a page has fewer than 10 items.
     * userType 10 selects the demo call; any other value the real one.
     */
    public final synchronized void requestDeals(final int userType, final int pageNum) {
        ImaReqDealList req = new ImaReqDealList();
        req.setPageNum(pageNum);
        req.setPageSize(10);
        // When isDateCurrent is true the label is treated as month-year and "01-" is prefixed to
        // make a full date; otherwise it is read as day-month-year.
        req.setTimeType(isDateCurrent ? 1 : 2);
        if (!TextUtils.isEmpty(positionType)) {
            req.setResult(positionType);
        }
        //获取时间区间，根据当前时间区间去判断
        String dateStr = "";
        if (listener != null) {
            // The listener must be the activity's HistoryListenerImpl for this cast to hold.
            ActivityTradeHistoryLayoutBinding historyBinding = ((TradeHistoryActivity.HistoryListenerImpl) listener).getHistoryBinding();
            if (historyBinding != null) {
                dateStr = historyBinding.tvDate.getText().toString();
            }
        }
        long startTime = System.currentTimeMillis();

        // A range label "A~B" gives the start from A and the end from B. In month mode
        // "03-2024~05-2024" becomes start "01-03-2024" and end getDateAfterOneMoth("01-05-2024").
        if (dateStr.contains("~")) {
            String start = dateStr.split("~")[0];
            String end = dateStr.split("~")[1];

            if (isDateCurrent) {
                start = "01-" + start;
            }
            if (isDateCurrent) {
                end = "01-" + end;
            }

            if (!TextUtils.isEmpty(start)) {
                startTime = DateFormatUtils.getDateLongDDMMYYYY(start);
            }
            // An empty start part leaves the start at the current time; an empty end part leaves
            // the end time unset.
            req.setStartTime(startTime);
            if (!TextUtils.isEmpty(end)) {
                long endTime;
                if (isDateCurrent) {
                    endTime = DateFormatUtils.getDateAfterOneMoth(end);
                } else {
                    endTime = DateFormatUtils.getDateEndTime(end);
                }
                req.setEndTime(endTime);
            }
        } else {
            if (isDateCurrent) {
                dateStr = "01-" + dateStr;
            }

            startTime = System.currentTimeMillis();

            // In month mode an empty label becomes exactly "01-"; that case and the empty case
            // keep the start at the current time.
            if (!TextUtils.isEmpty(dateStr) && !dateStr.equals("01-")) {
                startTime = DateFormatUtils.getDateLongDDMMYYYY(dateStr);
            }

            req.setStartTime(startTime);
            long endTime;
            if (isDateCurrent) {
                endTime = DateFormatUtils.getDateAfterOneMoth(dateStr);
            } else {
                endTime = DateFormatUtils.getDateEndTime(dateStr);
            }
            req.setEndTime(endTime);
        }

        // Both branches log the computed range and list type before sending.
        if (userType == 10) {
            //add log
            String eventRemark = "user_type:demo, start:" + startTime
                    + ", end:" + req.getEndTime() + ", type:" + getTypeTitle();
            EventTracker.getInstance().trackEventWithRemark("history_list",
                    "TradeHistoryChildFragment",
                    "request", eventRemark);

            new TradeApiClient().loadActiveOrders(req, positionType, new DemoTradeHistoryChildCallback(this));
        } else {
            //user type real
            String eventRemark = "user_type:real, start:" + startTime
                    + ", end:" + req.getEndTime() + ", type:" + getTypeTitle();
            EventTracker.getInstance().trackEventWithRemark("history_list",
                    "TradeHistoryChildFragment",
                    "request", eventRemark);
            new TradeApiClient().loadActiveOrderGroups(req, positionType, new TradeHistoryCallback(this));
        }
    }

    /**
     * request result
     *
     * @param results deal list
     */
    public static void handleDealList(TradeHistoryChildFragment fragment,
                                      List<ActiveTradeOrderBean> results) {
        // Run from the request callbacks. Page 1 clears the list first so a refresh replaces it;
        // later pages append.
        if (fragment.dataList == null) {
            fragment.dataList = new ArrayList<>();
        }

        if (fragment.pageNum == 1) {
            fragment.dataList.clear();
        }
        fragment.dataList.addAll(results);
        // An empty list after merging shows the empty title, a tappable footer and topLayout; any
        // data hides both the empty and the error layout.
        if (fragment.dataList == null || fragment.dataList.size() == 0) {
            fragment.showEmptyText();
            fragment.setAlphaTouchAffect(fragment.childBinding.footerText);
            fragment.childBinding.footerText.setOnClickListener(new TradeHistoryChildClickListener(fragment));
            fragment.childBinding.topLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.childBinding.topLayout.setVisibility(View.GONE);
            fragment.childBinding.bottomLayout.setVisibility(View.GONE);
        }

        if (null != fragment.adapter) {
            // A page shorter than 10 means no more pages, so load-more is switched off; a full
            // page of exactly 10 keeps it on, so one more request can follow.
            if (results.size() < 10) {
                fragment.childBinding.refreshLayout.setEnableLoadMore(false);
            } else {
                fragment.childBinding.refreshLayout.setEnableLoadMore(true);
            }
            fragment.adapter.notifyDataSetChanged();
        }
    }

    public final String getTypeTitle() {
        //all profit loss
        if (TextUtils.equals(positionType, "1")) {
            return getAppResources().getString(R.string.tv_profit);
        } else if (TextUtils.equals(positionType, "-1")) {
            return getAppResources().getString(R.string.tv_loss);
        }
        return getAppResources().getString(R.string.ima_text_all_low);
    }

    /**
     * Does nothing while childBinding is null, which lets the activity call it before the view
     * exists.
     */
    public final void showList() {
        if (childBinding != null) {
            childBinding.topLayout.setVisibility(View.GONE);
            childBinding.bottomLayout.setVisibility(View.GONE);
            childBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A positionType of "1" gets the profit text, "-1" the loss text, and any other value the
     * general text.
     */
    public final void showEmptyText() {
        String text = getAppResources().getString(R.string.tv_no_position_history);
        if ("1".equals(positionType)) {
            text = getAppResources().getString(R.string.tv_no_position_profit_history);
        } else if ("-1".equals(positionType)) {
            text = getAppResources().getString(R.string.tv_no_position_loss_history);
        }
        childBinding.titleText.setText(text);
    }

    /**
     * Refresh list
     */
    public final void refreshList() {
        // Does nothing before the view binding exists; the page resets to 1 so the next results
        // replace the list.
        if (childBinding != null) {
            pageNum = 1;
            childBinding.refreshLayout.autoRefresh();
        }
    }

    /**
     * The prompt appears after 600 ms; new Handler() binds to the calling thread's looper, so this
     * must be called from a looper thread such as the main thread.
     */
    public final void showErrorView(String msg) {
        //show error view
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The screen may close during the delay, so the views are only touched while the
                // activity is still present.
                if (isActivityGone()) {
                    return;
                }
                childBinding.bottomLayout.setVisibility(View.VISIBLE);
                childBinding.errorText.setText(msg);
                setAlphaTouchAffect(childBinding.rightText);
                childBinding.rightText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                            return;
                        }
                        EventTracker.getInstance().trackEventWithRemark("retry",
                                "TradeHistoryChildFragment",
                                "click", "type:" + getTypeTitle());
                        // Load-more is turned off so the retry starts from page 1 only;
                        // handleDealList turns it on again after a full page.
                        childBinding.refreshLayout.setEnableLoadMore(false);
                        refreshList();
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    }
                });
            }
        }, 600L);
    }

    /**
     * Has no methods; requestDeals casts it to HistoryListenerImpl to read the host's binding.
     */
    public interface HistoryListener {

    }

}
