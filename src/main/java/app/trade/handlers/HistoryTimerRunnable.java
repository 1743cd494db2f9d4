/*
 * Runnable that, on its first run, starts a one-second repeating HistoryTimerTask for the history
 * fragment. It then counts the running orders whose item type is neither 1 nor 2 and posts that
 * count on the default EventBus. The event code depends on whether the fragment is on the real
 * account. The post is skipped when the host activity is LandTradeActivity and the socket is open.
 */
package app.trade.handlers;

import app.socket.SocketManager;
import com.gallazo.app.trade.HistoryListFragment;
import com.gallazo.app.trade.HistoryTimerTask;
import com.gallazo.app.trade.LandTradeActivity;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.beanlib.options.OptionTradeOrderBean;

import java.util.Iterator;
import java.util.Timer;
import org.greenrobot.eventbus.EventBus;

public final class HistoryTimerRunnable implements Runnable {
    public final HistoryListFragment historyFragment;

    public HistoryTimerRunnable(HistoryListFragment historyFragment) {
        this.historyFragment = historyFragment;
    }

    @Override
    public final void run() {
        HistoryListFragment frag = historyFragment;
        // The timer is created and scheduled only when absent, so repeated runs don't stack extra
        // schedules.
        if (frag.refreshTimer == null) {
            if (frag.refreshTimer == null) {
                frag.refreshTimer = new Timer();
            }
            frag.refreshTimer.schedule(new HistoryTimerTask(frag), 0L, 1000L);
        }
        int size = 0;
        Iterator<OptionTradeOrderBean> it = historyFragment.runningOrders.iterator();
        while (it.hasNext()) {
            OptionTradeOrderBean bean = it.next();
            // Example: five running orders, two of them of type 1 or 2, give a size of 3.
            if (bean.getItemType() != 1 && bean.getItemType() != 2) {
                size++;
            }
        }
        if (size < 0) {
            size = 0;
        }
        if (historyFragment.getActivity() instanceof LandTradeActivity) {
            if (SocketManager.getInstance().isSocketOpen()) {
                return;
            }
        }
        int type = historyFragment.isRealAccount ? 1824 : 1817;
        EventBusMessage busMessage = new EventBusMessage(type, Integer.valueOf(size));
        EventBus.getDefault().post(busMessage);
    }
}
