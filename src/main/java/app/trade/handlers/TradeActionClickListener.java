/*
 * Click handler bound to a TradeFragment. Because reloadBalance runs first, an exception thrown
 * there leaves the click untracked.
 */
package app.trade.handlers;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.trade.TradeFragment;

/**
 * Forwards the click to reloadBalance, then tracks it.
 */
public final class TradeActionClickListener implements View.OnClickListener {
    /**
     * The fragment whose balance is reloaded on each click.
     */
    public final TradeFragment fragment;

    public TradeActionClickListener(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.reloadBalance();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
