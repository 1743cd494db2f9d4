/*
 * Reacts to taps on rows of the positions history list, choosing by each row's item type. Type 1
 * rows open IMPositionDetailActivity with the order number, user type, order time, accuracy and
 * demo flag in a Bundle. Type 2 rows collect every type 1 order from the parent fragment's history
 * fragment and open TradeHistoryActivity with them. Type 0 header rows and any other types do
 * nothing. Fast double taps are ignored, and a position past the adapter's data is logged with the
 * data and list sizes instead of opened.
 */
package com.gallazo.app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.positions.IMPositionDetailActivity;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;

import java.util.ArrayList;
import java.util.List;

import app.tracking.EventTracker;
import app.tracking.RecyclerTouchListener;

/**
 * 持仓历史记录-adapter点击事件
 */
public final class PositionsHistoryClickListener implements RecyclerTouchListener.ItemClickListener {
    public final PositionsNewHistoryFragment fragment;

    public PositionsHistoryClickListener(PositionsNewHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        List<ActiveTradeOrderBean> dataSet = this.fragment.adapter.getData();
        // The bound is checked against the adapter's data, but the row is then read from the
        // fragment's orderList, so that list must hold at least as many rows.
        if (position >= dataSet.size()) {
            EventTracker.getInstance().trackEventWithRemark("active_position_item", "PositionsNewHistoryFragment", "click", "error,dataSize:" + dataSet.size() + ",position:" + position + ",listSize:" + fragment.orderList.size());
            return;
        }
        // orderList must hold ActiveTradeOrderBean items; any other type fails this cast.
        ActiveTradeOrderBean bean = (ActiveTradeOrderBean) fragment.orderList.get(position);
        switch (bean.getItemType()) {
            case 1: {
                Bundle bd = new Bundle();
                bd.putString("orderNo", bean.getOrderNo());
                bd.putInt("userType", IMTradeApp.instance.userType);
                bd.putLong("orderTime", bean.getOrderTimestamp());
                bd.putInt("accuracy", bean.getAccuracy());
                bd.putBoolean("isDemoSource", bean.isDemoSource());
                fragment.startActivityWithBundle(IMPositionDetailActivity.class, bd);
                EventTracker.getInstance().trackEventWithRemark("history_item", "PositionsNewHistoryFragment", "click", "order no:" + bean.getOrderNo());
                break;
            }
            case 2: {
                // 交易历史
                if (fragment.getActivity() == null) return;
                PositionsNewHistoryFragment.PositionListener listener = this.fragment.listener;
                if (listener == null) {
                    break;
                }
                // The listener must be a PositionsNewFragment.HistoryListener, whose parent
                // fragment supplies the history fragment and starts the activity.
                PositionsNewFragment.HistoryListener historyListener = (PositionsNewFragment.HistoryListener) listener;
                PositionsNewFragment parentFragment = historyListener.fragment;
                PositionsNewHistoryFragment historyFragment = parentFragment.getHistoryFragment("");
                if (historyFragment == null) {
                    break;
                }
                Intent intent = new Intent();
                ArrayList list = new ArrayList<>();
                ArrayList orderList = historyFragment.orderList;
                // Only type 1 rows go into the list, so header and type 2 rows are left out. For
                // example, rows of types 0, 1, 1, 2 give a list of two orders.
                if (orderList != null && orderList.size() > 0) {
                    for (int i = 0; i < historyFragment.orderList.size(); i++) {
                        ActiveTradeOrderBean item = (ActiveTradeOrderBean) historyFragment.orderList.get(i);
                        if (item.getItemType() == 1) {
                            list.add(item);
                        }
                    }
                }
                // With no orders the intent carries no extras, so TradeHistoryActivity gets no
                // list entry at all.
                if (!list.isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", list);
                    intent.putExtras(bundle);
                }
                intent.setClass(historyListener.fragment.requireActivity(), TradeHistoryActivity.class);
                historyListener.fragment.startActivity(intent);
                break;
            }
            case 0: {
                // 交易历史header 不响应事件
                break;
            }
        }
    }

    @Override
    public void onItemLongClick() {

    }
}
