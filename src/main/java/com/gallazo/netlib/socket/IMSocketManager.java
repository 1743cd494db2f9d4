/*
 * Manages one WebSocket connection as a process-wide singleton. connect decides whether the
 * current client can be reused, then hands the work to a single background thread that creates,
 * connects or reconnects the client. The field connectKey names the client in use; clearing it or
 * passing a different key makes the background step close the old client and build a new one.
 * connecting and lastConnectTime throttle repeated connect calls. forceClosing lets closeConnect
 * detect, 3 s later on the main thread, a close that never completed.
 */
package com.gallazo.netlib.socket;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.gallazo.beanlib.inter.ImaSocketTestCallBack;
import com.gallazo.beanlib.inter.SocketServerCallback;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.java_websocket.enums.ReadyState;
import org.json.JSONObject;

public class IMSocketManager {
    public static volatile IMSocketManager instance;

    /**
     * Double-checked locking on the volatile field creates the manager once, even when several
     * threads call this at the same time.
     */
    public static IMSocketManager getInstance() {
        if (instance == null) {
            synchronized (IMSocketManager.class) {
                if (instance == null) {
                    instance = new IMSocketManager();
                    instance.connecting = false;
                    instance.forceClosing = false;
                    instance.lastConnectTime = 0;
                }
            }
        }
        return instance;
    }


    public IMWebSocketClient webSocketClient;
    /**
     * True from connect until the client is found open, a connect attempt fails, or reset runs;
     * while it is true, further connect calls within 3 s are ignored.
     */
    public boolean connecting;
    /**
     * Set by closeConnect on an open socket and cleared by reset; the delayed broken-socket check
     * acts only while it is still set.
     */
    public boolean forceClosing;
    public long lastConnectTime;
    public ScheduledExecutorService scheduledExecutorService;
    public Handler handler;
    public CheckSocketBrokenRunnable checkBrokenRunnable;


    public ImaSocketTestCallBack testCallback;

