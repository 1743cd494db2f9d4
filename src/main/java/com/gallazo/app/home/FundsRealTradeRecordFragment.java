/*
 * Shows a paged list of real coin trade records for a chosen month or day. initView registers on
 * EventBus, wires the adapter and the refresh listeners, and starts a load. requestRecords turns
 * the date label into a time range, fills each returned record's accuracy from the app's product
 * lookup, merges the page into records and toggles load more. Order and close-position events
 * reload page 1, the first onResume schedules another reload, and failures roll pageNum back
 * before passing the message to FundsRealRecordErrorRunnable after a delay.
 */
package com.gallazo.app.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CoinsRecordAdapter;

import app.trade.api.TradeApiClient;

import app.callbacks.FundsRecordItemClickListener;
import app.callbacks.FundsRecordLoadMoreListener;
import app.callbacks.RealFundsRecordRefreshListener;
import app.callbacks.TrackClickListener;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMFragment;
import com.gallazo.app.req.trade.ReqCoinsTradeRecords;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.beanlib.trade.CoinsTradeRecordBean;

import app.databinding.FragmentRealOrderHistoryLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.tracking.EventTracker;

public class FundsRealTradeRecordFragment extends BaseIMFragment implements View.OnClickListener {
    public static final int ZERO_VALUE = 0;
    public FragmentRealOrderHistoryLayoutBinding recordsBinding;
    public CoinsRecordAdapter adapter;
    public int pageSize = 10;
    /**
     * 1-based page index. It is reset to 1 on date change, bus events and refresh, and decremented
     * after a failed later page.
     */
    public int pageNum = 1; //页码
    public ArrayList<CoinsTradeRecordBean> records = new ArrayList<>();
    public View footerView;
    /**
     * Set true by the first onResume and by any successful List response. onResume schedules its
     * delayed reload only while this is false.
     */
    public boolean hasLoaded = false;

    /**
     * Runs on the main thread, and the binding check skips events delivered before initView bound
     * the layout. Each matching event restarts from page 1 through requestRecords directly, so the
     * footer layout and the refresh indicator are left as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage eventBusMessage) {
        int eventType = eventBusMessage.getEventCode();
        if ((eventType == EventCode.DOWN_ORDER_SUCCESS_EVENT || eventType == EventCode.EVENT_CLOSE_POSITION_EVENT || eventType == EventCode.EVENT_CLOSE_POSITION_EVENT_SYS) && recordsBinding != null) {
            pageNum = 1;
            requestRecords();
        }

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_real_order_history_layout;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEvent("FundsTradeRecordFragment", "FundsTradeRecordFragment", "loadStart");

        recordsBinding = (FragmentRealOrderHistoryLayoutBinding) binding;
        // Without a binding nothing is wired, including the EventBus subscription.
        if (recordsBinding==null){
            return;
        }
        // Pairs with the unregister in onDestroy; eventCall receives events only after this point.
        EventBus.getDefault().register(this);

        recordsBinding.layoutHeader.setOnClickListener(this);
        setAlphaTouchAffect(recordsBinding.layoutHeader);
        String dateText = DateFormatUtils.getMMYY(System.currentTimeMillis());
        // The label starts in month-year form, and requestRecords parses it back into the query
        // range.
        recordsBinding.tvPanelTitle.setText(dateText);

        adapter = new CoinsRecordAdapter(getActivity());
        adapter.setNewData(records);
        recordsBinding.recyclerPanel.setLayoutManager(new LinearLayoutManager(getActivity()));
        recordsBinding.recyclerPanel.setAdapter(adapter);
        View emptyView = View.inflate(getActivity(), R.layout.order_active_empty_layout, null);
        TextView tvEmptyContent = emptyView.findViewById(R.id.tv_empty_content);
        tvEmptyContent.setVisibility(View.GONE);
        TextView tvStartTrading = emptyView.findViewById(R.id.tv_start_trading);
        tvStartTrading.setVisibility(View.GONE);


        adapter.setEmptyView(emptyView);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new FundsRecordItemClickListener(this));

        //刷新的监听器
        recordsBinding.refreshPanel.setOnRefreshListener(new RealFundsRecordRefreshListener(this));
        recordsBinding.refreshPanel.setOnLoadMoreListener(new FundsRecordLoadMoreListener(this));
        // layoutFooter is shown while a load is pending and hidden again by finishRefresh.
        recordsBinding.layoutFooter.setVisibility(View.VISIBLE);
        recordsBinding.layoutFooter.setOnClickListener(new TrackClickListener());

        resetState();
        EventTracker.getInstance().trackEvent("FundsTradeRecordFragment", "FundsTradeRecordFragment", "loadComplete");
    }

    @Override
    public final void onClick(View view) {
        // A fast repeat click is tracked but otherwise ignored, and only the layout_date id opens
        // the date picker.
        if (BtnClickUtils.isFastDoubleClick()) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        switch (view.getId()) {
           case R.id.layout_date:
               showDatePicker("FundsTradeRecordFragment");
               break;
           default:
               break;
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume schedules resetState 500 ms later. Because initView has already started
        // a load, the first page can be requested twice.
        if (!hasLoaded) {
            hasLoaded = true;
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    resetState();
                }
            }, 500);
        }
    }

    @Override
    public final void onDateSelected(int year, int month, int day) {
        // Month and day are padded to two digits, so month 3 gives "03". The label is MM-YYYY when
        // isDateCurrent is set and DD-MM-YYYY otherwise, the two forms requestRecords parses.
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

        String dateText;
        if(isDateCurrent){
            dateText=String.format("%s-%s",mm,yy);
        }else{
            dateText=String.format("%s-%s-%s",dd,mm,yy);
        }
        recordsBinding.tvPanelTitle.setText(dateText);
        pageNum = 1;
        resetState();

    }


    /**
     * 重置fragment ui状态，并首次强制获取信息
     */
    public final void resetState() {
        // Ignored until the binding exists. Otherwise it shows the footer layout, hides llPanel
        // and triggers the refresh layout's refresh, whose listener was set in initView.
        if (recordsBinding != null) {
            pageNum = 1;

            recordsBinding.layoutFooter.setVisibility(View.VISIBLE);
            recordsBinding.llPanel.setVisibility(View.GONE);
            recordsBinding.refreshPanel.autoRefresh();
        }
    }

