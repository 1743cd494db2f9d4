/*
 * Shows a paged list of closed orders for the month or day chosen in a date picker, fetched in
 * pages of 20 from a demo or a real source depending on userType. initView builds the adapter over
 * the shared orders list, registers for EventBus and calls resetList. resetList leads to
 * requestOrders, which turns the date label back into a start and end time. On success the
 * callback passes the page to updateOrderList and then finishRefreshing; on failure it calls
 * showErrorDelayed, which offers a retry. pageNum, orders and dataLoaded are shared by these
 * paths, and date picks, refresh gestures, bus events and onResume all start again from page 1
 * through resetList.
 */
package com.gallazo.app.home;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.gallazo.adapter.AdapterUtils;
import com.gallazo.adapter.OrderHistoryListAdapter;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMFragment;
import com.gallazo.app.databinding.FragmentOrderHistoryLayoutBinding;
import com.gallazo.app.positions.IMPositionDetailActivity;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderHistoryFragment extends BaseIMFragment implements View.OnClickListener {

    /**
     * Cast from the base class binding in initView; resetList and onDestroy check it for null,
     * while the callbacks and finishRefreshing assume it is already set.
     */
    private FragmentOrderHistoryLayoutBinding binding;

    /**
     * Set true by the first successful list response from either source and never cleared here, so
     * onResume keeps reloading only until one load has worked.
     */
    private boolean dataLoaded;

    //data
    private int pageNum = 1;

    /**
     * Assigned once in initView; updateOrderList skips all list and footer handling while it is
     * null.
     */
    private OrderHistoryListAdapter adapter;
    /**
     * Given to the adapter through setList, and then cleared and appended in place by
     * updateOrderList before it notifies the adapter.
     */
    private ArrayList orders = new ArrayList();

    /**
     * Footer view inflated lazily from view_refresh_footer and shown under the list once the last
     * page has arrived.
     */
    private View emptyView;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run first, because every later view access in this class goes through this field.
        binding = (FragmentOrderHistoryLayoutBinding) super.binding;
        // Balanced by the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        binding.backButton.setOnClickListener(this);
        setAlphaTouchAffect(binding.backButton);

        // The label starts at the current time. requestOrders later parses it back, so it must be
        // in the format that the current date mode expects.
        String currentDate = DateFormatUtils.getMMYY(System.currentTimeMillis());
        binding.dateText.setText(currentDate);

        FragmentActivity activity = this.getActivity();
        // Built with no data and then given the close-reason texts and the loss, profit and
        // neutral colours it uses to draw each row.
        OrderHistoryListAdapter orderHistoryListAdapter = new OrderHistoryListAdapter(R.layout.item_position_history, null);
        orderHistoryListAdapter.setActivity(activity);
        orderHistoryListAdapter.setTpCloseText(LanguageContextUtils.getInstance().getResources().getString(R.string.order_close_auto_tp));
        orderHistoryListAdapter.setManualCloseText(LanguageContextUtils.getInstance().getResources().getString(R.string.order_close_manual));
        orderHistoryListAdapter.setExpiredCloseText(LanguageContextUtils.getInstance().getResources().getString(R.string.order_close_auto_expired));
        orderHistoryListAdapter.setSlCloseText(LanguageContextUtils.getInstance().getResources().getString(R.string.order_close_auto_sl));
        orderHistoryListAdapter.setStopOutCloseText(LanguageContextUtils.getInstance().getResources().getString(R.string.stop_out));
        orderHistoryListAdapter.setLossColor(IMTradeApp.getInstance().getResources().getColor(R.color.color_loss_fd2929));
        orderHistoryListAdapter.setProfitColor(IMTradeApp.getInstance().getResources().getColor(R.color.color_profit_49b583));
        orderHistoryListAdapter.setNeutralColor(IMTradeApp.getInstance().getResources().getColor(R.color.color_price_neutral));
        this.adapter = orderHistoryListAdapter;
        orderHistoryListAdapter.setList(orders);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(this.adapter);
        // Opens the detail screen for the tapped order and records the tap.
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Ignores positions outside the order list.
                if (OrderHistoryFragment.this.orders != null && OrderHistoryFragment.this.orders.size() > position) {
                    // Stops a second tap on the same view id from opening the detail screen twice.
                    if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                        return;
                    }
                    Bundle bundle = new Bundle();

                    // Every element is a GallaZoOrderBean, because updateOrderList only receives
                    // lists whose items the request callbacks have already cast.
                    GallaZoOrderBean itemBean = (GallaZoOrderBean) OrderHistoryFragment.this.orders.get(position);
                    bundle.putString("orderNo", itemBean.getOrderNo());
                    bundle.putInt("userType", IMTradeApp.getInstance().userType);
                    bundle.putLong("orderTime", itemBean.getOrderTimestamp());
                    // The accuracy is the one copied from the product lookup in the request
                    // callback, or the bean's own value if no product matched its symbol.
                    bundle.putInt("accuracy", itemBean.getAccuracy());
                    bundle.putBoolean("isDemoSource", itemBean.isDemoSource());
                    startActivityWithBundle(IMPositionDetailActivity.class, bundle);

                    ImaBuriedController.getInstance().track("history_item", "position_history", "click", "order no:" + itemBean.getOrderNo());
                }
            }
        });
        // Refresh starts again at page 1. Load-more advances pageNum before asking, and
        // showErrorDelayed steps it back if that request fails.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //load more
                int i = pageNum;
                pageNum = i + 1;
                binding.refreshLayout.setEnableLoadMore(true);
                requestOrders(IMTradeApp.getInstance().userType, pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //refresh
                pageNum = 1;
                requestOrders(IMTradeApp.getInstance().userType, 1);
            }
        });

        // First load, which uses the date label set above.
        resetList();
    }

    // 月模式不展示 DD-，月份 1-9 补前导 0；天模式同样补 0。
    @Override
    public void onDateSelected(final int year, final int month, final int day) {
        // Pads single digits, so month 3 and day 7 become "03" and "07". The label then reads
        // 03-YYYY in month mode or 07-03-YYYY in day mode.
        String yearStr = year + "";
        String monthStr = month < 10 ? "0" + month : month + "";
        String dayStr = day < 10 ? "0" + day : day + "";
        String selectDate;
        if (isDateCurrent) {
            selectDate = monthStr + "-" + yearStr;
        } else {
            selectDate = dayStr + "-" + monthStr + "-" + yearStr;
        }
        // Set before resetList, because requestOrders reads the range from this label.
        binding.dateText.setText(selectDate);
        pageNum = 1;
        resetList();
    }

    /**
     * This resets the error view, the paging state and the no-more-data flag, then requests the
     * first page.
     */
    private void resetList() {
        // Does nothing until initView has set the binding.
        if (binding != null) {
            binding.errorContainer.setVisibility(View.GONE);
            pageNum = 1;
            // Clears the finished state left by an earlier last page, so load-more can fire again
            // for the new range.
            binding.refreshLayout.resetNoMoreData();
            requestOrders(IMTradeApp.getInstance().userType, 1);
        }
    }

    private void showErrorDelayed(String errorMsg) {
        // Only failed requests come here. A failed load-more steps pageNum back, so the next one
        // asks for the same page again.
        if (pageNum > 1) {
            pageNum--;
        }
        // The error panel is shown 600 ms later on the posting thread's looper. The runnable
        // checks isActivityGone again because the screen can close during that wait.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isActivityGone()) {
                    return;
                }
                binding.errorContainer.setVisibility(View.VISIBLE);
                binding.errorText.setText(errorMsg);
                // The listener is set again each time the error shows, which replaces any earlier
                // one.
                setAlphaTouchAffect(binding.retryButton);
                binding.retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                            return;
                        }

                        ImaBuriedController.getInstance().track("retry", "position_history", "click");
                        binding.errorContainer.setVisibility(View.GONE);
                        // Load-more stays off until the first-page reply turns it back on in
                        // updateOrderList.
                        binding.refreshLayout.setEnableLoadMore(false);
                        resetList();
                    }
                });
            }
        }, 600);
    }

    /**
     * Builds one page request from pageNum and the date label, then sends it to the demo or real
     * source. The parameter pageNum hides the field of the same name.
     */
    private synchronized void requestOrders(int userType, int pageNum) {
        //request
        ImaReqDealList reqDealList = new ImaReqDealList();
        reqDealList.setPageNum(pageNum);
        reqDealList.setPageSize(20);
        // The request asks for timeType 1 in month mode and 2 in day mode.
        int timeType = 2; // day
        if (isDateCurrent) {
            timeType = 1;
        }
        reqDealList.setTimeType(timeType);
        // The request range is read back from the date label. Its text must therefore stay in the
        // format that isDateCurrent expects.
        String curDate = binding.dateText.getText().toString();

        if (isDateCurrent) {
            // Turns "03-YYYY" into "01-03-YYYY", so the day-first parser gives the first day of
            // the month.
            curDate = "01-" + curDate;
        }
        long current = System.currentTimeMillis();
        // Only day mode can reach the fallback to the current time, since month mode has already
        // added the "01-" prefix.
        if (!TextUtils.isEmpty(curDate)) {
            current = DateFormatUtils.getDateLongDDMMYYYY(curDate);
        }
        reqDealList.setStartTime(current);
        if (isDateCurrent) {
            //由于要将下个月算进去
            long endTime = DateFormatUtils.getDateAfterOneMoth(curDate);
            reqDealList.setEndTime(endTime);
        } else {
            // In day mode the range ends at the end of the selected day.
            long endTime = DateFormatUtils.getDateEndTime(curDate);
            reqDealList.setEndTime(endTime);
        }

        // userType 为 10 时请求 demo 账户的成交记录
        if (userType == 10) {
            // The demo and real branches do the same work and differ only in the source called,
            // the demoSource flag and the tracking tags.
            Log.e(getClass().getName(), "request deal demo:" + userType);
            ImaBuriedController.getInstance().track("history_list", "position_history", "request", "user_type:demo, start:" + current + ", end:" + reqDealList.getEndTime());
            new ImaProductP().demoOrderHistory(reqDealList, new CommonObserverCallBack() {
                @Override
                public void onSuccess(@NonNull Object obj) {
                    // A reply that is not a List leaves the list and dataLoaded as they were, but
                    // still stops the spinners.
                    if (obj instanceof List) {
                        OrderHistoryFragment.this.dataLoaded = true;
                        List tmpOrders = (List) obj;
                        Log.e(getClass().getName(), "request deal demo size:" + tmpOrders.size());
                        ImaBuriedController.getInstance().track("history_list", "position_history", "response", "user_type:demo, list size:" + tmpOrders.size());
                        for (int i = 0; i < tmpOrders.size(); i++) {
                            GallaZoOrderBean orderBean = (GallaZoOrderBean) tmpOrders.get(i);
                            // Marks each row as demo data; the click handler passes this flag to
                            // the detail screen.
                            orderBean.setDemoSource(true);
                            String symbol = orderBean.getSymbol();
                            // The price accuracy comes from the app's product list by symbol;
                            // orders whose symbol is not found keep their own accuracy.
                            ProductItemBean item = IMTradeApp.getInstance().findProductBySymbol(symbol);
                            if (item != null) {
                                int accuracy = item.getAccuracy();
                                orderBean.setAccuracy(accuracy);
                            }
                        }
                        updateOrderList(tmpOrders);
                    }
                    finishRefreshing();
                }

                @Override
                public void onFailure(@NonNull Object obj) {
                    // Returns before touching any view if the screen is already gone.
                    if (isActivityGone()) {
                        return;
                    }
                    finishRefreshing();
                    Resources resources = LanguageContextUtils.getInstance().getResources();
                    String msg = resources.getString(R.string.network_error);
                    // A string from the server replaces the generic network error text.
                    if (obj instanceof String) {
                        msg = (String) obj;
                    }
                    showErrorDelayed(msg);
                    ImaBuriedController.getInstance().track("history_list", "position_history", "response", "user_type:demo, failed:" + msg);
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    if (isActivityGone()) {
                        return;
                    }
                    finishRefreshing();
                    Resources resources = LanguageContextUtils.getInstance().getResources();
                    String msg = resources.getString(R.string.network_error);
                    showErrorDelayed(msg);
                    ImaBuriedController.getInstance().track("history_list", "position_history", "response", "user_type:demo, error:" + e.toString());
                }
            });
        } else {
            Log.e(getClass().getName(), "request deal real:" + userType);
            ImaBuriedController.getInstance().track("history_list", "position_history", "request", "user_type:real, start:" + current + ", end:" + reqDealList.getEndTime());
            new ImaProductP().orderHistory(reqDealList, new CommonObserverCallBack() {
                @Override
                public void onSuccess(@NonNull Object obj) {
                    if (obj instanceof List) {
                        OrderHistoryFragment.this.dataLoaded = true;
                        List tmpOrders = (List) obj;
                        Log.e(getClass().getName(), "request deal demo size:" + tmpOrders.size());
                        ImaBuriedController.getInstance().track("history_list", "position_history", "response", "user_type:real, list size:" + tmpOrders.size());
                        for (int i = 0; i < tmpOrders.size(); i++) {
                            GallaZoOrderBean orderBean = (GallaZoOrderBean) tmpOrders.get(i);
                            // Real rows are marked as not demo, so the detail screen gets
                            // isDemoSource false.
                            orderBean.setDemoSource(false);
                            String symbol = orderBean.getSymbol();
                            ProductItemBean item = IMTradeApp.getInstance().findProductBySymbol(symbol);
                            if (item != null) {
                                int accuracy = item.getAccuracy();
                                orderBean.setAccuracy(accuracy);
                            }
                        }
                        updateOrderList(tmpOrders);
                    }
                    finishRefreshing();
                }

                @Override
                public void onFailure(@NonNull Object obj) {
                    if (isActivityGone()) {
                        return;
                    }
                    finishRefreshing();
                    Resources resources = LanguageContextUtils.getInstance().getResources();
                    String msg = resources.getString(R.string.network_error);
                    if (obj instanceof String) {
                        msg = (String) obj;
                    }
                    showErrorDelayed(msg);
                    ImaBuriedController.getInstance().track("history_list", "position_history", "response", "user_type:real, failed:" + msg);
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    if (isActivityGone()) {
                        return;
                    }
                    finishRefreshing();
                    Resources resources = LanguageContextUtils.getInstance().getResources();
                    String msg = resources.getString(R.string.network_error);
                    showErrorDelayed(msg);
                    ImaBuriedController.getInstance().track("history_list", "position_history", "response", "user_type:real, error:" + e.toString());
                }
            });
        }
    }

    /**
     * 结束刷新
     */
    private void finishRefreshing() {
        // Both are called because the same callback serves pull-to-refresh and load-more, and it
        // does not know which one started the request.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Inside this method, orders is the page just received, while this.orders is the full list
     * shown by the adapter.
     */
    private void updateOrderList(List orders) {
        if (this.orders == null) {
            this.orders = new ArrayList();
        }
        // Page 1 replaces the list and later pages are appended, so pageNum must still hold the
        // page this response belongs to.
        if (this.pageNum == 1) {
            this.orders.clear();
        }
        this.orders.addAll(orders);

        // An empty combined list shows the empty panel, whose button posts
        // EVENT_GO_TO_TRADE_EVENT.
        if (this.orders == null || this.orders.size() == 0) {
            AdapterUtils.setEmptyText(R.string.no_order_tip, binding.emptyText);
            setAlphaTouchAffect(binding.startTradingButton);
            binding.startTradingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                        return;
                    }

                    ImaBuriedController.getInstance().track("start_trading", "position_history", "click");
                    EventBusMessage emb = new EventBusMessage(EventCode.EVENT_GO_TO_TRADE_EVENT);
                    EventBus.getDefault().post(emb);
                }
            });
            binding.emptyContainer.setVisibility(View.VISIBLE);
        } else {
            binding.emptyContainer.setVisibility(View.GONE);
        }
        if (adapter != null) {
            // A page shorter than the page size of 20 is taken as the last one. For example, a
            // second page with 7 rows adds the footer and turns load-more off, while a full page
            // of 20 removes the footer and keeps load-more on.
            if (orders.size() < 20) {
                if (this.orders == null || this.orders.size() == 0) {
                    if (emptyView != null) {
                        adapter.removeFooterView(emptyView);
                    }
                } else {
                    if (emptyView == null) {
                        if (OrderHistoryFragment.this.getActivity() != null) {
                            emptyView = View.inflate(OrderHistoryFragment.this.getActivity(), R.layout.view_refresh_footer, null);
                        }
                    }
                    if (pageNum != 1) {
                        // hasFooterLayout stops the footer from being added twice over several
                        // pages.
                        if (!adapter.hasFooterLayout()) {
                            adapter.addFooterView(emptyView);
                        }
                    } else {
                        // When everything fits on the first page, the footer is shown only if
                        // there are more than 5 rows.
                        if (OrderHistoryFragment.this.orders.size() > 5 && !adapter.hasFooterLayout()) {
                            adapter.addFooterView(emptyView);
                        }
                    }
                }
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                if (emptyView != null) {
                    adapter.removeFooterView(emptyView);
                }
                binding.refreshLayout.setEnableLoadMore(true);
            }
            // Redraws after the shared list has changed in place.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs on the main thread. Login, account change and both close-position events reload the
     * list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage emb) {
        if (emb.getEventCode() == EventCode.EVENT_LOGIN_SUCCESS || emb.getEventCode() == EventCode.EVENT_ACCOUNT_CHANGE) {
            ImaBuriedController.getInstance().track("account_change_event", "position_history", "response");
            resetList();
        } else if (emb.getEventCode() == EventCode.EVENT_CLOSE_POSITION_EVENT) {
            resetList();
        } else if (emb.getEventCode() == EventCode.EVENT_CLOSE_POSITION_EVENT_SYS) {
            resetList();
        }
    }

    @Override
    public void onClick(View v) {
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }

        // The back_button view opens the date picker, tagged position_history.
        if (v.getId() == R.id.back_button) {
            showDatePicker("position_history");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the touch effect needs the binding.
        if (binding != null) {
            removeTouchAffects(binding.backButton);
        }
        // The subscriber is unregistered even when the binding is null, to match the register call
        // in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries until one response has loaded, for example after a failure while the screen was
        // hidden.
        if (!dataLoaded) {
            resetList();
        }
    }

    @Override
    public int getLayoutId() {
        // This layout must match FragmentOrderHistoryLayoutBinding, because initView casts the
        // base binding to that type.
        return R.layout.fragment_order_history_layout;
    }
}
