/*
 * Routes a tap on a row of the positions history list in ATMNewPositionsHistoryFragment. Fast
 * repeat taps are dropped. An index beyond the adapter data is logged with the adapter and item
 * counts instead of being used. Otherwise the tapped entry is read from the fragment's items list
 * and its item type picks the action: type 1 opens the position detail screen for that one order,
 * type 2 opens the trade history screen with every type 1 entry, and type 0 does nothing.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.tracking.EventTracker;
import app.tracking.RecyclerTouchListener;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.home.ATMNewPositionsHistoryFragment;
import com.gallazo.app.home.AtmTradeHistoryActivity;
import com.gallazo.app.positions.ATMPositionDetailActivity;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;

import java.util.ArrayList;
import java.util.List;

public final class ActivePositionClickListener implements RecyclerTouchListener.ItemClickListener {

    /**
     * Fragment whose adapter data, items list, activity and start methods are used on every click.
     */
    public final ATMNewPositionsHistoryFragment fragment;

    public ActivePositionClickListener(ATMNewPositionsHistoryFragment atmNewPositionsHistoryFragment) {
        this.fragment = atmNewPositionsHistoryFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        List<?> dataList = fragment.adapter.getData();
        // The bound is checked against the adapter's data, but the entry is read from
        // fragment.items below, so the two lists are expected to hold the same rows.
        if (position >= dataList.size()) {
            EventTracker.getInstance().trackEventWithRemark(
                    "active_position_item",
                    "PositionsNewHistoryFragment",
                    "click",
                    "error" +
                            ",dataSize:" + dataList.size() +
                            ",position:" + position +
                            ",listSize:" + fragment.items.size()
            );
            return;
        }
        // Every entry is cast to ActiveTradeOrderBean; the history callbacks in this package pass
        // such beans to showPositions, already tagged as type 1.
        ActiveTradeOrderBean tradeOrderBean = (ActiveTradeOrderBean) fragment.items.get(position);
        switch (tradeOrderBean.getItemType()) {
            case 0:
                break;
            case 1:
                // The detail screen gets the order number, the current user type from IMTradeApp,
                // the order time, the price accuracy and whether the order came from the demo
                // account.
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", tradeOrderBean.getOrderNo());
                bundle.putInt("userType", IMTradeApp.instance.userType);
                bundle.putLong("orderTime", tradeOrderBean.getOrderTimestamp());
                bundle.putInt("accuracy", tradeOrderBean.getAccuracy());

                boolean demoSource = tradeOrderBean.isDemoSource();
                bundle.putBoolean("isDemoSource", demoSource);
                fragment.startActivityWithBundle(ATMPositionDetailActivity.class, bundle);
                EventTracker.getInstance().trackEventWithRemark("history_item", "PositionsNewHistoryFragment", "click", "order no:" + tradeOrderBean.getOrderNo());
                break;
            case 2:
                // A detached fragment has no activity to build the Intent against, so the tap is
                // ignored.
                if (fragment.getActivity() == null) {
                    return;
                }
                Intent intent = new Intent();
                Bundle itemBundle = new Bundle();
                ArrayList<ActiveTradeOrderBean> orderBeans = new ArrayList<>();
                // Only type 1 rows are gathered, e.g. items of types 2, 1, 1 give a list of the
                // two type 1 beans; when items is null or empty no extras are attached and the
                // history screen opens without a list.
                if (fragment.items != null && fragment.items.size() > 0) {
                    for (int i = 0; i < fragment.items.size(); i++) {
                        ActiveTradeOrderBean orderBean = (ActiveTradeOrderBean) fragment.items.get(i);
                        if (orderBean.getItemType() == 1) {
                            orderBeans.add(orderBean);
                        }
                    }
                    itemBundle.putSerializable("list", orderBeans);
                    intent.putExtras(itemBundle);
                }
                intent.setClass(fragment.getActivity(), AtmTradeHistoryActivity.class);
                fragment.startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemLongClick() {
    }
}
