/*
 * Counterpart of the close-order handler. For a logged-in user already on the real account, it
 * hides the account layout, sets user type 10 and broadcasts an account change. Any other case
 * only records the click.
 */
package app.trade.handlers;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.trade.TradeFragment;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import org.greenrobot.eventbus.EventBus;

public final class TradeConfirmClickListener implements View.OnClickListener {
    public final TradeFragment fragment;

    public TradeConfirmClickListener(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each of the three paths ends after one trackViewOnClick call, so a click is recorded
        // once whatever the login and account state.
        if (fragment.isLoggedIn()) {
            if (fragment.isRealAccount()) {
                fragment.accountLayout.setVisibility(View.GONE);
                IMTradeApp.instance.setUserType(10);
                EventBusMessage busMessage = new EventBusMessage(EventCode.EVENT_ACCOUNT_CHANGE);
                EventBus.getDefault().post(busMessage);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
