/*
 * Hides the fragment's limitMaskView when run. Both popup dismiss listeners post it on a new
 * Handler with a 300 ms delay.
 */
package app.trade.handlers;

import android.view.View;

import com.gallazo.app.trade.TradeFragment;

/**
 * 隐藏视图的 Runnable
 */
public final class HideViewRunnable implements Runnable {
    public final TradeFragment fragment;

    public HideViewRunnable(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.binding.limitMaskView.setVisibility(View.GONE);
    }
}
