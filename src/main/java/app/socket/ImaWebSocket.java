/*
 * WebSocket client used by SocketManager: each connect() stamps fresh tracking headers, and each
 * lifecycle event goes one of two ways. With a SocketServerCallback attached, the event first
 * resets the SocketManager singleton's connect state and is then forwarded; with none, it is
 * reported as a text line through a weakly held test callback. Resetting on every forwarded event
 * clears the connecting flag and cancels any pending close timeout, so a socket that opens, talks
 * or closes ends a force-close wait. Below API 24 a TlsSocketFactory builds the TLS sockets.
 */
package app.socket;

import android.os.Build;

import com.gallazo.beanlib.inter.ImaSocketTestCallBack;
import com.gallazo.beanlib.inter.SocketServerCallback;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLParameters;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public final class ImaWebSocket extends WebSocketClient {
    /**
     * Held weakly so this socket does not keep the test callback alive; reportBuriedInfo checks
     * both the reference and its target for null.
     */
    public WeakReference<ImaSocketTestCallBack> buriedInfoCallback;
    /**
     * Set by SocketManager.newSocket and connect; newSocket sets it to null on an old socket, so
     * that socket's later events go to reportBuriedInfo instead of the client.
     */
    public SocketServerCallback callback;
    /**
     * Counts connect() calls on this instance, starting from 0.
     */
    final AtomicLong counter;

    public ImaWebSocket(URI serverUri) {
        // The last argument is the connect timeout in milliseconds (3000); no headers are passed
        // here because connect() adds them.
        super(serverUri, new Draft_6455(), null, 3000);
        this.counter = new AtomicLong(0);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            setSocketFactory(new TlsSocketFactory());
        }
    }

    @Override
    public void connect() {
        // The counter rises once per connect() call. The id is the current milliseconds, a dash, and
        // count mod 10000, so the 10001st call gives "<millis>-1".
        final long count = counter.incrementAndGet();
        final String id = System.currentTimeMillis() + "-" + (count % 10000);
        // The same fresh id is passed to addHeader() three times before super.connect(), so each connect() call
        // carries a new value.
        addHeader("Cookie", "yh=" + id);
        addHeader("Referer", id);
        addHeader("x-amzn-trace-id", id);
        super.connect();
    }

    /**
     * 埋点区域
     */
    public void reportBuriedInfo(String info) {
        // An exception thrown by the test callback is swallowed, so reporting does not break event
        // handling.
        try {
            ImaSocketTestCallBack cb = null;
            if (null != buriedInfoCallback && null != (cb = buriedInfoCallback.get())) {
                cb.onBuriedInfo(info);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        if (null != callback) {
            // Reset runs before the callback, so a callback that reconnects from here starts with
            // connecting cleared and lastConnectTime at 0.
            SocketManager.getInstance().reset();
            callback.onClose(code, reason, remote);
        } else {
            reportBuriedInfo("onClose:" + code + ",reason:" + reason + ",remote:" + remote + toString());
        }
    }

    @Override
    public void onError(Exception ex) {
        ex.getLocalizedMessage();
        if (null != callback) {
            SocketManager.getInstance().reset();
            callback.onError(ex);
        } else {
            reportBuriedInfo("onError:" + ex.getLocalizedMessage() + toString());
        }
    }

    @Override
    public void onMessage(String result) {
        if (null != callback) {
            SocketManager.getInstance().reset();
            callback.onMessage(result);
        } else {
            // This checks the singleton's current socket, not necessarily this instance: if that
            // socket is open but has no callback, nothing consumes its messages, so it is
            // force-closed.
            boolean vlmcCallbackNull = SocketManager.getInstance().isSocketOpen() && SocketManager.getInstance().socket != null && SocketManager.getInstance().socket.callback == null;//逻辑补偿
            if (vlmcCallbackNull) {
                SocketManager.getInstance().reset();
                SocketManager.getInstance().forceClose("callback is null");
            }
        }
    }

    @Override
    public void onOpen(ServerHandshake handshakeData) {
        if (null != callback) {
            SocketManager.getInstance().reset();
            callback.onOpen(handshakeData.getHttpStatusMessage(), handshakeData.getHttpStatus());
        } else {
            //埋点
            reportBuriedInfo("open:" + toString());
        }
    }

    @Override
    public void onSetSSLParameters(SSLParameters sslParameters) {
        try {
            // super.onSetSSLParameters runs only from API 24. Below that, TlsSocketFactory sets the host name on
            // each socket itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                super.onSetSSLParameters(sslParameters);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startConnectionLostTimer() {
        super.startConnectionLostTimer();
    }

    @Override
    public void stopConnectionLostTimer() {
        super.stopConnectionLostTimer();
    }
}
