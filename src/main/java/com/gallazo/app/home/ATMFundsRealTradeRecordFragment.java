/*
 * Shows a paged list of coin trade records for the month or day held in the title text.
 * autoRefresh and onDateSelected reset pageNum to 1 and start the refresh layout, whose refresh
 * and load-more listeners receive this fragment. loadRecords builds a time-range request from the
 * title, and its callback merges each page into records, switches load-more and the footer, and
 * stops the spinners through finishLoading. Order-placed and position-closed EventBus events
 * refetch page 1 while the subscription made in initView lasts, until onDestroy drops it.
 */
package com.gallazo.app.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import app.adapter.CoinsTradeRecordAdapter;

import app.trade.api.TradeApiClient;

import app.callbacks.RealTradeRecordItemClickListener;
import app.callbacks.RealTradeRecordLoadMoreListener;
import app.callbacks.RealTradeRefreshCallback;
import dialoglisteners.TrackingClickListener;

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

import app.databinding.FragmentAtmRealOrderHistoryLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.tracking.EventTracker;

public class ATMFundsRealTradeRecordFragment extends BaseIMFragment implements View.OnClickListener {

    /**
     * Cast from the base binding in initView and null before that, which eventCall and autoRefresh
     * check for.
     */
    public FragmentAtmRealOrderHistoryLayoutBinding listBinding;
    public CoinsTradeRecordAdapter adapter;
    /**
     * Raw list of CoinsTradeRecordBean handed to the adapter; a page 1 response clears it and
     * later pages append to it.
     */
    public ArrayList records = new ArrayList<>();
    /**
     * 1-based page index sent with each request, and multiplied by pageSize to decide whether the
     * last page has arrived.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * Footer inflated on first need and then reused, so add and remove act on the same view.
     */
    public View bottomView;
    /**
     * Set by the first onResume and by any List response; while it is false, the first onResume
     * schedules one more refresh.
     */
    public boolean hasLoaded = false;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_atm_real_order_history_layout;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage event){
        int eventCode = event.getEventCode();
        // Only these three event codes reload, calling loadRecords directly without the refresh
        // spinner that autoRefresh shows.
        if (eventCode == EventCode.DOWN_ORDER_SUCCESS_EVENT || eventCode == EventCode.EVENT_CLOSE_POSITION_EVENT || eventCode == EventCode.EVENT_CLOSE_POSITION_EVENT_SYS) {
            if (listBinding != null) {
                pageNum = 1;
                loadRecords();
            }
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState) {

        EventTracker.getInstance().trackEvent("ATMFundsTradeRecordFragment", "ATMFundsTradeRecordFragment", "loadStart");

        listBinding = (FragmentAtmRealOrderHistoryLayoutBinding) binding;
        // Without a binding, setup stops before EventBus registration and before any listener is
        // wired.
        if (listBinding == null){
            return;
        }
        EventBus.getDefault().register(this);
        listBinding.layoutTop.setOnClickListener(this);
        setAlphaTouchAffect(listBinding.layoutTop);

        // The title starts as the current month in getMMYY's format, and loadRecords parses this
        // text back into the request's time range.
        String mmyy = DateFormatUtils.getMMYY(System.currentTimeMillis());
        listBinding.tvTitle.setText(mmyy);

        adapter = new CoinsTradeRecordAdapter(getActivity());
        adapter.setNewInstance(records);
        listBinding.recyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        listBinding.recyclerList.setAdapter(adapter);

        // Reuses the active-orders empty layout with its text and start-trading button hidden.
        View emptyView = View.inflate(getActivity(), R.layout.order_active_empty_layout, null);
        emptyView.findViewById(R.id.tv_empty_content).setVisibility(View.GONE);
        emptyView.findViewById(R.id.tv_start_trading).setVisibility(View.GONE);
        adapter.setEmptyView(emptyView);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new RealTradeRecordItemClickListener(this));

        listBinding.refreshLayout.setOnRefreshListener(new RealTradeRefreshCallback(this));
        listBinding.refreshLayout.setOnLoadMoreListener(new RealTradeRecordLoadMoreListener(this));

        listBinding.layoutEmpty.setVisibility(View.VISIBLE);
        listBinding.layoutEmpty.setOnClickListener(new TrackingClickListener());

        // First load; further refreshes come from onResume and from date changes.
        autoRefresh();

        EventTracker.getInstance().trackEvent("ATMFundsTradeRecordFragment", "ATMFundsTradeRecordFragment", "loadComplete");
    }

    @Override
    public final void onClick(View v) {
        // A tap flagged as a fast double click is still reported to ThinkingData but does nothing
        // else.
        if (BtnClickUtils.isFastDoubleClick()) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }

        // Only a view whose id is layout_date opens the picker.
        if (v.getId() == R.id.layout_date){
            showDatePicker("ATMFundsTradeRecordFragment");
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hasLoaded){
            hasLoaded = true;
            // The Handler binds to the calling thread's looper; onResume runs on the main thread,
            // so autoRefresh runs there 500 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    autoRefresh();
                }
            },500);
        }
    }

    @Override
    public final void onDateSelected(int year, int month, int dayOfMonth) {
        String sTitle, y, m, d;
        y = "" + year;
        // Month and day are padded to two digits. Month 3 and day 7 give "03" and "07", so the
        // title becomes "03-<year>" in month mode and "07-03-<year>" otherwise.
        if (month < 10){
            m = "0" + month;
        }else {
            m = "" + month;
        }
        if (dayOfMonth < 10){
            d = "0" + dayOfMonth;
        }else {
            d = "" + dayOfMonth;
        }
        // isDateCurrent, from the base class, selects month mode; loadRecords reads the same flag
        // when it parses this title.
        if (isDateCurrent){
            sTitle = String.format("%s-%s", m, y);
        }else {
            sTitle = String.format("%s-%s-%s", d, m, y);
        }
        listBinding.tvTitle.setText(sTitle);
        pageNum = 1;
        autoRefresh();
    }

    public final void autoRefresh(){
        if (listBinding != null) {
            pageNum = 1;
            // layoutEmpty shows and llContent hides while loading; finishLoading hides layoutEmpty
            // again.
            listBinding.layoutEmpty.setVisibility(View.VISIBLE);
            listBinding.llContent.setVisibility(View.GONE);
            listBinding.refreshLayout.autoRefresh();
        }
    }

    public final void finishLoading(){
        // Called on every callback path that gets past the activity check, so both spinners stop
        // whichever gesture began the load.
        listBinding.refreshLayout.finishRefresh();
        listBinding.refreshLayout.finishLoadMore();
        listBinding.layoutEmpty.setVisibility(View.GONE);
    }

    public final void loadRecords(){

        ReqCoinsTradeRecords reqCoinsTradeRecords = new ReqCoinsTradeRecords();
        reqCoinsTradeRecords.setPageNum(pageNum);
        reqCoinsTradeRecords.setPageSize(pageSize);
        String tempTxt = listBinding.tvTitle.getText().toString();
        // In month mode the title is MM-YYYY, and prefixing "01-" turns it into the first day in
        // DD-MM-YYYY form. The prefix also makes the text non-empty, so the current-time fallback
        // only serves day mode with an empty title.
        if(isDateCurrent){
            tempTxt = "01-" + tempTxt;
        }
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(tempTxt)){
            startTime = DateFormatUtils.getDateLongDDMMYYYY(tempTxt);
        }
        reqCoinsTradeRecords.setStartTime(startTime);
        // Time type 1 marks a month query and 2 a single-day query. The end time comes from
        // getDateAfterOneMoth in month mode and from getDateEndTime otherwise, both parsed from
        // the same text.
        reqCoinsTradeRecords.setTimeType(isDateCurrent ? 1 : 2);

        if(isDateCurrent){
            reqCoinsTradeRecords.setEndTime(DateFormatUtils.getDateAfterOneMoth(tempTxt));
        }else{
            reqCoinsTradeRecords.setEndTime(DateFormatUtils.getDateEndTime(tempTxt));
        }

        new TradeApiClient<>().fetchTradeRecords(reqCoinsTradeRecords, new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T data) {
                // Drops the response before any view is touched if the activity is gone.
                if (isActivityGone()){
                    return;
                }
                if (data instanceof List){
                    hasLoaded = true;
                    List<CoinsTradeRecordBean> newData = (List)data;
                    for (int i=0; i< newData.size(); i++){
                        CoinsTradeRecordBean item = newData.get(i);
                        String symbol = item.getSymbol();
                        // Copies the matching product's accuracy onto each record by symbol; a
                        // record whose symbol has no product keeps its own value.
                        ProductItemBean bean = IMTradeApp.instance.findProductBySymbol(symbol);
                        if (bean != null){
                            item.setAccuracy(bean.getAccuracy());
                        }
                    }

                    if(records == null){
                        records = new ArrayList<>();
                    }
                    if (pageNum == 1){
                        records.clear();
                    }
                    records.addAll(newData);
                    // Fewer records than pageNum*pageSize means the last page has arrived. With
                    // pageSize 10, page 2 returning 8 leaves 18 < 20, so load-more is turned off
                    // and the footer shown; a full 20 keeps load-more on.
                    if (records.size() < pageNum*pageSize){
                        listBinding.refreshLayout.setEnableLoadMore(false);
                        if(bottomView == null){
                            bottomView = View.inflate(getActivity(), R.layout.order_active_bottom_layout, null);
                        }
                        // The hasFooterLayout check keeps the footer from being added twice across
                        // refreshes.
                        if(!adapter.hasFooterLayout()){
                            adapter.addFooterView(bottomView);
                        }
                    }else{
                        if(bottomView != null) {
                            adapter.removeFooterView(bottomView);
                        }
                        listBinding.refreshLayout.setEnableLoadMore(true);
                    }

                    if(adapter != null){
                        adapter.notifyDataSetChanged();
                    }
                }

                // Runs even when data is not a List, so the spinners still stop.
                finishLoading();
            }
            @Override
            public <T> void onFailure(T errMsg) {
                if (isActivityGone()){
                    return;
                }
                finishLoading();
                // Steps pageNum back by one, never below 1, so the pageNum*pageSize check on the
                // next success still matches the records held.
                if (pageNum > 1) {
                    pageNum--;
                }
                String errNet = getAppResources().getString(R.string.net_error_str);
                // The server's text replaces the default network message only when it is a String.
                if (errMsg instanceof String) {
                    errNet = (String) errMsg;
                }
                // The error is shown after 600 ms through a ShowErrorRunnable that holds this
                // fragment and the message.
                new Handler().postDelayed(new ShowErrorRunnable(ATMFundsRealTradeRecordFragment.this, errNet), 600);
            }

            @Override
            public void onError(Throwable e) {
                if (isActivityGone()){
                    return;
                }
                finishLoading();
                if (pageNum > 1) {
                    pageNum--;
                }
                // A Throwable always shows the default network message; the exception's own text
                // is not used.
                String errNet = getAppResources().getString(R.string.net_error_str);
                new Handler().postDelayed(new ShowErrorRunnable(ATMFundsRealTradeRecordFragment.this, errNet), 600);
            }
        });
    }
}
