/*
 * Deposit-button handler: a logged-in user goes to the deposit flow, tagged with the source name,
 * and anyone else is sent to login with no extra argument.
 */
package app.trade.handlers;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.trade.TradeFragment;
import com.gallazo.user.login.LoginManager;

public final class TradeDepositClickListener implements View.OnClickListener {
    public final TradeFragment fragment;

    public TradeDepositClickListener(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.isLoggedIn()) {
            fragment.goToDeposit(true, "land_account_deposit_button");
        } else {
            LoginManager.getInstance().startLogin(fragment.getActivity(), null);
        }
        // Tracking runs on both branches.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
