/*
 * Shows a paged list of option trade orders for either the real or the demo account, fetched from
 * one of two endpoints chosen by the "type" argument. initView wires the RecyclerView, the refresh
 * and load-more listeners and a delayed auto refresh. loadPage's callback splits each response
 * into running orders (result 0) and closed orders. It keeps both lists across pages; on page 1 it
 * adds section headers and an empty-state row, then flattens both into displayItems for the
 * adapter. showOrderResultPopup opens a full-screen popup for a closed order and starts a timeline
 * request whose OrderChartCallback draws the chart into that popup.
 */
package com.gallazo.app.trade;

import app.config.NetManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.user.UserSessionManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseCommonViewtFragment;
import com.gallazo.app.req.options.ReqTradeList;
import com.gallazo.app.req.product.ImaReqResultLines;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.options.OptionTradeOrderBean;

import app.adapter.TradeOrderAdapter;
import com.gallazo.app.databinding.FragmentHistoryListLayoutBinding;
import app.trade.handlers.HistoryLoadMoreListener;
import app.trade.handlers.HistoryRefreshCallback;
import app.trade.handlers.HistoryTimerRunnable;
import app.options.trade.ListCallbackObserver;
import app.options.trade.OptionsApi;
import app.options.trade.OptionsRepository;
import app.product.net.TradeApiClient;
import app.tracking.EventTracker;
import app.tracking.OrderResultPopup;
import app.tracking.TradeOrderClickListener;
import app.tracking.ViewDismissListener;
import ui.widget.OrderClickHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

public class HistoryListFragment extends BaseCommonViewtFragment implements OrderClickHandler {

    public static final int ZERO_VALUE = 0;
    /**
     * 1-based page of the latest request; loadPage sets it before sending, and a failed request on
     * page 2 or later steps it back by one so the next load-more asks for the same page again.
     */
    public int pageNum = 1;
    /**
     * Rows requested per page; a later page that returns fewer than this marks the end of the
     * data.
     */
    public int pageSize = 30;
    /**
     * Set in initView only from the "type" argument: true for "real", false for anything else or
     * when the argument is missing. It picks the real endpoint in loadPage and the legacy timeline
     * call in showOrderResultPopup.
     */
    public boolean isRealAccount;
    //记录一下所有的记录中最后一条交易记录的日期，如果当前的和这个不一样，就展示那个天日期
    public String lastDateKey;
    /**
     * Set by later-page responses: true when a page comes back shorter than pageSize or
     * closedOrders is still empty.
     */
    public boolean noMoreData;

    public FragmentHistoryListLayoutBinding historyBinding;
    public TradeOrderAdapter adapter;
    /**
     * runningOrders holds result-0 orders (item type 3) and closedOrders holds settled ones (type
     * 0); type 1 is a section header and type 2 the empty-state row. Both lists grow across pages
     * and are joined, running first, into displayItems, the same instance the adapter was built
     * with.
     */
    public ArrayList<OptionTradeOrderBean> runningOrders, closedOrders, displayItems;
    /**
     * Set to this in initView and handed to the adapter as its click handler and to
     * HistoryTimerRunnable.
     */
    public HistoryListFragment selfRef;
    public String pageName = "history";
    /**
     * Stopped and cleared by cancelTimer, which onDestroy calls.
     */
    public Timer refreshTimer;

    @Override
    public final String getPageName() {
        return null;
    }

