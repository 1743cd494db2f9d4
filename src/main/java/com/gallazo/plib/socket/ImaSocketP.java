/*
 * Manages one client's market-data WebSocket session on Android: it opens and closes the
 * connection through the shared IMSocketManager singleton, builds JSON envelopes for login,
 * heartbeat, product subscription and chart history, and routes each incoming message by its
 * businessType to an ImaSocketObserverCallBack. Connection attempts are timed by a one-second
 * Handler tick that counts up to connectTimeOut. A single-thread scheduler checks every second
 * whether quotes and heartbeat replies still arrive, and closes the socket when both have stalled.
 * onClose stops that checker and decides whether the observer should reconnect, based on the
 * background flag, a five-minute background countdown, autoRefresh and how many closes came within
 * a second of each other. LOGIN_SUCCESS resets the connect counters, and loginCall, on an open
 * socket, starts the checker, the heartbeat and the account switch.
 */
package com.gallazo.plib.socket;

import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.ImaSocketObserverCallBack;
import com.gallazo.beanlib.inter.ImaSocketTestCallBack;
import com.gallazo.beanlib.inter.SocketServerCallback;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.netlib.socket.IMSocketManager;
import com.gallazo.netlib.socket.IMWebSocketClient;
import app.config.TradeDataCache;
import com.gallazo.plib.user.ImaUserTool;

import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Implements SocketServerCallback so IMSocketManager reports open, error, close and message events
 * back here; each forward to the observer is skipped when callBack is null, so events arriving
 * after removeCallback are dropped.
 */
public class ImaSocketP extends ImaSocketBaseP implements SocketServerCallback {
    /**
     * Sent as the version field of every chart-history request.
     */
    private static final String SOCKET_VERSION = "1.0";
    /**
     * Exposed through getFirstScreenMark; it equals the -1 mark that requestChart passes to
     * paramJson.
     */
    private final long firstScreenMark=-1;
    /**
     * Time of the last QUOTATION or OPTIONS_QUOTATION; the stall check also moves it forward when
     * it sends a probing heartbeat, so it is not a pure receive time.
     */
    private long lastLineRspTime;
    /**
     * Time of the last HEARTBEAT reply; together with lastLineRspTime it must be above zero before
     * the stall check in CheckHeartRunnable runs.
     */
    private long lastHeartRspTime;
    /**
     * Real quote receive time, never moved by the checker; only reported through getLastHeartTime.
     */
    private long lastLogLineRspTime;
    // 最后一次接收行情的时间
    private long lastPositionReceiveTime = 0;
    public static final int OVER_10_STATUS = 1;
    public static final int RETRY_CONNECT_STATUS = 0;
    public final static int NOT_CONNECT_STATUS = 2;
    /**
     * What code of the one-second connect tick posted to handler.
     */
    public static final int SOCKET_CONNECT_MSG = 20001;
    /**
     * Length of the connect window in one-second ticks; resetConnetTime restores 15, and
     * setConnectTimeOut can change it until then.
     */
    private long connectTimeOut = 15;
    /**
     * Ticks elapsed in the current connect window; 0 means no window is running. Raised by the
     * handler and by connectToServerByMainThread, cleared by resetConnetTime.
     */
    private int connectServerUseTime = 0;
    /**
     * Runs CheckHeartRunnable; replaced on each startLineAndHeart and shut down by
     * stopLineAndHeart.
     */
    private ScheduledExecutorService scheduledExecutorService;
    private CheckHeartRunnable checkHeartRunnable;
    /**
     * Created once and handed to IMSocketManager's own scheduler by startHeart.
     */
    private HeartRunnable heartRunnable;

    private boolean appIsOnBack = false;

    public boolean isAppIsOnBack() {
        return appIsOnBack;
    }

    /**
     * Returning to the foreground clears the connect error count; the new state is also logged
     * through saveBuried.
     */
    public void setAppIsOnBack(boolean appIsOnBack) {
        if (!appIsOnBack) {
            socketConnectErrorTimes = 0;
        }
        this.appIsOnBack = appIsOnBack;
        if (callBack != null) {
            callBack.saveBuried("appIsOnBack", "socket", buiriedResponse, appIsOnBack + "");
        }
    }

    public ImaSocketP(ImaSocketObserverCallBack callBack) {
        this.callBack = callBack;
    }

    public void getFirstScreenData() {
    }


    public class CheckHeartRunnable implements Runnable {

        @Override
        public void run() {
            // Skips the whole check, including the 10-second quote log, while not connected.
            if (!isConnect()) {
                return;
            }
            // Both times are zeroed by startLineAndHeart, so the stall check waits for at least
            // one quote and one heartbeat reply. Example: both arrive at t=0 and heartbeat replies
            // then stop; at about 3, 6 and 9 s the quote gap is over 2000 ms with the heartbeat
            // under 10000 ms, so each probe moves lastLineRspTime up and sends a heartbeat; at
            // about 12 s the gaps are 3000 and 12000, so the socket is closed.
            if (lastLineRspTime > 0 && lastHeartRspTime > 0) {
                long currentTime = System.currentTimeMillis();
                long differ = currentTime - lastLineRspTime;//接收行情时间
                long differHeart = currentTime - lastHeartRspTime;//上次心跳时候
                if (differ > 2000 && differHeart > 10000) {
                    if (IMSocketManager.getInstance().isSocketOpen()) {
                        Log.e("ssss", "closeConnect" + lastLineRspTime + "::::" + isConnect());
                        // Calls IMSocketManager directly from the scheduler thread rather than
                        // routing through socketThreadCheckHandler; the reason string carries both
                        // gaps.
                        IMSocketManager.getInstance().closeConnect("limit subQuotation:" + differ + ",subHeart:" + differHeart);
                    }
                } else if (differ > 2000 && differHeart <= 10000) {
                    // Moving the quote time forward makes the next probe wait another 2 s, so a
                    // quiet market with live heartbeats is probed about every 3 s instead of on
                    // every tick.
                    lastLineRspTime = System.currentTimeMillis();
                    requestHeartBeat();
                }
            }
            // lastPositionReceiveTime is set by LOGIN_SUCCESS and by each quote and cleared by
            // stopLineAndHeart; a gap over 10 s is logged once, then the watch sleeps until the
            // next quote.
            if (lastPositionReceiveTime > 0) {
                if (System.currentTimeMillis() - lastPositionReceiveTime > 10000) {
                    if (callBack != null) {
                        callBack.saveBuried("limit_10s", "socket", buiriedResponse,
                                "limit 10s" + " quotation:" + lastPositionReceiveTime);
                    }
                    //清理掉该时间，等待下次时间更新才进行限制
                    lastPositionReceiveTime = 0;
                }
            }
        }
    }

