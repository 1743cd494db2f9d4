/*
 * Click handler for a logged-in user who is not on the real account: it hides the account layout,
 * sets the app's user type to 11 and broadcasts an account change. Any other case only records the
 * click.
 */
package app.trade.handlers;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.trade.TradeFragment;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import org.greenrobot.eventbus.EventBus;

public final class TradeCloseOrderClickListener implements View.OnClickListener {
    public final TradeFragment fragment;

    public TradeCloseOrderClickListener(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.isLoggedIn()) {
            if (!fragment.isRealAccount()) {
                fragment.accountLayout.setVisibility(View.GONE);
                IMTradeApp.instance.setUserType(11);
                EventBusMessage busMessage = new EventBusMessage(EventCode.EVENT_ACCOUNT_CHANGE);
                EventBus.getDefault().post(busMessage);
            } else {
                // Each path reaches trackViewOnClick exactly once; this early return keeps the
                // call below from running a second time.
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
