/*
 * Keeps a reference to the trade fragment for the expiration-time popup's TimeLimitListener and
 * declares no methods of its own.
 */
package app.trade.handlers;

import com.gallazo.app.dialog.ImaExpirationTimePop;
import com.gallazo.app.trade.TradeFragment;

/** 到期时间选择弹窗回调 */
public final class ExpirationTimeCallback implements ImaExpirationTimePop.TimeLimitListener {
    public final TradeFragment fragment;

    public ExpirationTimeCallback(TradeFragment fragment) {
        this.fragment = fragment;
    }

}
