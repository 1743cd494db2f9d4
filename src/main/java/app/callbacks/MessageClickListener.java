/*
 * Click handler that posts an EVENT_GO_TO_TRADE_EVENT message on the default EventBus for its
 * subscribers, unless BtnClickUtils flags the click as a fast repeat. The click is passed to
 * ThinkingData's view click tracking in both cases.
 */
package app.callbacks;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import org.greenrobot.eventbus.EventBus;

public final class MessageClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
            return;
        }
        EventBusMessage event = new EventBusMessage<>(EventCode.EVENT_GO_TO_TRADE_EVENT);
        EventBus.getDefault().post(event);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
    }
}
