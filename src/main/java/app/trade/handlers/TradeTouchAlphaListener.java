/*
 * Touch handler on the increase control that dims it to half alpha while pressed. On release or
 * cancel, it stops the repeating increase started by TradeLongClickListener, resets its counter
 * and updates the max icon.
 */
package app.trade.handlers;

import android.view.MotionEvent;
import android.view.View;

import com.gallazo.app.trade.TradeFragment;

public final class TradeTouchAlphaListener implements View.OnTouchListener {
    public final TradeFragment fragment;

    public TradeTouchAlphaListener(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (fragment.isAboveMax()) {
            view.setAlpha(1.0f);
            return false;
        }
        if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE) {
            view.setAlpha(1.0f);
        } else {
            view.setAlpha(0.5f);
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            fragment.handler.removeCallbacks(fragment.increaseRunner);
            fragment.clickCount.set(0);
            fragment.updateMaxIcon();
        }
        // Returning false leaves the event to the view's own handling, so the long press can still
        // be detected.
        return false;
    }
}
