/*
 * Shows a paged list of coin-change records, optionally filtered by a picked day or month, grouped
 * under date headings. Pull-to-refresh, load-more, a date pick and the retry button all lead to
 * requestRecords, which sends pageNum and pageSize and, once a date has been picked, a start and
 * end time. On success the accumulated list is regrouped by date, and the footer and load-more
 * state are set from its size. On failure the page number is rolled back and an error page appears
 * after a delay; a scroll listener shows a floating date header taken from the first visible row.
 */
package com.gallazo.app.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.adapter.AtmGetCoinsRecordsAdapter;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMFragment;
import com.gallazo.app.databinding.FragmentAtmDemoGetCoinsRecordLayoutBinding;
import com.gallazo.app.req.trade.ReqResetCoinsRecords;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.GetCoinsRecordBean;
import com.gallazo.plib.trade.GallaZoP;
import com.gallazo.utils.LanguageContextUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AtmDemoGetCoinsRecordFragment extends BaseIMFragment implements View.OnClickListener {
    public FragmentAtmDemoGetCoinsRecordLayoutBinding binding;
    public String countryCode;
    /**
     * 1-based page index; set to 1 by every refresh and date pick, incremented by load-more and
     * decremented again when that request fails.
     */
    public int pageNum = 1;
    /**
     * Page size sent with each request and used in the last-page test records.size() < pageNum *
     * pageSize.
     */
    public final int pageSize = 10;
    /**
     * List given to the adapter in initView; requestRecords and showErrorDelayed change it in
     * place and then call notifyDataSetChanged.
     */
    public ArrayList<GetCoinsRecordBean> records = new ArrayList<>();
    public TextView pickerDateText;
    /**
     * Running sum of vertical scroll deltas since the last first-page load; compared against a
     * 64dp threshold to show or hide the floating date header.
     */
    public int scrollOffset = 0;
    /**
     * Stays false until a date is picked; while false, requests carry only paging and no start or
     * end time.
     */
    public boolean timeSelected = false;
    public AtmGetCoinsRecordsAdapter adapter;
    /**
     * Last picked date as shown text, "MM-YYYY" in month mode (isDateCurrent) or "DD-MM-YYYY"
     * otherwise.
     */
    public String selectedDate;
    /**
     * Inflated lazily on the first last-page result and reused, so addFooterView and
     * removeFooterView always act on the same view.
     */
    public View footerView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_atm_demo_get_coins_record_layout;
    }

    @Override
    public void onDateSelected(int year, int month, int dayOfMonth) {
        // Month and day are zero-padded to two digits, e.g. month 3 and day 7 give "03" and "07",
        // so the text becomes "07-03-" plus the year in day mode, or "03-" plus the year in month
        // mode.
        String day = dayOfMonth + "";
        String m = month + "";
        String y = year + "";
        if (month < 10) {
            m = "0" + m;
        }
        if (dayOfMonth < 10) {
            day = "0" + day;
        }
        timeSelected = true;
        if (isDateCurrent) {
            selectedDate = m + "-" + y;
        } else {
            selectedDate = day + "-" + m + "-" + y;
        }
        binding.dateText.setText(selectedDate);
        String finalSelectedDate = this.selectedDate;
        if (pickerDateText != null) {
            pickerDateText.setText(finalSelectedDate);
        }
        // Restart from the first page so the new range replaces the old list rather than appending
        // to it.
        pageNum = 1;
        resetLoadingState();
    }

    /**
     * autoRefresh fires the OnRefreshListener set in initView, which reloads page 1; without a
     * binding, nothing happens.
     */
    public void resetLoadingState() {
        if (binding != null) {
            pageNum = 1;
            binding.errorLayout.setVisibility(View.GONE);
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * Both calls are made because the same callbacks serve pull-to-refresh and load-more, so
     * whichever indicator is running gets stopped.
     */
    public void finishLoading() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    public void showErrorDelayed(String text) {
        // Handler() binds to the calling thread's looper; the 600 ms delay lets the refresh
        // indicator finish before the list is emptied and the error page replaces it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 如果Fragment已经销毁，则忽略
                if (isActivityGone()) {
                    return;
                }
                // Emptying the list means a failed page 2 also drops page 1, so retry starts over
                // from page 1.
                if (records != null) {
                    records.clear();
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                // 5.更新日期文本
                if (!TextUtils.isEmpty(selectedDate)) {
                    binding.dateText.setText(selectedDate);
                    if (pickerDateText != null) {
                        pickerDateText.setText(selectedDate);
                    }
                }

                // 6.显示错误页面
                binding.dateHeader.setVisibility(View.GONE);
                binding.errorLayout.setVisibility(View.VISIBLE);
                binding.errorText.setText(text);
                binding.retryButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                            return;
                        }
                        ImaBuriedController.getInstance().
                                logEvent("retry",
                                        "DemoGetCoinsRecordFragment",
                                        "click");
                        binding.errorLayout.setVisibility(View.GONE);
                        // Load-more stays off until the retried refresh runs, since onRefresh
                        // switches it back on.
                        binding.refreshLayout.setEnableLoadMore(false);
                        resetLoadingState();
                    }
                });
                setAlphaTouchAffect(binding.retryButton);
            }
        }, 600); // 延迟600ms执行
    }

    public void requestRecords() {
        //请求金币变化接口
        ReqResetCoinsRecords request = new ReqResetCoinsRecords();
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        // Defaults to now, but only sent when a date was picked; otherwise the request carries no
        // time range.
        long startDate = System.currentTimeMillis();
        long endDate;
        StringBuilder sb = new StringBuilder();
        sb.append("isSelectTime:" + timeSelected);
        if (timeSelected) {
            String date;
            // Falls back to the visible header text when no date string is stored; note that the
            // scroll listener also writes group dates into this same view.
            if (TextUtils.isEmpty(selectedDate)) {
                date = binding.dateText.getText().toString();
            } else {
                date = selectedDate;
            }
            // Month-mode text is "MM-YYYY", so prefixing "01-" turns it into the first day of that
            // month in the DD-MM-YYYY form the parser expects.
            if (isDateCurrent) {
                date = "01-" + date;
            }
            if (!TextUtils.isEmpty(date)) {
                startDate = DateFormatUtils.getDateLongDDMMYYYY(date);
            }
            request.setStartTime(startDate);
            // Time type 1 marks a month range and 2 a single-day range.
            request.setTimeType(isDateCurrent ? 1 : 2);
            // Month mode ends at getDateAfterOneMoth of the first day; day mode ends at
            // getDateEndTime of that day.
            if (isDateCurrent) {
                endDate = DateFormatUtils.getDateAfterOneMoth(date);
            } else {
                endDate = DateFormatUtils.getDateEndTime(date);
            }
            request.setEndTime(endDate);
            sb.append(",startDate:" + startDate);
            sb.append(",endDate:" + endDate);
        }
        Log.d("gakki_req_list", "buriedInfo: " + sb.toString());
        String brInfo = sb.toString();
        ImaBuriedController.getInstance()
                .logEventDetail("onDatePicked", "DemoGetCoinsRecordFragment",
                        "request", brInfo);
        requireAppInstance();
        new GallaZoP().reqResetCoinsRecords(request, new CommonObserverCallBack() {
            @Override
            public void onSuccess(Object result) {
                if (isActivityGone()) {
                    return;
                }
                // A result that is not a List leaves the list untouched and only stops the loading
                // indicators.
                if (result instanceof List) {
                    List<GetCoinsRecordBean> temp = (List<GetCoinsRecordBean>) result;
                    ImaBuriedController.getInstance()
                            .logEventDetail("demo_coin_records", "DemoGetCoinsRecordFragment", "response",
                                    "size:" + temp.size());
                    if (records == null) {
                        records = new ArrayList<>();
                    }
                    // Page 1 replaces the list; later pages append, so records always holds every
                    // page loaded so far before it is regrouped.
                    if (pageNum == 1) {
                        records.clear();
                        records.addAll(temp);
                    } else {
                        records.addAll(temp);
                    }
                    // LinkedHashMap keeps groups in the order their first record appears, so the
                    // server order is kept while records sharing a day (or month, in month mode)
                    // are collected together.
                    Map<String, List<GetCoinsRecordBean>> mapById = new LinkedHashMap<>();
                    for (GetCoinsRecordBean w : records) {
                        String handleDate;
                        if(!isDateCurrent){
                            handleDate = DateFormatUtils.getDateDDMMYYYY(w.getCreateTime());
                        }else{
                            handleDate = DateFormatUtils.getMMYY(w.getCreateTime());
                        }
                        if (!mapById.containsKey(handleDate)) {
                            mapById.put(handleDate, new ArrayList<>());
                        }
                        // The key was inserted just above, so the lookup always finds a list;
                        // classifyDate is stored on each record for the scroll header.
                        List<GetCoinsRecordBean> bean = mapById.get(handleDate);
                        w.setClassifyDate(handleDate);
                        if(bean != null){
                            bean.add(w);
                        }
                    }
                    List<GetCoinsRecordBean> holdingWithers = new ArrayList<>();
                    for (Map.Entry<String, List<GetCoinsRecordBean>> entry : mapById.entrySet()) {
                        List<GetCoinsRecordBean> group = entry.getValue();
                        int n = group.size();
                        for (int i = 0; i < n; i++) {
                            GetCoinsRecordBean w = group.get(i);
                            // View type marks the record's position in its group so the row can be
                            // drawn as part of a card, e.g. a group of 3 becomes top, center,
                            // bottom and a group of 1 becomes single.
                            if (n == 1) {
                                w.setViewType("single");
                            } else if (i == 0) {
                                w.setViewType("top");
                            } else if (i == n - 1) {
                                w.setViewType("bottom");
                            } else {
                                w.setViewType("center");
                            }
                            holdingWithers.add(w);
                        }
                    }
                    // 先滚动到顶部
                    if (pageNum == 1) {
                        // On a first page the list jumps to the top, and scrollOffset is reset to
                        // match so the floating header logic starts from zero.
                        binding.recyclerView.scrollToPosition(0);
                        scrollOffset = 0;
                    }
                    // Replaces the merged list with the grouped order; every record lands in
                    // exactly one group, so the count does not change.
                    records.clear();
                    records.addAll(holdingWithers);
                    // 检测尾页
                    if (records.size() < pageNum * pageSize) {
                        binding.refreshLayout.setEnableLoadMore(false);
                        if (footerView == null) {
                            if (getActivity() != null) {
                                footerView = View.inflate(getActivity(), R.layout.component_view_footer_layout, null);
                            }
                        }
                        // After page 1 the footer is always shown at the end; on page 1 it is only
                        // shown when more than 5 rows exist, so a short list does not get a footer
                        // under a few items.
                        if (pageNum != 1) {
                            if (!adapter.hasFooterLayout()) {
                                adapter.addFooterView(footerView);
                            }
                        } else {
                            if (records.size() > 5) {
                                if (!adapter.hasFooterLayout()) {
                                    adapter.addFooterView(footerView);
                                }
                            } else if (footerView != null) {
                                adapter.removeFooterView(footerView);
                            }
                        }
                    } else {
                        if (footerView != null) {
                            adapter.removeFooterView(footerView);
                        }
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                finishLoading();
            }

            @Override
            public void onFailure(Object result) {
                // 如果Fragment已经销毁，则忽略
                if (isActivityGone()) {
                    return;
                }
                finishLoading();
                // Undo the increment made by onLoadMore so the next load-more asks for the same
                // page again.
                if (pageNum > 1) {
                    pageNum--;
                }

                // 4.设置错误信息
                String errorMsg = LanguageContextUtils.getInstance()
                        .getResources()
                        .getString(R.string.request_error);
                // A String failure result from the server is shown as is; anything else falls back
                // to the localized generic error text.
                if (result instanceof String) {
                    errorMsg = (String) result;
                }

                // 5.延迟600ms显示错误信息
                showErrorDelayed(errorMsg);
                ImaBuriedController.getInstance()
                        .logEventDetail("demo_coin_records", "DemoGetCoinsRecordFragment", "response", "failed:" + errorMsg);
            }

            @Override
            public void onError(Throwable e) {
                if (isActivityGone()) {
                    return;
                }
                finishLoading();
                // Same rollback as onFailure; the throwable only goes to the event log, and the
                // user sees the generic message.
                if (pageNum > 1) {
                    pageNum--;
                }
                String errorMsg = LanguageContextUtils.getInstance()
                        .getResources()
                        .getString(R.string.request_error);
                showErrorDelayed(errorMsg);
                ImaBuriedController.getInstance()
                        .logEventDetail("demo_coin_records", "DemoGetCoinsRecordFragment", "response", "error:" + e);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        // Only the view with id iv_left opens the date picker; clicks from any other view passed
        // here are ignored after the double-click check.
        if (v.getId() == R.id.iv_left) {
            showDatePicker("DemoGetCoinsRecordFragment");
        }
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        requireAppInstance();
    }

    @Override
    public void onResume() {
        super.onResume();
        requireAppInstance();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentAtmDemoGetCoinsRecordLayoutBinding) super.binding;
        // The coin label for the current country is given to the adapter as sign.
        countryCode = CountryConfigUtils.getInstance().getCoinLabel();
        binding.dateHeader.setOnClickListener(this);
        setAlphaTouchAffect(binding.dateHeader);
        // 当前日期
        String curDate = DateFormatUtils.getMMYY(System.currentTimeMillis());
        binding.dateText.setText(curDate);
        if (getActivity() != null) {
            adapter = new AtmGetCoinsRecordsAdapter(R.layout.get_coins_record_item_layout, null);
            adapter.sign = countryCode;
            adapter.setNewInstance(records);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerView.setAdapter(adapter);
            View empty = View.inflate(getActivity(),
                    R.layout.component_view_empty_layout, null);
            long timestamp = System.currentTimeMillis();
            // Date text inside the empty view; onDateSelected and showErrorDelayed keep it in sync
            // with the header text.
            pickerDateText = empty.findViewById(R.id.tv_date_picker);
            pickerDateText.setText(DateFormatUtils.getMMYY(timestamp));
            View textView = empty.findViewById(R.id.tv_setting);
            textView.setVisibility(View.GONE);
            View viewById = empty.findViewById(R.id.tv_label_tip);
            viewById.setVisibility(View.GONE);
            // Tapping the empty view posts EVENT_GO_TO_TRADE_EVENT on the default EventBus; the
            // date text inside it opens the picker instead.
            empty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                        return;
                    }
                    EventBusMessage eventBusMessage = new EventBusMessage(EventCode.EVENT_GO_TO_TRADE_EVENT);
                    EventBus.getDefault().post(eventBusMessage);
                }
            });
            pickerDateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePicker("empty view click date");
                }
            });
            // 5. 设置空布局
            adapter.setEmptyView(empty);
            adapter.notifyDataSetChanged();
            // 6. 设置item点击
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    requireAppInstance();
                }
            });
            adapter.homeHelper = new HomeAdapterListener(this, 2);
            // 64dp in pixels, e.g. 192 px at density 3; below this scroll distance the floating
            // date header stays hidden.
            final int itemOffsetThreshold = (int) (64 * getResources().getDisplayMetrics().density);
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // dy is positive when scrolling down, so the sum falls back below the
                    // threshold when scrolling back toward the top.
                    scrollOffset += dy;
                    // 只有滚动距离超过阈值才处理
                    if (scrollOffset > itemOffsetThreshold) {
                        Log.d("gakki_scroll_item", "scroll：" + itemOffsetThreshold + "px");
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        if (layoutManager == null) {
                            return;
                        }
                        int firstPosition = layoutManager.findFirstVisibleItemPosition();
                        // Guards against a first position past the list end, e.g. while the footer
                        // or empty view is the first visible item.
                        if (records == null || records.size() <= firstPosition) {
                            return;
                        }
                        try {
                            if (firstPosition != -1 && adapter.getItemCount() > firstPosition) {
                                GetCoinsRecordBean item = adapter.getItem(firstPosition);
                                String classifyDate = item.getClassifyDate();
                                binding.dateText.setText(classifyDate);
                                binding.dateHeader.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    } else {
                        binding.dateHeader.setVisibility(View.GONE);
                    }
                }
            });
        }
        // Both listeners must be set before resetLoadingState below, because its autoRefresh is
        // what triggers the first request.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout1) {
                binding.refreshLayout.setEnableLoadMore(true);
                pageNum = 1;
                requestRecords();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                requestRecords();
            }
        });
        requireAppInstance();
        resetLoadingState();
    }

    private static final class ThrowingObserverCallback implements CommonObserverCallBack {

        @Override
        public void onSuccess(Object obj) {
            throw null;
        }

        @Override
        public void onError(Throwable e) {
            throw null;
        }

        @Override
        public void onFailure(Object obj) {
            throw null;
        }
    }
}
