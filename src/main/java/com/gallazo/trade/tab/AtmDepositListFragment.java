/*
 * Shows a paged list of deposit orders, optionally limited to a picked day or month, with rows
 * grouped under date headings. A pull-to-refresh or load-more gesture calls loadDeposits, which
 * builds the request from pageNum, isSelectTime and selectedDate and hands a DepositListCallback
 * to GallaZoP. The callback first calls onRequestComplete, then merges the page into depositList,
 * regroups the whole list by date and tags each row with a viewType that DepositListAdapter reads
 * when binding. depositList is the one list the adapter was built on, so it is edited in place;
 * this class never assigns another list after initView. initView must run before any other member
 * because it creates binding, depositList and adapter, and the first request starts from onResume
 * through resetRefreshState.
 */
package com.gallazo.trade.tab;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.gallazo.app.R;
import com.gallazo.app.databinding.FragmentAtmDepositListBinding;
import com.gallazo.app.req.trade.ReqHistoryList;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.QuickAdapter;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;
import com.gallazo.plib.trade.GallaZoP;
import com.gallazo.trade.GallaZoListActivity;

import java.util.ArrayList;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;
import com.gallazo.baselib.utils.BtnClickUtils;
import android.content.Intent;
import android.widget.TextView;
import com.gallazo.adapter.AdapterUtils;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.base.BaseIMFragment;
import com.gallazo.app.tool.CountryConfigUtils;
import app.notification.NotificationPushManager;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.trade.ImaOrderDetailsActivity;
import com.gallazo.utils.LanguageContextUtils;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: Trade record fragment
 */
public class AtmDepositListFragment extends BaseTradeFragment {
    /**
     * Page to request, counting from 1. loadDeposits writes it before the request goes out, and
     * onSuccess steps it back by one when a page past the first comes back short or empty.
     */
    public int pageNum;
    /**
     * Shared with DepositListAdapter from initView on; onSuccess clears and refills this same
     * instance, so pointing the field at a new list would leave the adapter showing the old one.
     */
    public ArrayList<ImaDepositOrderDetailBean> depositList;
    public QuickAdapter adapter;
    public FragmentAtmDepositListBinding binding;
    /**
     * Built by onDateSelected as "MM-yyyy" in month mode or "dd-MM-yyyy" in day mode; stays null
     * until the first pick.
     */
    public String selectedDate;
    /**
     * Set by onDateSelected and not cleared anywhere in this class; only while it is true does a
     * request carry a start and end time.
     */
    public boolean isSelectTime = false;

    /**
     * Running total of vertical scroll in pixels, added to by the scroll listener and reset to 0
     * only when a page-1 response arrives.
     */
    public int scrollOffset = 0;

    /**
     * Static builder for one list request; it records page in pageNum first, so a load-more for
     * page 3 leaves pageNum at 3 before any response arrives. timeType is 1 in month mode and 2 in
     * day mode, and without a picked date the request has no start or end time set.
     */
    public static void loadDeposits(AtmDepositListFragment fragment, int page) {
        fragment.pageNum = page;
        ReqHistoryList reh = new ReqHistoryList();
        reh.setPageNum(fragment.pageNum);
        reh.setOrderType("01");
        reh.setTimeType(fragment.isDateCurrent ? 1 : 2);

        // Used as the start time only when the chosen date string turns out empty.
        long startDate = System.currentTimeMillis();
        long endDate;

        // Collects a one-line summary of the request for the debug log and the tracking event
        // below.
        StringBuilder buriedInfo = new StringBuilder();
        buriedInfo.append("isSelectTime:" + fragment.isSelectTime);

        if (fragment.isSelectTime) {
            String date;
            // With no stored pick the header text is used instead; initView puts the current month
            // there, but the scroll listener may since have replaced it with a row's group date.
            if (TextUtils.isEmpty(fragment.selectedDate)) {
                date = fragment.binding.tvDate.getText().toString();
            } else {
                date = fragment.selectedDate;
            }
            if (fragment.isDateCurrent) {
                // Month mode dates are "MM-yyyy"; pin them to the first day
                date = "01-" + date;
            }

            // Only in day mode can the string be empty here, since month mode always adds the
            // "01-" prefix; an empty string leaves startDate at the current time.
            if (!TextUtils.isEmpty(date)) {
                startDate = DateFormatUtils.getDateLongDDMMYYYY(date);
            }
            reh.setStartTime(startDate);

            // Both ends come from the same date string, through getDateAfterOneMoth in month mode
            // and getDateEndTime in day mode, so a new pick moves start and end together.
            if (fragment.isDateCurrent) {
                endDate = DateFormatUtils.getDateAfterOneMoth(date);
            } else {
                endDate = DateFormatUtils.getDateEndTime(date);
            }
            reh.setEndTime(endDate);

            buriedInfo.append(",");
            buriedInfo.append("startDate:").append(startDate).append(",")
                    .append("endDate:").append(endDate);
        }

        // Logged and tracked before sending, so the event is recorded whether or not the request
        // succeeds.
        Log.d("kestrel_req_list", "buriedInfo: " + buriedInfo.toString());
        ImaBuriedController.getInstance().trackWithInfo("onDatePicked", "DepositListFragment", "request", buriedInfo.toString());


        // A fresh GallaZoP per call; the callback keeps a reference to this fragment so it can
        // apply the response.
        GallaZoP mGallaZoP = new GallaZoP();
        mGallaZoP.requestTranList(reh, new DepositListCallback(fragment));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_atm_deposit_list;
    }

