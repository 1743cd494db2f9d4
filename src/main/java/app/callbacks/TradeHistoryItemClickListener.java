package app.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.home.TradeHistoryChildFragment;
import com.gallazo.app.positions.IMPositionDetailActivity;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;

import app.tracking.EventTracker;

/**
 * Opens the detail screen of the tapped trade-history order.
 */
public final class TradeHistoryItemClickListener implements OnItemClickListener {
    public final TradeHistoryChildFragment fragment;

    public TradeHistoryItemClickListener(TradeHistoryChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Taps past the end of a reloaded list and fast repeats open nothing.
        if (fragment.dataList == null || position >= fragment.dataList.size()
                || BtnClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        ActiveTradeOrderBean order = (ActiveTradeOrderBean) fragment.dataList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", order.getOrderNo());
        bundle.putInt("userType", IMTradeApp.instance.userType);
        bundle.putLong("orderTime", order.getOrderTimestamp());
        bundle.putInt("accuracy", order.getAccuracy());
        bundle.putBoolean("isDemoSource", order.isDemoSource());
        fragment.startActivityWithBundle(IMPositionDetailActivity.class, bundle);
        EventTracker.getInstance().trackEventWithRemark("history_item", "TradeHistoryChildFragment", "click",
                "order no:" + order.getOrderNo());
    }
}
