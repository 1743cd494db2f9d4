/*
 * Counts down five minutes and, if the socket client is ready when the count ends, logs the close,
 * marks the client as backgrounded and closes the socket through logOrPost.
 */
package app.socket;

import android.os.CountDownTimer;

import com.gallazo.beanlib.inter.ImaSocketObserverCallBack;

public final class BackgroundTimer extends CountDownTimer {

    public final SocketClient socketClient;

    /**
     * @param socketClient       SocketClient对象
     */
    public BackgroundTimer(SocketClient socketClient) {
        // 300000 ms in total with 1000 ms ticks; onTick does nothing, so only the finish matters.
        super(1000 * 60 * 5, 1000);
        this.socketClient = socketClient;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (socketClient.isReady()) {
            ImaSocketObserverCallBack callBack = socketClient.callback;
            if (callBack != null) {
                callBack.saveBuried("socket_close", "app", "response", "socket close at background");
            }

            // Set before closing so that onClose skips reconnecting.
            socketClient.isBackground = true;
            socketClient.logOrPost("background 5 min");
        }
    }
}
