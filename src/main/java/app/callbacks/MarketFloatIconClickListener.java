/*
 * Handles clicks on the market screen's floating event icon. After a fast-double-click guard, it
 * logs which entry the icon stands for, read from a Boolean tag on the binding image. It then
 * posts a show-user-event-dialog message on the default EventBus.
 */
package app.callbacks;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.home.MarketFragment;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;

import app.tracking.EventTracker;
import org.greenrobot.eventbus.EventBus;

/** 浮动图标点击：按图标标签埋点并发送事件消息。 */
public final class MarketFloatIconClickListener implements View.OnClickListener {

    public final MarketFragment fragment;

    public MarketFloatIconClickListener(MarketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A repeated tap within the guard's window is only reported to auto-tracking and returns
        // before any event or message.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        Object tag = fragment.eventBinding.image.getTag();
        // A tag of false logs the trade entry and true logs the deposit entry. A missing or
        // non-Boolean tag logs neither, but the dialog message is still posted.
        if (tag instanceof Boolean) {
            boolean tradeEnter = (boolean) tag;
            if (!tradeEnter) {
                EventTracker.getInstance().trackEvent("click_user_event_float_icon_trade", "main", "click");
            } else {
                EventTracker.getInstance().trackEvent("click_user_event_float_icon_deposit", "main", "click");
            }
        }
        EventBusMessage message = new EventBusMessage<>(EventCode.SHOW_USER_EVENT_DIALOG);
        EventBus.getDefault().post(message);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
