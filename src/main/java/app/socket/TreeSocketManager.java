/*
 * Holds the one TreeWebSocket, its key and the flags that connect, clCon, the close timeout and
 * the socket's own event handlers share as plain public fields. connect builds a new socket when
 * none is held, the key is empty or the key differs, then starts, reconnects or leaves it
 * according to its ReadyState. clCon closes an open socket and posts CloseTimeoutTask on the main
 * looper. If no socket event calls reset() within 10000 ms, the task clears the key and reports a
 * close with code -2.
 */
package app.socket;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import org.java_websocket.enums.ReadyState;

import com.gallazo.beanlib.inter.SocketServerCallback;

import java.net.URI;
import java.util.concurrent.ExecutorService;

/**
 * Counterpart of SocketManager for TreeWebSocket. Here clCon and CloseTimeoutTask use connecting
 * to mark a close in progress, while connect clears forceClosing.
 */
public final class TreeSocketManager {
    public static volatile TreeSocketManager instance;

    public boolean forceClosing = false;
    public boolean connecting = false;
    /**
     * Compared with the key passed to connect. Empty or null means the next connect builds a fresh
     * socket.
     */
    public String socketKey;
    public TreeWebSocket socket;
    public ExecutorService executor;
    public long lastConnectTime = 0;

    public static TreeSocketManager getInstance() {
        if (instance == null) {
            // The lock taken here is SocketManager.class, the same one SocketManager.getInstance()
            // uses.
            synchronized (SocketManager.class) {
                if (instance == null) {
                    instance = new TreeSocketManager();
                }
            }
        }
        return instance;
    }

    public CloseTimeoutTask timeoutTask;
    public Handler handler;
    /**
     * Same as SocketManager.scheduleTimeout, but the check runs 10000 ms after the last call.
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
        // Example: calls at 0 ms and 4000 ms leave a single check at 14000 ms, because the second
        // call removes the first task.
        handler.postDelayed(timeoutTask, 10000);
    }

    /**
     * Fires 10 s after clCon if the socket is still not open and connecting is still set. Any
     * TreeWebSocket event with a callback cancels it through reset().
     */
    public final class CloseTimeoutTask implements Runnable {
        @Override
        public void run() {
            // 超时后socket仍未打开且处于关闭中时，通知回调socket已断开
            if (!isSocketOpen() && connecting && socket != null) {
                // The next connect sees an empty key and builds a new socket. reset() below also
                // clears connecting, so this task cannot act twice.
                socketKey = "";//这样保证创建新的socket
                reset();
                try {
                    SocketServerCallback callback = socket.callback;
                    if (null != callback) {
                        callback.onForceCloseSocket("close timeout so forceClose");
                        // Code -2 with remote false stands for a close that no socket event
                        // reported.
                        socket.callback.onClose(-2, "socket is broken", false);
                    }
                } catch (NullPointerException e) {
                }
            }
        }
    }

