/*
 * Starts continuous decreasing on a long press of the reduce button by resetting clickCount and
 * posting decreaseRunner at once; the touch listener removes that runnable on release.
 */
package app.trade.handlers;

import android.view.View;

import com.gallazo.app.trade.TradeFragment;

import app.tracking.EventTracker;

/**
 * 数量减少按钮长按监听器（连续递减）
 */
public final class ReduceLongClickListener implements View.OnLongClickListener {
    public final TradeFragment fragment;

    public ReduceLongClickListener(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        // At the minimum nothing is posted, but returning true still consumes the long press.
        if (fragment.isBelowMin()) {
            return true;
        }
        EventTracker.getInstance().trackEvent("reduce_long_click", "options_trade", "click");
        fragment.clickCount.set(0);
        fragment.handler.postDelayed(fragment.decreaseRunner, 0);
        return true;
    }
}
