/*
 * Shows a paged list of deposit orders, filtered by a month or a day picked in a date picker.
 * titleText is both the visible date and the source of the query range. onDateSelected writes it
 * as month-year or day-month-year depending on isDateCurrent, and requestList parses it back into
 * start and end times. Pull-to-refresh and load-more are wired to listeners that hold this
 * fragment, and hideEmptyView starts a refresh through autoRefresh. requestList sends order type
 * "01" through TradeApiClient with a DepositListCallback bound to the fragment. showEmptyView and
 * finishLoading stop the indicators and decide which placeholder layout shows.
 */
package com.gallazo.trade.tab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.trade.api.TradeApiClient;

import app.tracking.EventTracker;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.app.req.trade.ReqHistoryList;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.trade.GallaZoListActivity;

import app.databinding.FragmentDepositListBinding;

import chart.DepositListCallback;
import chart.DepositLoadMoreListener;
import chart.DepositOrderAdapter;
import chart.DepositReloadListener;

import java.util.ArrayList;

public class DepositListFragment extends BaseTradeFragment {

    /**
     * Same object as the base binding, cast in initView; it is null before that, which
     * hideEmptyView checks for.
     */
    public FragmentDepositListBinding listBinding;
    public DepositOrderAdapter adapter;
    /**
     * Page to request. It is set to 1 in initView and after each date pick, and requestList
     * overwrites it with the page passed in.
     */
    public int pageNum;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_deposit_list;
    }


    public ArrayList dataList;
    @Override
    public final void initView(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEvent("DepositListFragment", "DepositListFragment", "loadStart");
        // The cast assumes the binding class of the layout returned by getLayoutId.
        listBinding = (FragmentDepositListBinding) binding;
        listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The title starts as the current time formatted by getMMYY, and requestList reads it
        // back, so this text is also the first query range.
        String time = DateFormatUtils.getMMYY(System.currentTimeMillis());
        listBinding.titleText.setText(time);

        listBinding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fast repeat tap on the same view id is dropped but still tracked, so analytics
                // records both paths.
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                showDatePicker("DepositListFragment");
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        setAlphaTouchAffect(listBinding.rootLayout);

        dataList = new ArrayList<>();

        // emptyLayout starts visible; finishLoading hides it whenever a load is ended or the tab
        // is hidden.
        listBinding.emptyLayout.setVisibility(View.VISIBLE);
        listBinding.emptyLayout.setOnClickListener(new DepositTrackClickListener());

        adapter = new DepositOrderAdapter(this,dataList);
        listBinding.recyclerView.setAdapter(adapter);

        ((SimpleItemAnimator) listBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);


        // Both listeners get this fragment. autoRefresh in hideEmptyView fires the refresh
        // listener, so reloads go through here.
        listBinding.refreshLayout.setOnRefreshListener(new DepositReloadListener(this));
        listBinding.refreshLayout.setOnLoadMoreListener(new DepositLoadMoreListener(this));
        pageNum = 1;
        EventTracker.getInstance().trackEvent("DepositListFragment", "DepositListFragment", "loadComplete");
    }

    /**
     * Read only in onResume in this class; while it is false, each resume reloads the list.
     */
    public boolean isFirstLoad = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the tab stops any running refresh or load-more indicator and hides emptyLayout.
        if (hidden) {
            finishLoading();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While isFirstLoad is false, every resume hides bottomLayout and starts an automatic
        // refresh.
        if (!isFirstLoad) {
            hideEmptyView();
        }
    }

    @Override
    public final void onDateSelected(int year, int month, int day) {
        String showNameMonth = "";
        String dayName = "";
        String yearName = year + "";
        // Month and day are zero-padded to two digits: month 3 gives "03", and month 11 stays
        // "11".
        if (month < 10) {
            showNameMonth = "0" + month;
        } else {
            showNameMonth = "" + month;
        }

        if (day < 10) {
            dayName = "0" + day;
        } else {
            dayName = "" + day;
        }

        String selectDate;
        // With isDateCurrent set, only month and year are shown, as "MM-YYYY"; otherwise the text
        // is "DD-MM-YYYY". requestList depends on exactly these shapes to parse the range.
        if (isDateCurrent) {
            selectDate = String.format("%s-%s", showNameMonth, yearName);
        } else {
            selectDate = String.format("%s-%s-%s", dayName, showNameMonth, yearName);
        }

        listBinding.titleText.setText(selectDate);

        // Resetting to page 1 before the refresh makes the new date start from its first page.
        pageNum = 1;
        hideEmptyView();
    }

    public final void finishLoading() {
        if (listBinding.refreshLayout == null) {
            return;
        }
        listBinding.refreshLayout.finishRefresh();
        listBinding.refreshLayout.finishLoadMore();
        listBinding.emptyLayout.setVisibility(View.GONE);

    }

    /**
     * First tells a live GallaZoListActivity host that the load finished, then ends loading.
     * bottomLayout is shown only when isEmpty is false.
     */
    public final void showEmptyView(boolean isEmpty) {
        if (getActivity() instanceof GallaZoListActivity && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            ((GallaZoListActivity) getActivity()).onReload();
        }
        finishLoading();

        if (!isEmpty) {
            listBinding.bottomLayout.setVisibility(View.VISIBLE);
            setAlphaTouchAffect(listBinding.descText);
            // The listener is set again on each non-empty call, replacing the last one. A tap
            // hides bottomLayout, checks the host and reloads through hideEmptyView.
            listBinding.descText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }

                    listBinding.bottomLayout.setVisibility(View.GONE);
                    requireTradeActivity();
                    hideEmptyView();
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            });
        }
    }

    public final void hideEmptyView() {
        // A binding not yet created, or any exception, leaves the call with no effect.
        try {
            if (listBinding==null){
                return;
            }
            if (listBinding.refreshLayout==null){
                return;
            }
            listBinding.bottomLayout.setVisibility(View.GONE);
            // autoRefresh shows the refresh header and fires the reload listener set in initView.
            listBinding.refreshLayout.autoRefresh();
        }catch (Exception e){

        }
    }


    /**
     * Builds the query from titleText rather than from stored dates, so the title must hold a date
     * in the form onDateSelected writes. timeType is 1 for a month range and 2 for a single day.
     */
    public static void requestList(DepositListFragment fragment,int pageNum) {
        fragment.pageNum = pageNum;
        long endTime = System.currentTimeMillis();
        ReqHistoryList reqHistoryList = new ReqHistoryList();
        reqHistoryList.setPageNum(fragment.pageNum);
        reqHistoryList.setOrderType("01");
        reqHistoryList.setTimeType(fragment.isDateCurrent ? 1 : 2);

        String t_time = fragment.listBinding.titleText.getText().toString();
        // For a month range, "01-" is prepended, turning "MM-YYYY" into "01-MM-YYYY" so the same
        // day-month-year parser can read it.
        if (fragment.isDateCurrent) {
            t_time = "01-" + t_time;
        }

        // Falls back to now only when the title is empty in day mode; in month mode t_time always
        // carries the "01-" prefix and is never empty.
        long dateTime = endTime;
        if (!TextUtils.isEmpty(t_time)) {
            dateTime = DateFormatUtils.getDateLongDDMMYYYY(t_time);
        }

        reqHistoryList.setStartTime(dateTime);
        // The end time is one month after the start for a month range, or the end of that day for
        // a single day.
        if (fragment.isDateCurrent) {
            dateTime = DateFormatUtils.getDateAfterOneMoth(t_time);
        } else {
            dateTime = DateFormatUtils.getDateEndTime(t_time);
        }

        reqHistoryList.setEndTime(dateTime);
        TradeApiClient<ArrayList> r_requestDK = new TradeApiClient<ArrayList>();
        // Results go to a DepositListCallback that holds this fragment.
        r_requestDK.fetchDepositOrderList(reqHistoryList,new DepositListCallback(fragment));
    }

}