    /**
     * key不同或没有socket时新建socket，更新回调后按socket当前状态连接或重连
     */
    public static void connect(TreeSocketManager me, final String key, final String url, final SocketServerCallback callback) {
        try {
            boolean newSocket = false;
            // Example: socketKey "a" with key "a" and a held socket reuses it. Key "b", or an
            // empty socketKey, takes this branch.
            if (me.socket == null || TextUtils.isEmpty(me.socketKey) || !me.socketKey.equals(key)) {
                // With a null url the held socket stays. If there is none, the following
                // dereference throws, and the catch below handles it.
                if (url != null) {
                    URI uri = URI.create(url);
                    me.socketKey = key;//1.socket为空,新建。2.key变了，新建
                    if (null != me.socket) {
                        me.socket.callback = null;//防止残留,干扰新的实例
                        me.socket.close();
                    }
                    me.socket = new TreeWebSocket(uri);
                    // Java-WebSocket reads this value as seconds, so the lost-connection check
                    // runs on a 60 s interval.
                    me.socket.setConnectionLostTimeout(60);
                    me.socket.callback = callback;
                }
                // Set even when url is null, so the "newSocket:" tag can appear although no socket
                // was built.
                newSocket = true;
            }
            // Reassigned for a reused socket too, so its events reach the latest caller.
            me.socket.callback = callback;
            if (null != callback) {
                callback.onStartConnect("webSocketType:" + String.valueOf(me.socket.getReadyState()));
            }
            if (!me.socket.isOpen()) {
                if (me.socket.getReadyState() == ReadyState.NOT_YET_CONNECTED) {
                    try {
                        if (null != callback) {
                            callback.onStartConnect((newSocket ? "newSocket:" : "") + "connect_real");
                        }
                        me.socket.startConnectionLostTimer();
                        me.socket.connect();
                    } catch (IllegalStateException ex) {
                        // Only forceClosing is cleared here. connecting, which CloseTimeoutTask
                        // reads, keeps its value.
                        me.forceClosing = false;
                        ex.getLocalizedMessage();
                        if (null != callback) {
                            callback.onExceptionStr("connect:" + ex.getLocalizedMessage());
                        }
                    }
                } else if (me.socket.getReadyState() == ReadyState.CLOSING || me.socket.getReadyState() == ReadyState.CLOSED) {
                    if (null != callback)
                        callback.onStartConnect("reConnect_real");
                    // reconnect() reuses this instance together with the callback just assigned.
                    me.socket.reconnect();
                } else {
                    // Reached only if getReadyState() reports a state other than the three checked
                    // above while isOpen() was false.
                    if (null != callback)
                        callback.onStartConnect("no_case_type:" + String.valueOf(me.socket.getReadyState()));
                }
            } else {
                if (null != callback) {
                    callback.onStartConnect("webSocketIsOpen");
                }
                // An open socket is left alone and no connect is attempted.
                me.forceClosing = false;
            }
        } catch (Exception e) {
            me.forceClosing = false;
            if (null != callback) {
                callback.onExceptionStr("reconnect:" + me.isSocketOpen() + e.getLocalizedMessage());
            }
            if (me.isSocketOpen()) {
                // The shared SocketManager socket is closed here, tagged tree_connect_exception.
                SocketManager.getInstance().forceClose("tree_connect_exception");
            }
        }
    }
    /**
     * Closes the tree socket only if it is open, and arms the 10 s timeout. Unlike forceClose, it
     * sets connecting rather than forceClosing and stops no executor.
     */
    public void clCon() {
            try {
                if (null != socket) {
                    SocketServerCallback lc = socket.callback;
                    if (isSocketOpen()) {
                        if (null != lc)
                            lc.onForceCloseSocket("true");
                        // Must be set before scheduleTimeout(), because CloseTimeoutTask acts only
                        // while connecting is true.
                        connecting = true;
                        scheduleTimeout();
                        socket.stopConnectionLostTimer();//正常关闭
                        // The onClose that follows normally calls reset() and cancels the pending
                        // timeout.
                        socket.close();
                    } else {
                        if (null != lc)
                            lc.onForceCloseSocket("false:" + String.valueOf(socket.getReadyState()));
                    }
                }
            } catch (Exception e) {
                // Failures are only reported to the socket's current callback and are not
                // rethrown.
                if (null != socket) {
                    SocketServerCallback lc = socket.callback;
                    if (null != lc)
                        lc.onExceptionStr("closeConnect:" + e.getLocalizedMessage());
                }
            }
    }
    /**
     * A missing socket counts as closed.
     */
    public boolean isSocketOpen() {
        if (null == socket) return false;
        return socket.isOpen();
    }

    /**
     * Every TreeWebSocket event with a callback calls this, so any open, message, error or close
     * clears both flags and cancels a pending CloseTimeoutTask.
     */
    public synchronized void reset() {
        forceClosing = false;
        connecting = false;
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
}
