/*
 * Long-press handler that starts the repeating increase on the fragment's handler, unless the
 * value is already above the maximum. TradeTouchAlphaListener stops it on release.
 */
package app.trade.handlers;

import android.view.View;

import app.tracking.EventTracker;
import com.gallazo.app.trade.TradeFragment;

public final class TradeLongClickListener implements View.OnLongClickListener {
    public final TradeFragment fragment;

    public TradeLongClickListener(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (!fragment.isAboveMax()) {
            EventTracker.getInstance().trackEvent("add_long_click", "options_trade", "click");
            fragment.clickCount.set(0);
            fragment.handler.postDelayed(fragment.increaseRunner, 0L);
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