    //心跳
    public class HeartRunnable implements Runnable {

        @Override
        public void run() {
            // One heartbeat per run; how often it runs is up to
            // IMSocketManager.startScheduledExecutor.
            requestHeartBeat();
        }
    }

    /**
     * Five-minute background countdown; built lazily once and restarted by each startBackStopTime.
     */
    private CountDownTimer mBackGroundDownTimer;

    //socket连接异常次数
    int socketConnectErrorTimes = 0;

    /**
     * Any running countdown is cancelled and a full 300000 ms one with 1 s ticks starts over. When
     * it finishes on a live connection it sets isNotNeedAutoReconnect before closing, so onClose
     * reports connectClose(false, 0) instead of asking for a reconnect.
     */
    public void startBackStopTime() {
        if (mBackGroundDownTimer == null) {
            mBackGroundDownTimer = new CountDownTimer(300000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Log.e(getClass().getName(), "time down :" + millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    Log.d("gakki_connect", "time on finish");
                    //5分钟到了，关闭socket
                    if (isConnect()) {
                        if (callBack != null) {
                            callBack.saveBuried("socket_close", "app", buiriedResponse,
                                    "socket close at background");
                        }
                        isNotNeedAutoReconnect = true;
                        closeConnect("background 5 min");
                    }
                }
            };
        }
        // timeDownCancel also clears isNotNeedAutoReconnect, so restarting the countdown allows
        // auto reconnect again until it finishes.
        timeDownCancel();
        mBackGroundDownTimer.start();
        Log.d("gakki_connect", "startBackStopTime");
    }

    /**
     * Clears the no-reconnect flag even when no timer exists; cancel keeps the timer object for
     * later restarts.
     */
    public void timeDownCancel() {
        Log.d("gakki_connect", "timeDownCancel");
        isNotNeedAutoReconnect = false;
        if (mBackGroundDownTimer != null) {
            mBackGroundDownTimer.cancel();
        }
    }

    public void startConnect(String from) {
        startConnect(from, 0);
    }

    /**
     * Attaches this object as the current client's message callback first, so a client built
     * earlier routes its replies here. When already connected it resets the connect window and
     * reports connectSuccess at once, but only if an observer is registered; otherwise it starts
     * connectToServer with the given delay.
     */
    public void startConnect(String from, long delay) {
        IMWebSocketClient webSocketClient = IMSocketManager.getInstance().webSocketClient;
        if (webSocketClient != null) {
            webSocketClient.messageCallback = this;
        }
        if (isConnect()) {
            Log.d("gakki_connect", "startConnect  socket is connect");
            if (callBack != null) {
                Log.d("gakki_connect", "startConnect  callBack is not null");
                resetConnetTime();
                callBack.connectSuccess();
            } else {
                Log.d("gakki_connect", "socket is connect bug  callBack is  null");
            }
            return;
        }
        Log.d("gakki_connect", "socket is not connect,startConnect");
        connectToServer(from, delay);
    }

