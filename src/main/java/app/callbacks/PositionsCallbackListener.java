/*
 * Pull-to-refresh handler for the positions screen. It posts an EVENT_REFRESH_ACTIVE_ORDER_EVENT
 * message on the default EventBus and then calls the fragment's refreshCurrentHistory.
 */
package app.callbacks;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import androidx.annotation.NonNull;
import com.gallazo.app.home.PositionsNewFragment;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import org.greenrobot.eventbus.EventBus;

public final class PositionsCallbackListener implements OnRefreshListener {
    public final PositionsNewFragment positionsFragment;

    public PositionsCallbackListener(PositionsNewFragment fragment) {
        positionsFragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Both steps run on every pull, in this order, and the RefreshLayout argument is not used.
        EventBusMessage<String> eventBusMessage = new EventBusMessage<>(EventCode.EVENT_REFRESH_ACTIVE_ORDER_EVENT);
        EventBus.getDefault().post(eventBusMessage);
        positionsFragment.refreshCurrentHistory();
    }
}