    public void connect(boolean isResetCreate, String action, String connectKey, String url, SocketServerCallback callback) {
        try {
            long connectSubTime = System.currentTimeMillis() - lastConnectTime;
            if (callback != null) {
                callback.onStartConnect(action + ",subT:" + connectSubTime + "" + "las:" + lastConnectTime);
            }

            if (connecting) {
                // Example: a connect accepted at 10000 ms and still in progress blocks a call at
                // 11500 ms (1500 < 3000). A call at 14000 ms proceeds, and the step below clears
                // connectKey so that a fresh client is built.
                if (connectSubTime < 3 * 1000) {
                    return;
                }
            }

            if (callback != null) {
                callback.isNormalConnect();
            }
            if (connecting) {
                this.connectKey = "";
            }
            lastConnectTime = System.currentTimeMillis();
            connecting = true;

            // A client in CLOSING, or one not yet connected that already has a socket, is not
            // reused: the key is cleared so that the background step builds a new client.
            if (webSocketClient != null) {
                if (webSocketClient.getReadyState() == ReadyState.CLOSING) {
                    this.connectKey = "";
                    if (callback != null) {
                        callback.onStartConnect("socket is CLOSING,need create new");
                    }
                } else if (webSocketClient.getReadyState() == ReadyState.NOT_YET_CONNECTED) {
                    if (webSocketClient.getSocket() != null) {
                        this.connectKey = "";
                        if (callback != null) {
                            callback.onStartConnect("socket not null, NOT_YET_CONNECTED,need create new");
                        }
                    }
                }
            }

            if (isResetCreate) {
                this.connectKey = "";
                if (callback != null) {
                    callback.onStartConnect("create new client");
                }
            }

            // A new single-thread executor is made when none is usable or a new client will be
            // built. shutdownNow interrupts any connect still running on the old executor, so the
            // background steps run one at a time.
            if (executor == null || executor.isShutdown()
                    || TextUtils.isEmpty(this.connectKey)) {
                if (executor != null && !executor.isShutdown()) {
                    executor.shutdownNow();
                }
                executor = null;
                executor = Executors.newSingleThreadExecutor();
                if (callback != null) {
                    callback.onStartConnect("new Executors");
                }
            }

            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // connectKey here is the method parameter, which shadows the field; the
                    // background step compares it with the field to decide whether a new client is
                    // needed.
                    connectInBackground(connectKey, url, callback);
                }
            });

        } catch (Exception ex) {
            if (callback != null) {
                callback.onExceptionStr("executorService:error:" + ex.getLocalizedMessage());
            }

            // Fallback when the executor cannot take the task: the same background step runs on a
            // plain new thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    connecting = true;
                    connectInBackground(connectKey, url, callback);
                }
            }).start();
        }
    }

    public ExecutorService executor;

    private void connectInBackground( String connectKey,String url,  SocketServerCallback callback) {
        Log.e("sss","SocketManage:connectBg");
        try {
            String newSocketMark = "";
            // Example: field "A" with parameter "B", or a field cleared to "", both lead to a new
            // client; matching keys with an existing client reuse that client.
            if (webSocketClient == null
                    || TextUtils.isEmpty(this.connectKey)
                    || !this.connectKey.equals(connectKey)) {
                // The periodic tasks of the old connection are stopped before the client is
                // replaced.
                shutdownScheduler();
                initSocket(connectKey,url, callback);
                newSocketMark = "newSocket:";
            }

            webSocketClient.messageCallback = callback;
            if (callback != null) {
                callback.onStartConnect("webSocketType:" + webSocketClient.getReadyState());
            }

            if (webSocketClient.isOpen()) {
                if (callback != null) {
                    callback.onStartConnect("webSocketIsOpen");
                }
                connecting = false;
                return;
            }
            if (webSocketClient.getReadyState().equals(ReadyState.NOT_YET_CONNECTED)) {
                try {
                    if (callback != null) {
                        callback.onStartConnect(newSocketMark + "connect_real," + webSocketClient.toString());
                    }
                    // Calling connect a second time on the same client object throws
                    // IllegalStateException, which is reported below and clears connecting.
                    webSocketClient.startConnectionLostTimer();
                    webSocketClient.connect();
                    Log.e("sss","SocketManage:connectBg_real");
                } catch (IllegalStateException ise) {
                    connecting = false;
                    Log.e("sss","IllegalStateException:"+ise.getLocalizedMessage());
                    if (callback != null) {
                        callback.onExceptionStr("connect:" +
                                ise.getLocalizedMessage());
                    }
                }
            } else if (webSocketClient.getReadyState().equals(ReadyState.CLOSING)
                    || webSocketClient.getReadyState().equals(ReadyState.CLOSED)) {
                if (callback != null) {
                    callback.onStartConnect("reConnect_real," + webSocketClient.toString());
                }
                Log.e("sss","SocketManage:reConnect_real");
                webSocketClient.reconnect();

            } else {
                if (callback != null) {
                    callback.onStartConnect("no_case_type:" + webSocketClient.getReadyState());
                }
            }
        } catch (Exception subEx) {
            connecting = false;
            if (callback != null) {
                callback.onExceptionStr("reconnect:" + isSocketOpen() + subEx.getLocalizedMessage());
            }

            if (isSocketOpen()) {
                IMSocketManager.getInstance().closeConnect("connect_exception");
            }
        }
    }

    public String connectKey;

    public void initSocket(String connectKey, String url, SocketServerCallback callback) {
        // A null url returns without any change; if no client existed yet, the caller's next use
        // of webSocketClient throws and ends in its catch block.
        if (url == null) {
            return;
        }
        URI uri = URI.create(url);
        this.connectKey = connectKey;
        // Only one client is kept: the old one loses its callback, its lost-connection timer and
        // its connection before the field is replaced.
        if (webSocketClient != null) {
            webSocketClient.messageCallback = null;
            webSocketClient.stopConnectionLostTimer();
            webSocketClient.close();
        }

        webSocketClient = new IMWebSocketClient(uri);
        // Java-WebSocket takes this timeout in seconds; a value of 0 would switch the
        // lost-connection check off.
        webSocketClient.setConnectionLostTimeout(60);
        webSocketClient.messageCallback = callback;
        if (testCallback != null) {
            webSocketClient.testCallbackRef = new WeakReference<>(testCallback);
        }
        Log.e("sss","SocketManage:initSocket");
    }

    public boolean isSocketOpen() {
        if (webSocketClient == null) {
            return false;
        }
        return webSocketClient.isOpen();
    }

    public void closeConnect(String from) {
        Log.e("sss","SocketManage:closeConnect");
        try {
            if (webSocketClient != null) {

                Log.e("sss","SocketManage:closeConnect_real");
                SocketServerCallback messageCallback = webSocketClient.messageCallback;
                boolean isOpen = webSocketClient.isOpen();
                // Only an open socket is force-closed and watched; otherwise the callback just
                // learns the current ready state, and nothing is closed.
                if (isOpen) {
                    if (messageCallback != null) {
                        messageCallback.onForceCloseSocket(from + ",true");
                    }
                    forceClosing = true;

                    // Any earlier pending check is cancelled first, so at most one broken-socket
                    // check waits on the main looper.
                    removeBrokenCheck();
                    if (handler == null) {
                        handler = new Handler(Looper.getMainLooper());
                    }
                    if (checkBrokenRunnable == null) {
                        checkBrokenRunnable = new CheckSocketBrokenRunnable();
                    }
                    // If the socket is still not open 3000 ms later and reset has not cleared
                    // forceClosing, the check reports the socket as broken.
                    handler.postDelayed(checkBrokenRunnable, 3000);

                    webSocketClient.stopConnectionLostTimer();

                    webSocketClient.close();

                } else {
                    if (messageCallback != null) {
                        messageCallback.onForceCloseSocket(from +
                                ",false:" + webSocketClient.getReadyState());
                    }
                }
            }

            // Runs whether or not a client exists, so periodic tasks stop on every close that does
            // not throw first.
            shutdownScheduler();

        } catch (Exception ex) {
            if (webSocketClient != null) {
                SocketServerCallback messageCallback
                        = webSocketClient.messageCallback;
                if (messageCallback != null) {
                    messageCallback.onExceptionStr(from +
                            ",closeConnect:" + ex.getLocalizedMessage());
                }
            }
        }
    }

    /**
     * Runs the task every 5 s on the manager's scheduler, created if none is running.
     */
    public void startScheduledExecutor(Runnable task) {
        if (scheduledExecutorService == null || scheduledExecutorService.isShutdown()) {
            scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        }
        // The first run starts at once, and the 5 s delay counts from the end of each run. Each
        // call adds another periodic task, and shutdownScheduler cancels all of them together.
        scheduledExecutorService.scheduleWithFixedDelay(task, 0, 5, java.util.concurrent.TimeUnit.SECONDS);
    }

    public void logError(String message) {
        Log.e("SocketManage", message);
    }

    /**
     * Kept for the next client and handed to the current one.
     */
    public void setTestCallbackRef(ImaSocketTestCallBack callback) {
        testCallback = callback;
        if (webSocketClient != null) {
            webSocketClient.testCallbackRef = new WeakReference<>(callback);
        }
    }

    public void shutdownScheduler() {
        if (scheduledExecutorService != null) {
            if (!scheduledExecutorService.isShutdown()) {
                scheduledExecutorService.shutdownNow();
            }
        }
        scheduledExecutorService = null;
    }

    public void removeBrokenCheck() {
        try {
            if (checkBrokenRunnable != null) {
                if (handler != null) {
                    handler.removeCallbacks(checkBrokenRunnable);
                    Log.e("sss", "removeCheckSocketBroken");
                }
            }
            // Nulling both lets closeConnect create a new handler and runnable for the next check.
            handler = null;
            checkBrokenRunnable = null;
        } catch (Exception ex) {
        }
    }

    public class CheckSocketBrokenRunnable implements Runnable {

        @Override
        public void run() {
            // A socket that reopened in the meantime, or a close already confirmed through reset,
            // ends the check without any action.
            if (!isSocketOpen()) {
                if (forceClosing) {
                    if (webSocketClient != null) {
                        // The cleared key makes the next connect build a new client, and reset
                        // clears the flags so that this connect is not throttled.
                        connectKey = "";
                        reset();
                        try {
                            SocketServerCallback callback
                                    = webSocketClient.messageCallback;
                            if (callback != null) {
                                callback.onForceCloseSocket("close timeout so forceClose");
                                webSocketClient.messageCallback.onClose(-2, "socket is broken", false);
                            }
                        } catch (NullPointerException ignore) {
                        }
                    }
                }
            }
        }
    }


    /**
     * Returns the manager to its idle state: no connect in progress, no forced close pending, no
     * throttle window, and no broken-socket check waiting.
     */
    public void reset() {
        connecting = false;
        forceClosing = false;
        lastConnectTime = 0;
        removeBrokenCheck();
    }

    public void send(JSONObject object) {
        Log.e("sss","send:"+object.optString("businessType"));
        // An empty object is dropped, and nothing is sent when there is no client. Java-WebSocket
        // throws when asked to send on a client that is not open, and that exception reaches the
        // caller.
        if (object.length() == 0) {
            return;
        }

        if (webSocketClient != null) {
            Log.d("SocketManage", "SocketManage send content:" +
                    "***********\n" + object.toString() + "\n***********");
            webSocketClient.send(object.toString());
        }


    }
}
