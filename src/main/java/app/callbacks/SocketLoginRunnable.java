/*
 * Runs on the main activity once the socket is authenticated. It zeroes the pending count and
 * retry counters, and reloads orders and products when needed. When the socket client reports a
 * connection, the manager's quotation executor is replaced with a fresh one that runs the
 * quotation timeout task every second. The client also gets a new executor that runs the heartbeat
 * task every five seconds. Finally it posts a socket-success message and requests the default
 * options product or real balance when the shared cache lacks them.
 */
package app.callbacks;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.inter.ImaSocketObserverCallBack;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.config.TradeDataCache;
import app.socket.SocketClient;
import org.greenrobot.eventbus.EventBus;

/**
 * WS 认证完成后执行的登录初始化任务。
 */
public final class SocketLoginRunnable implements Runnable {

    public final NewMainActivity activity;

    public SocketLoginRunnable(NewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Each run of this task resets the pending count and the three retry counters, whether or
        // not the reload below happens.
        IMTradeApp.instance.pendingCount = 0;
        activity.scheduleProductUpdate();
        activity.productListRetry = 0;
        activity.unfinishedRetryCount = 0;
        activity.unfinishedDemoRetryCount = 0;
        //未初始化或距上次超过 60s 时才重新请求
        if (!activity.initialized || System.currentTimeMillis() - activity.initTime >= 60_000L) {
            // Runs when not initialized or when at least 60 000 ms have passed since initTime.
            // initialized is then set true and initTime recorded, so runs within 60 s skip this.
            activity.loadUnfinishedOrders("socket_connect_success");
            activity.requestProductList();
            activity.initialized = true;
            activity.initTime = System.currentTimeMillis();
        }
        // The manager reference comes from the activity, while the connection check and the
        // heartbeat executor go through the singleton client.
        SocketClient socketManager = activity.socketManager;
        // With no connection, neither timer is started, but the success message and cache checks
        // below still run.
        if (SocketClient.getInstance().isConnected()) {
            // 每秒执行一次心跳检测
            try {
                // Any earlier executor is shut down and dropped first, so only the new one created
                // below runs the quotation task.
                ExecutorService executor = socketManager.executor;
                if (executor != null) {
                    if (!executor.isShutdown()) {
                        socketManager.executor.shutdownNow();
                    }
                    socketManager.executor = null;
                }
                socketManager.executor = Executors.newSingleThreadScheduledExecutor();
                socketManager.lastQuotationTime = 0L;
                socketManager.lastHeartTime = 0L;
                // The task object is created once and reused on later logins; only its executor is
                // replaced.
                if (socketManager.quotationTask == null) {
                    socketManager.quotationTask = socketManager.new QuotationTimeoutTask();
                }
                ImaSocketObserverCallBack callBack = socketManager.callback;
                if (callBack != null) {
                    callBack.saveBuried("startCheckHeart", "main", "loadComplete", "");
                }
                socketManager.executor.scheduleWithFixedDelay(socketManager.quotationTask, 0L, 1L, TimeUnit.SECONDS);
            } catch (Exception e) {
                ImaSocketObserverCallBack callBack = socketManager.callback;
                if (callBack != null) {
                    callBack.saveBuried("startCheckHeart", "main", "loadComplete", "error:" + e.getMessage());
                }
            }
            SocketClient.getInstance().stopTask();
            // The heartbeat task, like the quotation task, is created once and kept on the
            // manager.
            if (socketManager.heartbeatTask == null) {
                socketManager.heartbeatTask = socketManager.new HeartbeatTask();
            }
            SocketClient client = SocketClient.getInstance();
            SocketClient.HeartbeatTask connectCheckTask = socketManager.heartbeatTask;
            // 每 5s 执行一次连接检测
            if (connectCheckTask != null) {
                client.stopTask();
                // The new executor is stored on the client as taskExecutor before the task is
                // scheduled; an exception from scheduling is ignored.
                ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
                client.taskExecutor = service;
                if (service != null) {
                    try {
                        service.scheduleWithFixedDelay(connectCheckTask, 0L, 5L, TimeUnit.SECONDS);
                    } catch (Exception e) {}
                }
            }
        }
        EventBusMessage message = new EventBusMessage<>(EventCode.EVENT_SOCKET_SUCCESS_CODE);
        EventBus.getDefault().post(message);

        TradeDataCache holder = TradeDataCache.Holder.INSTANCE;
        // These requests run only when the cache lacks the product or balance, so existing values
        // are kept.
        if (holder.optionsProduct == null) {
            activity.requestOptionsDefault();
        }
        if (holder.balance == null){
            activity.loadRealBalance(false,"socket_login_success");
        }
    }
}
