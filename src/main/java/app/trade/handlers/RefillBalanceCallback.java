/*
 * Keeps a reference to the trade fragment for the refill-balance dialog's RefillBalanceListener
 * and declares no methods here.
 */
package app.trade.handlers;

import com.gallazo.app.dialog.DialogRefillBalance;
import com.gallazo.app.trade.TradeFragment;

/** 模拟账户充值弹框回调 */
public final class RefillBalanceCallback implements DialogRefillBalance.RefillBalanceListener {
    public final TradeFragment fragment;

    public RefillBalanceCallback(TradeFragment fragment) {
        this.fragment = fragment;
    }

}
