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

/**
 * @Description: Trade record fragment
 */
public class AtmDepositListFragment extends BaseTradeFragment {
    public int pageNum;
    public ArrayList<ImaDepositOrderDetailBean> depositList;
    public QuickAdapter adapter;
    public FragmentAtmDepositListBinding binding;
    public String selectedDate;
    public boolean isSelectTime = false;

    public int scrollOffset = 0;

    /**
     * Loads one page of deposit orders (order type "01") for this fragment. pageNum is set before
     * the request because the callback reads it when the response arrives to decide whether to
     * replace or append.
     */
    public static void loadDeposits(AtmDepositListFragment fragment, int page) {
        fragment.pageNum = page;
        ReqHistoryList reh = new ReqHistoryList();
        reh.setPageNum(fragment.pageNum);
        reh.setOrderType("01");
        // Time type 1 is sent in month mode and 2 in day mode.
        reh.setTimeType(fragment.isDateCurrent ? 1 : 2);

        // A time range goes on the request only once a date has been picked. Until then no start
        // or end time is set.
        long startDate = System.currentTimeMillis();
        long endDate;

        StringBuilder buriedInfo = new StringBuilder();
        buriedInfo.append("isSelectTime:" + fragment.isSelectTime);

        if (fragment.isSelectTime) {
            String date;
            // With no picked date, the text currently shown in the header is used instead.
            if (TextUtils.isEmpty(fragment.selectedDate)) {
                date = fragment.binding.tvDate.getText().toString();
            } else {
                date = fragment.selectedDate;
            }
            if (fragment.isDateCurrent) {
                // Month mode dates are "MM-yyyy"; pin them to the first day
                date = "01-" + date;
            }

            // In month mode the "01-" prefix makes date non-empty, so this check only matters in
            // day mode. An empty day-mode date leaves startDate at the current time.
            if (!TextUtils.isEmpty(date)) {
                startDate = DateFormatUtils.getDateLongDDMMYYYY(date);
            }
            reh.setStartTime(startDate);

            // In month mode the range runs from the first of the month to one month later, e.g.
            // "01-03-2024" up to a month later. In day mode it ends at the end of that day.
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

        // The same summary string is logged and sent as the tracking info.
        Log.d("kestrel_req_list", "buriedInfo: " + buriedInfo.toString());
        ImaBuriedController.getInstance().trackWithInfo("onDatePicked", "DepositListFragment", "request", buriedInfo.toString());


        // The callback handles success, failure and error. It reads pageNum at response time, not
        // the page passed here.
        GallaZoP mGallaZoP = new GallaZoP();
        mGallaZoP.requestTranList(reh, new AtmDepositListFragment$8(fragment));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_atm_deposit_list;
    }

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

        // From here on, every load, including refresh and load-more, sends this date's range.
        this.isSelectTime = true;

        if (isDateCurrent) {
            this.selectedDate = m + "-" + y;
        } else {
            this.selectedDate = d + "-" + m + "-" + y;
        }

        binding.tvDate.setText(this.selectedDate);
        binding.tvEmptyDate.setText(this.selectedDate);

        // The next response must replace the list rather than append to it. No request is sent
        // directly here; the reload is left to resetRefreshState.
        this.pageNum = 1;
        resetRefreshState();

        ImaBuriedController.getInstance().trackWithInfo("onDatePicked", "DepositListFragment", "click", "year:" + year + "," + "month:" + month + ",day:" + dayOfMonth);
    }

    /**
     * Returns quietly if views are not bound yet, and swallows any exception, so lifecycle
     * callbacks can call it at any time.
     */
    public final void resetRefreshState() {
        try {
            if (binding == null) {
                return;
            }
            if (binding.refreshLayout == null) {
                return;
            }

            binding.llError.setVisibility(View.GONE);
            binding.refreshLayout.autoRefresh();
        } catch (Exception e) {
        }
    }

    /**
     * Ends the refresh layout's loading state and hides the first-load overlay. Runs after every
     * response and whenever the tab is hidden.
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
     * Completion step shared by success and failure. The host's loading dialog is dismissed only
     * while that activity is still alive.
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
            // The shared list is cleared and the adapter notified together, so the adapter never
            // points at stale rows.
            if (depositList != null) {
                depositList.clear();
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            // Restores the picked date on both labels, because the scroll listener may have
            // written a group date into tvDate.
            if (!TextUtils.isEmpty(selectedDate)) {
                binding.tvDate.setText(selectedDate);
                if (binding.tvEmptyDate != null) {
                    binding.tvEmptyDate.setText(selectedDate);
                }
            }

            // With no rows left, the sticky date header has nothing to label.
            binding.clDateHeader.setVisibility(View.GONE);

            binding.tvRetry.setOnClickListener(new AtmDepositListFragment$9(this));
            // The listener only records the tap, but it makes the error container consume clicks.
            binding.llError.setOnClickListener(new AtmDepositListFragment$10());
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stops loading indicators when the tab is hidden.
        if (hidden) {
            finishLoading();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Until one response has succeeded, every resume resets the refresh state again.
        if (!this.hasLoaded) {
            resetRefreshState();
        }
    }

    /**
     * Set to true only by a successful response.
     */
    public boolean hasLoaded = false;

    @Override
    public final void initView(Bundle savedInstanceState) {
        ImaBuriedController.getInstance().track("DepositListFragment", "DepositListFragment", "loadStart");

        binding = (FragmentAtmDepositListBinding) super.binding;

        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));

        String date = DateFormatUtils.getMMYY(System.currentTimeMillis());

        binding.tvDate.setText(date);
        binding.tvEmptyDate.setText(date);

        binding.tvDate.setOnClickListener(new AtmDepositListFragment$1(this));

        binding.tvEmptyDate.setOnClickListener(new AtmDepositListFragment$2(this));

        setAlphaTouchAffect(binding.tvDate);

        // The adapter shares this list instance. It is only ever cleared and refilled, never
        // reassigned.
        depositList = new ArrayList<>();

        binding.llLoading.setVisibility(View.VISIBLE);
        // The listener makes the loading overlay consume taps.
        binding.llLoading.setOnClickListener(new AtmDepositListFragment$3());

        adapter = new AtmDepositListFragment$4(this, depositList);

        binding.rvList.setAdapter(adapter);

        ((SimpleItemAnimator) binding.rvList.getItemAnimator()).setSupportsChangeAnimations(false);

        // Refresh listener that restarts from page 1.
        binding.refreshLayout.setOnRefreshListener(new AtmDepositListFragment$5(this));
        binding.refreshLayout.setOnLoadMoreListener(new AtmDepositListFragment$6(this));

        binding.rvList.addOnScrollListener(new AtmDepositListFragment$7(this));

        // initView itself sends no request.
        pageNum = 1;

        ImaBuriedController.getInstance().track("DepositListFragment", "DepositListFragment", "loadComplete");
    }
}
