/*
 * Shows a paged list of transaction records, requested with order type "10", grouped by date in a
 * RecyclerView with pull-to-refresh, load-more and an optional date filter. initView wires the
 * date controls, the adapter, the refresh listeners and the scroll listener. Loading starts
 * through finishLoading, which triggers the refresh listener, which calls requestWithdrawList. Its
 * callback merges the new page into dataList, regroups the whole list by date, tags each row with
 * its place in its group, and reports to onLoadResult. pageNum, selectedDate, selectTimeEnabled,
 * dataList and scrollOffset are shared by these callbacks, so a date pick or a refresh sets
 * pageNum back to 1 before the request.
 */
package com.gallazo.trade.tab;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.adapter.AdapterUtils;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMFragment;
import com.gallazo.app.databinding.FragmentAtmWithdrawListBinding;
import com.gallazo.app.req.trade.ReqHistoryList;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.QuickAdapter;
import app.notification.NotificationPushManager;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;
import com.gallazo.plib.trade.GallaZoP;
import com.gallazo.trade.ImaOrderDetailsActivity;
import com.gallazo.trade.GallaZoListActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AtmWithdrawListFragment extends BaseTradeFragment {

    /**
     * The base class's binding, cast to this layout's binding type in initView; every view access
     * below goes through it.
     */
    public FragmentAtmWithdrawListBinding binding;
    /**
     * Built in initView over dataList, so the adapter renders the same list object that the
     * request callback clears and refills in place.
     */
    public QuickAdapter adapter;
    /**
     * Holds the rows on screen, already grouped and tagged. Each new page is appended to it and
     * the whole list is regrouped, so it is never swapped for a new list.
     */
    public ArrayList dataList;
    /**
     * 1-based page to request. Refresh and date picks set it to 1 and load-more pre-increments it.
     * After a short or empty page it is stepped back by one, so the count stays at the last page
     * that had data.
     */
    public int pageNum;
    /**
     * Set by onDateSelected as month-year or day-month-year, with a two-digit day and month,
     * depending on isDateCurrent. It is empty until the first pick, and then requestWithdrawList
     * falls back to the floating date label.
     */
    public String selectedDate;
    /**
     * Stays false until a date is picked. Only when it is true does the request carry a time type
     * and a start and end time.
     */
    public boolean selectTimeEnabled = false;
    /**
     * Set only in the success callback, so onResume keeps starting a load after every failure
     * until one succeeds.
     */
    public boolean dataLoaded = false;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_atm_withdraw_list;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        ImaBuriedController.getInstance()
                .logEvent("WithdrawListFragment", "WithdrawListFragment", "loadStart");
        // Stored in the field so the static request method and the listeners can reach the typed
        // views through the fragment.
        binding = (FragmentAtmWithdrawListBinding) super.binding;

        // Both labels start at the current month. This text is what the first filtered request
        // parses if selectedDate is still empty.
        String mmyy = DateFormatUtils.getMMYY(System.currentTimeMillis());
        binding.tvFloatDate.setText(mmyy);
        binding.tvEmptyDate.setText(mmyy);

        binding.floatDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防重复点击
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                // The picker's result comes back through onDateSelected, which resets paging and
                // reloads.
                showDatePicker("WithdrawListFragment");
            }
        });

        // 缺省页时打开筛选界面
        binding.tvEmptyDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防重复点击
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                ImaBuriedController.getInstance()
                        .logEvent("tv_empty_click", "WithdrawListFragment", "click");

                showDatePicker("WithdrawListFragment");
            }
        });

        // Only the floating header gets the alpha press effect here; each list row gets its own
        // effect in convert.
        setAlphaTouchAffect(binding.floatDateLayout);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataList = new ArrayList();
        // A single row layout serves every item. Each row's look depends on the viewType string
        // that the request callback wrote into its bean.
        adapter = new QuickAdapter(dataList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.i_a_ma_withdraw_list_item;
            }

            @Override
            public void convert(int position, VH holder, Object item) {
                ImaDepositOrderDetailBean bean = (ImaDepositOrderDetailBean) item;
                if (bean == null) {
                    return;
                }
                // Clears any touch effect left from an earlier bind of this recycled holder before
                // setScaleTouchAffect applies one again at the end of convert.
                clearTouchAffects(holder.itemView);

                // The four values come from the grouping step. A group of one is "single".
                // Otherwise the first row is "top", the last is "bottom" and the rows between are
                // "center". Only "single" and "top" rows show the date title and the bottom frame.
                String viewType = bean.getViewType();
                // Taps on the date title are consumed here and do nothing.
                holder.getView(R.id.i_a_m_tv_title_date).setOnClickListener(v -> {
                });
                if ("single".equals(viewType)) {
                    holder.getView(R.id.i_a_m_v_top_line).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.i_a_m_v_line1).setVisibility(View.VISIBLE);
                    holder.setText(R.id.i_a_m_tv_title_date, bean.getClassifyDate());
                    holder.getView(R.id.i_a_m_iv_status).setBackgroundResource(R.drawable.im_log_single_node);
                    holder.getView(R.id.i_a_m_fl_bottom).setVisibility(View.VISIBLE);
                } else if ("top".equals(viewType)) {
                    holder.getView(R.id.i_a_m_v_top_line).setVisibility(View.VISIBLE);
                    holder.getView(R.id.i_a_m_v_line1).setVisibility(View.VISIBLE);
                    holder.setText(R.id.i_a_m_tv_title_date, bean.getClassifyDate());
                    holder.getView(R.id.i_a_m_iv_status).setBackgroundResource(R.drawable.im_log_top_node);
                    holder.getView(R.id.i_a_m_fl_bottom).setVisibility(View.VISIBLE);
                } else if ("center".equals(viewType)) {
                    holder.getView(R.id.i_a_m_v_top_line).setVisibility(View.VISIBLE);
                    holder.getView(R.id.i_a_m_v_line1).setVisibility(View.GONE);
                    // A middle row sets a flat background colour on the status node instead of a
                    // node drawable.
                    holder.getView(R.id.i_a_m_iv_status).setBackgroundColor(getResources().getColor(R.color.im_FEFEFE));
                    holder.getView(R.id.i_a_m_fl_bottom).setVisibility(View.GONE);
                } else if ("bottom".equals(viewType)) {
                    holder.getView(R.id.i_a_m_v_top_line).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.i_a_m_v_line1).setVisibility(View.GONE);
                    holder.getView(R.id.i_a_m_iv_status).setBackgroundResource(R.drawable.im_log_bottom_node);
                    holder.getView(R.id.i_a_m_fl_bottom).setVisibility(View.GONE);
                }

                holder.setText(R.id.i_a_m_type, bean.getTimeWithYear());
                String orType = getTypeName(bean.getOrderType());
                holder.setText(R.id.i_a_m_amount_info, orType);

                String currency = bean.getApplyAmountCurr();
                // Writes the coin label into the inherited emptyText field and puts it in front of
                // the formatted amount. For example, label L and amount A give L followed by the
                // formatted A, and then getAmountSign for the order type is put before the whole
                // string.
                emptyText = CountryConfigUtils.getInstance().resolveCoinLabel(currency);
                String priceStr = emptyText + FormatTools.decimalFormatDbLPrice(bean.getApplyAmount());
                holder.setText(R.id.i_a_m_amount_data, getAmountSign(bean.getOrderType()) + priceStr);

                // The status text depends on both the status code and the order type.
                String status = getStatusText(bean.getOrderStatus(), bean.getOrderType());
                holder.setText(R.id.i_a_m_status_result, status);
                // The inner call applies the second colour and returns a TextView, which the outer
                // call then colours with the first. Codes "03", "00", "04", "06", "07" and "09"
                // share one pair, "02" and "05" share another, and "01" uses the same colour as
                // any unlisted code.
                if ("01".equals(bean.getOrderStatus())) {
                    AdapterUtils.setTextColor(IMTradeApp.appContext, R.color.im_C34400,
                            (TextView) AdapterUtils.setTextColorAndGetView(IMTradeApp.appContext, R.color.im_C34400,
                            (TextView) holder.getView(R.id.i_a_m_status_result), holder, R.id.i_a_m_amount_data));
                } else if ("03".equals(bean.getOrderStatus())) {
                    AdapterUtils.setTextColor(IMTradeApp.appContext, R.color.im_388E3C,
                            (TextView) AdapterUtils.setTextColorAndGetView(IMTradeApp.appContext, R.color.im_88C404,
                            (TextView) holder.getView(R.id.i_a_m_status_result), holder, R.id.i_a_m_amount_data));
                } else if ("00".equals(bean.getOrderStatus()) || "04".equals(bean.getOrderStatus())
                        || "06".equals(bean.getOrderStatus()) || "07".equals(bean.getOrderStatus())
                        || "09".equals(bean.getOrderStatus())) {
                    AdapterUtils.setTextColor(IMTradeApp.appContext, R.color.im_388E3C,
                            (TextView) AdapterUtils.setTextColorAndGetView(IMTradeApp.appContext, R.color.im_88C404,
                            (TextView) holder.getView(R.id.i_a_m_status_result), holder, R.id.i_a_m_amount_data));
                } else if ("02".equals(bean.getOrderStatus()) || "05".equals(bean.getOrderStatus())) {
                    AdapterUtils.setTextColor(IMTradeApp.appContext, R.color.im_EF6767,
                            (TextView) AdapterUtils.setTextColorAndGetView(IMTradeApp.appContext, R.color.im_FE4343,
                            (TextView) holder.getView(R.id.i_a_m_status_result), holder, R.id.i_a_m_amount_data));
                } else {
                    AdapterUtils.setTextColor(IMTradeApp.appContext, R.color.im_C34400,
                            (TextView) AdapterUtils.setTextColorAndGetView(IMTradeApp.appContext, R.color.im_C34400,
                            (TextView) holder.getView(R.id.i_a_m_status_result), holder, R.id.i_a_m_amount_data));
                }
                setScaleTouchAffect(holder.itemView);
            }

            @Override
            public void onItemClick(int position, VH holder, Object item) {
                ImaDepositOrderDetailBean b = (ImaDepositOrderDetailBean) item;
                if (b == null) {
                    return;
                }
                // The double-click guard is keyed on the row view's id, so taps on rows that share
                // one id are throttled together.
                if (holder.itemView != null && BtnClickUtils.isFastDoubleClick(holder.itemView.getId())) {
                    return;
                }
                // Only order types "10" and "01" open the detail screen; taps on other rows do
                // nothing. "01" is passed as OrderType 1 and "10" as 2.
                if ("10".equals(b.getOrderType()) || "01".equals(b.getOrderType())) {

                    int orType = "01".equals(b.getOrderType()) ? 1 : 2;
                    Bundle bundle = new Bundle();
                    bundle.putString("OrderNo", b.getOrderNo());
                    bundle.putInt("OrderType", orType);
                    bundle.putString("OrderCollectionType", b.getCollectionAccountType());
                    Intent in = new Intent();
                    in.putExtras(bundle);
                    in.setClass(requireActivity(), ImaOrderDetailsActivity.class);
                    startActivity(in);
                    // Called after startActivity, once the detail screen has been launched.
                    NotificationPushManager.getInstance().setPendingShow(true);
                }
            }
        };
        // The list has to be attached before the change-animation setting below, which is read
        // from the RecyclerView's item animator.
        binding.recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // The loading cover shows from the start and is hidden by finishRefresh once a request
        // returns.
        binding.loadingLayout.setVisibility(View.VISIBLE);
        // An empty listener makes the cover clickable, so taps are consumed by it and do not reach
        // the list underneath while it shows.
        binding.loadingLayout.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param view The view that was clicked.
             */
            @Override
            public void onClick(View view) {
            }
        });
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from page 1 and clears isLoading, so load-more
                // works after the end of the list was reached.
                pageNum = 1;
                // Sends the request before isLoading is cleared. The network call is asynchronous,
                // so the flag is cleared before any response can set it again.
                requestWithdrawList(AtmWithdrawListFragment.this, pageNum);
                /* 上拉加载重置值*/
                isLoading = false;
                finishActivityIfNeeded();
            }
        });
        // 上拉加载
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                /*判断是否全部展示完成*/
                if (isLoading) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Pre-increment: the request asks for the next page, and requestWithdrawList
                // stores that page number in pageNum again.
                requestWithdrawList(AtmWithdrawListFragment.this, ++pageNum);

            }
        });

        // 监听滑动,变更日期显示
        int mItemHeight = (int) (getResources().getDisplayMetrics().density * 64);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView v, int dx, int dy) {
                // scrollOffset adds up the vertical scroll since the last reset. Page 1 loads set
                // it back to 0 when they jump to the top.
                scrollOffset = scrollOffset + dy;
                // Above the threshold, the header shows the group date of the first visible row.
                // At or below it, the header is hidden.
                if (scrollOffset > mItemHeight) {
                    Log.d("tracer_scroll_item", "scroll：" + mItemHeight + "px");
                    LinearLayoutManager layoutManager = (LinearLayoutManager) v.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                    // 避免数组越界
                    if (dataList == null || dataList.size() <= firstVisibleItemPosition) {
                        return;
                    }
                    try {
                        if (firstVisibleItemPosition != RecyclerView.NO_POSITION && adapter.data.size() > firstVisibleItemPosition) {
                            ImaDepositOrderDetailBean rootHour = (ImaDepositOrderDetailBean) dataList.get(firstVisibleItemPosition);
                            String title = rootHour.getClassifyDate();
                            binding.tvFloatDate.setText(title);
                            binding.floatDateLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        // A failure here only skips this header update and is reported to
                        // Crashlytics instead of ending the scroll callback with an exception.
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else {
                    binding.floatDateLayout.setVisibility(View.GONE);

                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView v, int state) {
            }
        });
        // Only sets the first page; no request is sent here. The first load comes from onResume,
        // which calls finishLoading while dataLoaded is false.
        pageNum = 1;
        ImaBuriedController.getInstance()
                .logEvent("WithdrawListFragment", "WithdrawListFragment", "loadComplete");
    }

    /**
     * Static, taking the fragment explicitly. Both the request and its callbacks act on that
     * instance's fields and views, and callers must set the page they want. Responses are not
     * matched to requests, so the callback acts on whatever pageNum holds when it runs.
     */
    public static void requestWithdrawList(AtmWithdrawListFragment fragment, int page) {
        AtmWithdrawListFragment atmActivity = fragment;
        atmActivity.pageNum = page;
        ReqHistoryList reqHistoryList = new ReqHistoryList();
        reqHistoryList.setPageNum(atmActivity.pageNum);
        reqHistoryList.setOrderType("10");
        long startDateLong = System.currentTimeMillis();
        long endDatelong;


        StringBuilder buriedInfo = new StringBuilder("isSelectTime:" + atmActivity.selectTimeEnabled);

        if (atmActivity.selectTimeEnabled) {
            // With isDateCurrent the time type is 1 and a month range is built. Otherwise the type
            // is 2 and the range is a single day.
            reqHistoryList.setTimeType(atmActivity.isDateCurrent ? 1 : 2);
            // 选择了日期
            String subDate;
            if(TextUtils.isEmpty(atmActivity.selectedDate)) {
                subDate = atmActivity.binding.tvFloatDate.getText().toString();
            } else {
                subDate = atmActivity.selectedDate;
            }
            if (atmActivity.isDateCurrent) {
                // In month mode the text is month-year, so "01-" makes it the first day of that
                // month in day-month-year form. For example, "03-" followed by the year becomes
                // "01-03-" followed by the year, which getDateLongDDMMYYYY then parses.
                subDate = "01-" + subDate;
            }
            if (!TextUtils.isEmpty(subDate)) {
                // If the text is empty, the start time stays at the current time read above.
                startDateLong = DateFormatUtils.getDateLongDDMMYYYY(subDate);
            }
            reqHistoryList.setStartTime(startDateLong);
            // Month mode ends the range one month after the start. Day mode ends it at the end of
            // that day.
            endDatelong = atmActivity.isDateCurrent ? DateFormatUtils.getDateAfterOneMoth(subDate) : DateFormatUtils.getDateEndTime(subDate);
            reqHistoryList.setEndTime(endDatelong);
            buriedInfo.append(",startDate:").append(startDateLong)
                    .append(",endDate:").append(endDatelong);
        }


        Log.d("tracer_req_list", "buriedInfo: " + buriedInfo.toString());
        ImaBuriedController.getInstance()
                .logEventInfo("onDatePicked", "WithdrawListFragment", "request", buriedInfo.toString());
        // The callbacks below keep the fragment through atmActivity. Every view update in them
        // goes through that reference.
        GallaZoP gallaZoP = new GallaZoP<>();
        gallaZoP.requestTranList(reqHistoryList, new CommonObserverCallBack() {
            @Override
            public void onSuccess(Object data) {

                // onLoadResult(true) already hides the loading cover and stops the spinners, and
                // it runs even when data is not a List. In that case the list and the empty view
                // stay as they were.
                atmActivity.onLoadResult(true);
                atmActivity.dataLoaded = true;

                if (data instanceof List) {
                    List result = (List) data;
                    if (atmActivity.binding.emptyLayout != null) {
                        atmActivity.binding.emptyLayout.setVisibility(View.GONE);
                    }
                    // Page 1 replaces the old rows and any later page is added to them. Either way
                    // the whole list is regrouped below, so a date group split across two pages
                    // merges into one.
                    if (atmActivity.pageNum == 1) {
                        atmActivity.dataList.clear();
                    }
                    atmActivity.dataList.addAll(result);

                    // LinkedHashMap keeps dates in the order each one first appears, so groups
                    // follow the server's order. Rows inside a group keep their relative order.
                    LinkedHashMap<String, List<ImaDepositOrderDetailBean>> groupMap = new LinkedHashMap<>();
                    for (ImaDepositOrderDetailBean o : (ArrayList<ImaDepositOrderDetailBean>) atmActivity.dataList) {
                        String date;
                        // Month mode groups by month-year. Otherwise rows are grouped by day.
                        if (!atmActivity.isDateCurrent) {
                            date = DateFormatUtils.getDateDDMMYYYY(o.getApplyTime());
                        } else {
                            date = DateFormatUtils.getMMYY(o.getApplyTime());
                        }

                        if (!groupMap.containsKey(date)) {
                            groupMap.put(date, new ArrayList<>());
                        }

                        List<ImaDepositOrderDetailBean> tmp = groupMap.get(date);
                        // 设置分组标题
                        o.setClassifyDate(date);
                        // The key was put just above, so tmp is always found here.
                        if (tmp != null) {
                            tmp.add(o);
                        }
                    }

                    ArrayList<ImaDepositOrderDetailBean> finalList = new ArrayList<>();
                    for (Map.Entry<String, List<ImaDepositOrderDetailBean>> entry : groupMap.entrySet()) {
                        List<ImaDepositOrderDetailBean> items = entry.getValue();
                        int size = items.size();

                        // Tags each row by its place in its group. For example, groups of three
                        // rows on one date and one row on another become top, center, bottom, then
                        // single. Old tags are overwritten because the same beans are regrouped on
                        // every load.
                        for (int i = 0; i < size; i++) {
                            ImaDepositOrderDetailBean bean = items.get(i);
                            if (size == 1) {
                                bean.setViewType("single"); // 单独成组
                            } else if (i == 0) {
                                bean.setViewType("top"); // 第一条
                            } else if (i == size - 1) {
                                bean.setViewType("bottom"); // 最后一条
                            } else {
                                bean.setViewType("center"); // 中间条目
                            }
                            finalList.add(bean);
                        }
                    }

                    // 回到顶部并隐藏悬浮日期
                    if (atmActivity.pageNum == 1) {
                        atmActivity.binding.recyclerView.scrollToPosition(0);
                        atmActivity.scrollOffset = 0;
                        atmActivity.binding.floatDateLayout.setVisibility(View.GONE);
                    }

                    // Refilled in place rather than replaced, because the adapter holds this same
                    // list object.
                    atmActivity.dataList.clear();
                    atmActivity.dataList.addAll(finalList);

                    // Marks each row whose getDate differs from the row before it, plus the first
                    // row, as the first item of its run. This uses getDate, not the grouping key
                    // set above.
                    for (int i = 0; i < atmActivity.dataList.size(); i++) {
                        ImaDepositOrderDetailBean o2 = (ImaDepositOrderDetailBean) atmActivity.dataList.get(i);
                        if (i == 0) {
                            // 标记第一条
                            o2.setFirstItem(true);
                        }
                        if (atmActivity.dataList.size() > 0) {
                            if (i > 0) {
                                ImaDepositOrderDetailBean o1 = (ImaDepositOrderDetailBean) atmActivity.dataList.get(i - 1);
                                // 说明是同一天的数据
                                if (o1.getDate().equals(o2.getDate())) {
                                    o2.setFirstItem(false);
                                } else {
                                    o2.setFirstItem(true);
                                }
                            }
                        }
                    }

                    // 通知adapter刷新
                    try {
                        // Any exception from the adapter update is ignored, so the empty-state and
                        // paging updates below still run.
                        atmActivity.adapter.notifyDataSetChanged();
                    } catch (Exception ignored) {
                    }

                    // 页面已经到底了
                    if (result.size() <= 0) {
                        atmActivity.isLoading = true;
                        if (atmActivity.pageNum != 1) {
                            --atmActivity.pageNum;
                        }
                    } else if (result.size() < atmActivity.pageSize) {
                        atmActivity.isLoading = true;
                        if (atmActivity.pageNum > 1) {
                            --atmActivity.pageNum;
                        }
                    }
                    atmActivity.finishRefresh();

                    // The empty view replaces the list only when the merged list has no rows, not
                    // when just the latest page was empty.
                    if (atmActivity.dataList.size() <= 0) {
                        if (atmActivity.binding.emptyLayout != null) {
                            atmActivity.binding.emptyLayout.setVisibility(View.VISIBLE);
                        }
                        atmActivity.binding.recyclerView.setVisibility(View.GONE);
                    } else {
                        if (atmActivity.binding.emptyLayout != null) {
                            atmActivity.binding.emptyLayout.setVisibility(View.GONE);
                        }
                        atmActivity.binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Object result) {
                // Failure and error are handled the same way. dataLoaded stays false, so the next
                // onResume tries again.
                atmActivity.onLoadResult(false);
            }

            @Override
            public void onError(Throwable e) {
                atmActivity.onLoadResult(false);
            }
        });
    }

    public final void finishRefresh() {
        // The binding was checked for null here, so it can be called from onHiddenChanged and the
        // callbacks. Besides stopping both spinners it hides the loading cover, so it also ends
        // the first-load screen.
        if (binding.refreshLayout == null) {
            return;
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // 刷新框消失
        binding.loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Starts a page-1 load without calling the request directly. SmartRefreshLayout's autoRefresh
     * runs the refresh listener set in initView, which sets pageNum to 1 and calls
     * requestWithdrawList.
     */
    public final void finishLoading() {
        try {
            if (binding == null) {
                return;
            }
            if (binding.refreshLayout == null) {
                return;
            }

            // Hidden first, so a retry from the error view does not leave the error cover over the
            // refreshing list.
            binding.errorLayout.setVisibility(View.GONE);
            binding.refreshLayout.autoRefresh();
        } catch (Exception ignored) {

        }
    }

    @Override
    public final void onDateSelected(int year, int month, int day) {
        String yearStr = year + "";

        // Pads the day and month to two digits, for example month 3 as "03" and day 7 as "07".
        // This gives the fixed-width text that requestWithdrawList parses.
        String mStr = month < 10 ? "0" + month : month + "";
        String dStr = day < 10 ? "0" + day + "" : day + "";

        selectTimeEnabled = true;
        // The format follows isDateCurrent, which requestWithdrawList reads again to decide
        // whether to add the "01-" prefix. Both must be the same value between the pick and the
        // request.
        selectedDate = isDateCurrent ? mStr + "-" + yearStr : (dStr + "-" + mStr + "-" + yearStr);
        binding.tvFloatDate.setText(selectedDate);
        binding.tvEmptyDate.setText(selectedDate);
        // Setting pageNum here is not enough on its own; the refresh that finishLoading triggers
        // sets it to 1 again anyway.
        pageNum = 1;
        finishLoading();

        StringBuilder buriedInfo = new StringBuilder();
        buriedInfo.append("year:").append(year)
                .append(",month:").append(month)
                .append(",day:").append(day);
        ImaBuriedController.getInstance()
                .logEventInfo("onDatePicked", "WithdrawListFragment", "click", buriedInfo.toString());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Loads on each resume until a request has succeeded. After that, returning to the
        // fragment keeps the list it already has.
        if (!dataLoaded) {
            finishLoading();
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 如果碎片是隐藏状态，则结束刷新
        if (hidden) {
            // Stops spinners and the loading cover while the fragment is hidden. A request already
            // sent still runs its callback.
            finishRefresh();
        }
    }

    /**
     * Scroll distance added up by the scroll listener. It is reset to 0 only when a page-1 load
     * jumps back to the top.
     */
    public int scrollOffset = 0;

    /**
     * 加载完成处理
     *
     * @param success 是否加载成功
     */
    public final void onLoadResult(boolean success) {
        /* 隐藏过渡页面 */
        if (getActivity() instanceof GallaZoListActivity && !getActivity().isDestroyed()
                && !getActivity().isFinishing()) {
            ((GallaZoListActivity) getActivity()).onReload();
        }
        // Runs for success and failure alike, so both spinners stop whatever the result.
        finishRefresh();
        if (!success) {
            // A failure shows the error cover and clears every row, including earlier pages. The
            // next load starts with an empty list.
            binding.errorLayout.setVisibility(View.VISIBLE);
            /*网络异常，设置重新加载 点击事件*/
            setAlphaTouchAffect(binding.retryView);

            /*清除数据列表*/
            binding.recyclerView.setVisibility(View.GONE);
            if (dataList != null) {
                dataList.clear();
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            // Puts the picked date back on both labels so the filter stays visible over the error
            // view. With no pick, the labels keep their text.
            if (!TextUtils.isEmpty(selectedDate)) {
                binding.tvFloatDate.setText(selectedDate);
                if (binding.tvEmptyDate != null) {
                    binding.tvEmptyDate.setText(selectedDate);
                }
            }
            binding.floatDateLayout.setVisibility(View.GONE);

            // The listener is set again on each failure and replaces the previous one. A tap hides
            // the error view and reloads page 1 through finishLoading.
            binding.retryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //防重复点击
                    if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                        return;
                    }
                    binding.errorLayout.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);

                    requireTradeActivity();
                    finishLoading();
                }
            });

            // An empty listener makes the error cover clickable, so taps on it do not reach the
            // views underneath. Only the retry view reloads.
            binding.errorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

}
