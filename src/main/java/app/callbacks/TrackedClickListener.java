/*
 * On each click, posts EVENT_GO_TO_TRADE_EVENT on EventBus unless BtnClickUtils reports a fast
 * repeat click on the same view id; the click goes to ThinkingData auto-tracking in both cases.
 */
package app.callbacks;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import org.greenrobot.eventbus.EventBus;

/**
 * Posts event 530 on click, ignoring fast double clicks.
 */
public final class TrackedClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            // Repeat clicks are still tracked, only the event is skipped.
            ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
            return;
        }
        EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_GO_TO_TRADE_EVENT));
        ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
    }
}