    @Override
    public final ViewStub getNetLoadingStub() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_history_list_layout;
    }

    /**
     * Called at the start of every response path in loadPage, so the indicators stop whether the
     * request succeeds, fails or errors.
     */
    public final void finishRefreshAndLoad() {
        // 结束刷新/加载状态
        historyBinding.refreshLayout.finishRefresh();
        historyBinding.refreshLayout.finishLoadMore();
    }

    /**
     * On any exception the error is reported to Crashlytics and an empty string is returned, so a
     * missing header or empty-row label never aborts a response.
     */
    public final String getStringSafe(int id) {
        try {
            return getAppResources().getString(id);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return "";
    }

    /**
     * Ignores calls with no context, data that is not an OptionTradeOrderBean, and header (type 1)
     * or empty (type 2) rows, so only real orders open the popup.
     */
    public final void showOrderResultPopup(Object data) {
        if (getContext() == null) {
            return;
        }
        if (data instanceof OptionTradeOrderBean) {
            OptionTradeOrderBean optionTradeOrderBean = (OptionTradeOrderBean) data;
            if (optionTradeOrderBean.getItemType() == 2) {
                return;
            }
            if (optionTradeOrderBean.getItemType() == 1) {
                return;
            }
            OrderResultPopup popup = OrderResultPopup.getInstance();
            Context context = getContext();
            // Anchor for showAtLocation; the cast needs the fragment to be attached to an
            // Activity.
            View anchor = ((Activity) getContext()).findViewById(android.R.id.content);
            // 横屏交易页：屏幕密度变化时通知页面
            if (context instanceof LandTradeActivity) {
                // The app-wide density is updated, and the landscape activity rescaled, only when
                // it differs from the current display's density, so repeated taps with no change
                // do no extra work.
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                IMTradeApp app = IMTradeApp.instance;
                float savedDensity = app.density;
                float density = displayMetrics.density;
                if (savedDensity != density) {
                    app.density = density;
                    LandTradeActivity.scaleDisplayDensity((LandTradeActivity) context, 404);
                }
            }
            View container = LayoutInflater.from(context).inflate(R.layout.view_order_result_container, null);
            // Width and height -1 are MATCH_PARENT, so the popup covers the screen. The new window
            // replaces the singleton's secondaryPopup, which OrderChartCallback later reads to
            // find the chart view.
            popup.secondaryPopup = new PopupWindow(container, -1, -1, true);
            container.setTag(optionTradeOrderBean);
            ((TextView) container.findViewById(R.id.view_bg)).setOnClickListener(new TradeOrderClickListener(popup, optionTradeOrderBean));
            View itemView = LayoutInflater.from(context).inflate(R.layout.dialog_trade_result_item_view, null);
            ViewGroup group = (RelativeLayout) container.findViewById(R.id.view_container);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
            if (group != null) {
                group.addView(itemView, 0, layoutParams);
            }
            popup.secondaryPopup.setOnDismissListener(new ViewDismissListener(itemView));
            popup.bindResult(context, itemView, optionTradeOrderBean, true);
            itemView.findViewById(R.id.left_space).setVisibility(View.GONE);
            // A newly built PopupWindow is not showing yet, so this passes here; a failure to show
            // is only printed, and the timeline request below still runs.
            if (!popup.secondaryPopup.isShowing()) {
                try {
                    // 沉浸式全屏显示
                    popup.secondaryPopup.getContentView().setSystemUiVisibility(5894);
                    popup.secondaryPopup.setFocusable(false);
                    popup.secondaryPopup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The request is keyed by the order's position id as a string. Logged-in real accounts
            // use the legacy timeline call, while demo accounts and logged-out users both use
            // loadOptionTimeline. The callback keeps the order so it can mark the open and close
            // times on the chart.
            ImaReqResultLines resultLines = new ImaReqResultLines();
            resultLines.setPositionId(String.valueOf(optionTradeOrderBean.getPositionId()));
            boolean isReal = isRealAccount;
            OrderChartCallback chartCallback = new OrderChartCallback(optionTradeOrderBean);
            if (UserSessionManager.Holder.INSTANCE.isLoggedIn()) {
                if (isReal) {
                    new TradeApiClient().loadOptionTimelineLegacy(resultLines, chartCallback);
                } else {
                    new TradeApiClient().loadOptionTimeline(resultLines, chartCallback);
                }
            } else {
                new TradeApiClient().loadOptionTimeline(resultLines, chartCallback);
            }
        }

    }

    /**
     * Recomputes countdowns in place. First, each running item's end time becomes now plus its
     * interval in seconds. Then every result-0 item stores its remaining milliseconds. Example: an
     * interval of 60 gives endTime = now + 60000 and a remaining time of about 60000 ms. Null or
     * empty lists are left alone, and items with a non-zero result are not touched by the second
     * loop.
     */
    public final void updateTimeRemaining(List<OptionTradeOrderBean> items) {
        if (items != null && items.size() > 0) {
            long now = System.currentTimeMillis();
            for (OptionTradeOrderBean item : items) {
                if (item != null) {
                    if (item.isRunning()) {
                        long calculatedEndTime = now + (item.getInterval() * 1000);
                        item.setEndTime(calculatedEndTime);
                    }
                }
            }
            for (int i = 0; i < items.size(); i++) {
                OptionTradeOrderBean option = items.get(i);
                // A result-0 item that isRunning does not report keeps the end time it already
                // had, so its remaining time can come out negative.
                if (option != null && option.getResult() == 0) {
                    // 直接计算结束时间与当前时间差
                    long timeRemaining = option.getEndTime() - System.currentTimeMillis();
                    OptionTradeOrderBean tradeOrderBean = items.get(i);
                    tradeOrderBean.setTimeToal(timeRemaining);
                }
            }

        }
    }

    /**
     * Returns early when there is no context, before any list or adapter exists. The adapter
     * receives displayItems itself, so loadPage refills that same list instead of replacing it.
     * Change animations are turned off so rows updated in place do not flash. The first load
     * starts with autoRefresh after 500 ms, and a loadComplete event records the account kind.
     */
    @Override
    public final void initView(Bundle b) {
        super.initView(b);
        historyBinding = (FragmentHistoryListLayoutBinding) binding;
        if (getContext() == null) return;
        Bundle bundle = getArguments();
        if (bundle != null) {
            String type = bundle.getString("type");
            isRealAccount = "real".equals(type);
        }
        selfRef = this;
        historyBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        runningOrders = new ArrayList<>();
        closedOrders = new ArrayList<>();
        displayItems = new ArrayList<>();
        adapter = new TradeOrderAdapter<>(getContext(), displayItems, selfRef);
        historyBinding.recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) historyBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        historyBinding.refreshLayout.setOnRefreshListener(new HistoryRefreshCallback(this)); // 使refresh生效

        historyBinding.refreshLayout.setOnLoadMoreListener(new HistoryLoadMoreListener(this)); // 使loadMore生效

        // onClick only reloads for a view whose id is tv_retry; every click is still sent to the
        // analytics helper.
        historyBinding.emptyText.setOnClickListener(this);
        setAlphaTouchAffect(historyBinding.emptyText);
        new Handler().postDelayed(() -> {
            historyBinding.refreshLayout.autoRefresh();
        }, 500);
        EventTracker.getInstance().trackEventWithRemark(pageName, pageName, "loadComplete", isRealAccount ? "real" : "demo");
    }


    @Override
    public final void onClick(View v) {
        // Retry restarts the refresh and hides linearLayout, the panel that loadPage shows when a
        // request fails.
        if (v.getId() == R.id.tv_retry) {
            resetRefreshState();
            historyBinding.linearLayout.setVisibility(View.GONE);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Does nothing until initView has bound the views. It ends any pending refresh or load state
     * before starting a new auto refresh. Called on resume, when the fragment becomes visible and
     * on retry.
     */
    public final void resetRefreshState() {
        if (historyBinding != null) {
            if (historyBinding.refreshLayout != null) {
                historyBinding.refreshLayout.finishRefresh();
                historyBinding.refreshLayout.finishLoadMore();
                historyBinding.refreshLayout.autoRefresh();  
            }
        }
    }

    /**
     * pageNum is set before the request so the failure handlers can roll it back. Page 1 rebuilds
     * every list. Later pages append to the running and closed lists and re-flatten them into
     * displayItems.
     */
    public final void loadPage(int page) {
        pageNum = page;
        ReqTradeList params = new ReqTradeList();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        // Handed to ListCallbackObserver together with the callback.
        OptionsRepository tradeRepository = new OptionsRepository<OptionTradeOrderBean>();
        // isEuro copies isRealAccount: true sends getTradeList, false sends
        // getSimulationTradeList.
        boolean isEuro = isRealAccount;
        CommonObserverCallBack callback = new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T data) {
                finishRefreshAndLoad();
                if (data instanceof List) {
                    List<OptionTradeOrderBean> orders = (List<OptionTradeOrderBean>) data;
                    finishRefreshAndLoad();
                    // A successful list response hides the failure panel.
                    historyBinding.linearLayout.setVisibility(View.GONE);
                    if (orders != null) {
                        // Page 1 is a full reload: all three lists and the date key are cleared so
                        // headers and date markers start fresh.
                        if (page == 1) {
                            runningOrders.clear();
                            closedOrders.clear();
                            displayItems.clear();
                            lastDateKey = "";
                        }
                        for (OptionTradeOrderBean order : orders) {
                            // Result 0 means the order is still open; these go to runningOrders as
                            // type 3 and take no part in date grouping.
                            if (order.getResult() == 0) {
                                order.setItemType(3);
                                runningOrders.add(order);
                            } else {
                                // 时间判断逻辑
                                long completeTime = order.getClosePositionTimestamp();

                                String cDate = DateFormatUtils.getDateYYMMDD(completeTime);

                                // Example: for two closed orders on the same day, the first finds
                                // a different or empty key, is flagged firstItem and stores the
                                // date; the second sees an equal key and is not flagged.
                                if (TextUtils.isEmpty(lastDateKey) || !lastDateKey.equals(cDate)) {
                                    //证明这条需要显示一个日期
                                    order.setFirstItem(true);
                                    lastDateKey = cDate;
                                } else {
                                    order.setFirstItem(false);
                                }

                                order.setItemType(0);
                                closedOrders.add(order);
                            }
                        }
                        // The timer runnable is posted only while the activity is alive and not
                        // finishing.
                        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
                            getActivity().runOnUiThread(new HistoryTimerRunnable(selfRef));
                        }
                        if (page == 1) {
                            // 为订单计算时间
                            updateTimeRemaining(runningOrders);
                            updateTimeRemaining(closedOrders);
                            //如果第一页没有数据，那就插入一个没有数据的空条目显示。
                            if (closedOrders != null) {
                                // The empty row (type 2) is added only when both lists are empty.
                                // Otherwise any earlier empty row is removed, and break ends the
                                // for-each right after the removal, so iteration does not continue
                                // over the changed list.
                                if (closedOrders.size() <= 0) {
                                    if (runningOrders == null || runningOrders.size() <= 0) {
                                        OptionTradeOrderBean empty = new OptionTradeOrderBean();
                                        empty.setItemType(2);
                                        empty.setSymbol(getStringSafe(R.string.tv_no_closed_trades_on_this_account));
                                        closedOrders.add(empty);
                                    }
                                } else {
                                    //首页并且closedOrders有值
                                    for (OptionTradeOrderBean line : closedOrders) {
                                        if (line != null && 2 == line.getItemType()) {
                                            closedOrders.remove(line);
                                            break;
                                        }
                                    }
                                }
                            }

                            // 添加分组标题
                            if (runningOrders != null && closedOrders != null) {
                                if (runningOrders.size() > 0) {
                                    OptionTradeOrderBean closeTag = runningOrders.get(0);
                                    if (closeTag == null || closeTag.getItemType() != 1) {
                                        OptionTradeOrderBean header = new OptionTradeOrderBean();
                                        header.setItemType(1);
                                        header.setSymbol(getStringSafe(R.string.tv_active));
                                        runningOrders.add(0, header);
                                    }
                                }
                                if (closedOrders.size() > 0) {
                                    OptionTradeOrderBean key = closedOrders.get(0);
                                    if (key == null || key.getItemType() != 1) {
                                        OptionTradeOrderBean header = new OptionTradeOrderBean();
                                        header.setItemType(1);
                                        header.setSymbol(getStringSafe(R.string.tv_history));
                                        closedOrders.add(0, header);
                                    }
                                } else {
                                    OptionTradeOrderBean header = new OptionTradeOrderBean();
                                    header.setItemType(1);
                                    header.setSymbol(getStringSafe(R.string.tv_history));
                                    closedOrders.add(0, header);
                                }
                            }
                            // 最后统一设置数据
                            displayItems.clear();
                            displayItems.addAll(runningOrders);
                            displayItems.addAll(closedOrders);
                            adapter.updateItems(displayItems, getActivity(), page, null);


                        } else {
                            if (closedOrders.size() <= 0) {
                                //没有更多数据
                                noMoreData = true;
                                historyBinding.refreshLayout.setEnableLoadMore(false);
                            } else {
                                //返回条数不足一页说明没有更多数据了
                                if (orders.size() < pageSize) {
                                    noMoreData = true;
                                } else {
                                    noMoreData = false;
                                }

                                // 更新数据
                                updateTimeRemaining(runningOrders);
                                updateTimeRemaining(closedOrders);
                                // Rebuilding displayItems from both lists keeps running orders
                                // from later pages above all closed ones instead of at the end of
                                // the list.
                                displayItems.clear();
                                displayItems.addAll(runningOrders);
                                displayItems.addAll(closedOrders);
                                adapter.updateItems(displayItems, getActivity(), page, null);
                            }
                        }
                    }
                }
            }

            // Both failure paths stop the indicators, undo the page advance for load-more (page 1
            // stays 1), and show linearLayout, which the success path hides.
            @Override
            public <T> void onFailure(T data) {
                finishRefreshAndLoad();
                if (pageNum > 1) {
                    pageNum--;
                }
                historyBinding.linearLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable throwable) {
                finishRefreshAndLoad();
                if (pageNum > 1) {
                    pageNum--;
                }
                historyBinding.linearLayout.setVisibility(View.VISIBLE);
            }
        };
        // The call runs on the io scheduler and delivers on the main thread, so the callback can
        // update views directly; ListCallbackObserver receives the repository and the callback.
        OptionsApi optionsApi = NetManager.getInstance().createService(OptionsApi.class);
        (isEuro ? optionsApi.getTradeList(params) : optionsApi.getSimulationTradeList(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCallbackObserver(tradeRepository, callback));
    }


    /**
     * Nulling the field makes a second call do nothing.
     */
    public final void cancelTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        cancelTimer();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each time the fragment becomes visible again, its refresh is restarted.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            resetRefreshState();
        }
    }

    /**
     * Each resume restarts the refresh through resetRefreshState, in addition to the delayed
     * autoRefresh that initView schedules.
     */
    @Override
    public void onResume() {
        super.onResume();
        resetRefreshState();
    }
}
