/*
 * Shows a paged list of coin redemption records, filtered by a month or by a single day chosen
 * from a date header. Loading always goes through resetList, which resets pageNum to 1 and starts
 * the refresh layout. resetList is called from onResume while hasLoaded is false, and again after
 * a date is picked. The refresh and load-more listeners and the result callback are each given
 * this fragment. requestRecords is static and reads pageNum, pageSize and the date header text
 * from the fragment, so these must hold the wanted page and filter before it runs.
 */
package com.gallazo.app.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.GetCoinsRecordAdapter;
import app.callbacks.MessageClickListener;
import app.callbacks.RedeemRecordItemClickListener;
import app.callbacks.RedeemRecordCallback;
import app.callbacks.RedeemRecordRefreshListener;
import app.callbacks.RedeemRefreshListener;
import app.databinding.FragmentDemoGetCoinsRecordLayoutBinding;
import app.product.net.TradeServiceProvider;
import app.trade.api.ListDataObserver;
import app.trade.api.TradeApi;
import app.trade.api.TradeApiClient;
import app.tracking.EventTracker;
import app.tracking.TradeCurrencyHelper;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.app.req.trade.ReqResetCoinsRecords;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.beanlib.trade.GetCoinsRecordBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import com.gallazo.trade.tab.BaseTradeFragment;

import app.rx.CompleteHandler;
import app.rx.ErrorHandler;
import app.rx.OnNextAction;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;

public class RedeemRecordListFragment extends BaseTradeFragment implements View.OnClickListener {

    public FragmentDemoGetCoinsRecordLayoutBinding recordBinding;
    public GetCoinsRecordAdapter adapter;
    public View emptyView;
    /**
     * Handed to the adapter as its data in initView.
     */
    public ArrayList<GetCoinsRecordBean> records = new ArrayList<>();

    /**
     * This is a 1-based page index: resetList and onDateSelected set it back to 1, and
     * requestRecords sends it as the page number.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * While this stays false, every onResume calls resetList again.
     */
    public boolean hasLoaded = false;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_demo_get_coins_record_layout;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        recordBinding = (FragmentDemoGetCoinsRecordLayoutBinding) binding;
        recordBinding.layoutDate.setOnClickListener(this);
        setAlphaTouchAffect(recordBinding.layoutDate);
        // The header starts on the current month in getMMYY's format, and requestRecords later
        // parses this same text back into a time range.
        String currentMonth = DateFormatUtils.getMMYY(System.currentTimeMillis());
        recordBinding.tvDate.setText(currentMonth);

        // The adapter, empty view and item clicks are only set up when the fragment is attached to
        // an activity; otherwise adapter stays null.
        if (getActivity() != null) {
            //初始化交易参数
            String unit = TradeCurrencyHelper.getInstance().getUnitText();
            requireTradeActivity();
            adapter = new GetCoinsRecordAdapter(unit, true);
            adapter.setNewData(records);
            recordBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recordBinding.recyclerView.setAdapter(adapter);

            // Reuses the order empty layout with its content text and trading button hidden,
            // leaving only the rest of that layout on screen.
            View emptyLayout = View.inflate(getActivity(), R.layout.order_active_empty_layout, null);
            emptyLayout.findViewById(R.id.tv_empty_content).setVisibility(View.GONE);
            emptyLayout.findViewById(R.id.tv_start_trading).setVisibility(View.GONE);
            emptyLayout.setOnClickListener(new MessageClickListener());
            adapter.setEmptyView(emptyLayout);
            adapter.notifyDataSetChanged();

            adapter.setOnItemClickListener(new RedeemRecordItemClickListener(this));

        }