    /**
     * 结束刷新状态
     */
    public final void finishRefresh() {
        // Ends both indicators and hides the footer layout, so each callback outcome that reaches
        // here leaves the same idle state.
        recordsBinding.refreshPanel.finishRefresh();
        recordsBinding.refreshPanel.finishLoadMore();
        recordsBinding.layoutFooter.setVisibility(View.GONE);

    }

    public final void requestRecords() {
        ReqCoinsTradeRecords req = new ReqCoinsTradeRecords();
        req.setPageNum(pageNum);
        req.setPageSize(pageSize);

        // In month mode "01-" is prefixed, so both label forms parse as DD-MM-YYYY, and timeType
        // and the end time then follow the same mode.
        String dateString = recordsBinding.tvPanelTitle.getText().toString();
        if(isDateCurrent){
            dateString = "01-" + dateString;
        }

        //默认取当前时间戳
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(dateString)) {
            startTime = DateFormatUtils.getDateLongDDMMYYYY(dateString);
        }

        req.setStartTime(startTime);

        int timeType = 2;
        if (isDateCurrent) {
            timeType = 1;
        }
        req.setTimeType(timeType);
        //当前日期默认一个月，非当前日期 默认一天
        if (!isDateCurrent) {
            req.setEndTime(DateFormatUtils.getDateEndTime(dateString));
        } else {
            req.setEndTime(DateFormatUtils.getDateAfterOneMoth(dateString));
        }
        CommonObserverCallBack callBack = new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T result) {
                if (isActivityGone()) {
                    return;
                }
                if (result instanceof List) {
                    hasLoaded = true;
                    List<CoinsTradeRecordBean> coinsTradeRecordBeans =  (List<CoinsTradeRecordBean>) result;
                    ProductItemBean p;
                    // Each record's accuracy is copied from the product whose symbol matches;
                    // records with no matching product keep their own value.
                    for (int i = 0; i < coinsTradeRecordBeans.size(); i++) {
                        CoinsTradeRecordBean bean = coinsTradeRecordBeans.get(i);
                        String symbol = bean.getSymbol();
                        p = IMTradeApp.instance.findProductBySymbol(symbol);
                        if (p != null) {
                            bean.setAccuracy(p.getAccuracy());
                        }
                    }

                    if (records == null) {
                        records = new ArrayList<>();
                    }
                    // Page 1 replaces the list and later pages append to it.
                    if (pageNum == 1) {
                        records.clear();
                    }

                    records.addAll(coinsTradeRecordBeans);
                    //根据数据量判定是否展示加载更多状态
                    if (records.size() < pageNum * pageSize) {
                        //禁用加载更多
                        recordsBinding.refreshPanel.setEnableLoadMore(false);
                        // A short total means the last page has arrived. For example, with
                        // pageSize 10, page 2 bringing the total to 14 gives 14 < 20, so load more
                        // is disabled and the end footer is shown. The footer view is inflated
                        // once, and hasFooterLayout stops it from being added twice.
                        if (footerView == null) {
                            footerView = View.inflate(getActivity(), R.layout.order_active_bottom_layout, null);
                        }
                        if (!adapter.hasFooterLayout()) {
                            adapter.addFooterView(footerView);
                        }
                    } else {
                        // A full total keeps load more on and removes the end footer; for example,
                        // 10 rows on page 1 gives 10 ≥ 10.
                        if (footerView != null) {
                            adapter.removeFooterView(footerView);
                        }
                        recordsBinding.refreshPanel.setEnableLoadMore(true);
                    }

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                finishRefresh();
            }

            @Override
            public <T> void onFailure(T errorResult) {
                if (isActivityGone()) {
                    return;
                }
                finishRefresh();
                // Rolling back keeps pageNum at the last page that loaded, and page 1 stays 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                String ns = getAppResources().getString(R.string.net_error_str);
                // A String error result replaces the default network-error text.
                if (errorResult instanceof String) {
                    ns = (String) errorResult;
                }
                String finalNs = ns;
                // After 600 ms, FundsRealRecordErrorRunnable receives the fragment and the message
                // and runs on the thread that created the Handler.
                new Handler().postDelayed(new FundsRealRecordErrorRunnable(FundsRealTradeRecordFragment.this, finalNs), 600);
            }

            @Override
            public void onError(Throwable error) {
                if (isActivityGone()) {
                    return;
                }
                finishRefresh();
                if (pageNum > 1) {
                    pageNum--;
                }
                String string = getAppResources().getString(R.string.net_error_str);
                // Thrown errors always show the default network-error text, and the exception
                // itself is not displayed.
                new Handler().postDelayed(new FundsRealRecordErrorRunnable(FundsRealTradeRecordFragment.this, string), 600);
            }
        };
        // Each callback outcome ends with finishRefresh, unless the activity is already gone.
        new TradeApiClient<>().fetchTradeRecords(req,callBack);
    }



}