    /**
     * Turns a picked date into selectedDate and reloads from page 1. Month and day are padded to
     * two digits and used as given: month 7, day 12 give "07-yyyy" in month mode, where the day is
     * dropped, or "12-07-yyyy" in day mode.
     */
    @Override
    public final void onDateSelected(int year, int month, int dayOfMonth) {
        String y = year + "";
        String m = "";
        if (month < 10) {
            m = "0" + month;
        } else {
            m = "" + month;
        }

        String d = "";
        if (dayOfMonth < 10) {
            d = "0" + dayOfMonth;
        } else {
            d = "" + dayOfMonth;
        }

        // From here on every request sends the time window built from selectedDate.
        this.isSelectTime = true;

        if (isDateCurrent) {
            this.selectedDate = m + "-" + y;
        } else {
            this.selectedDate = d + "-" + m + "-" + y;
        }

        // Header and empty-state labels both show the pick, so the date stays visible whether or
        // not rows come back.
        binding.tvDate.setText(this.selectedDate);
        binding.tvEmptyDate.setText(this.selectedDate);

        this.pageNum = 1;
        // The auto refresh ends in ListRefreshListener, which loads page 1 again.
        resetRefreshState();

        ImaBuriedController.getInstance().trackWithInfo("onDatePicked", "DepositListFragment", "click", "year:" + year + "," + "month:" + month + ",day:" + dayOfMonth);
    }

    /**
     * Starts a reload through the refresh layout's autoRefresh, which runs the refresh listener.
     * The null checks let it be called before initView has bound the views, and any exception is
     * swallowed, leaving the screen unchanged.
     */
    public final void resetRefreshState() {
        try {
            if (binding == null) {
                return;
            }
            if (binding.refreshLayout == null) {
                return;
            }

            // Hides the previous failure's error view so it does not stay on screen during the new
            // load.
            binding.llError.setVisibility(View.GONE);
            binding.refreshLayout.autoRefresh();
        } catch (Exception e) {
        }
    }

    /**
     * Stops both the refresh and load-more animations and hides the first-load overlay. It checks
     * refreshLayout but not binding, so it must only run after initView has set binding.
     */
    public final void finishLoading() {
        if (binding.refreshLayout == null) {
            return;
        }

        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        binding.llLoading.setVisibility(View.GONE);
    }

    /**
     * Runs first on every response outcome: it asks a live host list activity to reload, ends all
     * loading indicators, and on failure swaps the list for the error view.
     */
    public final void onRequestComplete(boolean success) {
        if (getActivity() instanceof GallaZoListActivity) {
            GallaZoListActivity activity = (GallaZoListActivity) getActivity();
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                ((GallaZoListActivity) getActivity()).onReload();
            }
        }

        finishLoading();

        if (!success) {
            binding.llError.setVisibility(View.VISIBLE);
            setAlphaTouchAffect(binding.tvRetry);
            binding.rvList.setVisibility(View.GONE);
            // Clearing the shared list and notifying the adapter empties the rows, so the next
            // success starts from an empty list even when it is a later page.
            if (depositList != null) {
                depositList.clear();
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            // Restores the picked date, since the scroll listener may have written a row's group
            // date into tvDate.
            if (!TextUtils.isEmpty(selectedDate)) {
                binding.tvDate.setText(selectedDate);
                if (binding.tvEmptyDate != null) {
                    binding.tvEmptyDate.setText(selectedDate);
                }
            }

            // Hides the floating date header so it does not stay over the error view.
            binding.clDateHeader.setVisibility(View.GONE);

            // Both listeners are set again on each failure, each replacing the one before. The
            // llError listener only tracks, but having any click listener makes the view
            // clickable, so taps on it do not reach the list beneath.
            binding.tvRetry.setOnClickListener(new RetryClickListener(this));
            binding.llError.setOnClickListener(new ErrorClickListener());
        }
    }

