/*
 * Keeps the trade fragment for an AmountCallback; this class declares no callback methods.
 */
package app.trade.handlers;

import com.gallazo.app.trade.TradeFragment;

import ui.widget.AmountCallback;

/** 交易页回调 */
public final class TradeCallback implements AmountCallback {
    public final TradeFragment fragment;

    public TradeCallback(TradeFragment fragment) {
        this.fragment = fragment;
    }

}
