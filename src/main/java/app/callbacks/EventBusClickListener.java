/*
 * Click handler that posts a go-to-trade message on the default EventBus, unless the click is a
 * fast repeat on the same view id. In either case the click is reported to ThinkingData
 * auto-tracking.
 */
package app.callbacks;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import org.greenrobot.eventbus.EventBus;

public final class EventBusClickListener implements View.OnClickListener {
  public EventBusClickListener() {}

  @Override
  public void onClick(View v) {
    if (BtnClickUtils.isFastDoubleClick(v.getId())) {
      ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
      return;
    }
    EventBusMessage<String> eventBusMessage =
        new EventBusMessage<>(EventCode.EVENT_GO_TO_TRADE_EVENT);
    EventBus.getDefault().post(eventBusMessage);
    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
  }
}
