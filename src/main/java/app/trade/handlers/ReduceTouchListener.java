package app.trade.handlers;

import android.view.MotionEvent;
import android.view.View;

import com.gallazo.app.trade.TradeFragment;

/** 数量减少按钮 — 按下透明度反馈，抬起时停止连续递减 */
public final class ReduceTouchListener implements View.OnTouchListener {
    public final TradeFragment fragment;

    public ReduceTouchListener(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A disabled button keeps full alpha. Returning false leaves the touch to the click and
        // long-click handling.
        if (fragment.isBelowMin()) {
            v.setAlpha(1F);
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN
                || event.getAction() == MotionEvent.ACTION_MOVE) {
            v.setAlpha(0.5F);
        } else {
            v.setAlpha(1F);
        }

        // Every release stops the repeat, resets the counter and refreshes the subtract icon; the
        // single step of a plain tap comes from the click listener.
        if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            fragment.handler.removeCallbacks(fragment.decreaseRunner);
            fragment.clickCount.set(0);
            fragment.updateSubtractButton();
        }
        return false;
    }
}