    /**
     * Swaps the observer only; the connect window, timers and checker keep running.
     */
    public void reRegisterCallback(ImaSocketObserverCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * With no observer every callback, including connectClose and tokenInvalid, is skipped.
     */
    public void removeCallback() {
        this.callBack = null;
    }

    public void setLastRequestHisSendTime(long lastRequestHisSendTime) {
        this.lastRequestHisSendTime = lastRequestHisSendTime;
    }

    public long getLastRequestHisSendTime() {
        return lastRequestHisSendTime;
    }

    public void setConnectTimeOut(long connectTimeOut) {
        this.connectTimeOut = connectTimeOut;
    }

    public void setLastRequestHistoryTime(long lastRequestHistoryTime) {
        this.lastRequestHistoryTime = lastRequestHistoryTime;
    }

    public long getLastRequestHistoryTime() {
        return lastRequestHistoryTime;
    }

    //区分按钮点击还是跳线
    private boolean isRetryClick = false;

    /**
     * The flag joins isSocketTimeOut as the first argument of the next connect and is cleared by
     * isNormalConnect.
     */
    public void setRetryClick(boolean retryClick) {
        isRetryClick = retryClick;
    }

    /**
     * Collects device data into an ImaResBuriedBean: OS release, brand and the stored ad id, each
     * cut by FormatTools.subString to 50, the login type, and DeviceUtils.getPhoneInfo cut to 600
     * in the ip field. Any exception returns null, which buriedToService treats as nothing to
     * send.
     */
    private String buriedInfoBuild() {
        try {
            ImaResBuriedBean imaResBuried = new ImaResBuriedBean("");

            imaResBuried.sdk = Build.VERSION.RELEASE;
            String deviceModel = Build.BRAND;
            if (!TextUtils.isEmpty(deviceModel)) {
                deviceModel = FormatTools.subString(deviceModel, 50);
            }
            imaResBuried.brand = deviceModel;

            String idfc = SPUtils.getString("google_device_ad_id", "");
            if (!TextUtils.isEmpty(idfc)) {
                idfc = FormatTools.subString(idfc, 50);
            }
            imaResBuried.adId = idfc;

            String model = DeviceUtils.getPhoneInfo();
            imaResBuried.isReal = ImaUserTool.getInstance().isRealLogin();
            imaResBuried.ip = FormatTools.subString(model, 600);
            return GsonUtils.toJsonString(imaResBuried);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sends the device record as a BURY_POINT message; a closed socket or empty record sends
     * nothing, and a failure is only logged.
     */
    public void buriedToService() {
        if (!IMSocketManager.getInstance().isSocketOpen()) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            String buriedInfoBuild = buriedInfoBuild();
            if (TextUtils.isEmpty(buriedInfoBuild)) {
                return;
            }
            json.put("buriedInfo", buriedInfoBuild);
            JSONObject jsonObject = paramJson("BURY_POINT", json);
            IMSocketManager.getInstance().send(jsonObject);
        } catch (Exception ignored) {
            IMSocketManager.getInstance().logError("buried error..." + ignored.getMessage());
        }
    }

    /**
     * Ends the connect window: cancels the pending tick, clears the tick count, the error count
     * and the rapid-close count, and restores the 15-tick timeout, undoing any setConnectTimeOut.
     */
    public void resetConnetTime() {
        //重连或者连接上之后停止重连
        removeHandleMsg();
        connectServerUseTime = 0;
        connectTimeOut = 15;
        socketConnectErrorTimes = 0;
        oneSecondsReConnectCount = 0;
    }

    /**
     * Removes only SOCKET_CONNECT_MSG ticks.
     */
    public void removeHandleMsg() {
        if (handler != null) {
            if (handler.hasMessages(SOCKET_CONNECT_MSG)) {
                handler.removeMessages(SOCKET_CONNECT_MSG);
            }
        }
    }

    private long lastRequestHisSendTime;

    private long lastRequestHistoryTime;

    /**
     * Sends a HEARTBEAT envelope without data; the reply sets lastHeartRspTime in onMessage.
     * Called by HeartRunnable and by the stall probe in CheckHeartRunnable, each from its own
     * scheduler thread.
     */
    public void requestHeartBeat() {
        try {
            if (!IMSocketManager.getInstance().isSocketOpen()) {
                return;
            }
            Log.d("SocketManage", "SocketManage  start heartbeat");
            JSONObject jsonObject = paramJson("HEARTBEAT", null);
            IMSocketManager.getInstance().send(jsonObject);
        } catch (Exception ignored) {
            IMSocketManager.getInstance().logError("send heart beat failed...");
        }
    }

    /**
     * Clears the timeout and retry flags so the next connect is a plain one, and records the start
     * time that onOpen uses to log how long the open took.
     */
    @Override
    public void isNormalConnect() {
        isSocketTimeOut = false;
        isRetryClick = false;
        startConnectTime = System.currentTimeMillis();
    }

    //订阅行情
    public void changeProduct(String symbol) {
        if (!IMSocketManager.getInstance().isSocketOpen()) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("symbol", symbol);
            json.put("isAllQuotation", "1");
            JSONObject jsonObject = paramJson("PRODUCT_CHOOSE", json);
            IMSocketManager.getInstance().send(jsonObject);
            if (callBack != null) {
                callBack.saveBuried("productChoose", "main", buiriedRequest, symbol);
            }
        } catch (Exception ignored) {
            if (callBack != null) {
                callBack.saveBuried("productChoose", "main", buiriedRequest, "error:" + ignored.getMessage());
            }
        }
    }

    //期权券订阅
    public void changeOptionsProduct(String symbol, String productId) {
        if (!IMSocketManager.getInstance().isSocketOpen()) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("symbol", symbol);
            json.put("productId", productId);
            json.put("isAllQuotation", "1");
            JSONObject jsonObject = paramJson("OPTIONS_PRODUCT_CHOOSE", json);
            IMSocketManager.getInstance().send(jsonObject);
            if (callBack != null) {
                callBack.saveBuried("productChoose", "main", buiriedRequest, symbol);
            }
        } catch (Exception ignored) {
            if (callBack != null) {
                callBack.saveBuried("productChoose", "main", buiriedRequest, "error:" + ignored.getMessage());
            }
        }
    }

    /**
     * Stock shortcut: intervalTime is passed as both type and interval, and since isStock is true,
     * type is never read.
     */
    public void requestChart(String symbol, String intervalTime, String productId) {
        requestChart(true, intervalTime, symbol, intervalTime, productId);
    }

    /**
     * Chooses the businessType from two flags: stocks use QUOTATION_HIS when intervalTime is "0"
     * and QUOTATION_K_HIS otherwise; options use OPTIONS_QUOTATION_HIS when type is "1" and
     * OPTIONS_QUOTATION_K_HIS otherwise. Example: isStock false with type "2" sends
     * OPTIONS_QUOTATION_K_HIS. Each request carries mark -1 and no startTime.
     */
    public void requestChart(boolean isStock,String type,String symbol, String intervalTime, String productId) {
        if (!IMSocketManager.getInstance().isSocketOpen()) {
            Log.e("ssss", "send:QUOTATION_HIS ----return");
            return;
        }

        try {
            IMSocketManager.getInstance().logError("get time lines QUOTATION_HIS");
            JSONObject json = new JSONObject();
            json.put("symbol", symbol);
            json.put("interval", intervalTime);
            json.put("productId", productId);
            json.put("version", SOCKET_VERSION);
            JSONObject jsonObject;
            if(isStock){
                if("0".equals(intervalTime)){
                    jsonObject = paramJson("QUOTATION_HIS", json, -1);
                }else{
                    jsonObject = paramJson("QUOTATION_K_HIS", json, -1);
                }
            }else{
                if("1".equals(type)){
                    jsonObject = paramJson("OPTIONS_QUOTATION_HIS", json, -1);
                }else{
                    jsonObject = paramJson("OPTIONS_QUOTATION_K_HIS", json, -1);
                }
            }
            IMSocketManager.getInstance().send(jsonObject);
            // Cleared only after a send that did not throw; a failed request leaves the previous
            // value.
            lastRequestHistoryTime = 0;
            if (callBack != null) {
                callBack.saveBuried("chart_data", "main", buiriedRequest, symbol + "," + intervalTime);
            }
        } catch (Exception e) {
            IMSocketManager.getInstance().logError("get time lines failed..." + e.getMessage());
            if (callBack != null) {
                callBack.saveBuried("chart_data", "main", buiriedRequest, "error:" + e.getMessage());
            }
        }
    }

