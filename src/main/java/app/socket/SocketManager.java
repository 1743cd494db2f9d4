/*
 * Process-wide owner of one ImaWebSocket and of the state that paces connecting to it.
 * submitConnect throttles requests, decides whether the next socket must be rebuilt by clearing
 * socketKey, and runs the static connect on a single-thread executor. connect builds a socket when
 * the key changed or is empty, attaches the callback and calls connect() or reconnect() according
 * to the socket's ready state. forceClose closes an open socket and arms a 3000 ms
 * CloseTimeoutTask on the main looper; any event ImaWebSocket forwards calls reset(), which
 * cancels that task, and if no event arrives in time the task reports the socket as broken.
 */
package app.socket;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import org.java_websocket.enums.ReadyState;

import com.gallazo.beanlib.inter.ImaSocketTestCallBack;
import com.gallazo.beanlib.inter.SocketServerCallback;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class SocketManager {
    public static volatile SocketManager instance;
    /**
     * Set by submitConnect and cleared by reset(), an already open socket or a connect failure;
     * while it is true, submits within 3000 ms of lastConnectTime are dropped.
     */
    public boolean connecting = false;
    /**
     * Set by forceClose while it waits for the close; CloseTimeoutTask only acts while this is
     * still true.
     */
    public boolean forceClosing = false;
    /**
     * Key of the current socket; an empty value makes the next connect build a new socket.
     */
    public String socketKey;
    public ImaWebSocket socket;
    /**
     * Milliseconds of the last accepted submit; reset() sets it to 0, so the next throttle check
     * sees a very large elapsed time.
     */
    public long lastConnectTime = 0;
    public ScheduledExecutorService scheduler;
    /**
     * Single-thread executor that runs connect; it is replaced whenever socketKey is empty or it
     * was shut down.
     */
    public ExecutorService executor;

    // 测试埋点回调（可选，外部可设置）
    public ImaSocketTestCallBack testCallback;
    public CloseTimeoutTask timeoutTask;
    public Handler handler;
    /**
     * Cancels the previous timeout, then builds a new main-looper Handler and task (both were just
     * nulled) and posts the task 3000 ms ahead, so the earlier task no longer fires.
     */
    public synchronized void scheduleTimeout() {
        try {
            if (timeoutTask != null && handler != null) {
                handler.removeCallbacks(timeoutTask);
            }
            handler = null;
            timeoutTask = null;
        } catch (Exception e) {
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (timeoutTask == null) {
            timeoutTask = new CloseTimeoutTask();
        }
        handler.postDelayed(timeoutTask, 3000);
    }

    /**
     * Double-checked locking; the volatile field makes the constructed instance visible to threads
     * that skip the lock.
     */
    public static SocketManager getInstance() {
        if (instance == null) {
            synchronized (SocketManager.class) {
                if (instance == null) {
                    instance = new SocketManager();
                }
            }
        }
        return instance;
    }

    /**
     * key不同或没有socket时新建socket，更新回调后按socket当前状态连接或重连
     */
    public static void connect(SocketManager me, final String key, final String url, final SocketServerCallback callback) {
        try {
            boolean newSocket = false;
            // An empty socketKey forces a rebuild even when the key argument is empty too, which
            // is how submitConnect and CloseTimeoutTask ask for a new socket.
            if (me.socket == null || TextUtils.isEmpty(me.socketKey) || !me.socketKey.equals(key)) {
                // Stops the scheduler only; the executor running this method is left alone.
                me.shutdownExecutor();
                me.newSocket(key, url, callback);
                newSocket = true;
            }
            // The callback is attached even when the socket is reused, replacing whatever callback
            // it had.
            me.socket.callback = callback;
            if (null != callback) {
                callback.onStartConnect("webSocketType:" + String.valueOf(me.socket.getReadyState()));
            }
            // Nothing is connected while isOpen() is true; connecting is just cleared so later submits
            // are not throttled.
            if (!me.socket.isOpen()) {
                if (me.socket.getReadyState() == ReadyState.NOT_YET_CONNECTED) {
                    try {
                        if (null != callback) {
                            callback.onStartConnect((newSocket ? "newSocket:" : "") + "connect_real," + me.socket.toString());
                        }
                        // If startConnectionLostTimer()/connect() throw IllegalStateException, connecting is cleared so the
                        // next submitConnect is not held back by the 3000 ms throttle.
                        me.socket.startConnectionLostTimer();
                        me.socket.connect();
                    } catch (IllegalStateException ex) {
                        me.connecting = false;
                        ex.getLocalizedMessage();
                        if (null != callback) {
                            callback.onExceptionStr("connect:" + ex.getLocalizedMessage());
                        }
                    }
                } else if (me.socket.getReadyState() == ReadyState.CLOSING || me.socket.getReadyState() == ReadyState.CLOSED) {
                    if (null != callback)
                        callback.onStartConnect("reConnect_real," + me.socket.toString());
                    // CLOSING and CLOSED reuse the existing instance through reconnect() instead of building a
                    // new socket.
                    me.socket.reconnect();
                } else {
                    // Any other state is only reported; connecting stays true here, so submits
                    // stay throttled until 3000 ms pass or an event resets it.
                    if (null != callback)
                        callback.onStartConnect("no_case_type:" + String.valueOf(me.socket.getReadyState()));
                }
            } else {
                if (null != callback) {
                    callback.onStartConnect("webSocketIsOpen");
                }
                me.connecting = false;
            }
        } catch (Exception e) {
            // Any failure clears connecting, including the missing socket left when newSocket
            // returned early on a null url, and an open socket is then force-closed through the
            // singleton.
            me.connecting = false;
            if (null != callback) {
                callback.onExceptionStr("reconnect:" + me.isSocketOpen() + e.getLocalizedMessage());
            }
            if (me.isSocketOpen()) {
                getInstance().forceClose("connect_exception");
            }
        }
    }

    /**
     * Only an open socket is closed. Its callback hears the tag plus ",true", and forceClosing and
     * the timeout are set before close(), so an onClose that follows finds them and reset()
     * cancels the task. For a socket that is not open, the callback gets the ready state and
     * nothing is closed.
     */
    public void forceClose(String tag) {
        try {
            if (null != socket) {
                SocketServerCallback lc = socket.callback;
                if (socket.isOpen()) {
                    if (null != lc)
                        lc.onForceCloseSocket(tag + ",true");
                    forceClosing = true;
                    scheduleTimeout();
                    socket.stopConnectionLostTimer();//正常关闭
                    socket.close();
                } else {
                    if (null != lc)
                        lc.onForceCloseSocket(tag + ",false:" + String.valueOf(socket.getReadyState()));
                }
            }
            // Runs whether or not a socket exists or was open.
            shutdownExecutor();
        } catch (Exception e) {
            if (null != socket) {
                SocketServerCallback lc = socket.callback;
                if (null != lc)
                    lc.onExceptionStr(tag + ",closeConnect:" + e.getLocalizedMessage());
            }
        }
    }


    /**
     * Only the scheduler is shut down; the executor is managed by submitConnect.
     */
    public void shutdownExecutor() {
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdownNow();
        }
        scheduler = null;
    }

    /**
     * 如果外部传入callback则进行更新回调逻辑
     *
     * @param newClient 是否创建socket-client,如果需要创建新的socket-client
     */
    public void submitConnect(final boolean newClient, String tag, final String key, final String url, final SocketServerCallback callback) {
        try {
            // Time since the last accepted submit. For example, lastConnectTime 10000 and now
            // 11500 give t = 1500, which drops the call while connecting is true; after reset()
            // lastConnectTime is 0, so t is the whole clock value.
            long t = System.currentTimeMillis() - lastConnectTime;
            if (null != callback) {
                callback.onStartConnect(tag + ",subT:" + t + "las:" + lastConnectTime);
            }
            if (connecting && t < 3000) {
                return;
            }
            if (null != callback) {
                callback.isNormalConnect();
            }
            // An attempt still marked connecting after 3000 ms is treated as stalled: clearing the
            // key makes this attempt build a new socket and a new executor.
            if (connecting) {
                socketKey = "";
            }
            lastConnectTime = System.currentTimeMillis();
            connecting = true;
            if (null != socket) {
                if (socket.getReadyState() == ReadyState.CLOSING) {//已有socket且正在关闭,清空key以创建新的socket实例
                    socketKey = "";
                    if (null != callback)
                        callback.onStartConnect("socket is CLOSING,need create new");
                } else if (socket.getReadyState() == ReadyState.NOT_YET_CONNECTED && socket.getSocket() != null) {
                    socketKey = "";
                    if (null != callback)
                        callback.onStartConnect("socket not null, NOT_YET_CONNECTED,need create new");
                }
            }
            if (newClient) {
                socketKey = "";
                if (null != callback)
                    callback.onStartConnect("create new client");
            }
            // An empty key also replaces the executor, so shutdownNow cancels or interrupts tasks
            // still queued or running for the old socket, and the new task runs on a fresh thread.
            if (executor == null || executor.isShutdown() || TextUtils.isEmpty(socketKey)) {
                if (executor != null && !executor.isShutdown()) {
                    executor.shutdownNow();
                }
                executor = null;
                executor = Executors.newSingleThreadExecutor();
                if (null != callback)
                    callback.onStartConnect("new Executors");
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    connect(SocketManager.this, key, url, callback);
                }
            });
        } catch (Exception e) {
            if (null != callback) {
                callback.onExceptionStr("executorService:error:" + e.getLocalizedMessage());
            }
            // If scheduling fails, connect still runs on a plain new thread; connecting is set
            // again there because the failure may have come before it was set above.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    connecting = true;
                    SocketManager.connect(SocketManager.this, key, url, callback);
                }
            }).start();
        }
    }

    public boolean isSocketOpen() {
        if (null == socket) return false;
        return socket.isOpen();
    }

    /**
     * Called from each event ImaWebSocket forwards and from CloseTimeoutTask; besides clearing the
     * flags, it cancels any pending close timeout. It is synchronized with scheduleTimeout, so
     * arming and cancelling do not interleave.
     */
    public synchronized void reset() {
        connecting = false;
        forceClosing = false;
        lastConnectTime = 0;
        try {
            if (timeoutTask != null && handler != null) {
                handler.removeCallbacks(timeoutTask);
            }
            handler = null;
            timeoutTask = null;
        } catch (Exception e) {
        }
    }

    /**
     * An empty JSON object or a missing socket drops the message quietly; the library's send
     * throws if the socket is not open.
     */
    public void send(JSONObject message) {
        message.optString("businessType");
        if (message.length() == 0) {
            return;
        }
        if (socket != null) {
            socket.send(message.toString());
        }
    }

    /**
     * 创建新的socket实例，并清除原socket的回调
     */
    public void newSocket(String key, String url, SocketServerCallback callback) {
        // A null url returns before socketKey or socket is changed.
        if (url == null) {
            return;
        }
        // URI.create throws IllegalArgumentException for a malformed url, which the catch in
        // connect reports.
        URI uri = URI.create(url);
        socketKey = key;//1.socket为空,新建。2.key变了，新建
        if (null != socket) {
            socket.callback = null;//防止残留,干扰新的实例
            // The old socket's onClose then finds no callback, so it only reports through
            // reportBuriedInfo and does not reset this manager.
            socket.close();
        }
        socket = new ImaWebSocket(uri);
        // Ping timeout, in seconds, for the connection-lost check started by
        // startConnectionLostTimer.
        socket.setConnectionLostTimeout(60);
        socket.callback = callback;
        // 如果有埋点回调，也设置进去
        if (testCallback != null) {
            socket.buriedInfoCallback = new WeakReference<>(testCallback);
        }
    }

    /**
     * Posted by scheduleTimeout on the main looper; it fires 3000 ms after forceClose unless
     * reset() cancelled it.
     */
    public final class CloseTimeoutTask implements Runnable {
        @Override
        public void run() {
            // 超时后socket仍未打开且处于强制关闭中时，通知回调socket已断开
            if (!isSocketOpen() && forceClosing && socket != null) {
                socketKey = "";//这样保证创建新的socket
                reset();
                try {
                    // reset() has already cleared connecting and lastConnectTime, so a submit made
                    // from these callbacks is not throttled; onClose gets code -2 and remote
                    // false.
                    SocketServerCallback callback = socket.callback;
                    if (null != callback) {
                        callback.onForceCloseSocket("close timeout so forceClose");
                        socket.callback.onClose(-2, "socket is broken", false);
                    }
                } catch (NullPointerException e) {
                }
            }
        }
    }
}
