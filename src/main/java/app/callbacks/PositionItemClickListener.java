/*
 * Routes taps on the positions list by item type. An open position opens a close-confirmation
 * dialog, a history item opens the position detail screen with its order data, and the close-all
 * entry opens the close-all dialog. Fast repeat taps are dropped, and each path records tracking
 * events around its action. The dialogs are stored on the fragment and given
 * PositionsCloseListener or CloseAllPositionListener, so their results return to it.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.View;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.dialog.DialogCloseAllPosition;
import com.gallazo.app.dialog.DialogConfirmClosePosition;
import com.gallazo.app.home.PositionsNewFragment;
import com.gallazo.app.positions.IMPositionDetailActivity;
import app.tracking.EventTracker;
import app.tracking.RecyclerTouchListener;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;

import java.util.List;

public final class PositionItemClickListener implements RecyclerTouchListener.ItemClickListener {
    public final PositionsNewFragment fragment;

    public PositionItemClickListener(final PositionsNewFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(final View view, int position) {
        // isFastDoubleClick on the view id filters quick repeat taps before any list is read.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }

        List<ActiveTradeOrderBean> items = fragment.adapter.getData();
        // An out-of-range tap is only tracked; the remark logs the adapter's data size, the
        // position and the size of fragment.orders.
        if (position >= items.size()) {
            String remark = "error,dataSize:" + items.size() + ",position:" + position
                    + ",listSize:" + fragment.orders.size();
            EventTracker.getInstance().trackEventWithRemark("active_position_item", "position", "click", remark);
            return;
        }

        ActiveTradeOrderBean item = fragment.orders.get(position);
        // 0: open position, 1: history item, 3: close-all entry
        switch (item.getItemType()) {
            case 0:
                if (fragment.getActivity() != null) {
                    EventTracker.getInstance().trackEventWithRemark("close_position", "position", "click", "order no:" + item.getOrderNo());
                    // A confirmation that is still showing is cancelled before a new one replaces
                    // it in the field, so the old dialog is not left on screen.
                    if (fragment.confirmCloseDialog != null && fragment.confirmCloseDialog.isShowing()) {
                        fragment.confirmCloseDialog.cancel();
                    }
                    fragment.confirmCloseDialog = new DialogConfirmClosePosition(fragment.getActivity());
                    fragment.confirmCloseDialog.listener = new PositionsCloseListener(fragment);
                    // The dialog is bound to this order before it is shown, and its listener
                    // reports back to the fragment.
                    fragment.confirmCloseDialog.bindOrder(item);
                    fragment.confirmCloseDialog.showDialog();
                    EventTracker.getInstance().trackEventWithRemark("close_position_dialog", "position", "loadComplete", "order no:" + item.getOrderNo());
                }
                break;
            case 1:
                // The detail screen receives the order number, the app's current userType, the
                // order time, accuracy and the demo source flag.
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", item.getOrderNo());
                bundle.putInt("userType", IMTradeApp.instance.userType);
                bundle.putLong("orderTime", item.getOrderTimestamp());
                bundle.putInt("accuracy", item.getAccuracy());
                bundle.putBoolean("isDemoSource", item.isDemoSource());
                fragment.startActivityWithBundle(IMPositionDetailActivity.class, bundle);
                EventTracker.getInstance().trackEventWithRemark("history_item", "position", "click", "order no:" + item.getOrderNo());
                break;
            case 3:
                // Close-all proceeds only when the fragment has orders and an activity.
                if (fragment.orders != null && !fragment.orders.isEmpty()) {
                    EventTracker.getInstance().trackEvent("close_all", "position", "click");
                    if (fragment.getActivity() != null) {
                        EventTracker.getInstance().trackEvent("close_all_position_dialog", "position", "loadStart");
                        // The close-all dialog is created once and reused, but its close listener
                        // is reassigned on every tap.
                        if (fragment.closeAllDialog == null) {
                            fragment.closeAllDialog = new DialogCloseAllPosition(fragment.getActivity());
                        }
                        fragment.closeAllDialog.closeListener = new CloseAllPositionListener(fragment);
                        fragment.closeAllDialog.show();
                        EventTracker.getInstance().trackEvent("close_all_position_dialog", "position", "loadComplete");
                    }
                }
                break;
        }
    }

    @Override
    public final void onItemLongClick() {

    }
}