    /**
     * Map form: version goes in first and each map entry after it, so a version key in params
     * overrides it. symbol and interval are read with String casts; a non-String value or null
     * params throws and is caught, logged and reported through saveBuried.
     */
    public void requestChart(boolean isStock,String type,Map<String,Object> params) {
        if (!IMSocketManager.getInstance().isSocketOpen()) {
            Log.e("ssss", "send:QUOTATION_HIS ----return");
            return;
        }
        try {
            IMSocketManager.getInstance().logError("get time lines QUOTATION_HIS");
            JSONObject json = new JSONObject();
            json.put("version", SOCKET_VERSION);
            for(String key : params.keySet()){
                json.put(key,params.get(key));
            }
            String symbol = (String)params.get("symbol");
            String interval = (String)params.get("interval");
            JSONObject jsonObject;
            if(isStock){
                if("0".equals(interval)){
                    jsonObject = paramJson("QUOTATION_HIS", json, -1);
                }else{
                    jsonObject = paramJson("QUOTATION_K_HIS", json, -1);
                }
            }else{
                if("1".equals(type)){
                    jsonObject = paramJson("OPTIONS_QUOTATION_HIS", json, -1);
                }else{
                    jsonObject = paramJson("OPTIONS_QUOTATION_K_HIS", json, -1);
                }
            }
            IMSocketManager.getInstance().send(jsonObject);
            lastRequestHistoryTime = 0;
            if (callBack != null) {
                callBack.saveBuried("chart_data", "main", buiriedRequest, symbol + "," + interval);
            }
        } catch (Exception e) {
            IMSocketManager.getInstance().logError("get time lines failed..." + e.getMessage());
            if (callBack != null) {
                callBack.saveBuried("chart_data", "main", buiriedRequest, "error:" + e.getMessage());
            }
        }
    }

    /**
     * Stock shortcut like requestChart's: intervalTime fills both type and interval, and
     * historyTime becomes startTime.
     */
    public void sendQuoHis(String symbol, String intervalTime, long historyTime, String productId){
        sendQuoHis(true,intervalTime, symbol, intervalTime, historyTime, productId);
    }

