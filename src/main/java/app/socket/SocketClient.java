/*
 * Drives one websocket session through the shared SocketManager: it builds and sends JSON request
 * envelopes, routes incoming messages by businessType to the observer callback, and keeps a
 * reconnect counter running on reconnectHandler. connect and connectWithDelay start attempts, and
 * scheduleReconnect posts message 20001 once a second. Each delivery bumps reconnectTimes until
 * maxReconnectTimes, while LOGIN_SUCCESS or resetState clears it. HEARTBEAT and QUOTATION messages
 * stamp the times that QuotationTimeoutTask compares when it force-closes a stale socket. onClose
 * stops the executors, then tells the callback whether to reconnect based on isBackground,
 * isAppOnBack, auto-refresh and the attempt count.
 */
package app.socket;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.config.TradeDataCache;
import app.user.UserSessionManager;

import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.ImaSocketObserverCallBack;
import com.gallazo.beanlib.inter.SocketServerCallback;
import com.gallazo.beanlib.iuser.ImaUserBean;

import java.net.SocketTimeoutException;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class SocketClient extends SocketBase implements SocketServerCallback {

    /**
     * Receives connection events and parsed messages; most paths skip their call when it is null.
     */
    public ImaSocketObserverCallBack callback;
    /**
     * stopCheckHeart shuts this executor down and sets it to null, so a later check sees no
     * executor.
     */
    public ScheduledExecutorService executor;
    public HeartbeatTask heartbeatTask;
    public QuotationTimeoutTask quotationTask;
    /**
     * Time of the last QUOTATION or OPTIONS_QUOTATION message; while it or lastHeartTime is zero,
     * QuotationTimeoutTask skips its stale-socket check.
     */
    public long lastQuotationTime;
    /**
     * Time of the last HEARTBEAT message; stopCheckHeart resets it to zero.
     */
    public long lastHeartTime;
    /**
     * Start of the current quote gap, set on LOGIN_SUCCESS and on every quote; after a logged gap
     * of over 10 s it drops to zero, so each gap is logged once.
     */
    public long lastLimitQuotationTime = 0;

    /**
     * Zero means no count is running; connect starts it at 1 and each reconnectHandler tick adds
     * one.
     */
    public int reconnectTimes = 0;//重连次数计数
    /**
     * Upper bound for reconnectTimes; resetState puts it back to 15.
     */
    public long maxReconnectTimes = 15;

    /**
     * Incremented on each onError, and zeroed whenever connect restarts the count or resetState
     * runs.
     */
    public int socketErrorTimes;
    /**
     * 接收到服务器close时间
     */
    public long lastCloseTime;
    /**
     * app触发连接时间
     */
    public long connectStartTime = 0;

    /**
     * Number of closes in a row, each within 1000 ms of the one before; above 5, onClose asks for
     * a 2000 ms delay.
     */
    public int quickCloseCount = 0;

    /**
     * When true, onClose reports a close without reconnecting and cancels pending ticks.
     */
    public boolean isAppOnBack = false;

    public BackgroundTimer backgroundTimer;
    /**
     * Set by BackgroundTimer before it closes the socket, so that onClose skips reconnecting;
     * connect and cancelBackgroundTimer clear it.
     */
    public boolean isBackground = false;

    /**
     * Set by onError for a SocketTimeoutException; together with connectFailed it forms the first
     * argument to submitConnect, and isNormalConnect clears both.
     */
    public boolean timedOut = false;
    public boolean connectFailed = false;

    /**
     * The client built last, i.e. the one of the main screen.
     */
    public static SocketClient instance;
    /**
     * Runs the periodic connect check started on login success; stopTask ends it.
     */
    public ScheduledExecutorService taskExecutor;
    /**
     * Start time of the last history request, handed back with its answer.
     */
    public long lastHistoryStart;

    public SocketClient(ImaSocketObserverCallBack socketObserverCallBack) {
        this.callback = socketObserverCallBack;
        instance = this;
    }

    public static SocketClient getInstance() {
        return instance;
    }

    public final boolean isConnected() {
        return isReady();
    }

    /**
     * shutdownNow interrupts the periodic check; the field is nulled either way, so a second call
     * does nothing.
     */
    public final void stopTask() {
        if (taskExecutor != null && !taskExecutor.isShutdown()) {
            taskExecutor.shutdownNow();
        }
        taskExecutor = null;
    }

    //默认数据
    public final String getDeviceInfo() {
        // Builds the device report: brand and advertising id are cut to 50 characters and phone
        // info to 600 by FormatTools.subString, and a blank brand or id is left out. Any exception
        // yields null, which reportBuriedInfo treats as empty.
        try {
            DefaultSocketClient defaultSocketClient = new DefaultSocketClient();
            defaultSocketClient.sdk = Build.VERSION.RELEASE;
            String brand = "";
            if (!TextUtils.isEmpty(Build.BRAND)) {
                brand = Build.BRAND;
                defaultSocketClient.brand = FormatTools.subString(brand, 50);
            }
            String adId = "";
            adId = SPUtils.getString("google_device_ad_id", "");
            if (!TextUtils.isEmpty(adId)) {
                defaultSocketClient.adId = FormatTools.subString(adId, 50);
            }
            String ip = DeviceUtils.getPhoneInfo();
            defaultSocketClient.isReal = UserSessionManager.SingletonHolder.instance.isReal();
            defaultSocketClient.ip = FormatTools.subString(ip, 600);
            return GsonUtils.toJsonString(defaultSocketClient);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 连接成功后提交客户端信息
     */
    public final void reportBuriedInfo() {
        // Returns silently unless the socket is open; the JSON text from getDeviceInfo is then
        // nested as a string value under buriedInfo in a BURY_POINT request.
        if (!SocketManager.getInstance().isSocketOpen()) {
            return;
        }

        try {
            JSONObject dataObj = new JSONObject();
            String buriedInfo = getDeviceInfo();
            if (TextUtils.isEmpty(buriedInfo)) {
                return;
            }
            dataObj.put("buriedInfo", buriedInfo);
            JSONObject bean = buildRequest("BURY_POINT", dataObj);
            SocketManager.getInstance().send(bean);
        } catch (Exception e) {
            // Failures are discarded without logging.
            e.getMessage();
        }
    }

    /**
     * Runs work posted from off the main looper: what 1 connects with the reason handler, what 2
     * force-closes the socket, and other values are ignored.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    connect("handler");
                    break;
                case 2:
                    SocketManager.getInstance().forceClose("handler");
                    break;
            }
            return false;
        }
    });

    /**
     * 非主线程时通过handler关闭socket，否则直接关闭
     */
    public final void logOrPost(String reason) {
        // The posted path drops the given reason, so forceClose sees handler there; for example,
        // logOrPost with background 5 min called from a worker thread reaches forceClose as
        // handler.
        if (handler != null && Looper.getMainLooper() != Looper.myLooper()) {
            handler.sendEmptyMessage(2);
        } else {
            SocketManager.getInstance().forceClose(reason);
        }
    }

    public final void connect(String reason) {
        // Clearing isBackground lets the next close reconnect again.
        isBackground = false;

        // Starts the count only when it is idle or exhausted: 0 becomes 1, and a count at or above
        // maxReconnectTimes (say 15) restarts at 1. Either way it schedules a tick and zeroes the
        // error and quick-close counters, while a count between 1 and 14 keeps running untouched.
        if (reconnectTimes == 0) {
            reconnectTimes += 1;
            this.scheduleReconnect();
            this.socketErrorTimes = 0;
            this.quickCloseCount = 0;
        } else if (reconnectTimes >= maxReconnectTimes) {
            reconnectTimes = 1;
            this.scheduleReconnect();
            this.socketErrorTimes = 0;
            this.quickCloseCount = 0;
        }

        // Opens a socket only when not ready; the time spent in buildUrl is reported as signTime,
        // giving a message such as connect:false,handler,time:1,maxTime:15,signTime:3.
        if (!isReady()) {
            long s = System.currentTimeMillis();
            String webSocketUrl = buildUrl(callback);
            long signTime = System.currentTimeMillis() - s;
            String msg = "connect:false,"
                    + reason
                    + ",time:" + reconnectTimes
                    + ",maxTime:"
                    + maxReconnectTimes
                    + ",signTime:" + signTime;
            // The first argument is true when the last attempt timed out or failed, as flagged by
            // onError and cleared by isNormalConnect.
            SocketManager.getInstance().submitConnect(timedOut || connectFailed, msg, token, webSocketUrl, SocketClient.this);
        }
    }

    public final void connectWithDelay(String reason, long time) {
        ImaWebSocket webSocket = SocketManager.getInstance().socket;
        // Points an existing socket's events at this client, since several clients may be built
        // and only the newest is kept as instance.
        if (webSocket != null) {
            webSocket.callback = this;
        }
        // When already connected, the counters are reset and connectSuccess fires at once with no
        // new connection; with no callback set, nothing is reset.
        if (isReady()) {
            if (callback != null) {
                resetState();
                callback.connectSuccess();
            }
            return;
        }

        // Only the posted path honours the delay; on the main looper connect runs immediately
        // whatever time is, and startConnect always passes 0.
        if (handler != null && Looper.getMainLooper() != Looper.myLooper()) {
            handler.sendEmptyMessageDelayed(1, time);
        } else {
            connect(reason);
        }
    }

    /**
     * Subscribes to the live quotes of the product (PRODUCT_CHOOSE).
     */
    public final void changeProduct(String symbol) {
        // Needs an open socket; isAllQuotation is sent as the string 1, and the symbol is logged
        // only after the send succeeds.
        if (!SocketManager.getInstance().isSocketOpen()) {
            return;
        }
        try {
            JSONObject dataObj = new JSONObject();
            dataObj.put("symbol", symbol);
            dataObj.put("isAllQuotation", "1");
            SocketManager.getInstance().send(buildRequest("PRODUCT_CHOOSE", dataObj));
            if (callback != null) {
                callback.saveBuried("productChoose", "main", "request", symbol);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.saveBuried("productChoose", "main", "request", "error:" + e.getMessage());
            }
        }
    }

    /**
     * Subscribes to the live quotes of the options product (OPTIONS_PRODUCT_CHOOSE).
     */
    public final void changeOptionsProduct(String symbol, String productId) {
        // Works like changeProduct with productId added, but only failures are logged.
        if (!SocketManager.getInstance().isSocketOpen()) {
            return;
        }
        try {
            JSONObject dataObj = new JSONObject();
            dataObj.put("symbol", symbol);
            dataObj.put("productId", productId);
            dataObj.put("isAllQuotation", "1");
            SocketManager.getInstance().send(buildRequest("OPTIONS_PRODUCT_CHOOSE", dataObj));
        } catch (Exception e) {
            if (callback != null) {
                callback.saveBuried("productChoose", "options", "request", "error:" + e.getMessage());
            }
        }
    }

    //请求历史数据
    public final void requestHistory(boolean isAsset, String type,
                                     String symbol, String interval, long limit, String productId) {
        if (!SocketManager.getInstance().isSocketOpen()) {
            return;
        }
        // Recorded before the request is built, so it holds the start time even if building or
        // sending fails.
        lastHistoryStart = limit;
        try {
            JSONObject dataObj = new JSONObject();
            dataObj.put("symbol", symbol);
            dataObj.put("interval", interval);
            dataObj.put("startTime", limit);
            dataObj.put("productId", productId);
            dataObj.put("version", "1.0");
            JSONObject bean = null;
            // Asset history picks QUOTATION_HIS when interval is 0 and QUOTATION_K_HIS otherwise,
            // ignoring type; options history picks OPTIONS_QUOTATION_HIS when type is 1 and
            // OPTIONS_QUOTATION_K_HIS otherwise, ignoring interval for the choice.
            if (isAsset) {
                if ("0".equals(interval)) {
                    bean = buildRequest("QUOTATION_HIS", dataObj);
                } else {
                    bean = buildRequest("QUOTATION_K_HIS", dataObj);
                }
            } else {
                if ("1".equals(type)) {
                    bean = buildRequest("OPTIONS_QUOTATION_HIS", dataObj);
                } else {
                    bean = buildRequest("OPTIONS_QUOTATION_K_HIS", dataObj);
                }
            }
            SocketManager.getInstance().send(bean);
            if (callback != null) {
                callback.saveBuried("chart_his", "main", "request", symbol + interval);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Picks the businessType the same way requestHistory does, but sends no startTime and uses
     * mark -1 in place of a timestamp.
     */
    public final void requestChartData(boolean isAsset, String type,
                                       String symbol, String interval, String productId) {
        if (!SocketManager.getInstance().isSocketOpen()) {
            return;
        }
        try {
            JSONObject dataObj = new JSONObject();
            dataObj.put("symbol", symbol);
            dataObj.put("interval", interval);
            dataObj.put("productId", productId);
            dataObj.put("version", "1.0");
            JSONObject bean = null;
            if (isAsset) {
                if ("0".equals(interval)) {
                    bean = buildRequestWithMark("QUOTATION_HIS", dataObj, -1);
                } else {
                    bean = buildRequestWithMark("QUOTATION_K_HIS", dataObj, -1);
                }
            } else {
                if ("1".equals(type)) {
                    bean = buildRequestWithMark("OPTIONS_QUOTATION_HIS", dataObj, -1);
                } else {
                    bean = buildRequestWithMark("OPTIONS_QUOTATION_K_HIS", dataObj, -1);
                }
            }
            SocketManager.getInstance().send(bean);
            if (callback != null) {
                callback.saveBuried("chart_data", "main", "request", symbol + "," + interval);
            }
        } catch (Exception e) {
            e.getMessage();
            if (callback != null) {
                callback.saveBuried("chart_data", "main", "request", "error:" + e);
            }
        }
    }

    /**
     * 组装请求，data为空时不放入
     */
    public final JSONObject buildRequestWithMark(String businessType, JSONObject data, long mark) throws Exception {
        // Wraps a request in the common envelope with the current user's accountNumber and userId;
        // exceptions, including JSON errors, reach the caller, and each caller here catches them.
        JSONObject bean = new JSONObject();
        UserSessionManager manager = UserSessionManager.SingletonHolder.instance;
        bean.put("accountNumber", manager.getCurrentUser().getAccountNumber());
        bean.put("userId", manager.getCurrentUser().getUserId());
        bean.put("businessType", businessType);
        bean.put("mark", mark);
        // A null or empty data object leaves the data key out, so HEARTBEAT goes out as a bare
        // envelope.
        if (data != null && data.length() != 0) {
            bean.put("data", data);
        }
        return bean;
    }

    public final JSONObject buildRequest(String businessType, JSONObject data) throws Exception {
        // The mark is the send time in milliseconds.
        return buildRequestWithMark(businessType, data, System.currentTimeMillis());
    }

    // 发送心跳
    public final void sendHeartbeat() {

        try {
            if (!SocketManager.getInstance().isSocketOpen()) {
                return;
            }
            JSONObject dataObj = null;
            // Null data means the envelope carries no data key.
            JSONObject bean = buildRequest("HEARTBEAT", dataObj);

            SocketManager.getInstance().send(bean);
        } catch (Exception e) {
        }

    }

    /**
     * Sends one heartbeat each time it runs.
     */
    public final class HeartbeatTask implements Runnable {

        @Override
        public void run() {
            sendHeartbeat();
        }
    }

    // 发送用户切换信息
    public final void sendUserChange() {
        // Needs a current user with a non-empty userId and an open socket, otherwise it sends
        // nothing; the envelope is built by hand because data carries the sign from SignProvider.
        String userId = "";
        ImaUserBean user = UserSessionManager.SingletonHolder.instance.getCurrentUser();
        ImaUserBean simulationAccount = UserSessionManager.SingletonHolder.instance.getSimulationUser();
        String accountNumber = "";
        String clientId = "";
        if (user != null && !TextUtils.isEmpty(user.getUserId())) {
            try {
                if (!SocketManager.getInstance().isSocketOpen()) {
                    return;
                }

                JSONObject bean = new JSONObject();
                String token = user.getToken();
                accountNumber = user.getAccountNumber();
                userId = user.getUserId() + "";
                // Reuses the cached sign unless the token or account changed; after an encryption
                // error the sign is empty, but the message is still sent.
                String sign = SignProvider.getInstance().getSign(token, accountNumber, callback);
                // clientId is the simulation user's id, or empty when there is no simulation user.
                if (simulationAccount != null) {
                    clientId = simulationAccount.getUserId() + "";
                }

                bean.put("accountNumber", accountNumber);
                bean.put("userId", userId);
                bean.put("businessType", "USER_CHANGE");
                bean.put("mark", System.currentTimeMillis());
                JSONObject dataObj = new JSONObject();
                UserSessionManager manager = UserSessionManager.SingletonHolder.instance;
                if (manager != null) {
                    // isActual is 0 for login type 1 and 1 for every other type.
                    dataObj.put("isActual", manager.getLoginType() == 1 ? "0" : "1");
                }

                dataObj.put("userId", userId);
                dataObj.put("accountNumber", accountNumber);
                dataObj.put("sign", sign);
                dataObj.put("clientId", clientId);
                dataObj.put("functionCode", "1001");

                bean.put("data", dataObj);
                bean.toString();
                SocketManager.getInstance().send(bean);

                // Device info is sent after each user change that reaches the send.
                reportBuriedInfo();
            } catch (Exception e) {
                e.getMessage();
            }
        }


    }

    /**
     * 取消重连
     */
    public final void cancelReconnect() {
        // Removes any pending 20001 tick, which stops the counting loop.
        if (reconnectHandler != null && reconnectHandler.hasMessages(20001)) {
            reconnectHandler.removeMessages(20001);
        }
    }

    /**
     * Each 20001 tick adds one to reconnectTimes: at exactly 10 it calls connectOver10, at the
     * maximum it reports a final close and stops, and otherwise it schedules the next tick while
     * the socket is still not ready. The loop only counts and reports and never opens a connection
     * itself. Starting at 1 with a tick every second, the count reaches 10 after nine ticks and 15
     * after fourteen.
     */
    public Handler reconnectHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {

            switch (msg.what) {
                case 20001:
                    reconnectTimes += 1;
                    if (reconnectTimes == 10) {
                        if (callback != null) {
                            callback.connectOver10();
                        }
                    }

                    if (reconnectTimes >= maxReconnectTimes) {
                        if (callback != null) {
                            callback.connectClose(false, 0);
                        }
                    }

                    if (reconnectTimes < maxReconnectTimes) {
                        if (!isReady()) {
                            // Once the socket is ready the ticks stop without a reset;
                            // LOGIN_SUCCESS does the reset.
                            scheduleReconnect();
                        }
                    } else {
                        cancelReconnect();
                    }
                    break;
                default:
                    // Unknown message codes are only logged.
                    if (callback != null) {
                        callback.saveBuried("socketHandler", "app", "response", "Unexpected value: " + msg.what);
                    }
                    break;
            }
            return false;
        }
    });

    /**
     * 重置重连计数
     */
    public final void resetState() {
        // Also cancels the pending tick, so counting stops immediately.
        this.cancelReconnect();
        reconnectTimes = 0;
        maxReconnectTimes = 15;
        socketErrorTimes = 0;
        quickCloseCount = 0;
    }

    public final void scheduleReconnect() {
        // With auto-refresh off nothing is scheduled and the counters reset, so the next connect
        // starts again from 0.
        if (!TradeDataCache.getInstance().getAutoRefresh()) {
            this.resetState();
            return;
        }

        // Cancelling first keeps at most one tick pending; the next tick fires after 1000 ms.
        this.cancelReconnect();
        Message message = Message.obtain();
        message.what = 20001;
        this.reconnectHandler.sendMessageDelayed(message, 1000);
    }

    public final class QuotationTimeoutTask implements Runnable {

        @Override
        public void run() {
            // Only a ready socket is checked.
            if (!isReady()) {
                return;
            }

            // Both times must have been stamped since the last stopCheckHeart.
            if (lastQuotationTime > 0 && lastHeartTime > 0) {
                long time = System.currentTimeMillis();
                long subQuotation = time - lastQuotationTime;
                long subHeart = time - lastHeartTime;
                // No quote for over 2 s and no heartbeat for over 10 s closes the socket. At now
                // 20000 with lastQuotation 17000 and lastHeart 9000 (gaps 3000 and 11000) it
                // closes. With lastHeart 12000 (gap 8000) it restamps the quote time and sends a
                // heartbeat instead.
                if (subQuotation > 2000 && subHeart > 10000) {
                    if (SocketManager.getInstance().isSocketOpen()) {
                        SocketManager.getInstance().forceClose("limit subQuotation:" + subQuotation + ",subHeart:" + subHeart);
                    }
                } else if (subQuotation > 2000 && subHeart <= 10000) {
                    lastQuotationTime = System.currentTimeMillis();
                    sendHeartbeat();
                }
            }

            // A quote gap of over 10 s is logged once; zeroing stops repeats until the next quote
            // or login restarts the clock.
            if (lastLimitQuotationTime > 0) {
                long time = System.currentTimeMillis();
                if (time - lastLimitQuotationTime > 1000 * 10) {
                    if (callback != null) {
                        callback.saveBuried("limit_10s", "socket", "response", "limit 10s quotation:" + lastLimitQuotationTime);
                    }
                    lastLimitQuotationTime = 0;
                }
            }
        }
    }

    /**
     * 停止心跳检测
     */
    public final void stopCheckHeart() {
        if (callback != null) {
            callback.saveBuried("stopCheckHeart", "main", "loadComplete", "");
        }
        try {
            // Zeroing the times disables the stale checks until new HEARTBEAT and quote messages
            // arrive.
            lastQuotationTime = 0;
            lastHeartTime = 0;
            lastLimitQuotationTime = 0;
            if (executor != null && !executor.isShutdown()) {
                executor.shutdownNow();
            }
            executor = null;
        } catch (Exception e) {
            if (callback != null) {
                callback.saveBuried("stopCheckHeart", "main", "loadComplete", "error:" + e);
            }
        }

    }

    @Override
    public void onOpen(String result, int code) {
        if (callback != null) {
            // Elapsed time is measured from connectStartTime, which isNormalConnect sets.
            callback.saveBuried("socket_open", "main", "response", result + code + ",time:" + (System.currentTimeMillis() - connectStartTime));
        }
    }

    @Override
    public void isNormalConnect() {
        timedOut = false;
        connectFailed = false;
        connectStartTime = System.currentTimeMillis();
    }

    /**
     * 连接关闭回调
     */
    @Override
    public void onClose(int code, String reason, boolean remote) {
        // Teardown runs first: the checks, the periodic task and the manager's executor stop, and
        // the socket is force-closed if the manager still sees it open.
        this.stopCheckHeart();
        this.stopTask();

        SocketManager.getInstance().shutdownExecutor();

        if (SocketManager.getInstance().isSocketOpen()) {
            SocketManager.getInstance().forceClose("callback:onClose");
        }

        if (callback != null) {
            callback.saveBuried("socketClose", "main", "response", "back:" + isAppOnBack + ",timeout:" + timedOut + ",reason:" + reason + ",code:" + code + ",remote:" + remote);
        }

        // A 1002 close whose reason contains 401 Status line is handled like LOGIN_FAIL.
        if (code == 1002 && !TextUtils.isEmpty(reason) && reason.contains("401 Status line")) {
            if (callback != null) {
                callback.connectError("LOGIN_FAIL");
                callback.tokenInvalid();
            }
        }

        // Reconnecting is allowed only when not backgrounded, with auto-refresh on and attempts
        // remaining; otherwise the close is final and pending ticks are cancelled.
        if ((!isBackground)
                && TradeDataCache.getInstance().getAutoRefresh()
                && reconnectTimes < maxReconnectTimes) {

            // An app in the back gets a final close even when reconnecting would be allowed.
            if (isAppOnBack) {
                callback.connectClose(false, 0);
                this.cancelReconnect();
                callback.saveBuried("notReconnect", "main", "response", "isAppIsOnBack:" + isAppOnBack + ",socketConnectErrorTimes:" + socketErrorTimes);
                return;
            }

            // The very first close sets the time to now, so it counts as quick and quickCloseCount
            // becomes 1.
            if (lastCloseTime <= 0) {
                lastCloseTime = System.currentTimeMillis();
            }

            if (lastCloseTime > 0
                    && (System.currentTimeMillis() - lastCloseTime) <= 1000) {
                quickCloseCount++;
            } else {
                quickCloseCount = 0;
            }
            lastCloseTime = System.currentTimeMillis();

            // The second argument is the reconnect delay: 2000 ms once more than 5 closes have
            // come in quick succession, such as the sixth close each under a second apart,
            // otherwise 0.
            callback.connectClose(true, quickCloseCount > 5 ? 2 * 1000 : 0);
        } else {
            callback.connectClose(false, 0);
            this.cancelReconnect();
        }
    }

    @Override
    public void onError(Exception ex) {

        // Only a SocketTimeoutException sets timedOut, which the next connect passes to
        // submitConnect.
        if (ex instanceof SocketTimeoutException) {
            timedOut = true;
        } else {
            timedOut = false;
        }

        ex.getLocalizedMessage();

        // Every error force-closes the socket before it is counted.
        SocketManager.getInstance().forceClose("callback:onError,isTimeOut:" + timedOut);
        socketErrorTimes++;
        if (callback != null) {
            callback.saveBuried("socketError", "main", "response", ex.getLocalizedMessage());
        }


    }

    @Override
    public void onMessage(String text) {
        try {
            // getString throws when status is missing, so such a message goes to onException; a
            // message without businessType is ignored.
            JSONObject object = new JSONObject(text);
            String status = object.getString("status");
            if (!object.has("businessType")) {
                return;
            }

            String businessType = object.getString("businessType");
            // connectSuccess, resetState and the 10 s quote clock all run only when a callback is
            // set.
            if ("LOGIN_SUCCESS".equals(businessType)) {
                if (callback != null) {
                    callback.connectSuccess();
                    this.resetState();
                    this.lastLimitQuotationTime = System.currentTimeMillis();
                    callback.saveBuried("socketMsg", "main", "response", "login_success");
                }
            } else if ("LOGIN_FAIL".equals(businessType) || "ANOTHER_LOGIN".equals(businessType)) {
                // Handled the same way as a 401 close in onClose.
                if (callback != null) {
                    callback.connectError("LOGIN_FAIL");
                    callback.tokenInvalid();
                }
            } else if ("HEARTBEAT".equals(businessType)) {
                // Feeds the heartbeat gap checked in QuotationTimeoutTask.
                lastHeartTime = System.currentTimeMillis();
            } else if ("PRODUCT_CHOOSE".equals(businessType)) {
                if (callback != null) {
                    // The reply is signalled with an empty symbol.
                    callback.changeProduct("");
                }
            } else if ("OPTIONS_PRODUCT_CHOOSE".equals(businessType)) {
                if (callback != null) {
                    callback.saveBuried("productChoose", "main", "response", "");
                }
            } else if ("QUOTATION_HIS".equals(businessType)) {
                if (callback != null) {
                    callback.listOfQuotation(text);
                }
            } else if ("QUOTATION_K_HIS".equals(businessType)) {
                if (callback != null) {
                    callback.listOfQuotation(text);
                }
            } else if ("OPTIONS_QUOTATION_HIS".equals(businessType)) {
                if (callback != null) {
                    callback.optionsListOfQuotation(text);
                }
            } else if ("OPTIONS_QUOTATION_K_HIS".equals(businessType)) {
                if (callback != null) {
                    callback.optionsListOfQuotation(text);
                }
            } else if ("USER_CHANGE".equals(businessType)) {
            } else if ("CONNECT_ERROR".equals(businessType)) {
                // Closes only a ready socket.
                if (isReady()) {
                    SocketManager.getInstance().forceClose("msg:connect error");
                }
            } else if ("QUOTATION".equals(businessType)) {
                // Each quote stamps both the stale-check time and the 10 s gap clock; the parsed
                // object, not the text, is passed on.
                lastQuotationTime = System.currentTimeMillis();
                lastLimitQuotationTime = lastQuotationTime;
                if (callback != null) {
                    callback.onLineQuotation(object);
                }
            } else if ("OPTIONS_QUOTATION".equals(businessType)) {
                lastQuotationTime = System.currentTimeMillis();
                lastLimitQuotationTime = lastQuotationTime;
                if (callback != null) {
                    callback.optionsOnLineQuotation(object);
                }
            } else if ("SETTLEMENT".equals(businessType)) {
                if (callback != null) {
                    callback.lineResult(text);
                }
            } else if ("SIMULATION_SETTLEMENT".equals(businessType)) {
                if (callback != null) {
                    callback.lineDemoResult(text);
                }
            } else if ("OPTIONS_SETTLEMENT".equals(businessType)
                    || "OPTIONS_SIMULATION_SETTLEMENT".equals(businessType)) {
                if (callback != null) {
                    // isActual is true only for OPTIONS_SETTLEMENT.
                    boolean isActual = "OPTIONS_SETTLEMENT".equals(businessType);
                    callback.optionsLineResult(text, isActual);
                }

            } else if ("DEPOSIT_RESULT".equals(businessType)) {
                if (callback != null) {
                    callback.depositResult(text);
                }
            } else if ("DEPOSIT_PUSH".equals(businessType)) {
                if (callback != null) {
                    callback.depositPush(text);
                }
            } else if ("PRODUCT_PUSH".equals(businessType)) {
                if (callback != null) {
                    callback.onProductEventPush(text);
                }
            } else if ("WITHDRAWAL_RESULT".equals(businessType)) {
                if (callback != null) {
                    callback.onWithdrawalResultPush(text);
                }
            } else if ("PRODUCT_STATUS_PUSH".equals(businessType)) {
                if (callback != null) {
                    // Only the data object is passed on; a missing data key throws and goes to
                    // onException.
                    JSONObject jsonObject = object.getJSONObject("data");
                    callback.productStatusChange(jsonObject.toString());
                }
            } else if ("ORDER_STATUS_CHANGE".equals(businessType)) {


            } else if ("NEWS_PUSH".equals(businessType)) {

                if (callback != null) {
                    callback.newsMessage(text);
                }
            } else if ("ORDER_PROPORTION_PUSH".equals(businessType)) {
                if (callback != null) {
                    callback.orderProportionInfo(text);
                }
            }
            /**
             * 收到客户服消息
             */
            else if ("LIVECHAT_SEND".equals(businessType)) {
                if (callback != null) {
                    callback.sendLiveChat(text);
                }
            }
            /**
             * 收到价格提醒推送
             */
            else if ("USER_PRICE_ALERT".equals(businessType)) {
                if (callback != null) {
                    callback.sendPriceAlert(text);
                }
            }
        } catch (Exception e) {
            // Any parse or callback error is handed to onException.
            if (callback != null) {
                callback.onException(e);
            }
            e.getMessage();
        }


    }

    @Override
    public void onForceCloseSocket(String reason) {
        // The reason is only logged.
        if (callback != null) {
            callback.saveBuried("preCloseSocket", "main", "response", reason);
        }
    }

    @Override
    public void onStartConnect(String msg) {

        if (callback != null) {
            callback.saveBuried("socketPreConnect", "main", "response", msg);
        }
    }

    @Override
    public void onExceptionStr(String msg) {

        if (callback != null) {
            callback.saveBuried("socketException", "main", "response", msg);
        }
    }

    public final void startConnect(String reason) {
        // Delay 0: on the main looper it connects at once, and from elsewhere it posts what 1 with
        // no delay.
        connectWithDelay(reason, 0);
    }

    public final void cancelBackgroundTimer() {
        // Clears isBackground first, so a later close may reconnect even if the timer has already
        // finished.
        isBackground = false;
        if (backgroundTimer != null) {
            backgroundTimer.cancel();
        }
    }

}
