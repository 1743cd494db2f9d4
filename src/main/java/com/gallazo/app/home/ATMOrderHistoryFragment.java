/*
 * Lists the user's past orders for a chosen month or day, loading them 20 at a time from either
 * the demo or the real order-history call, and opens a detail screen when a row is tapped.
 * Pull-to-refresh, the date picker, the retry button and account or close-position events all lead
 * to refreshOrders, which resets to page 1 and triggers the refresh layout, whose onRefresh calls
 * requestOrders. Load-more raises the shared pageNum field before requesting. A response is shown
 * only if that field still equals the page it asked for, and showOrders then clears or appends to
 * the shared orders list that the adapter renders. initView must run before the other methods,
 * since it sets binding, the adapter and the EventBus registration that onDestroy undoes.
 */
package com.gallazo.app.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallazo.adapter.ATMOrderHistoryListAdapter;
import com.gallazo.adapter.AdapterUtils;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMFragment;
import com.gallazo.app.databinding.FragmentAtmOrderHistoryLayoutBinding;
import com.gallazo.app.positions.ATMPositionDetailActivity;
import com.gallazo.app.req.product.ImaReqDealList;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.pro.GallaZoOrderBean;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.plib.product.ImaProductP;
import com.gallazo.utils.LanguageContextUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ATMOrderHistoryFragment extends BaseIMFragment implements View.OnClickListener {
    public FragmentAtmOrderHistoryLayoutBinding binding;
    /**
     * The adapter is given this same list instance through setNewInstance, so showOrders edits it
     * in place and then calls notifyDataSetChanged instead of handing the adapter a new list.
     */
    public ArrayList<GallaZoOrderBean> orders = new ArrayList<>();
    public ATMOrderHistoryListAdapter adapter;
    /**
     * One-based page of the newest request: onLoadMore raises it, refreshes set it back to 1, and
     * showError lowers it after a failed load-more.
     */
    public int pageNum = 1;
    /**
     * Set only when a request succeeds with a non-null list; until then, onResume keeps calling
     * refreshOrders.
     */
    public boolean dataLoaded;

    /**
     * Inflated once, the first time it is needed, and then reused; the hasFooterLayout checks keep
     * it from being added twice.
     */
    public View footerView;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_atm_order_history_layout;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // Cast of the base class binding; every later method reads its views through this field,
        // so nothing else should run before initView.
        binding = (FragmentAtmOrderHistoryLayoutBinding) super.binding;

        // This registration pairs with the unregister in onDestroy, and eventCall receives
        // messages only between the two.
        EventBus.getDefault().register(this);

        binding.sortMonth.setOnClickListener(this);
        setAlphaTouchAffect(binding.sortMonth);

        // The label starts as the current time formatted by getMMYY. requestOrders reads this text
        // back to build the query range, so the label is also the filter state.
        String defaultDate = DateFormatUtils.getMMYY(System.currentTimeMillis());
        binding.dateText.setText(defaultDate);

        FragmentActivity activity = getActivity();
        adapter = new ATMOrderHistoryListAdapter(
                2131558545, null);
        adapter.activity = activity;
        adapter.closeReasonText1 = IMTradeApp.instance.getString(R.string.close_reason_manual);
        adapter.closeReasonText3 = IMTradeApp.instance.getString(R.string.close_reason_stop_loss);
        adapter.closeReasonText5 = IMTradeApp.instance.getString(R.string.close_reason_stop_out);
        adapter.closeReasonText2 = IMTradeApp.instance.getString(R.string.close_reason_take_profit);
        adapter.closeReasonText4 = IMTradeApp.instance.getString(R.string.close_reason_expired);
        IMTradeApp.instance.getResources().getColor(R.color.trade_fall_red);
        IMTradeApp.instance.getResources().getColor(R.color.history_text_gray);
        IMTradeApp.instance.getResources().getColor(R.color.margin_level_warning);

        adapter.setNewInstance(orders);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Ignores a tap for a position the list no longer holds, such as a footer row or a
                // list just cleared by a refresh.
                if (orders == null || orders.size() <= position) {
                    return;
                }

                if (BtnClickUtils.isFastDoubleClick(view.getId())){
                    return;
                }

                // The detail screen gets the order number, timestamp and price accuracy from the
                // row, plus the current user type and the demo flag that requestOrders set on each
                // bean.
                Bundle bundle = new Bundle();
                GallaZoOrderBean item = orders.get(position);
                bundle.putString("orderNo", item.getOrderNo());
                bundle.putInt("userType", IMTradeApp.instance.userType);
                bundle.putLong("orderTime", item.getOrderTimestamp());
                bundle.putInt("accuracy", item.getAccuracy());
                bundle.putBoolean("isDemoSource", item.isDemoSource());
                startActivityWithBundle(ATMPositionDetailActivity.class, bundle);

                ImaBuriedController.getInstance().reportWithExtra("history_item", "ATMPositionHistory", "click", "order no:" + item.getOrderNo());
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request. If the request fails, showError steps it
                // back, and a late answer for an older page is dropped by the pageNum check in
                // requestOrders.
                pageNum++;
                binding.refreshLayout.setEnableLoadMore(true);
                requestOrders(IMTradeApp.instance.userType, pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from the first page, which makes showOrders clear the
                // list before adding the new rows.
                pageNum = 1;
                requestOrders(IMTradeApp.instance.userType, pageNum);
            }
        });

        // The first load goes through the refresh layout rather than calling requestOrders
        // directly, so the spinner shows and onRefresh makes the call.
        refreshOrders();
    }

    public void finishRefreshLoad() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    public void showOrders(List<GallaZoOrderBean> lists) {
        if (orders == null) {
            orders = new ArrayList<>();
        }

        // Page 1 replaces the list, and any later page appends to it.
        if (pageNum == 1) {
            orders.clear();
        }
        orders.addAll(lists);

        // Empty state shows the message and a start-trading button that posts
        // EVENT_GO_TO_TRADE_EVENT for another screen to handle; the listener is set again each
        // time the list comes back empty.
        if (orders == null || orders.size() == 0) {
            AdapterUtils.setText(R.string.order_history_empty, binding.emptyDesc);
            setAlphaTouchAffect(binding.startTradingButton);
            binding.startTradingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }
                    ImaBuriedController.getInstance().report("start_trading", "ATMPositionHistory", "click");
                    EventBusMessage message = new EventBusMessage<String>(EventCode.EVENT_GO_TO_TRADE_EVENT);
                    EventBus.getDefault().post(message);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            });
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
        }
        if (adapter != null) {
            // A page shorter than the page size of 20 is taken as the last one, so load-more is
            // turned off; a full page keeps load-more on and removes the footer. For example, page
            // 1 with 3 rows shows no footer, page 1 with 8 rows adds it, page 1 with 20 rows keeps
            // load-more on, and page 2 with 7 rows (27 in all) adds the footer.
            if (lists.size() < 20) {
                if (orders != null && orders.size() != 0) {
                    //set footer
                    if (footerView == null && getActivity() != null) {
                        footerView = View.inflate(getActivity(), 2131558929, null);
                    }
                    // Once paging has gone past the first page, the footer shows at the end. On
                    // the first page it shows only when more than five rows are listed and is
                    // otherwise taken off.
                    if (pageNum != 1) {
                        if (!adapter.hasFooterLayout()) {
                            adapter.addFooterView(footerView);
                        }
                    } else {
                        if (orders.size() > 5) {
                            if (!adapter.hasFooterLayout()) {
                                adapter.addFooterView(footerView);
                            }
                        } else if (footerView != null) {
                            adapter.removeFooterView(footerView);
                        }
                    }

                } else {
                    // With no rows at all the empty layout takes over, so the footer is removed.
                    if (footerView != null) {
                        adapter.removeFooterView(footerView);
                    }
                }
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                if (footerView != null) {
                    adapter.removeFooterView(footerView);
                }
                binding.refreshLayout.setEnableLoadMore(true);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onClick(View v) {
        // Rapid repeat taps are dropped but still reported to the click tracker, as is every click
        // that gets through.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        // Only the month sort control opens the picker, and its choice comes back through
        // onDateSelected.
        if (v.getId() == R.id.in_position_history_sort_month) {
            showDatePicker("ATMPositionHistory");
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public final void onDateSelected(int year, int month, int dayOrWeek) {
        // Builds the label text that requestOrders parses later, padding month and day to two
        // digits: month 3 and day 7 give "03" and "07". With isDateCurrent set the label is
        // month-year, otherwise day-month-year.
        String yearString = year + "";
        String monthString = "";
        String dayString = "";
        if (month < 10) {
            monthString = 0 + "" + month;
        } else {
            monthString = month + "";
        }
        if (dayOrWeek < 10) {
            dayString = 0 + "" + dayOrWeek;
        } else {
            dayString = dayOrWeek + "";
        }
        String dateString = "";
        if (isDateCurrent) {
            dateString = monthString + "-" + yearString;
        } else {
            dateString = dayString + "-" + monthString + "-" + yearString;
        }

        binding.dateText.setText(dateString);

        pageNum = 1;
        // refreshOrders hides any error view and triggers the refresh layout, whose onRefresh
        // reloads page 1 using the new label as the range.
        refreshOrders();
    }

    public final void refreshOrders() {
        // Does nothing before initView has set binding, for example when an event or onResume
        // arrives early.
        if (binding != null) {
            binding.errorLayout.setVisibility(View.GONE);
            pageNum = 1;
            // autoRefresh fires the onRefresh listener set in initView, and that listener sends
            // the request.
            binding.refreshLayout.autoRefresh();
        }
    }

    public final void showError(String errorHint) {
        // Only failed requests come here. A failed load-more steps pageNum back, so the next one
        // asks for the same page again.
        if (pageNum > 1) {
            pageNum--;
        }
        // The error view appears after a 600 ms delay on a Handler created on the calling thread.
        // The runnable checks isActivityGone first because the screen may have closed in the
        // meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isActivityGone()) {
                    return;
                }
                binding.errorLayout.setVisibility(View.VISIBLE);
                binding.errorHint.setText(errorHint);
                setAlphaTouchAffect(binding.retryButton);
                binding.retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                            return;
                        }
                        ImaBuriedController.getInstance().report("retry", "ATMPositionHistory", "click");

                        binding.errorLayout.setVisibility(View.GONE);
                        // Retry turns load-more off and starts again from page 1; showOrders turns
                        // load-more back on if the first page comes back full.
                        binding.refreshLayout.setEnableLoadMore(false);
                        refreshOrders();
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    }
                });
            }
        }, 600);
    }

    //request order list
    public final synchronized void requestOrders(int type, int pageNum) {
        // The pageNum parameter shadows the field. It is the page this call asks for, and the
        // callbacks capture it so that stale answers can be told apart from current ones.
        ImaReqDealList reqDealList = new ImaReqDealList();
        reqDealList.setPageNum(pageNum);
        reqDealList.setPageSize(20);
        // The time type follows isDateCurrent: 1 when the label holds month-year and 2 when it
        // holds a full day.
        reqDealList.setTimeType(isDateCurrent ? 1 : 2);
        String dateString = binding.dateText.getText().toString();
        // A month-year label gets "01-" in front so that it parses in the same day-month-year form
        // as a single day, making the first of the month the start time.
        if (isDateCurrent) {
            dateString = "01-" + dateString;
        }
        long systemTime = System.currentTimeMillis();
        // The start falls back to the current time only when the label is empty and isDateCurrent
        // is not set, since the prefix above makes the string non-empty otherwise.
        long startTime = TextUtils.isEmpty(dateString) ? systemTime : DateFormatUtils.getDateLongDDMMYYYY(dateString);
        reqDealList.setStartTime(startTime);

        // For a month the end comes from getDateAfterOneMoth on that first day; for a single day
        // it comes from getDateEndTime on that day.
        if (isDateCurrent) {
            reqDealList.setEndTime(DateFormatUtils.getDateAfterOneMoth(dateString));
        } else {
            reqDealList.setEndTime(DateFormatUtils.getDateEndTime(dateString));
        }
        // 10 is the demo account type
        if (type == 10) {
            Log.e(getClass().getName(), "request deal demo:" + type);
            ImaBuriedController.getInstance()
                    .reportWithExtra("history_list", "ATMPositionHistory", "request", "user_type:demo, start:" + startTime + ", end:" + reqDealList.getEndTime());
            ImaProductP productP = new ImaProductP();
            productP.demoOrderHistory(reqDealList, new CommonObserverCallBack() {
                @Override
                public void onSuccess(Object result) {
                    // The result is cast unchecked to a list of order beans. A null result skips
                    // the list update but still stops the spinners below.
                    List<GallaZoOrderBean> data = (List<GallaZoOrderBean>) result;
                    if (data != null) {
                        dataLoaded = true;
                        Log.e(getClass().getName(), "request deal demo size:" + data.size());
                        ImaBuriedController.getInstance().reportWithExtra("history_list", "ATMPositionHistory", "response", "user_type:demo, list size:" + data.size());

                        // Each bean is marked as demo and, when its symbol matches a known
                        // product, given that product's price accuracy, which the detail screen
                        // receives on tap.
                        for (int i = 0; i < data.size(); i++) {
                            GallaZoOrderBean gallaZoOrderBean = data.get(i);
                            gallaZoOrderBean.setDemoSource(true);
                            ProductItemBean selectProduct =
                                    IMTradeApp.instance.findProductBySymbol(gallaZoOrderBean.getSymbol());
                            if (selectProduct != null) {
                                gallaZoOrderBean.setAccuracy(selectProduct.getAccuracy());
                            }
                        }
                        // A response for a page other than the current one is dropped, for example
                        // page 2 arriving after a pull-to-refresh has set the field back to 1.
                        if (pageNum == ATMOrderHistoryFragment.this.pageNum) {
                            showOrders(data);
                        }
                    }
                    finishRefreshLoad();
                }

                @Override
                public void onFailure(Object data) {
                    // A callback that arrives after the screen has gone returns at once, so no
                    // view is touched.
                    if (isActivityGone()) {
                        return;
                    }
                    finishRefreshLoad();
                    String errorHint = LanguageContextUtils.getInstance().getResources().getString(R.string.load_failed);
                    // A String failure payload is shown as the hint; anything else falls back to
                    // the generic load_failed text.
                    if (data instanceof String) {
                        errorHint = (String) data;
                    }
                    showError(errorHint);
                    ImaBuriedController.getInstance().reportWithExtra("history_list", "ATMPositionHistory", "response", "user_type:demo, failed:" + errorHint);
                }

                @Override
                public void onError(Throwable e) {
                    if (isActivityGone()) {
                        return;
                    }
                    finishRefreshLoad();
                    String errorHint = LanguageContextUtils.getInstance().getResources().getString(R.string.load_failed);
                    showError(errorHint);
                    ImaBuriedController.getInstance().reportWithExtra("history_list", "ATMPositionHistory", "response", "user_type:demo, error:" + e);
                }
            });
        } else {
            Log.e(getClass().getName(), "request deal real:" + type);
            ImaBuriedController.getInstance()
                    .reportWithExtra("history_list", "ATMPositionHistory", "request", "user_type:real, start:" + startTime + ", end:" + reqDealList.getEndTime());
            ImaProductP productP = new ImaProductP();
            productP.orderHistory(reqDealList, new CommonObserverCallBack() {
                @Override
                public void onSuccess(Object result) {
                    // Same flow as the demo branch, except that it uses the real order-history
                    // call and marks each bean as not demo.
                    List<GallaZoOrderBean> data = (List<GallaZoOrderBean>) result;
                    if (data != null) {
                        dataLoaded = true;
                        Log.e(getClass().getName(), "request deal demo size:" + data.size());
                        ImaBuriedController.getInstance().reportWithExtra("history_list", "ATMPositionHistory", "response", "user_type:real, list size:" + data.size());
                        for (int i = 0; i < data.size(); i++) {
                            GallaZoOrderBean gallaZoOrderBean = data.get(i);
                            gallaZoOrderBean.setDemoSource(false);
                            ProductItemBean selectProduct =
                                    IMTradeApp.instance.findProductBySymbol(gallaZoOrderBean.getSymbol());
                            if (selectProduct != null) {
                                gallaZoOrderBean.setAccuracy(selectProduct.getAccuracy());
                            }
                        }

                        if (pageNum == ATMOrderHistoryFragment.this.pageNum) {
                            showOrders(data);
                        }
                    }
                    finishRefreshLoad();
                }

                @Override
                public void onFailure(Object data) {
                    if (isActivityGone()) {
                        return;
                    }
                    finishRefreshLoad();
                    String errorHint = LanguageContextUtils.getInstance().getResources().getString(R.string.load_failed);
                    if (data instanceof String) {
                        errorHint = (String) data;
                    }
                    showError(errorHint);
                    ImaBuriedController.getInstance().reportWithExtra("history_list", "ATMPositionHistory", "response", "user_type:real, failed:" + errorHint);
                }

                @Override
                public void onError(Throwable e) {
                    if (isActivityGone()) {
                        return;
                    }
                    finishRefreshLoad();
                    String errorHint = LanguageContextUtils.getInstance().getResources().getString(R.string.load_failed);
                    showError(errorHint);
                    ImaBuriedController.getInstance().reportWithExtra("history_list", "ATMPositionHistory", "response", "user_type:real, error:" + e);
                }
            });
        }
    }

    /**
     * Delivered on the main thread, so the refresh can touch views; login, account change and both
     * close-position events all reload from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage message) {
        // 83 and 84 signal an account change
        if (message.getEventCode() == EventCode.EVENT_LOGIN_SUCCESS || message.getEventCode() == EventCode.EVENT_ACCOUNT_CHANGE) {
            ImaBuriedController.getInstance().report("account_change_event", "ATMPositionHistory", "response");
            refreshOrders();
        } else if (message.getEventCode() == EventCode.EVENT_CLOSE_POSITION_EVENT) {
            refreshOrders();
        } else if (message.getEventCode() == EventCode.EVENT_CLOSE_POSITION_EVENT_SYS){
            refreshOrders();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // binding may still be null if the view was never built. The unregister after it pairs
        // with the register in initView.
        if (binding != null) {
            removeTouchAffects(binding.sortMonth);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Retries on each resume until one load has succeeded; after that, reloads come only from
        // user actions and events.
        if (!dataLoaded) {
            refreshOrders();
        }
    }
}
