/*
 * Holds the trade fragment and the deposit-balance dialog for the dialog's DepositBalanceListener.
 * The class body declares no listener methods of its own.
 */
package app.trade.handlers;

import com.gallazo.app.dialog.DialogDepositBalance;
import com.gallazo.app.trade.TradeFragment;

/**
 * 充值余额确认回调
 */
public final class DepositBalanceCallback implements DialogDepositBalance.DepositBalanceListener {
    public final TradeFragment fragment;
    public final DialogDepositBalance balance;

    public DepositBalanceCallback(TradeFragment fragment, DialogDepositBalance balance) {
        this.fragment = fragment;
        this.balance = balance;
    }

}
