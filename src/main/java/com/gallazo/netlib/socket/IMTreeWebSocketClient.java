package com.gallazo.netlib.socket;

import android.os.Build;
import android.util.Log;

import com.gallazo.plib.socket.ImaTreeSocketP;

import java.net.URI;

import javax.net.ssl.SSLParameters;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

/**
 * Forwards socket events to callback, calling IMTreeEventSocketManager reset() before each one.
 * Events with no callback attached are dropped.
 */
public class IMTreeWebSocketClient extends WebSocketClient {

    public ImaTreeSocketP callback;

    public IMTreeWebSocketClient(URI serverUri, Draft_6455 draft, int connectTimeout) {
        super(serverUri, draft, null, connectTimeout);
    }

    @Override
    public void onSetSSLParameters(SSLParameters sslParameters) {
        try {
            // The endpoint check is switched on only on API 24 and higher. A failure is just
            // logged, so the connection continues.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.e("sss","webSocketClient:onOpen");
        if (callback != null) {
            IMTreeEventSocketManager.getInstance().reset();
            callback.onOpen(handshakedata.getHttpStatusMessage(), handshakedata.getHttpStatus());
        }
    }

    @Override
    public void onMessage(String message) {
        // A message with no callback has no consumer. If the manager's current client also has no
        // callback and the socket is open, the connection is closed.
        if (callback != null) {
            IMTreeEventSocketManager.getInstance().reset();
            callback.onMessage(message);
        }else{
            // No callback attached: close the active connection of the manager
            IMTreeEventSocketManager socketManager = IMTreeEventSocketManager.getInstance();
            if (socketManager.isSocketOpen()) {
                IMTreeWebSocketClient webSocketClient = socketManager.webSocketClient;
                if (webSocketClient != null
                        && webSocketClient.callback == null) {

                    IMTreeEventSocketManager.getInstance().reset();
                    IMTreeEventSocketManager.getInstance().closeConnect();
                }
            }
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.e("sss","webSocketClient:onClose");
        if (callback != null) {
            IMTreeEventSocketManager.getInstance().reset();
            callback.onClose(code, reason, remote);
        }

    }

    @Override
    public void onError(Exception ex) {
        Log.e("sss","webSocketClient:onError"+ex.getLocalizedMessage());
        if (callback != null) {
            IMTreeEventSocketManager.getInstance().reset();
            callback.onError(ex);
        }
    }
}
