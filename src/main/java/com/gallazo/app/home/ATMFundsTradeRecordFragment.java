/*
 * Shows a paged list of coin trade records for the month or day held in titleText, logging request
 * and response details to EventTracker. autoRefresh and onDateSelected reset pageNum to 1 and
 * start the refresh layout, whose listeners receive this fragment. loadRecords builds a time-range
 * request from the title, and its callback merges each page into records, sets load-more and the
 * footer, and stops the spinners. Order-placed and position-closed EventBus events refetch page 1
 * between registration in initView and unregistration in onDestroy. getOrderNoList reads order
 * numbers back out of the loaded records.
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

import app.callbacks.EventBusClickListener;
import app.callbacks.FundsRecordRefreshListener;
import app.callbacks.LoadMoreListener;
import app.callbacks.RecordItemClickListener;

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

import com.gallazo.app.databinding.FragmentAtmFundsTradeRecordLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.tracking.EventTracker;

public class ATMFundsTradeRecordFragment extends BaseIMFragment implements View.OnClickListener {

    /**
     * Cast from the base binding in initView; eventCall and autoRefresh skip their work while it
     * is null.
     */
    public FragmentAtmFundsTradeRecordLayoutBinding listBinding;
    public CoinsTradeRecordAdapter adapter;
    /**
     * Raw list of CoinsTradeRecordBean handed to the adapter; getOrderNoList casts each element to
     * that type.
     */
    public ArrayList records = new ArrayList<>();
    /**
     * 1-based page index sent with each request and multiplied by pageSize to detect the last
     * page.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * Footer inflated once on first need and reused, so add and remove target the same view.
     */
    public View bottomView;
    /**
     * Set by the first List response; while it is false, every onResume starts another refresh.
     */
    public boolean hasLoaded = false;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_atm_funds_trade_record_layout;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage event){
        int eventCode = event.getEventCode();
        // These three codes refetch page 1 by calling loadRecords directly, without showing the
        // refresh spinner.
        if (eventCode == EventCode.DOWN_ORDER_SUCCESS_EVENT || eventCode == EventCode.EVENT_CLOSE_POSITION_EVENT || eventCode == EventCode.EVENT_CLOSE_POSITION_EVENT_SYS) {
            if (listBinding != null) {
                pageNum = 1;
                loadRecords();
            }
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        listBinding = (FragmentAtmFundsTradeRecordLayoutBinding) binding;
        EventBus.getDefault().register(this);
        listBinding.rootLayout.setOnClickListener(this);
        setAlphaTouchAffect(listBinding.rootLayout);

        // The title starts at the current month in getMMYY's format, and loadRecords parses this
        // text back into the time range.
        String mmyy = DateFormatUtils.getMMYY(System.currentTimeMillis());
        listBinding.titleText.setText(mmyy);

        // The adapter, empty view and item clicks are set up only when an activity is attached;
        // the refresh listeners below are wired either way.
        if(getActivity() != null) {
            adapter = new CoinsTradeRecordAdapter(getActivity());
            adapter.setNewInstance(records);
            listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            listBinding.recyclerView.setAdapter(adapter);

            View emptyView = View.inflate(getActivity(), R.layout.order_active_empty_layout, null);
            emptyView.findViewById(R.id.tv_empty_content).setVisibility(View.GONE);
            emptyView.findViewById(R.id.tv_start_trading).setVisibility(View.GONE);
            // Reuses the active-orders empty layout with its text and button hidden, and sends
            // taps on it to an EventBusClickListener.
            emptyView.setOnClickListener(new EventBusClickListener());
            adapter.setEmptyView(emptyView);
            adapter.notifyDataSetChanged();
            // Item clicks reach RecordItemClickListener.onItemChildClick through a method
            // reference.
            adapter.setOnItemClickListener(new RecordItemClickListener(this)::onItemChildClick);
        }

        listBinding.refreshLayout.setOnRefreshListener(new FundsRecordRefreshListener(this));
        listBinding.refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));

        autoRefresh();

        EventTracker.getInstance().trackEvent("demo_coin_records", "demo_coin_records", "loadStart");
    }

    @Override
    public final void onClick(View v) {
        // A tap that isFastDoubleClick flags for this view id is only reported to ThinkingData.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }

        // Only a view whose id is layout_date opens the date picker.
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
        // Refreshes on each resume until a List response arrives, so a failed first load is tried
        // again when the screen returns.
        if (!hasLoaded){
            autoRefresh();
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
        // isDateCurrent, from the base class, selects month mode, and loadRecords reads the same
        // flag when it parses this title.
        if (isDateCurrent){
            sTitle = String.format("%s-%s", m, y);
        }else {
            sTitle = String.format("%s-%s-%s", d, m, y);
        }
        listBinding.titleText.setText(sTitle);
        pageNum = 1;
        autoRefresh();
    }

    public final void autoRefresh(){
        if (listBinding != null) {
            pageNum = 1;
            // Hides scrollView and starts the refresh layout's refresh from page 1.
            listBinding.scrollView.setVisibility(View.GONE);
            listBinding.refreshLayout.autoRefresh();
        }
    }

    /**
     * Order numbers of the loaded coin records whose result is 0.
     */
    public final List<String> getOrderNoList() {
        // Returns a new list, which is empty when records is empty or no record has result 0.
        List<String> orderNos = new ArrayList<>();
        for (Object record : records) {
            // Any element that is not a CoinsTradeRecordBean throws ClassCastException at this
            // cast.
            if (((CoinsTradeRecordBean) record).getResult() == 0) {
                orderNos.add(((CoinsTradeRecordBean) record).getOrderNo());
            }
        }
        return orderNos;
    }

    public final void finishLoading(){
        listBinding.refreshLayout.finishRefresh();
        listBinding.refreshLayout.finishLoadMore();
    }

    public final void loadRecords(){

        ReqCoinsTradeRecords reqCoinsTradeRecords = new ReqCoinsTradeRecords();
        reqCoinsTradeRecords.setPageNum(pageNum);
        reqCoinsTradeRecords.setPageSize(pageSize);
        String tempTxt = listBinding.titleText.getText().toString();
        // In month mode the title is MM-YYYY, and "01-" makes it the first day in DD-MM-YYYY form.
        // It also makes the text non-empty, so the current-time fallback only applies in day mode.
        if(isDateCurrent){
            tempTxt = "01-" + tempTxt;
        }
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(tempTxt)){
            startTime = DateFormatUtils.getDateLongDDMMYYYY(tempTxt);
        }
        reqCoinsTradeRecords.setStartTime(startTime);
        // Time type 1 marks a month query and 2 a single day; the end time comes from
        // getDateAfterOneMoth or getDateEndTime on the same text.
        reqCoinsTradeRecords.setTimeType(isDateCurrent ? 1 : 2);

        if(isDateCurrent){
            reqCoinsTradeRecords.setEndTime(DateFormatUtils.getDateAfterOneMoth(tempTxt));
        }else{
            reqCoinsTradeRecords.setEndTime(DateFormatUtils.getDateEndTime(tempTxt));
        }

        // Logs the computed start and end millisecond values before the request is sent.
        EventTracker.getInstance().trackEventWithRemark("coins_records",
                "ATMFundsTradeRecordFragment", "request", "start:" + startTime + ", end:" + reqCoinsTradeRecords.getEndTime());

        new TradeApiClient<>().fetchCoinTradeRecords(reqCoinsTradeRecords, new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T data) {
                // Drops the response before touching any view if the activity is gone.
                if (isActivityGone()){
                    return;
                }
                if (data instanceof List){
                    hasLoaded = true;
                    List<CoinsTradeRecordBean> newData = (List)data;
                    EventTracker.getInstance().trackEventWithRemark("coins_records",
                            "ATMFundsTradeRecordFragment", "response", "size:" + newData.size());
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
                    // Fewer records than pageNum*pageSize marks the last page. With pageSize 10,
                    // page 2 bringing the total to 15 gives 15 < 20, so load-more is turned off.
                    if (records.size() < pageNum*pageSize){
                        listBinding.refreshLayout.setEnableLoadMore(false);
                        if(bottomView == null && getActivity() != null){
                            bottomView = View.inflate(getActivity(), R.layout.order_active_bottom_layout, null);
                        }
                        // On page 1 the footer appears only with more than 5 records: 4 records
                        // leave it removed and 7 add it. On later pages it is added once the end
                        // is reached, with hasFooterLayout preventing duplicates.
                        if(pageNum != 1){
                            if(!adapter.hasFooterLayout()){
                                adapter.addFooterView(bottomView);
                            }
                        }else{
                            if(records.size() > 5) {
                                if (!adapter.hasFooterLayout()) {
                                    adapter.addFooterView(bottomView);
                                }
                            }else if(bottomView != null){
                                adapter.removeFooterView(bottomView);
                            }
                        }
                    }else{
                        // A full page removes the footer and lets load-more fetch the next page.
                        if(bottomView != null) {
                            adapter.removeFooterView(bottomView);
                        }
                        listBinding.refreshLayout.setEnableLoadMore(true);
                    }

                    if(adapter != null){
                        adapter.notifyDataSetChanged();
                    }
                }else{
                    // Non-List data is logged as failed, and the spinners still stop below.
                    EventTracker.getInstance().trackEventWithRemark("coins_records",
                            "ATMFundsTradeRecordFragment", "response", "failed");
                }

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
                // The message is shown after 600 ms through an AtmFundsRecordErrorRunnable holding
                // this fragment, and the failure text is logged.
                new Handler().postDelayed(new AtmFundsRecordErrorRunnable(ATMFundsTradeRecordFragment.this, errNet), 600);
                EventTracker.getInstance().trackEventWithRemark("coins_records",
                        "ATMFundsTradeRecordFragment", "response", "failed:" + errNet);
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
                // A Throwable always shows the default network message; e.getMessage() goes only
                // to the tracking log.
                String errNet = getAppResources().getString(R.string.net_error_str);
                new Handler().postDelayed(new AtmFundsRecordErrorRunnable(ATMFundsTradeRecordFragment.this, errNet), 600);
                EventTracker.getInstance().trackEventWithRemark("coins_records",
                        "ATMFundsTradeRecordFragment", "response",
                         "error:" + e.getMessage());
            }
        });
    }
}
