/*
 * Click handler that takes the user from the order details screen to the main screen, opening its
 * first tab. It sets the app-wide user type to 11, posts an account-change event on the default
 * EventBus, closes the details activity and reports the click to ThinkingData.
 */
package app.orderdetail;

import android.os.Bundle;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.trade.ImaOrderDetailsActivity;
import org.greenrobot.eventbus.EventBus;

public final class GoHomeClickListener implements View.OnClickListener {
    public final ImaOrderDetailsActivity activity;

    public GoHomeClickListener(ImaOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("main_tab_position", 0);
        activity.jumpTo(NewMainActivity.class, bundle, false);
        IMTradeApp.instance.setUserType(11);
        EventBusMessage message = new EventBusMessage<>(EventCode.EVENT_ACCOUNT_CHANGE);
        EventBus.getDefault().post(message);
        // finish runs only after the jump and the event post, so the main screen is already
        // started when this one closes.
        activity.finish();
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
