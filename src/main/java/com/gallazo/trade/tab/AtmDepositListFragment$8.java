package com.gallazo.trade.tab;

import android.view.View;

import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles the list response. Error and failure both take the failure path.
 */
class AtmDepositListFragment$8 implements CommonObserverCallBack {
    public final AtmDepositListFragment fragment;

    public AtmDepositListFragment$8(AtmDepositListFragment atmDepositListFragment) {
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

    @Override
    public final void onSuccess(Object bean) {
        fragment.onRequestComplete(true);
        // After this, onResume stops resetting the refresh state.
        fragment.hasLoaded = true;

        if (bean instanceof List) {
            List<ImaDepositOrderDetailBean> list = (List<ImaDepositOrderDetailBean>) bean;
            if (fragment.binding.llEmpty != null) {
                fragment.binding.llEmpty.setVisibility(View.GONE);
            }

            // Page 1 replaces the list. Later pages append.
            if (fragment.pageNum == 1) {
                fragment.depositList.clear();
            }

            fragment.depositList.addAll(list);

            // Group the orders by date, keeping their order
            Map<String, List<ImaDepositOrderDetailBean>> groupMap = new LinkedHashMap<>();

            // The whole list is regrouped on every page, not just the new items. Dates appear in
            // first-seen order and orders keep their list order, so dates A, B, A become A, A, B.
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

                // A group of 1 is "single". A group of 2 is top, bottom. A group of 3 is top,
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

            // For a new first page, scroll to the top and zero the offset so the sticky header
            // starts hidden.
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
                // firstItem is true at index 0 and wherever getDate differs from the previous row.
                ImaDepositOrderDetailBean currentBean = (ImaDepositOrderDetailBean) fragment.depositList.get(i);
                if (i == 0) {
                    currentBean.setFirstItem(true);
                }
                if (fragment.depositList.size() > 0 && i > 0) {
                    if (((ImaDepositOrderDetailBean) fragment.depositList.get(i - 1)).getDate().equals(currentBean.getDate())) {
                        currentBean.setFirstItem(false);
                    } else {
                        currentBean.setFirstItem(true);
                    }
                }
            }


            try {
                fragment.adapter.notifyDataSetChanged();
            } catch (Exception e) {
            }


            // An empty page, or one shorter than pageSize, ends paging. Past page 1, pageNum drops
            // back by one, e.g. page 3 returning 5 of 10 rows leaves isLoading true and pageNum
            // at 2.
            if (list.size() <= 0) {
                fragment.isLoading = true;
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
            // The empty view shows only when the whole merged list is empty, not just this page.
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