    /**
     * Ends loading indicators when the fragment is hidden, so a spinner does not keep running
     * while it is out of view.
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            finishLoading();
        }
    }

    /**
     * Loads on each resume until a success sets hasLoaded, so a failed or unfinished first load is
     * retried on the next resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!this.hasLoaded) {
            resetRefreshState();
        }
    }

    /**
     * Set only in DepositListCallback.onSuccess and never cleared in this class.
     */
    public boolean hasLoaded = false;

    /**
     * Wires the views, the adapter and all listeners and shows the loading overlay; the binding
     * cast assumes the base class inflated this fragment's layout.
     */
    @Override
    public final void initView(Bundle savedInstanceState) {
        ImaBuriedController.getInstance().track("DepositListFragment", "DepositListFragment", "loadStart");

        binding = (FragmentAtmDepositListBinding) super.binding;

        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));

        // The header starts at the current month via getMMYY, even when the fragment is in day
        // mode.
        String date = DateFormatUtils.getMMYY(System.currentTimeMillis());

        binding.tvDate.setText(date);
        binding.tvEmptyDate.setText(date);

        binding.tvDate.setOnClickListener(new HeaderDateClickListener(this));

        binding.tvEmptyDate.setOnClickListener(new EmptyDateClickListener(this));

        setAlphaTouchAffect(binding.tvDate);

        // Must exist before the adapter is built on it below.
        depositList = new ArrayList<>();

        // Stays up until the first call to finishLoading.
        binding.llLoading.setVisibility(View.VISIBLE);
        // This listener only tracks the tap; having it makes the overlay clickable, so taps do not
        // reach the list below while it shows.
        binding.llLoading.setOnClickListener(new LoadingClickListener());

        // The adapter gets this same depositList, which every later update edits in place.
        adapter = new DepositListAdapter(this, depositList);

        binding.rvList.setAdapter(adapter);

        ((SimpleItemAnimator) binding.rvList.getItemAnimator()).setSupportsChangeAnimations(false);

        // Refresh always loads page 1; load more asks for the page after pageNum.
        binding.refreshLayout.setOnRefreshListener(new ListRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new ListLoadMoreListener(this));

        // Drives the floating date header in clDateHeader.
        binding.rvList.addOnScrollListener(new DateHeaderScrollListener(this));

        // initView itself sends no request.
        pageNum = 1;

        ImaBuriedController.getInstance().track("DepositListFragment", "DepositListFragment", "loadComplete");
    }

    /**
     * Opens the date picker from the header label. The fast-double-click check is keyed on the
     * view id, and the click is tracked even when a tap is ignored as a repeat.
     */
    private static final class HeaderDateClickListener implements View.OnClickListener {
        public final AtmDepositListFragment fragment;

        public HeaderDateClickListener(AtmDepositListFragment atmDepositListFragment) {
            this.fragment = atmDepositListFragment;
        }

        @Override
        public final void onClick(View view) {
            if (!BtnClickUtils.isFastDoubleClick(view.getId())) {
                this.fragment.showDatePicker("DepositListFragment");
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }

    /**
     * Works like the header listener but for the empty-state label, and also records a tracking
     * event for each accepted tap.
     */
    private static final class EmptyDateClickListener implements View.OnClickListener {
        public final AtmDepositListFragment fragment;

        public EmptyDateClickListener(AtmDepositListFragment atmDepositListFragment) {
            this.fragment = atmDepositListFragment;
        }

        @Override
        public final void onClick(View view) {
            if (!BtnClickUtils.isFastDoubleClick(view.getId())) {
                ImaBuriedController.getInstance().track("tv_empty_click", "DepositListFragment", "click");
                this.fragment.showDatePicker("DepositListFragment");
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }

    /**
     * Only tracks the tap; its presence is what lets the loading overlay take touches.
     */
    private static final class LoadingClickListener implements View.OnClickListener {
        public LoadingClickListener() {
        }

        @Override
        public final void onClick(View view) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }

    /**
     * Binds each order row from the viewType and classifyDate that DepositListCallback.onSuccess
     * set, and opens details for some order types on tap.
     */
    private static final class DepositListAdapter extends QuickAdapter<ImaDepositOrderDetailBean> {
        public final AtmDepositListFragment fragment;

        public DepositListAdapter(AtmDepositListFragment atmDepositListFragment, ArrayList arrayList) {
            super(arrayList);
            this.fragment = atmDepositListFragment;
        }

        @Override
        public final void convert(final int position, final QuickAdapter.VH vh, ImaDepositOrderDetailBean imaDepositOrderDetailBean) {
            if (imaDepositOrderDetailBean != null) {
                View[] views = new View[1];
                views[0] = vh.itemView;
                // Touch effects are cleared before the row is bound and set again after it.
                fragment.clearTouchAffects(views);
                // A single row rounds all four corners with no top connector; top rounds only the
                // top corners and shows the connector; center is a plain white block; bottom
                // rounds the bottom corners. Any other viewType leaves these views as the recycled
                // holder had them.
                String viewType = imaDepositOrderDetailBean.getViewType();
                // A no-op listener makes tv_date_full clickable, so taps on it are taken by that
                // view.
                vh.getView(R.id.tv_date_full).setOnClickListener(v -> {
                });
                // Only the first row of a group ("single" or "top") shows the date and timeline.
                // "center" and "bottom" rows hide them.
                if ("single".equals(viewType)) {
                    vh.getView(R.id.v_top).setVisibility(View.INVISIBLE);
                    vh.getView(R.id.tv_date).setVisibility(View.VISIBLE);
                    vh.setText(R.id.tv_date_full, imaDepositOrderDetailBean.getClassifyDate());
                    vh.getView(R.id.ll_container).setBackgroundResource(R.drawable.rec_white_corners_all);
                    vh.getView(R.id.v_time_line).setVisibility(View.VISIBLE);
                } else if ("top".equals(viewType)) {
                    vh.getView(R.id.v_top).setVisibility(View.VISIBLE);
                    vh.getView(R.id.tv_date).setVisibility(View.VISIBLE);
                    vh.setText(R.id.tv_date_full, imaDepositOrderDetailBean.getClassifyDate());
                    vh.getView(R.id.ll_container).setBackgroundResource(R.drawable.rec_white_corners_top);
                    vh.getView(R.id.v_time_line).setVisibility(View.VISIBLE);
                } else if ("center".equals(viewType)) {
                    vh.getView(R.id.v_top).setVisibility(View.VISIBLE);
                    vh.getView(R.id.tv_date).setVisibility(View.GONE);
                    vh.getView(R.id.ll_container).setBackgroundColor(this.fragment.getResources().getColor(R.color.white));
                    vh.getView(R.id.v_time_line).setVisibility(View.GONE);
                } else if ("bottom".equals(viewType)) {
                    vh.getView(R.id.v_top).setVisibility(View.INVISIBLE);
                    vh.getView(R.id.tv_date).setVisibility(View.GONE);
                    vh.getView(R.id.ll_container).setBackgroundResource(R.drawable.rec_white_corners_bottom);
                    vh.getView(R.id.v_time_line).setVisibility(View.GONE);
                }
                // Every row, whatever its place in the group, shows its own time with year.
                vh.setText(R.id.tv_date_time, imaDepositOrderDetailBean.getTimeWithYear());
                // depositType "2" always shows the fixed depositHubDefaultGroup label; other rows
                // take their label from orderType through getTypeName.
                if ("2".equals(imaDepositOrderDetailBean.getDepositType())) {
                    vh.setText(R.id.tv_type, LanguageContextUtils.getInstance().getResources().getString(R.string.depositHubDefaultGroup));
                } else {
                    vh.setText(R.id.tv_type, fragment.getTypeName(imaDepositOrderDetailBean.getOrderType()));
                }
                // tv_amount is the sign from getAmountSign, then the coin label, then the
                // formatted amount, joined with no separator.
                String realAmountCurr = imaDepositOrderDetailBean.getRealAmountCurr();
                AtmDepositListFragment atmDepositListFragment = this.fragment;
                // This overwrites the fragment-wide emptyText on every bind, so the field holds
                // the last bound row's symbol.
                atmDepositListFragment.emptyText = CountryConfigUtils.getInstance().resolveCoinLabel(realAmountCurr);
                vh.setText(R.id.tv_amount, atmDepositListFragment.getAmountSign(imaDepositOrderDetailBean.getOrderType()) + (atmDepositListFragment.emptyText + FormatTools.decimalFormatDbLPrice(imaDepositOrderDetailBean.getRealAmount())));
                // Resubmit and status2 show only for transfer-channel rows, and only when canResubmit
                // is "1". Every other row hides both.
                if ("transfer".equalsIgnoreCase(imaDepositOrderDetailBean.getPayChannelTypeCode())) {
                    if ("1".equals(imaDepositOrderDetailBean.getCanResubmit())) {
                        vh.setText(R.id.tv_resubmit, this.fragment.getResources().getString(R.string.resubmitLabelButton));
                        vh.getView(R.id.tv_resubmit).setVisibility(View.VISIBLE);
                        vh.getView(R.id.tv_status2).setVisibility(View.VISIBLE);
                    } else {
                        vh.getView(R.id.tv_resubmit).setVisibility(View.GONE);
                        vh.getView(R.id.tv_status2).setVisibility(View.GONE);
                    }
                } else {
                    vh.getView(R.id.tv_resubmit).setVisibility(View.GONE);
                    vh.getView(R.id.tv_status2).setVisibility(View.GONE);
                }
                vh.setText(R.id.tv_status, fragment.getStatusText(imaDepositOrderDetailBean.getOrderStatus(), imaDepositOrderDetailBean.getOrderType()));
                // This reads back the resubmit visibility set just above, so it must stay after
                // that block. A transfer row with canResubmit "1" and status "01" hides tv_status,
                // while the same row with status "05" shows it beside the resubmit button.
                if (vh.getView(R.id.tv_resubmit).getVisibility() != View.VISIBLE || "02".equals(imaDepositOrderDetailBean.getOrderStatus()) || "05".equals(imaDepositOrderDetailBean.getOrderStatus())) {
                    vh.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                } else {
                    vh.getView(R.id.tv_status).setVisibility(View.GONE);
                }
                // Each status picks a color for the status view and one for the view returned for
                // tv_amount. "01" and any unlisted status use color_order_c for both; "03" and the
                // "00", "04", "06", "07", "09" group use color_order_b with color_radical_red;
                // "02" and "05" use color_order_f with color_msg_txt_gray.
                if ("01".equals(imaDepositOrderDetailBean.getOrderStatus())) {
                    TextView statusView = (TextView) vh.getView(R.id.tv_status);
                    TextView amountView = (TextView) AdapterUtils.setColorAndGetView(IMTradeApp.instance, R.color.color_order_c, statusView, vh, R.id.tv_amount);
                    AdapterUtils.setTextColorRes(IMTradeApp.instance, R.color.color_order_c, amountView);
                } else if ("03".equals(imaDepositOrderDetailBean.getOrderStatus())) {
                    TextView statusView = (TextView) vh.getView(R.id.tv_status);
                    TextView amountView = (TextView) AdapterUtils.setColorAndGetView(IMTradeApp.instance, R.color.color_order_b, statusView, vh, R.id.tv_amount);
                    AdapterUtils.setTextColorRes(IMTradeApp.instance, R.color.color_radical_red, amountView);
                } else if ("00".equals(imaDepositOrderDetailBean.getOrderStatus()) || "04".equals(imaDepositOrderDetailBean.getOrderStatus()) || "06".equals(imaDepositOrderDetailBean.getOrderStatus()) || "07".equals(imaDepositOrderDetailBean.getOrderStatus()) || "09".equals(imaDepositOrderDetailBean.getOrderStatus())) {
                    TextView statusView = (TextView) vh.getView(R.id.tv_status);
                    TextView amountView = (TextView) AdapterUtils.setColorAndGetView(IMTradeApp.instance, R.color.color_order_b, statusView, vh, R.id.tv_amount);
                    AdapterUtils.setTextColorRes(IMTradeApp.instance, R.color.color_radical_red, amountView);
                } else if ("02".equals(imaDepositOrderDetailBean.getOrderStatus()) || "05".equals(imaDepositOrderDetailBean.getOrderStatus())) {
                    TextView statusView = (TextView) vh.getView(R.id.tv_status);
                    TextView amountView = (TextView) AdapterUtils.setColorAndGetView(IMTradeApp.instance, R.color.color_order_f, statusView, vh, R.id.tv_amount);
                    AdapterUtils.setTextColorRes(IMTradeApp.instance, R.color.color_msg_txt_gray, amountView);
                } else {
                    TextView statusView = (TextView) vh.getView(R.id.tv_status);
                    TextView amountView = (TextView) AdapterUtils.setColorAndGetView(IMTradeApp.instance, R.color.color_order_c, statusView, vh, R.id.tv_amount);
                    AdapterUtils.setTextColorRes(IMTradeApp.instance, R.color.color_order_c, amountView);
                }
                // Put back after binding, matching the clear at the start of convert.
                fragment.setScaleTouchAffect(vh.itemView);
            }
        }

        /**
         * Tracks every accepted tap, writing a missing order number or type as empty text, but
         * only order types "01" and "10" open the details screen; the bundle carries OrderType 1
         * for "01" and 2 for "10". Other types do nothing beyond tracking.
         */
        @Override
        public final void onItemClick(int position, QuickAdapter.VH vh, ImaDepositOrderDetailBean imaDepositOrderDetailBean) {
            if (imaDepositOrderDetailBean != null) {
                View itemView = vh.itemView;
                // A null itemView skips the repeat-tap check rather than blocking the tap.
                if (itemView == null || !BtnClickUtils.isFastDoubleClick(itemView.getId())) {
                    String orderNo = imaDepositOrderDetailBean.getOrderNo();
                    String orderType = imaDepositOrderDetailBean.getOrderType();
                    if (TextUtils.isEmpty(orderNo)) {
                        orderNo = "";
                    }
                    if (TextUtils.isEmpty(orderType)) {
                        orderType = "";
                    }
                    ImaBuriedController.getInstance().trackWithInfo("item", "list", "click", "orderNo:" + orderNo + ", orderType:" + orderType);
                    if ("10".equals(imaDepositOrderDetailBean.getOrderType()) || "01".equals(imaDepositOrderDetailBean.getOrderType())) {
                        int orderTypeValue = "01".equals(imaDepositOrderDetailBean.getOrderType()) ? 1 : 2;
                        Bundle bundle = new Bundle();
                        bundle.putString("OrderNo", imaDepositOrderDetailBean.getOrderNo());
                        bundle.putInt("OrderType", orderTypeValue);
                        bundle.putString("depositType", imaDepositOrderDetailBean.getDepositType());
                        bundle.putString("OrderCollectionType", imaDepositOrderDetailBean.getCollectionAccountType());
                        Intent intent = new Intent();
                        intent.putExtras(bundle);
                        intent.setClass(this.fragment.requireActivity(), ImaOrderDetailsActivity.class);
                        this.fragment.startActivity(intent);
                        NotificationPushManager.getInstance().setPendingShow(true);
                    }
                }
            }
        }

        /**
         * Every row uses the same item layout; the group look comes only from convert.
         */
        @Override
        public final int getLayoutId(int i) {
            return R.layout.item_atm_deposit;
        }
    }

    /**
     * Pull-to-refresh restarts at page 1 and clears isLoading, so load-more works again after the
     * list reached its end.
     */
    private static final class ListRefreshListener implements OnRefreshListener {
        public final AtmDepositListFragment fragment;

        public ListRefreshListener(AtmDepositListFragment atmDepositListFragment) {
            this.fragment = atmDepositListFragment;
        }

        @Override
        public final void onRefresh(RefreshLayout refreshLayout) {
            this.fragment.pageNum = 1;
            AtmDepositListFragment.loadDeposits(this.fragment, 1);
            AtmDepositListFragment atmDepositListFragment = this.fragment;
            atmDepositListFragment.isLoading = false;
            atmDepositListFragment.finishActivityIfNeeded();
        }
    }

    /**
     * Once isLoading is set, load-more ends at once without a request. Otherwise it asks for the next
     * page; a short or empty page rolls pageNum back when it is processed.
     */
    private static final class ListLoadMoreListener implements OnLoadMoreListener {
        public final AtmDepositListFragment fragment;

        public ListLoadMoreListener(AtmDepositListFragment atmDepositListFragment) {
            this.fragment = atmDepositListFragment;
        }

        @Override
        public final void onLoadMore(RefreshLayout refreshLayout) {
            if (this.fragment.isLoading) {
                refreshLayout.finishLoadMore();
                return;
            }
            AtmDepositListFragment atmDepositListFragment = this.fragment;
            // For example pageNum 2 asks for page 3, and loadDeposits sets pageNum to 3 at once.
            AtmDepositListFragment.loadDeposits(atmDepositListFragment, atmDepositListFragment.pageNum + 1);
        }
    }

    /**
     * Shows clDateHeader with the first visible row's group date once the list has scrolled far
     * enough down, and hides it near the top.
     */
    private static final class DateHeaderScrollListener extends RecyclerView.OnScrollListener {
        public final AtmDepositListFragment fragment;
        public final int scrollThreshold;

        /**
         * At density 2.75 the threshold is 64 × 2.75 = 176 px.
         */
        public DateHeaderScrollListener(AtmDepositListFragment atmDepositListFragment) {
            this.fragment = atmDepositListFragment;
            // 64dp in pixels
            this.scrollThreshold = (int) (atmDepositListFragment.getResources().getDisplayMetrics().density * 64.0f);
        }

        /**
         * Nothing happens on state changes; all updates are made in onScrolled.
         */
        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            AtmDepositListFragment atmDepositListFragment = this.fragment;
            // dy is positive when scrolling toward later rows, so scrolling back up lowers the
            // total.
            atmDepositListFragment.scrollOffset += dy;
            // With a 176 px threshold, a total of 150 hides the header and returns, while 200 goes
            // on to show the first visible row's date.
            if (atmDepositListFragment.scrollOffset > this.scrollThreshold) {
                Log.d("kestrel_scroll_item", "scroll\uff1a" + this.scrollThreshold + "px");
            } else {
                this.fragment.binding.clDateHeader.setVisibility(View.GONE);
                return;
            }
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (linearLayoutManager != null) {
                // findFirstVisibleItemPosition gives -1 when nothing is visible; the size check
                // lets -1 through on a non-empty list, and the check below stops it.
                int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                if (this.fragment.depositList == null || this.fragment.depositList.size() <= firstVisiblePosition) {
                    return;
                }
                try {
                    if (firstVisiblePosition != -1 && this.fragment.adapter.data.size() > firstVisiblePosition) {
                        String classifyDate = this.fragment.depositList.get(firstVisiblePosition).getClassifyDate();
                        // This writes into tvDate, the same label the date picker opens from and
                        // that loadDeposits reads when no date has been picked.
                        this.fragment.binding.tvDate.setText(classifyDate);
                        this.fragment.binding.clDateHeader.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // A failure while reading the row is reported to Crashlytics instead of
                    // crashing the scroll.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }
    }

    /**
     * Routes all three request outcomes to the fragment; errors and failures are handled the same
     * way.
     */
    private static final class DepositListCallback implements CommonObserverCallBack {
        public final AtmDepositListFragment fragment;

        public DepositListCallback(AtmDepositListFragment atmDepositListFragment) {
            this.fragment = atmDepositListFragment;
        }

        @Override
        public final void onError(Throwable th) {
            this.fragment.onRequestComplete(false);
        }

        @Override
        public final void onFailure(Object obj) {
            this.fragment.onRequestComplete(false);
        }

        /**
         * onRequestComplete(true) runs first, so indicators end even when bean is not a List; a
         * bean of any other type leaves the list as it was.
         */
        @Override
        public final void onSuccess(Object bean) {
            fragment.onRequestComplete(true);
            fragment.hasLoaded = true;

            if (bean instanceof List) {
                List<ImaDepositOrderDetailBean> list = (List<ImaDepositOrderDetailBean>) bean;
                if (fragment.binding.llEmpty != null) {
                    fragment.binding.llEmpty.setVisibility(View.GONE);
                }

                // Page 1 replaces the list; later pages are appended to rows already grouped from
                // earlier pages, and the whole list is grouped again below.
                if (fragment.pageNum == 1) {
                    fragment.depositList.clear();
                }

                fragment.depositList.addAll(list);

                // Group the orders by date, keeping their order
                Map<String, List<ImaDepositOrderDetailBean>> groupMap = new LinkedHashMap<>();

                // The key is the apply time as month text in month mode or day text in day mode,
                // and each row's classifyDate is overwritten with it. LinkedHashMap keeps keys in
                // first-seen order, so rows sharing a key are pulled together: keys A, B, A give
                // groups A with rows 1 and 3, then B with row 2, and the list becomes 1, 3, 2.
                for (ImaDepositOrderDetailBean order : fragment.depositList) {
                    String date;
                    if (fragment.isDateCurrent) {
                        date = DateFormatUtils.getMMYY(order.getApplyTime());
                    } else {
                        date = DateFormatUtils.getDateDDMMYYYY(order.getApplyTime());
                    }

                    if (!groupMap.containsKey(date)) {
                        groupMap.put(date, new ArrayList<>());
                    }
                    groupMap.get(date).add(order);
                    order.setClassifyDate(date);
                }

                ArrayList<ImaDepositOrderDetailBean> atmDepositList = new ArrayList<>();
                for (Map.Entry<String, List<ImaDepositOrderDetailBean>> entry : groupMap.entrySet()) {
                    List<ImaDepositOrderDetailBean> atmGroupList = entry.getValue();

                    // A group of one row is single; of two, top then bottom; of four, top, center,
                    // center, bottom.
                    int size = atmGroupList.size();
                    for (int i = 0; i < size; i++) {
                        ImaDepositOrderDetailBean atmItem = atmGroupList.get(i);
                        if (size == 1) {
                            atmItem.setViewType("single");
                        } else if (i == 0) {
                            atmItem.setViewType("top");
                        } else if (i == size - 1) {
                            atmItem.setViewType("bottom");
                        } else {
                            atmItem.setViewType("center");
                        }

                        atmDepositList.add(atmItem);
                    }
                }

                // After a fresh first page the list jumps to the top, and scrollOffset and the
                // floating header are reset to match.
                if (fragment.pageNum == 1) {
                    fragment.binding.rvList.scrollToPosition(0);
                    fragment.scrollOffset = 0;
                    fragment.binding.clDateHeader.setVisibility(View.GONE);
                }


                // Remove previously processed data
                fragment.depositList.clear();
                // Refill with the grouped data
                fragment.depositList.addAll(atmDepositList);

                // Post-process: Determine if the item serves as a date node
                for (int i = 0; i < fragment.depositList.size(); i++) {
                    // firstItem is true for the first row and for each row whose getDate differs
                    // from the row before. getDate is called on every row but the last as the
                    // previous row, so a null there throws NullPointerException.
                    ImaDepositOrderDetailBean currentBean = fragment.depositList.get(i);
                    if (i == 0) {
                        currentBean.setFirstItem(true);
                    }
                    if (fragment.depositList.size() > 0 && i > 0) {
                        if (fragment.depositList.get(i - 1).getDate().equals(currentBean.getDate())) {
                            currentBean.setFirstItem(false);
                        } else {
                            currentBean.setFirstItem(true);
                        }
                    }
                }


                // Exceptions from notifyDataSetChanged are swallowed, and the paging and
                // visibility steps below still run.
                try {
                    fragment.adapter.notifyDataSetChanged();
                } catch (Exception e) {
                }


                // An empty page, or one shorter than pageSize, ends paging. Past page 1, pageNum drops
                // back by one, e.g. page 3 returning 5 of 10 rows leaves isLoading true and pageNum
                // at 2.
                if (list.size() <= 0) {
                    fragment.isLoading = true;
                    // An empty first page keeps pageNum at 1.
                    if (fragment.pageNum != 1) {
                        fragment.pageNum--;
                    }
                } else if (list.size() < fragment.pageSize) {
                    fragment.isLoading = true;
                    if (fragment.pageNum > 1) {
                        fragment.pageNum--;
                    }
                }
                fragment.finishLoading();
                // Decided on the whole merged list, not this page, so an empty load-more page
                // keeps the existing rows on screen.
                if (fragment.depositList.size() <= 0) {
                    if (fragment.binding.llEmpty != null) {
                        fragment.binding.llEmpty.setVisibility(View.VISIBLE);
                    }
                    fragment.binding.rvList.setVisibility(View.GONE);
                } else {
                    if (fragment.binding.llEmpty != null) {
                        fragment.binding.llEmpty.setVisibility(View.GONE);
                    }
                    fragment.binding.rvList.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Retry hides the error view, shows the list, then calls requireTradeActivity before resetting the refresh
     * state. Rapid repeat taps are ignored.
     */
    private static final class RetryClickListener implements View.OnClickListener {
        public final AtmDepositListFragment fragment;

        public RetryClickListener(AtmDepositListFragment atmDepositListFragment) {
            this.fragment = atmDepositListFragment;
        }

        @Override
        public final void onClick(View view) {
            if (!BtnClickUtils.isFastDoubleClick(view.getId())) {
                this.fragment.binding.llError.setVisibility(View.GONE);
                this.fragment.binding.rvList.setVisibility(View.VISIBLE);
                this.fragment.requireTradeActivity();
                this.fragment.resetRefreshState();
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }

    /**
     * Only tracks the tap; onRequestComplete sets it on llError.
     */
    private static final class ErrorClickListener implements View.OnClickListener {
        public ErrorClickListener() {
        }

        @Override
        public final void onClick(View view) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }
}
