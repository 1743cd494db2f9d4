/*
 * Shows a paged list of coin trade records for a chosen month or day, with pull-to-refresh and
 * load-more. A date picked by the user is written into tvEmpty, and requestRecords later reads it
 * back from there to build the request's time window. Each reload goes through resetList, which
 * triggers the refresh layout. The API callbacks then fill records, toggle load-more and the
 * footer, and close both loading states. EventBus order and position events also force a reload
 * from page 1.
 */
package com.gallazo.app.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.adapter.CoinsRecordAdapter;
import app.trade.api.TradeApiClient;
import app.callbacks.DemoFundsRecordItemClickListener;
import app.callbacks.DemoFundsRecordLoadMoreListener;
import app.callbacks.FundsRefreshListener;
import app.callbacks.RefreshClickListener;
import com.gallazo.app.databinding.FragmentFundsTradeRecordLayoutBinding;
import app.tracking.EventTracker;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FundsTradeRecordFragment extends BaseIMFragment implements View.OnClickListener{
    public static final int DEFAULT_VALUE = 0;
    /**
     * The list given to the adapter's setList; requestRecords changes it in place and then calls
     * notifyDataSetChanged.
     */
    public ArrayList<CoinsTradeRecordBean> records = new ArrayList<>();
    public CoinsRecordAdapter adapter;
    public FragmentFundsTradeRecordLayoutBinding binding;
    /**
     * One-based page index; every fresh load sets it back to 1, and failed responses step it back
     * by one if it is above 1.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * Set true only by a successful List response; until then onResume keeps retrying through
     * resetList.
     */
    public boolean loaded = false;
    public View bottomView;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage message) {
        int eventCode = message.getEventCode();
        // Placing an order or closing a position can change the records, so these events reload
        // from page 1; the binding check skips events that arrive before initView has run.
        if (eventCode == EventCode.DOWN_ORDER_SUCCESS_EVENT || eventCode == EventCode.EVENT_CLOSE_POSITION_EVENT || eventCode == EventCode.EVENT_CLOSE_POSITION_EVENT_SYS) {
            if (binding != null) {
                pageNum = 1;
                requestRecords();
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_funds_trade_record_layout;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // Casts the base class's binding to this layout's binding type; every later view access
        // goes through this field.
        binding = (FragmentFundsTradeRecordLayoutBinding) super.binding;
        // Paired with the unregister in onDestroy so the bus holds no reference to a destroyed
        // fragment.
        EventBus.getDefault().register(this);
        binding.layoutRoot.setOnClickListener(this);
        setAlphaTouchAffect(binding.layoutRoot);
        long date = System.currentTimeMillis();
        // Starts in month mode text (month and year) so requestRecords has a date to parse on the
        // first load.
        String dateString = DateFormatUtils.getMMYY(date);
        binding.tvEmpty.setText(dateString);

        if (getActivity() != null) {
            requireAppInstance();
            adapter = new CoinsRecordAdapter(getActivity());
            adapter.setList(records);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerView.setAdapter(adapter);
            // The shared empty layout has its content text and start-trading button hidden; a tap
            // on it goes to RefreshClickListener.
            View emptyView = View.inflate(getActivity(), R.layout.order_active_empty_layout, null);
            emptyView.findViewById(R.id.tv_empty_content).setVisibility(View.GONE);
            emptyView.findViewById(R.id.tv_start_trading).setVisibility(View.GONE);
            emptyView.setOnClickListener(new RefreshClickListener());
            adapter.setEmptyView(emptyView);
            adapter.notifyDataSetChanged();

            adapter.setOnItemClickListener(new DemoFundsRecordItemClickListener(this));
        }

        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setOnRefreshListener(new FundsRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new DemoFundsRecordLoadMoreListener(this));
        // Must run after the refresh listener is set, because autoRefresh fires that listener to
        // start the first load.
        resetList();
        EventTracker.getInstance().track("demo_coin_records", "demo_coin_records", "loadStart");
    }

    @Override
    public final void onClick(View v) {
        // 防止快速双击
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            // A fast repeat click is still sent to analytics but does nothing else.
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        if (v.getId() == R.id.layout_date) {
            showDatePicker("FundsTradeRecordFragment");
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
        if (!loaded) {
            resetList();
        }
    }

    @Override
    public final void onDateSelected(int year, int month, int day) {
        // Month and day are zero-padded to two digits, for example month 7 and day 5 give 07 and
        // 05. The year is left as given.
        String sYear = "" + year, sMonth, sDay;
        if (month < 10) {
            sMonth = "0" + month;
        } else {
            sMonth = "" + month;
        }
        if (day < 10) {
            sDay = "0" + day;
        } else {
            sDay = "" + day;
        }

        String date;
        // Month mode stores MM-YYYY and day mode stores DD-MM-YYYY; requestRecords relies on
        // exactly these two forms.
        if (isDateCurrent) {
            date = String.format("%s-%s", sMonth, sYear);
        } else {
            date = String.format("%s-%s-%s", sDay, sMonth, sYear);
        }
        binding.tvEmpty.setText(date);
        pageNum = 1;
        resetList();
    }

    public final void resetList() {
        if (binding != null) {
            pageNum = 1;
            binding.errorLayout.setVisibility(View.GONE);
            // Shows the refresh header and fires the refresh listener; the binding check makes
            // calls before initView do nothing.
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * Order numbers of the loaded trade records whose result is 0.
     */
    public final List<String> getFilledOrderNo() {
        // Follows the order of records and returns an empty list when no record has result 0.
        List<String> orderNos = new ArrayList<>();
        for (CoinsTradeRecordBean record : records) {
            if (record.getResult() == 0) {
                orderNos.add(record.getOrderNo());
            }
        }
        return orderNos;
    }

    /**
     * The same callback serves both refresh and load-more, so both states are closed whichever one
     * was active.
     */
    public final void finishLoading() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    public final void requestRecords() {
        ReqCoinsTradeRecords req = new ReqCoinsTradeRecords();
        req.setPageNum(pageNum);
        req.setPageSize(pageSize);
        String date = binding.tvEmpty.getText().toString();
        // In month mode the stored MM-YYYY gets 01- in front, giving the first day of that month
        // in the DD-MM-YYYY form the parser expects.
        if (isDateCurrent) {
            date = "01-" + date;
        }
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(date)) {
            start = DateFormatUtils.getDateLongDDMMYYYY(date);
        }
        req.setStartTime(start);
        // Time type 1 marks a month window and 2 marks a single day. The end time is one month
        // after the start, or the end of that day.
        req.setTimeType(isDateCurrent?1:2);
        if (isDateCurrent) {
            req.setEndTime(DateFormatUtils.getDateAfterOneMoth(date));
        } else {
            req.setEndTime(DateFormatUtils.getDateEndTime(date));
        }
        EventTracker.getInstance().trackDetail("coins_records", "FundsTradeRecordFragment", "request", "start:" + start + ", end:" + req.getEndTime());
        TradeApiClient<CoinsTradeRecordBean> apiClient = new TradeApiClient<>();
        apiClient.fetchCoinTradeRecords(req, new CommonObserverCallBack() {
            @Override
            public final <T> void onSuccess(T message) {
                // Returns before touching views or fields once the activity is gone.
                if (isActivityGone()) {
                    return;
                }
                // A success without a List is logged as failed and changes no data, but loading is
                // still closed below.
                if (message instanceof List) {
                    loaded = true;
                    List<CoinsTradeRecordBean> list = (List<CoinsTradeRecordBean>)message;
                    EventTracker.getInstance().trackDetail("coins_records", "FundsTradeRecordFragment", "response", "size:" + list.size());
                    for (int i=0; i<list.size(); i++) {
                        CoinsTradeRecordBean tradeRecord = list.get(i);
                        String symbol = tradeRecord.getSymbol();
                        // Accuracy is copied from the app's product entry for the symbol; a record
                        // whose symbol has no product keeps its own value.
                        IMTradeApp application = IMTradeApp.instance;
                        ProductItemBean itemBean = application.findProductBySymbol(symbol);
                        if (itemBean != null) {
                            tradeRecord.setAccuracy(itemBean.getAccuracy());
                        }
                    }
                    if (records == null) {
                        records = new ArrayList<>();
                    }
                    // Page 1 replaces the list, while later pages append to it.
                    if (pageNum == 1) {
                        records.clear();
                    }
                    records.addAll(list);
                    //上拉加载时候，本次加载完所有数据，下次没有，则显示底部
                    if (records.size() < pageNum * pageSize) {
                        binding.refreshLayout.setEnableLoadMore(false);
                        // The footer view is inflated once and reused across loads.
                        if (bottomView == null && getActivity() != null) {
                            bottomView = View.inflate(getActivity(), R.layout.order_active_bottom_layout, null);
                        }
                        // After load-more the footer is added without further checks; on the first
                        // page the size rule below decides.
                        if (pageNum != 1) {
                            if (!adapter.hasFooterLayout()) {
                                adapter.addFooterView(bottomView);
                            }
                        } else {
                            //首屏数据超过5条时才显示底部
                            if (records.size() > 5) {
                                if (!adapter.hasFooterLayout()) {
                                    adapter.addFooterView(bottomView);
                                }
                            } else if (bottomView != null) {
                                adapter.removeFooterView(bottomView);
                            }
                        }
                    } else {
                        // A full last page means more may exist, so the footer is removed and
                        // load-more is turned back on.
                        if (bottomView != null) {
                            adapter.removeFooterView(bottomView);
                        }
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    EventTracker.getInstance().trackDetail("coins_records", "FundsTradeRecordFragment", "response", "failed");
                }
                finishLoading();
            }

            @Override
            public final <T> void onFailure(T message) {
                if (isActivityGone()) {
                    return;
                }
                finishLoading();
                // Steps the page back so pageNum again counts only pages that actually loaded.
                if (pageNum > 1) {
                    pageNum--;
                }
                String msg = getAppResources().getString(R.string.net_error_str);
                // A String payload replaces the generic network error text; any other payload
                // keeps the default.
                if (message instanceof String) {
                    msg = (String)message;
                }
                final String errorMsg = msg;
                // The message goes to FundsRecordErrorRunnable after 600 ms, through a Handler
                // bound to the thread that runs this callback.
                new Handler().postDelayed(new FundsRecordErrorRunnable(FundsTradeRecordFragment.this, errorMsg), 600);
                EventTracker.getInstance().trackDetail("coins_records", "FundsTradeRecordFragment", "response", "failed:" + errorMsg);
            }

            @Override
            public final void onError(Throwable e) {
                if (isActivityGone()) {
                    return;
                }
                finishLoading();
                if (pageNum > 1) {
                    pageNum--;
                }
                // Any throwable shows the generic network error; its details go only to the
                // tracker.
                String errorMsg = getAppResources().getString(R.string.net_error_str);
                new Handler().postDelayed(new FundsRecordErrorRunnable(FundsTradeRecordFragment.this, errorMsg), 600);
                EventTracker.getInstance().trackDetail("coins_records", "FundsTradeRecordFragment", "response", "error:" + e);
            }
        });
    }

}