    // 历史k请求
    public void sendQuoHis( boolean isStock ,String type, String symbol ,String interval ,long startTime ,String productId) {
        // Same businessType choice as requestChart, but adds startTime and stamps the send time as
        // mark instead of -1. Exceptions are swallowed without any log.
        if (!IMSocketManager.getInstance().isSocketOpen()) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("symbol", symbol);
            json.put("interval", interval);
            json.put("startTime", startTime);
            json.put("productId", productId);
            json.put("version", SOCKET_VERSION);

            JSONObject jsonObject;
            if(isStock){
                if("0".equals(interval)){
                    jsonObject = paramJson("QUOTATION_HIS", json);
                }else{
                    jsonObject = paramJson("QUOTATION_K_HIS", json);
                }
            }else{
                if("1".equals(type)){
                    jsonObject = paramJson("OPTIONS_QUOTATION_HIS", json);
                }else{
                    jsonObject = paramJson("OPTIONS_QUOTATION_K_HIS", json);
                }
            }
            IMSocketManager.getInstance().send(jsonObject);
            if (callBack != null) {
                callBack.saveBuried("chart_his", "main", buiriedRequest, symbol + interval);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Map form of sendQuoHis: version first, then the entries, so startTime is only sent when
     * params carries it; the String casts on symbol and interval throw into the silent catch.
     */
    public void sendQuoHis( boolean isStock ,String type, Map<String,Object> params) {
        if (!IMSocketManager.getInstance().isSocketOpen()) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("version", SOCKET_VERSION);
            JSONObject jsonObject;
            String symbol = (String)params.get("symbol");
            String interval = (String)params.get("interval");
            for(String key : params.keySet()){
                json.put(key,params.get(key));
            }
            if(isStock){
                if("0".equals(interval)){
                    jsonObject = paramJson("QUOTATION_HIS", json);
                }else{
                    jsonObject = paramJson("QUOTATION_K_HIS", json);
                }
            }else{
                if("1".equals(type)){
                    jsonObject = paramJson("OPTIONS_QUOTATION_HIS", json);
                }else{
                    jsonObject = paramJson("OPTIONS_QUOTATION_K_HIS", json);
                }
            }
            IMSocketManager.getInstance().send(jsonObject);
            if (callBack != null) {
                callBack.saveBuried("chart_his", "main", buiriedRequest, symbol + interval);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Runs only on an open socket, in this order: restart the stall checker, which zeroes the
     * timestamps; restart the heartbeat; send USER_CHANGE; send the device record.
     */
    public void loginCall() {
        if (!IMSocketManager.getInstance().isSocketOpen()) {
            return;
        }
        startLineAndHeart();
        startHeart();
        switchAccount();
        buriedToService();
    }

    /**
     * Only for a logged-in user with a userId; guests send nothing. Builds the envelope by hand
     * instead of through paramJson, adding a sign from ImaSocketSignUtils, the simulation
     * account's id as clientId (empty when there is none), and isActual "0" when getLoginState is
     * 1, else "1".
     */
    public void switchAccount() {
        String clientId ="";
        ImaUserBean userInfo = ImaUserTool.getInstance().getUserInfo();
        ImaUserBean paperUserInfo = ImaUserTool.getInstance().getSimulationInfo();
        if(userInfo != null && !TextUtils.isEmpty(userInfo.getUserId())){
            try {
                if (!IMSocketManager.getInstance().isSocketOpen()) {
                    return;
                }
                JSONObject json = new JSONObject();

                String userToken = userInfo.getToken();
                String userSn = userInfo.getAccountNumber();
                String userId = userInfo.getUserId()+"";

                String sign = ImaSocketSignUtils.getInstance().getSign(userToken,userSn,callBack);

                if(paperUserInfo != null){
                    clientId = paperUserInfo.getUserId() + "";
                }

                json.put("accountNumber", userSn);
                json.put("userId", userId);
                json.put("businessType", "USER_CHANGE");
                json.put("mark", System.currentTimeMillis());
                JSONObject data = new JSONObject();
                if(ImaUserTool.getInstance() != null){
                    int isActual = ImaUserTool.getInstance().getLoginState();
                    data.put("isActual",isActual == 1 ? "0" : "1");
                }

                data.put("userId",userId);
                data.put("accountNumber",userSn);
                data.put("sign",sign);
                data.put("clientId",clientId);
                data.put("functionCode","1001");

                json.put("data", data);
                Log.e("gakkii_socket","send json:" + json.toString());
                IMSocketManager.getInstance().send(json);
                buriedToService();

            } catch (Exception ignored) {
                IMSocketManager.getInstance().logError("switch account info failed..." + ignored.getMessage());
            }
        }
    }

    /**
     * Message codes for socketThreadCheckHandler.
     */
    private final int CONNECT_SOCKET = 1;
    private final int CLOSE_SOCKET = 2;

    //非主线程调用时通过该handler转发连接或关闭
    private Handler socketThreadCheckHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // The handler runs on the Looper of the thread that built this object; connect
            // requests go to connectToServerByMainThread, and close requests close with the reason
            // "handler".
            int what = msg.what;
            if (what == CONNECT_SOCKET) {
                connectToServerByMainThread("handler");
            }else if (what == CLOSE_SOCKET) {
                IMSocketManager.getInstance().closeConnect("handler");
            }
            Log.e("ssss", "socketThreadCheckHandler-->" + "handler");
            return false;
        }
    });

    /**
     * Starts a connect window only when none runs (0) or the last one ran out; a call in the
     * middle of a window leaves its count alone. Example with connectTimeOut 15: count 0 becomes 1
     * and the first tick is queued; 7 stays 7; 15 goes back to 1 and ticks restart. Both error
     * counters clear with each new window. If still unconnected, it signs through socketSignByUser
     * and connects, passing the timeout-or-retry flag and a connectInfo string with the timings.
     */
    private void connectToServerByMainThread(String from) {
        //重置，允许自动重连
        isNotNeedAutoReconnect = false;
        if (connectServerUseTime == 0) {
            connectServerUseTime++;
            //发送消息
            sendSocketConnectMsg();
            socketConnectErrorTimes = 0;
            oneSecondsReConnectCount = 0;
        } else if (connectServerUseTime >= connectTimeOut) {
            connectServerUseTime = 1;
            sendSocketConnectMsg();
            socketConnectErrorTimes = 0;
            oneSecondsReConnectCount = 0;
        }

        if (!isConnect()) {
            long startSignTimeMillis = System.currentTimeMillis();
            String sign = socketSignByUser(this.callBack);
            String connectInfo = "connect:" + "false," + from + ",time:" + connectServerUseTime + ",maxTime:" + connectTimeOut + ",signTime:" + (System.currentTimeMillis() - startSignTimeMillis);
            IMSocketManager.getInstance().connect(isSocketTimeOut || isRetryClick, connectInfo, signToken, sign, this);
        }
    }

    /**
     * From a thread other than the main looper, the request is queued to socketThreadCheckHandler
     * after delay; on the main thread it connects at once and delay is not used.
     */
    public void connectToServer(String from, long delay) {
        Log.e("sss", "connectSocket" + isConnect());
        Log.d("gakki_connect", "socket is connect:" + isConnect() + "---connectServerUseTime:" + connectServerUseTime);
        if (socketThreadCheckHandler != null && Looper.getMainLooper() != Looper.myLooper()) {
            socketThreadCheckHandler.sendEmptyMessageDelayed(CONNECT_SOCKET, delay);
            return;
        }
        connectToServerByMainThread(from);
    }

    /**
     * Same routing as connectToServer; when the close is queued, the from text is replaced by
     * "handler".
     */
    public void closeConnect(String from) {
        if (socketThreadCheckHandler != null && Looper.getMainLooper() != Looper.myLooper()) {
            socketThreadCheckHandler.sendEmptyMessage(CLOSE_SOCKET);
            return;
        }
        IMSocketManager.getInstance().closeConnect(from);
    }

    /**
     * Stops the previous IMSocketManager schedule through shutdownScheduler before starting the
     * heartbeat task on it.
     */
    private void startHeart() {
        IMSocketManager.getInstance().shutdownScheduler();
        if (heartRunnable == null) {
            heartRunnable = new HeartRunnable();
        }
        IMSocketManager.getInstance().startScheduledExecutor(heartRunnable);
    }

    /**
     * Diagnostic string of the heartbeat time, the checker's quote time and the real quote time.
     */
    public String getLastHeartTime() {
        return "lastH:" + lastHeartRspTime + "lastP:" + lastLineRspTime + "realP:" + lastLogLineRspTime;
    }

    /**
     * A fresh single-thread executor replaces any previous one, so only the new executor schedules
     * the checker. The timestamps are zeroed but lastPositionReceiveTime is kept, so the 10-second
     * quote watch can still run from LOGIN_SUCCESS. The check runs at once and then 1 s after each
     * run ends.
     */
    private void startLineAndHeart() {
        try {
            if (scheduledExecutorService != null) {
                if (!scheduledExecutorService.isShutdown()) {
                    scheduledExecutorService.shutdownNow();
                }
                scheduledExecutorService = null;
            }
            scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
            lastLineRspTime = 0;
            lastHeartRspTime = 0;
            lastLogLineRspTime = 0;
            if (checkHeartRunnable == null) {
                checkHeartRunnable = new CheckHeartRunnable();
            }
            if (callBack != null) {
                callBack.saveBuried("startCheckHeart", "main", buiriedLoadComplete, "");
            }
            scheduledExecutorService.scheduleWithFixedDelay(checkHeartRunnable, 0, 1, TimeUnit.SECONDS);
        } catch (Exception ignored) {
            if (callBack != null) {
                callBack.saveBuried("startCheckHeart", "main", buiriedLoadComplete, "error:" + ignored.getMessage());
            }
        }
    }

    /**
     * Called from onClose; zeroes all four timestamps and shuts the checker executor. The
     * heartbeat schedule lives in IMSocketManager and is stopped separately.
     */
    public void stopLineAndHeart() {
        if (callBack != null) {
            callBack.saveBuried("stopCheckHeart", "main", buiriedLoadComplete, "");
        }
        Log.e("ssss", "stopLineAndHeart--->" + this.toString());
        try {
            lastLineRspTime = 0;
            lastHeartRspTime = 0;
            lastLogLineRspTime = 0;
            lastPositionReceiveTime=0;
            if (scheduledExecutorService != null) {
                if (!scheduledExecutorService.isShutdown()) {
                    scheduledExecutorService.shutdownNow();
                }
                scheduledExecutorService = null;
            }
        } catch (Exception ignored) {
            if (callBack != null) {
                callBack.saveBuried("stopCheckHeart", "main", buiriedLoadComplete, "error:" + ignored.getMessage());
            }
        }
    }

    //每秒计一次连接次数，超时后停止
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Each tick adds one second to the window: at exactly 10 the observer gets
            // connectOver10, and at connectTimeOut or more it gets connectClose(false, 0) and
            // ticks stop. Below the timeout, the next tick is queued only while still unconnected,
            // so a connection ends the chain. Example with 15: starting at 1, the 9th tick reaches
            // 10 and the 14th reaches 15.
            if (msg.what == SOCKET_CONNECT_MSG) {
                connectServerUseTime++;
                Log.d("gakki_connect", "handle connectSocketUseTime:" + connectServerUseTime + "-----socketConnectTimeOut:" + connectTimeOut);
                if (connectServerUseTime == 10) {
                    if (callBack != null) {
                        callBack.connectOver10();
                        Log.d("gakki_connect", "handle connectOver10");
                    }
                }
                if (connectServerUseTime >= connectTimeOut) {
                    if (callBack != null) {
                        callBack.connectClose(false, 0);
                        Log.d("gakki_connect", "handle connectClose(false)");
                    }
                }
                if (connectServerUseTime < connectTimeOut) {
                    if (!isConnect()) {
                        sendSocketConnectMsg();
                        Log.d("gakki_connect", "handle sendSocketConnectMsg()");
                    }
                } else {
                    removeHandleMsg();
                    Log.d("gakki_connect", "handle removeHandleMsg()");
                }

            } else {
                // Any other what code is only logged.
                if (callBack != null) {
                    callBack.saveBuried("socketHandler", "app", buiriedResponse, "Unexpected value: " + msg.what);
                }
            }
            return false;
        }
    });

    public long getFirstScreenMark() {
        return firstScreenMark;
    }

    /**
     * Set when the background countdown closes the socket; blocks reconnect in onClose until
     * timeDownCancel or connectToServerByMainThread clears it.
     */
    private boolean isNotNeedAutoReconnect = false;
    /**
     * True when the last onError was a SocketTimeoutException; passed into the next connect and
     * logged on close.
     */
    private boolean isSocketTimeOut;
    /**
     * Set by isNormalConnect; onOpen logs the time elapsed since.
     */
    private long startConnectTime;

    @Override
    public void onExceptionStr(String ex) {
        if (callBack != null) {
            callBack.saveBuried("socketException", "main", buiriedResponse, ex);
        }
    }

    @Override
    public void onForceCloseSocket(String from) {
        if (callBack != null) {
            callBack.saveBuried("preCloseSocket", "main", buiriedResponse, from);
        }
    }

    @Override
    public void onError(Exception ex) {
        // Any error closes the socket through IMSocketManager and counts one more connect error;
        // the timeout flag only tells the next connect and the close log what kind of error it
        // was.
        if (ex instanceof SocketTimeoutException) {
            isSocketTimeOut = true;
        } else {
            isSocketTimeOut = false;
        }
        Log.d("gakki_connect", "socketTimeOut:" + isSocketTimeOut + ",ex:" + ex.getLocalizedMessage());
        IMSocketManager.getInstance().closeConnect("callback:onError," + "isTimeOut:" + isSocketTimeOut);
        socketConnectErrorTimes = socketConnectErrorTimes + 1;
        if (callBack != null) {
            callBack.saveBuried("socketError", "main", buiriedResponse, ex.getLocalizedMessage());
        }
    }



    @Override
    public void onStartConnect(String socketUrl) {
        if (callBack != null) {
            callBack.saveBuried("socketPreConnect", "main", buiriedResponse, socketUrl);
        }
    }

    @Override
    public void onOpen(String host, int port) {
        if (callBack != null) {
            callBack.saveBuried("socket_open", "main", buiriedResponse, "" + host + port + ",time:" + (System.currentTimeMillis() - startConnectTime));
        }
    }

    //上一个断开socket的时间
    private long socketLastErrorTime;
    //一秒内连接socket的次数
    int oneSecondsReConnectCount = 0;
    @Override
    public void onClose(int code, String reason, boolean remote) {
        // Tears down the stall checker and the heartbeat schedule, closes a socket that still
        // reports open, logs the close and checks for an expired token. A reconnect is asked for
        // only when the background countdown did not close the socket, TradeDataCache.autoRefresh
        // is on and the connect window has not run out; in the background, connectClose(false, 0)
        // is sent instead.
        stopLineAndHeart();
        IMSocketManager.getInstance().shutdownScheduler();
        if (IMSocketManager.getInstance().isSocketOpen()) {
            IMSocketManager.getInstance().closeConnect("callback:onClose");
        }
        if (callBack != null) {
            callBack.saveBuried("socketClose", "main", buiriedResponse,
                    "back:" + isAppIsOnBack() + ",timeout:" + isSocketTimeOut + ",reason:" + reason
                            + ",code:" + code + ",remote:" + remote);
        }
        //token失效时通知回调
        socketConnectCheckTokenInvalid(code, reason);
        //在后台不做重试
        if (!isNotNeedAutoReconnect&&TradeDataCache.getInstance().autoRefresh&&connectServerUseTime < connectTimeOut) {
            if (isAppIsOnBack()) {
                if (callBack != null) {
                    callBack.connectClose(false, 0);
                }
                removeHandleMsg();
                if (callBack != null) {
                    callBack.saveBuried("notReconnect", "main", buiriedResponse,
                            "isAppIsOnBack:" + isAppIsOnBack() + ",socketConnectErrorTimes:" + socketConnectErrorTimes);
                }
            } else {
                // The very first close seeds the time with now, so it already counts as rapid.
                // Later closes compare with the previous one: within 1000 ms adds one, and a
                // longer gap resets to 0. Example: after a quiet gap a close sets 0; five more,
                // each within 1000 ms of the last, bring it to 5, and a sixth makes 6, the first
                // value above 5, so connectClose gets a 2000 ms delay instead of 0.
                if (socketLastErrorTime <= 0) {
                    socketLastErrorTime = System.currentTimeMillis();
                }
                //计算一秒内的重连次数
                if (socketLastErrorTime > 0 && System.currentTimeMillis() - socketLastErrorTime <= 1000) {
                    oneSecondsReConnectCount += 1;
                } else {
                    oneSecondsReConnectCount = 0;
                }
                //记录本次断开时间
                socketLastErrorTime = System.currentTimeMillis();
                Log.d("gakki_connect", "connectSocketUseTime:" + connectServerUseTime + "----socketConnectTimeOut:" + connectTimeOut);
                if (callBack != null) {
                    callBack.connectClose(true, oneSecondsReConnectCount>5?2000:0);
                }
            }
        } else {
            Log.d("gakki_connect", "return--connectSocketUseTime:" + connectServerUseTime + "----socketConnectTimeOut:" + connectTimeOut);
            if (callBack != null) {
                callBack.connectClose(false, 0);
            }
            removeHandleMsg();
        }
    }

    /**
     * With autoRefresh off, the window ends at once; otherwise any pending tick is replaced, so
     * only one is queued, 1000 ms ahead.
     */
    private void sendSocketConnectMsg(){
        if (!TradeDataCache.getInstance().autoRefresh){
            resetConnetTime();
            return;
        }
        removeHandleMsg();
        Message msg = Message.obtain();
        msg.what = SOCKET_CONNECT_MSG;
        handler.sendMessageDelayed(msg, 1000);
    }

    /**
     * A close with code 1002 whose reason contains "401 Status line" is treated like LOGIN_FAIL:
     * connectError, then tokenInvalid.
     */
    private void socketConnectCheckTokenInvalid(int code, String reason) {
        //1002  服务端断开长连接
        if (code == 1002 && !TextUtils.isEmpty(reason) && reason.contains("401 Status line")) {
            //token无效，通知回调
            if (callBack != null) {
                callBack.connectError("LOGIN_FAIL");
                callBack.tokenInvalid();
            }
        }
    }

    public void setAutoConnect(boolean isAuto) {
    }

    /**
     * True only when the socket is open and its client has no message callback, which startConnect
     * would attach.
     */
    public boolean socketServerListenerIsNull() {
        IMSocketManager socketManager = IMSocketManager.getInstance();
        boolean isConnect = socketManager.isSocketOpen();
        if (isConnect) {
            IMWebSocketClient webSocketClient = socketManager.webSocketClient;
            if (webSocketClient != null && webSocketClient.messageCallback == null) {
                return true;
            }
        }
        return false;
    }

    // websocket 消息回调
    @Override
    public void onMessage(String message) {
        try {
            // Each message must have a status field: getString throws when it is missing, and the
            // catch passes the error to onException and logs the raw text. Messages without
            // businessType are dropped quietly, and unknown types fall through with no action.
            JSONObject mainJson = new JSONObject(message);
            mainJson.getString("status");
            if (!mainJson.has("businessType")) {
                return;
            }
            final String businessType = mainJson.getString("businessType");
            if ("LOGIN_SUCCESS".equals(businessType)) {
                // The connect window is reset only when an observer is registered.
                if (callBack != null) {
                    callBack.connectSuccess();
                    resetConnetTime();
                    // Starts the 10-second quote watch from login, since startLineAndHeart does
                    // not set this time.
                    lastPositionReceiveTime = System.currentTimeMillis();
                    callBack.saveBuried("socketMsg", "main", buiriedResponse, "login_success");
                }
            } else if ("LOGIN_FAIL".equals(businessType) || "ANOTHER_LOGIN".equals(businessType)) {
                Log.e("country", "host change-------------" + "socket:" + "LOGIN_FAIL:" + businessType);
                setAutoConnect(true);
                if (callBack != null) {
                    callBack.connectError("LOGIN_FAIL");
                    callBack.tokenInvalid();
                }
            } else if ("HEARTBEAT".equals(businessType)) {
                // Keeps the stall check from closing the socket while the server still answers
                // heartbeats.
                lastHeartRspTime = System.currentTimeMillis();
            } else if ("PRODUCT_CHOOSE".equals(businessType)) {
                if (callBack != null) {
                    callBack.changeProduct("");
                }
            }else if ("OPTIONS_PRODUCT_CHOOSE".equals(businessType)) {
                if (callBack != null) {
                    callBack.saveBuried("productChoose", "main", buiriedResponse, "");
                }
            }else if ("QUOTATION_HIS".equals(businessType)) {
                if (callBack != null) {
                    callBack.listOfQuotation(message);
                }
            }else if ("QUOTATION_K_HIS".equals(businessType)) {
                if (callBack != null) {
                    callBack.listOfQuotation(message);
                }
            }else if ("OPTIONS_QUOTATION_HIS".equals(businessType)) {
                if (callBack != null) {
                    callBack.optionsListOfQuotation(message);
                }
            }else if ("OPTIONS_QUOTATION_K_HIS".equals(businessType)) {
                if (callBack != null) {
                    callBack.optionsListOfQuotation(message);
                }
            } else if ("USER_CHANGE".equals(businessType)) {
            } else if ("CONNECT_ERROR".equals(businessType)) {
                if (isConnect()) {
                    IMSocketManager.getInstance().closeConnect("msg:connect error");
                }
            } else if ("QUOTATION".equals(businessType)) {
                // A quote refreshes all three receive times, feeding both the stall check and the
                // 10-second watch.
                lastLineRspTime = System.currentTimeMillis();
                lastLogLineRspTime = lastLineRspTime;
                lastPositionReceiveTime = lastLineRspTime;
                if (callBack != null) {
                    callBack.onLineQuotation(mainJson);
                }
            } else if ("OPTIONS_QUOTATION".equals(businessType)) {
                lastLineRspTime = System.currentTimeMillis();
                lastLogLineRspTime = lastLineRspTime;
                lastPositionReceiveTime = lastLineRspTime;
                if (callBack != null) {
                    callBack.optionsOnLineQuotation(mainJson);
                }
            } else if ("SETTLEMENT".equals(businessType)) {
                if (callBack != null) {
                    callBack.lineResult(message);
                }
            } else if ("SIMULATION_SETTLEMENT".equals(businessType)) {
                if (callBack != null) {
                    callBack.lineDemoResult(message);
                }
            } else if ("OPTIONS_SETTLEMENT".equals(businessType)||"OPTIONS_SIMULATION_SETTLEMENT".equals(businessType)) {
                if (callBack != null) {
                    //是属于实盘还是模拟盘
                    boolean isReal = "OPTIONS_SETTLEMENT".equals(businessType);
                    callBack.optionsLineResult(message,isReal);
                }
            } else if ("DEPOSIT_RESULT".equals(businessType)) {//充值结果
                if (callBack != null) {
                    callBack.depositResult(message);
                }
            } else if ("DEPOSIT_PUSH".equals(businessType)) {// 推送充值结果
                if (callBack != null) {
                    callBack.depositPush(message);
                }
            } else if ("PRODUCT_PUSH".equals(businessType)) {//标的事件推送
                if (callBack != null) {
                    callBack.onProductEventPush(message);
                }
                Log.e("ssss", "PRODUCT_PUSH:" + message);
            } else if ("WITHDRAWAL_RESULT".equals(businessType)) {//出金结果
                if (callBack != null) {
                    callBack.onWithdrawalResultPush(message);
                }
            } else if ("PRODUCT_STATUS_PUSH".equals(businessType)) {//标的状态变化
                if (callBack != null) {
                    // Only the data object is passed on; a message without it throws into the
                    // catch.
                    JSONObject data = mainJson.getJSONObject("data");
                    Log.d("gakki_push", "product_status:" + data);
                    callBack.productStatusChange(data.toString());
                }
            } else if ("ORDER_STATUS_CHANGE".equals(businessType)) {//用户订单变化，不处理
            } else if ("NEWS_PUSH".equals(businessType)) {//新闻信号
                if (callBack != null) {
                    callBack.newsMessage(message);
                }
            }else if ("ORDER_PROPORTION_PUSH".equals(businessType)) {//仓位信息
                if (callBack != null) {
                    callBack.orderProportionInfo(message);
                }
            }else if ("LIVECHAT_SEND".equals(businessType)) {//直播聊天
                if (callBack != null) {
                    callBack.sendLiveChat(message);
                }
            }else if("USER_PRICE_ALERT".equals(businessType)){
                if(callBack != null){
                    callBack.sendPriceAlert(message);
                }
            }else if ("AF_INFO_CHANGE".equals(businessType)) {//AF账号变更
                if (callBack != null) {
                    callBack.afInfoChange(message);
                }
            }
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onException(e);
            }
            IMSocketManager.getInstance().logError("onMessage error..." + e.getMessage() + "\n contentMsg=="
                    + message);
        }
    }

    /**
     * Observer for all results; may be null after removeCallback, so each use is guarded.
     */
    private ImaSocketObserverCallBack callBack;

    /**
     * The socket envelope {accountNumber, userId, businessType, mark, data}; a null or empty data
     * is left out. The mark is the send time, or the given one (-1 marks first-screen history).
     */
    public JSONObject paramJson(String businessType, JSONObject data) throws org.json.JSONException {
        return paramJson(businessType, data, System.currentTimeMillis());
    }

    /**
     * Guests, with no user or an empty userId, are sent as the device UUID with userId "0".
     * Example: paramJson("HEARTBEAT", null) for a guest gives accountNumber = UUID, userId "0",
     * businessType HEARTBEAT, mark = now and no data key.
     */
    public JSONObject paramJson(String businessType, JSONObject data, long mark) throws org.json.JSONException {
        ImaUserBean user = ImaUserTool.getInstance().getUserInfo();
        boolean guest = user == null || TextUtils.isEmpty(user.getUserId());
        JSONObject bean = new JSONObject();
        bean.put("accountNumber", guest ? DeviceUtils.getInstance().getUUID() : user.getAccountNumber());
        bean.put("userId", guest ? "0" : user.getUserId());
        bean.put("businessType", businessType);
        bean.put("mark", mark);
        if (data != null && data.length() != 0) {
            bean.put("data", data);
        }
        return bean;
    }

    /**
     * Forwards the test observer to IMSocketManager; this class keeps no reference to it.
     */
    public void setTestCallBack(ImaSocketTestCallBack testCallBack) {
        IMSocketManager.getInstance().setTestCallbackRef(testCallBack);
    }

}