        recordBinding.refreshLayout.setOnRefreshListener(new RedeemRefreshListener(this));
        recordBinding.refreshLayout.setOnLoadMoreListener(new RedeemRecordRefreshListener(this));

    }

    @Override
    public final void onClick(View v) {
        // A fast repeated click is still reported to analytics but opens nothing.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        if (v.getId() == R.id.layout_date) {
            showDatePicker("RedeemRecordFragment");
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * 页面隐藏时，结束刷新
     */
    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        if (isHidden) {
            // Hiding the page stops any running refresh or load-more so neither keeps spinning out
            // of sight.
            finishRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hasLoaded) {
            resetList();
        }
    }

    @Override
    public final void onDateSelected(int year, int month, int dayOfMonth) {
        // Month and day are zero-padded to two digits. For example, month 3 and day 7 become "03"
        // and "07", giving "07-03-" plus the year in day mode, or "03-" plus the year when
        // isDateCurrent is set.
        String y = String.format("%s", year + "");
        String m = month < 10 ? String.format("%s", 0 + "" + month) : String.format("%s", "" + month);
        String d = dayOfMonth < 10 ? String.format("%s", 0 + "" + dayOfMonth) : String.format("%s", "" + dayOfMonth);
        String date = isDateCurrent ? String.format("%s-%s", m, y) : String.format("%s-%s-%s", d, m, y);
        recordBinding.tvDate.setText(date);
        pageNum = 1;
        resetList();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * 重置列表数据
     */
    public final void resetList() {
        // Before initView has bound the views this returns without loading.
        if (recordBinding == null) return;
        pageNum = 1;
        recordBinding.errorView.setVisibility(View.GONE);
        // Loading is left to the refresh layout's autoRefresh rather than requested here, with the
        // error view cleared first.
        recordBinding.refreshLayout.autoRefresh();
    }

    /**
     * Ends both the pull-to-refresh and load-more states at once.
     */
    public final void finishRefresh() {
        recordBinding.refreshLayout.finishRefresh();
        recordBinding.refreshLayout.finishLoadMore();
    }

    /**
     * 获取兑换记录，带分页
     */
    public static void requestRecords(RedeemRecordListFragment fragment) {
        ReqResetCoinsRecords resetCoinsRecords = new ReqResetCoinsRecords();
        resetCoinsRecords.setPageNum(fragment.pageNum);
        resetCoinsRecords.setPageSize(fragment.pageSize);
        //获取筛选日期
        String date = fragment.recordBinding.tvDate.getText().toString();
        long startTime = System.currentTimeMillis();
        if (fragment.isDateCurrent) {
            date = "01-" + date;
        }
        if (!TextUtils.isEmpty(date)) startTime = DateFormatUtils.getDateLongDDMMYYYY(date);
        resetCoinsRecords.setStartTime(startTime);
        // The time type is 1 for a whole month and 2 for a single day.
        resetCoinsRecords.setTimeType(fragment.isDateCurrent ? 1 : 2);
        // The end time comes from getDateAfterOneMoth in month mode or getDateEndTime in day mode,
        // both given the same date text used for the start.
        long endTime = fragment.isDateCurrent ? DateFormatUtils.getDateAfterOneMoth(date) : DateFormatUtils.getDateEndTime(date);
        resetCoinsRecords.setEndTime(endTime);
        EventTracker.getInstance().trackEventWithRemark("redeem_records", "RedeemRecordFragment", "request", "start:" + startTime + ", end:" + endTime);

        //接口加载逻辑
        TradeApiClient<List<GetCoinsRecordBean>> apiClient = new TradeApiClient<>();
        RedeemRecordCallback redeemRecordCallback = new RedeemRecordCallback(fragment);
        // The request is built from the service of a TradeServiceProvider created with 1 and cast
        // to TradeApi.
        Observable<IMOkHttpResult<List<GetCoinsRecordBean>>> request = ((TradeApi) new TradeServiceProvider(1).service).getRedeemCoinsRecords(resetCoinsRecords);
        // The call runs on the io scheduler and its results are observed on the Android main
        // thread.
        Observable scheduledRequest = request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // This flatMap overload maps each item, the error and the completion through OnNextAction,
        // ErrorHandler and CompleteHandler respectively.
        Observable retryRequest = scheduledRequest.flatMap(new OnNextAction(), new ErrorHandler(), new CompleteHandler());
        // timeout raises an error if nothing arrives within 15 seconds. ListDataObserver then
        // passes the outcome, with apiClient, to the RedeemRecordCallback holding this fragment.
        retryRequest.timeout(15L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListDataObserver(apiClient, redeemRecordCallback));
    }

}
