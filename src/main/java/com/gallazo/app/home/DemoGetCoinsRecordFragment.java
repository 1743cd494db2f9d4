/*
 * Shows a paged list of demo coin records for a chosen month or day. initView wires the adapter,
 * the empty view and the refresh listeners, then resetState starts a refresh. requestRecords
 * builds a date-ranged request from the date label and passes each returned page to applyRecords,
 * which merges the rows into the shared records list and decides whether loading more stays
 * enabled. pageNum, records and recordsBinding are shared between these steps and the separate
 * listener classes, which are given the fragment itself. Failures roll pageNum back and show a
 * delayed error panel whose retry button restarts from page 1.
 */
package com.gallazo.app.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.GetCoinsRecordAdapter;

import app.trade.api.TradeApiClient;

import app.callbacks.DemoCoinsItemClickListener;
import app.callbacks.DemoCoinsLoadMoreListener;
import app.callbacks.DemoCoinsRefreshListener;
import app.callbacks.TrackedClickListener;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMFragment;
import com.gallazo.app.req.trade.ReqResetCoinsRecords;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.GetCoinsRecordBean;

import app.databinding.FragmentDemoGetCoinsRecordLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import app.tracking.EventTracker;
import app.tracking.TradeCurrencyHelper;

public class DemoGetCoinsRecordFragment extends BaseIMFragment implements View.OnClickListener{
    public static final int ZERO_VALUE = 0;
    /**
     * Cast from the base class binding in initView and null before that, which is why resetState
     * checks it first.
     */
    public FragmentDemoGetCoinsRecordLayoutBinding recordsBinding;
    public GetCoinsRecordAdapter adapter;
    public View footerView;
    /**
     * Set from TradeCurrencyHelper's unit text and passed to the adapter constructor.
     */
    public String userId;
    /**
     * applyRecords clears and appends to this list and then notifies the adapter, so the list is
     * never replaced after setup unless it becomes null.
     */
    public ArrayList<GetCoinsRecordBean> records = new ArrayList<>();

    /**
     * Rows requested per page; applyRecords compares the total row count against pageNum *
     * pageSize to detect that the last page has arrived.
     */
    public int pageSize = 10;

    /**
     * 1-based page index. It is reset to 1 on date change, refresh and retry, and decremented
     * after a failed later page.
     */
    public int pageNum = 1; //页码

    public static DemoGetCoinsRecordFragment newInstance(){
        Bundle args = new Bundle();
        DemoGetCoinsRecordFragment fragment = new DemoGetCoinsRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_demo_get_coins_record_layout;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        recordsBinding = (FragmentDemoGetCoinsRecordLayoutBinding)binding;
        userId = TradeCurrencyHelper.getInstance().getUnitText();
        recordsBinding.layoutDate.setOnClickListener(this);
        setAlphaTouchAffect(recordsBinding.layoutDate);
        // The label starts in month-year form, and requestRecords later parses this same text back
        // into the query range, so the label also holds the query state.
        String dateText = DateFormatUtils.getMMYY(System.currentTimeMillis());
        recordsBinding.tvDate.setText(dateText);

        // Adapter setup needs a host activity for the layout manager and the empty view; without
        // one the list is left unwired.
        if(getActivity()!=null){
            requireAppInstance();
            adapter = new GetCoinsRecordAdapter(userId, false);
            adapter.setNewData(records);
            recordsBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recordsBinding.recyclerView.setAdapter(adapter);
            // The empty view hides both its content text and its start-trading button, so an empty
            // result shows only the rest of that layout.
            View emptyView = View.inflate(getActivity(), R.layout.order_active_empty_layout,null);
            TextView tvEmptyContent = emptyView.findViewById(R.id.tv_empty_content);
            tvEmptyContent.setVisibility(View.GONE);
            TextView tvStartTrading = emptyView.findViewById(R.id.tv_start_trading);
            tvStartTrading.setVisibility(View.GONE);
            emptyView.setOnClickListener(new TrackedClickListener());

            adapter.setEmptyView(emptyView);
            adapter.notifyDataSetChanged();
            // Item clicks go to DemoCoinsItemClickListener's onItemChildClick through a method
            // reference, with the fragment passed in.
            adapter.setOnItemClickListener(new DemoCoinsItemClickListener(this)::onItemChildClick);
        }

        //刷新的监听器
        recordsBinding.refreshLayout.setOnRefreshListener(new DemoCoinsRefreshListener(this));
        recordsBinding.refreshLayout.setOnLoadMoreListener(new DemoCoinsLoadMoreListener(this));
        requireAppInstance();
        // Starts the first load only after both refresh listeners are attached, because
        // autoRefresh relies on the listener set just above.
        resetState();
    }

