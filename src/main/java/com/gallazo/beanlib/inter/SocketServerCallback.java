/*
 * Low-level socket listener for open, message, error and close events. It also has hooks for the
 * start of a connect, exception text, confirmation of a normal connect, and a forced close.
 */
package com.gallazo.beanlib.inter;

public interface SocketServerCallback {

    void onMessage(String message);

    void onOpen(String reason, int code);

    void onError(Exception error);

    void onClose(int code, String reason, boolean remote);

    void onStartConnect(String url);

    void onExceptionStr(String exception);

    void isNormalConnect();

    void onForceCloseSocket(String scener);
}
