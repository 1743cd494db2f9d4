/*
 * Handles a pull-to-refresh on the positions page: it broadcasts a refresh-active-orders message
 * on the default EventBus, then reloads the fragment's current tab.
 */
package app.callbacks;

import com.gallazo.app.home.ATMNewPositionsFragment;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import org.greenrobot.eventbus.EventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/** 下拉刷新：发送刷新消息并刷新当前 Tab。 */
public final class ATMPositionsRefreshCallback implements OnRefreshListener {
    public final ATMNewPositionsFragment fragment;
    public ATMPositionsRefreshCallback(ATMNewPositionsFragment fragment) { this.fragment = fragment; }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        EventBusMessage message = new EventBusMessage<>(EventCode.EVENT_REFRESH_ACTIVE_ORDER_EVENT);
        EventBus.getDefault().post(message);
        // The fragment's own reload runs after the broadcast; the refresh layout argument is not
        // used here.
        fragment. refreshCurrentTab();
    }
}