    @Override
    public final void onClick(View view) {
        // A fast repeat click on the same view is still tracked but does nothing else.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        if(view.getId() == R.id.layout_date){
            showDatePicker("DemoGetCoinsRecordFragment");
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        requireAppInstance();
    }

    @Override
    public void onResume() {
        super.onResume();
        requireAppInstance();
    }

    @Override
    public final void onDateSelected(int year, int month, int day) {
       // Month and day are zero-padded to two digits: month 3 gives "03", while day 12 stays "12".
       String mm;
       String yy = "" + year;
       if (month < 10) {
           mm = "0" + month;
       } else {
           mm = "" + month;
       }

        String dd;
        if (day < 10) {
            dd = "0" + day;
        } else {
            dd = "" + day;
        }

        // With isDateCurrent set the label becomes MM-YYYY, otherwise DD-MM-YYYY. These are the
        // two forms requestRecords knows how to parse.
        String dateText;
        if(isDateCurrent){
            dateText=String.format("%s-%s",mm,yy);
        }else{
            dateText=String.format("%s-%s-%s",dd,mm,yy);
        }
        recordsBinding.tvDate.setText(dateText);
        // A new date always restarts at page 1, so applyRecords clears the old rows.
        pageNum = 1;
        resetState();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
    /**
     * 重置fragment ui状态，并首次强制获取信息
     */
    public final void resetState() {
        // Does nothing before initView has bound the layout. Otherwise it hides any error panel
        // and triggers the refresh layout's refresh, whose listener was set in initView.
        if(recordsBinding != null){
            pageNum = 1;
            recordsBinding.errorView.setVisibility(View.GONE);
            recordsBinding.refreshLayout.autoRefresh();
        }
    }

    /**
     * 结束刷新状态
     */
    public final void finishRefresh(){
        // Ends both the refresh and the load-more indicators, because the same callback path
        // serves both kinds of request.
        recordsBinding.refreshLayout.finishRefresh();
        recordsBinding.refreshLayout.finishLoadMore();

    }

    /**
     * 显示错误状态，打点
     */
    public final void showError(final String errorMessage) {
        // The error panel appears 600 ms later through a new Handler and is skipped if the
        // activity is gone by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isActivityGone()) {
                    return;
                }
                recordsBinding.errorView.setVisibility(View.VISIBLE);
                recordsBinding.errorText.setText(errorMessage);

                // The retry listener is attached again each time an error is shown. It hides the
                // panel, disables load more until a page proves more rows exist, and reloads from
                // page 1.
                recordsBinding.retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                            return;
                        }
                        EventTracker.getInstance().trackEvent("retry", "DemoGetCoinsRecordFragment", "click");

