package com.gallazo.netlib.socket;

import com.gallazo.plib.socket.ImaTreeSocketP;

import java.net.URI;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.java_websocket.drafts.Draft_6455;
import org.json.JSONObject;

/**
 * Owns the websocket that carries view-tree events, apart from the trade socket. Connecting runs
 * on its own thread; while an attempt is under way (until the client reports any event) further
 * connect calls are dropped.
 */
public class IMTreeEventSocketManager {
    private static volatile IMTreeEventSocketManager instance;

    public IMTreeWebSocketClient webSocketClient;
    public boolean connecting;
    private ExecutorService executor;

    public static IMTreeEventSocketManager getInstance() {
        if (instance == null) {
            synchronized (IMTreeEventSocketManager.class) {
                if (instance == null) {
                    instance = new IMTreeEventSocketManager();
                }
            }
        }
        return instance;
    }

    /**
     * Opens a new client to url unless one is open or connecting. A null url does nothing.
     */
    public synchronized void connect(String url, ImaTreeSocketP callback) {
        if (url == null || connecting || isSocketOpen()) {
            return;
        }
        connecting = true;
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(() -> {
            try {
                if (webSocketClient != null) {
                    // Late events of the old client no longer reach the caller.
                    webSocketClient.callback = null;
                }
                IMTreeWebSocketClient client = new IMTreeWebSocketClient(URI.create(url), new Draft_6455(), 3000);
                client.callback = callback;
                webSocketClient = client;
                client.connect();
            } catch (Exception e) {
                connecting = false;
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * Called on each event of the client: the connect attempt is over.
     */
    public void reset() {
        connecting = false;
    }

    public boolean isSocketOpen() {
        return webSocketClient != null && webSocketClient.isOpen();
    }

    public void closeConnect() {
        if (webSocketClient != null) {
            webSocketClient.close();
        }
        reset();
    }

    /**
     * Sent only while the socket is open; otherwise the message is dropped.
     */
    public void sendMessage(JSONObject object) {
        if (isSocketOpen()) {
            webSocketClient.send(object.toString());
        }
    }
}
