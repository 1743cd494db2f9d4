/*
 * WebSocket client like ImaWebSocket but tied to TreeSocketManager. With a callback attached, each
 * lifecycle event first calls TreeSocketManager's reset() and then forwards to the callback.
 * Without one, events are dropped, except messages, which trigger reset() and clCon() when the
 * manager's current socket is open and has no callback. It adds no headers, uses a 15000 ms
 * connect timeout and installs TlsSocketFactory below API 24.
 */
package app.socket;

import android.os.Build;

import com.gallazo.beanlib.inter.SocketServerCallback;

import java.net.URI;

import javax.net.ssl.SSLParameters;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public final class TreeWebSocket extends WebSocketClient {

    public SocketServerCallback callback;//回调地址,用于告知客户端

    public TreeWebSocket(URI serverUri) {
        // 15 * 1000 = 15000 ms connect timeout, five times ImaWebSocket's 3000.
        super(serverUri, new Draft_6455(), null, 15 * 1000);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            setSocketFactory(new TlsSocketFactory());
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        if (null != callback) {
            TreeSocketManager.getInstance().reset();
            callback.onClose(code, reason, remote);
        }
    }

    @Override
    public void onError(Exception ex) {
        ex.getLocalizedMessage();
        if (null != callback) {
            TreeSocketManager.getInstance().reset();
            callback.onError(ex);
        }
    }

    @Override
    public void onMessage(String result) {
        if (null != callback) {
            TreeSocketManager.getInstance().reset();
            callback.onMessage(result);
        } else {
            // Checks the manager's current socket, which may not be this instance.
            boolean vlmcCallbackNull = TreeSocketManager.getInstance().isSocketOpen() && TreeSocketManager.getInstance().socket != null && TreeSocketManager.getInstance().socket.callback == null;//逻辑补偿
            if (vlmcCallbackNull) {
                TreeSocketManager.getInstance().reset();
                TreeSocketManager.getInstance().clCon();
            }
        }
    }

    @Override
    public void onOpen(ServerHandshake handshakeData) {
        if (null != callback) {
            TreeSocketManager.getInstance().reset();
            callback.onOpen(handshakeData.getHttpStatusMessage(), handshakeData.getHttpStatus());
        }
    }

    @Override
    public void onSetSSLParameters(SSLParameters sslParameters) {
        try {
            // Below API 24, TlsSocketFactory sets the SNI host instead.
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