                        recordsBinding.errorView.setVisibility(View.GONE);
                        recordsBinding.refreshLayout.setEnableLoadMore(false);
                        resetState();
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    }
                });
                setAlphaTouchAffect(recordsBinding.retryButton);
            }
        }, 600);
    }

    public final void requestRecords(){
        ReqResetCoinsRecords reqResetCoinsRecords = new ReqResetCoinsRecords();
        reqResetCoinsRecords.setPageNum(pageNum);
        reqResetCoinsRecords.setPageSize(pageSize);

        // The query range comes from the date label. In month mode "MM-YYYY" is prefixed with
        // "01-", so both modes parse as DD-MM-YYYY, and timeType and the end time then follow the
        // same mode.
        String dateString = recordsBinding.tvDate.getText().toString();
        if(isDateCurrent){
            dateString = "01-" + dateString;
        }

        // The current time is used only when the label is empty.
        long startTime = System.currentTimeMillis();
        if(!TextUtils.isEmpty(dateString)){
            startTime = DateFormatUtils.getDateLongDDMMYYYY(dateString);
        }
        reqResetCoinsRecords.setStartTime(startTime);
        int timeType = 2;
        if (isDateCurrent) {
            timeType = 1;
        }
        reqResetCoinsRecords.setTimeType(timeType);

        //当前日期默认一个月，非当前日期 默认一天
        if (!isDateCurrent) {
            reqResetCoinsRecords.setEndTime(DateFormatUtils.getDateEndTime(dateString));
        } else {
            reqResetCoinsRecords.setEndTime(DateFormatUtils.getDateAfterOneMoth(dateString));
        }

        //打点
        String start = "start:" + startTime + ", end:" + reqResetCoinsRecords.getEndTime();
        // The request range is logged before sending, so it can be matched with the later response
        // event.
        EventTracker.getInstance().trackEventWithRemark("demo_coin_records", "DemoGetCoinsRecordFragment", "request", start);
        requireAppInstance();

        CommonObserverCallBack callBack = new CommonObserverCallBack() {
            @Override
            public<T>  void onSuccess(T result) {
                // Every callback returns early if the activity is gone, so no view is touched
                // after the host has finished.
                if (isActivityGone()) {
                    return;
                }
                //打点
                if (result instanceof List) {
                    List list = (List) result;
                    String size = "size:" + list.size();
                    EventTracker.getInstance().trackEventWithRemark("demo_coin_records", "DemoGetCoinsRecordFragment", "response", size);
                    applyRecords(DemoGetCoinsRecordFragment.this, (List<GetCoinsRecordBean>) list);
                }
                finishRefresh();
            }

            @Override
            public<T>  void onFailure(T errorResult) {
               if (isActivityGone()) {
                    return;
                }
                finishRefresh();
                // Rolling back a failed later page keeps pageNum at the last page that loaded, and
                // page 1 is never decremented.
                if (pageNum > 1) {
                    pageNum--;
                }
                //打点
                String ns = getAppResources().getString(R.string.net_error_str);
                // A String error result replaces the default network-error text.
                if (errorResult instanceof String) {
                    ns = (String) errorResult;
                }
                showError(ns);
                String result = "failed:" + ns;
                EventTracker.getInstance().trackEventWithRemark("demo_coin_records", "DemoGetCoinsRecordFragment", "response", result);
            }

            @Override
            public void onError(Throwable ex) {
                if (isActivityGone()) {
                    return;
                }
                finishRefresh();
                if (pageNum > 1) {
                    pageNum--;
                }
                String string = getAppResources().getString(R.string.net_error_str);
                showError(string);
                EventTracker.getInstance().trackEventWithRemark("demo_coin_records", "DemoGetCoinsRecordFragment", "response", "error:"+ ex);
            }
        };
        new TradeApiClient<>().fetchBalanceResetRecords(reqResetCoinsRecords,callBack);
    }
    
    
    
    /**
     * Static helper that takes the fragment explicitly. It needs recordsBinding and adapter to
     * have been set by initView.
     */
    public static void applyRecords(DemoGetCoinsRecordFragment recordFragment, List<GetCoinsRecordBean> list){
            if (recordFragment.records == null) {
                recordFragment.records = new ArrayList<>();
            }
            // Page 1 replaces the list and later pages append to it.
            if (recordFragment.pageNum == 1) {
                recordFragment.records.clear();
            }

            recordFragment.records.addAll(list);
            //根据数据量判定是否展示加载更多状态
            if (recordFragment.records.size() < recordFragment.pageNum * recordFragment.pageSize) {
                //禁用加载更多
                recordFragment.recordsBinding.refreshLayout.setEnableLoadMore(false);
                // A short total means the last page has arrived. For example, with pageSize 10,
                // loading page 2 that brings the total to 15 rows gives 15 < 20, so load more is
                // disabled. The footer view is inflated once and reused.
                if (recordFragment.footerView == null && recordFragment.getActivity() != null) {
                    recordFragment.footerView = View.inflate(recordFragment.getActivity(), R.layout.order_active_bottom_layout, null);
                }
                // On later pages the end footer is always added. On page 1 it is added only when
                // more than 5 rows are shown, and hasFooterLayout keeps it from being added twice.
                if (recordFragment.pageNum != 1) {
                    if (!recordFragment.adapter.hasFooterLayout()) {
                        recordFragment.adapter.addFooterView(recordFragment.footerView);
                    }
                } else {
                    if (recordFragment.records.size()>5 && !recordFragment.adapter.hasFooterLayout()) {
                        recordFragment.adapter.addFooterView(recordFragment.footerView);
                    } else if (recordFragment.records.size() <= 5 && recordFragment.footerView != null) {
                        // Five or fewer rows on page 1 drop a footer that an earlier load had
                        // added.
                        recordFragment.adapter.removeFooterView(recordFragment.footerView);
                    }
                }
            } else {
                // A full total keeps load more on and removes the end footer; for example, page 1
                // returning exactly 10 rows gives 10 ≥ 10.
                if (recordFragment.footerView != null) {
                    recordFragment.adapter.removeFooterView(recordFragment.footerView);
                }
                recordFragment.recordsBinding.refreshLayout.setEnableLoadMore(true);
            }

            if (recordFragment.adapter != null) {
                recordFragment.adapter.notifyDataSetChanged();
            }
        
    }
    
    
}
