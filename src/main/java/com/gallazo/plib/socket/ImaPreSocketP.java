/*
 * Opens a pre-connection on the shared IMSocketManager socket for the simulation user and records
 * each step through the observer's saveBuried callback. When called off the main thread,
 * connectToServer hands the work to the handler's looper. preConnectConnect then checks the
 * simulation user, the open state and who owns the socket before it signs and connects. The single
 * MyPreSocketCallBack instance receives socket events, and its onClose reconnects while the
 * activity is alive and the attempt count is within reconnectMaxCount.
 */
package com.gallazo.plib.socket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.gallazo.beanlib.inter.ImaSocketObserverCallBack;
import com.gallazo.beanlib.inter.SocketServerCallback;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.netlib.socket.IMSocketManager;
import com.gallazo.netlib.socket.IMWebSocketClient;
import com.gallazo.plib.user.ImaUserTool;

public class ImaPreSocketP extends ImaSocketBaseP {
    private int reconnectMaxCount = 3;
    private ImaSocketObserverCallBack callBack;
    private boolean activityIsDestroy;
    private String tagBuriedTitle = "pre_socket";
    private int connectCount = 0;
    private MyPreSocketCallBack myPreSocketCallBack = new MyPreSocketCallBack();

    public ImaPreSocketP(ImaSocketObserverCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Created with no Looper argument, so handleMessage runs on the looper of the thread that
     * constructs this object. Any message, whatever its what value, just triggers
     * preConnectConnect.
     */
    private Handler socketThreadCheckHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            preConnectConnect();
            return false;
        }
    });

    private void preConnectConnect() {
        ImaUserBean simulationBean = ImaUserTool.getInstance().getSimulationInfo();
        if (simulationBean == null || TextUtils.isEmpty(simulationBean.getUserId())) {
            return;
        }
        if (isConnect()) {
            return;
        }
        // Must run before the connect call below: besides returning the URL, it sets signToken,
        // which that call reads.
        String signUrl = socketSignByUser(null);
        if (callBack != null)
            callBack.saveBuried("connect", tagBuriedTitle, buiriedRequest, "count:" + connectCount);
        IMWebSocketClient webSocketClient = IMSocketManager.getInstance().webSocketClient;
        SocketServerCallback messageCallback = webSocketClient != null ? webSocketClient.messageCallback : null;
        // another callback already owns the socket: do not take it over
        if (messageCallback != null
                && !messageCallback.toString().equals(myPreSocketCallBack.toString())) {
            if (callBack != null)
                callBack.saveBuried("call back has change", tagBuriedTitle, buiriedRequest, "count:" + connectCount);
            return;
        }
        IMSocketManager.getInstance().connect(true, "pre_connect", signToken, signUrl, myPreSocketCallBack);
    }

    private long startConnectTime = 0;

    public void connectToServer() {
        if (socketThreadCheckHandler != null && Looper.getMainLooper() != Looper.myLooper()) {
            socketThreadCheckHandler.sendEmptyMessage(1);
        } else {
            preConnectConnect();
        }
    }

    public void setActivityIsDestroy(boolean activityIsDestroy) {
        this.activityIsDestroy = activityIsDestroy;
    }

    public class MyPreSocketCallBack implements SocketServerCallback {

        private MyPreSocketCallBack() {
        }

        @Override
        public void isNormalConnect() {
            // connectCount is raised only here, and onClose compares it with reconnectMaxCount.
            // startConnectTime is the base for the elapsed time reported in onOpen.
            connectCount++;
            startConnectTime = System.currentTimeMillis();
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            if (callBack != null)
                callBack.saveBuried("socketClose", tagBuriedTitle, buiriedResponse, "reason:" + reason
                        + ",code:" + code + ",remote:" + remote);
            // With reconnectMaxCount at 3, counts 1 to 3 call connectToServer again on close and a
            // count of 4 stops it. A destroyed activity stops it at any count.
            if (!activityIsDestroy) {
                if (connectCount <= reconnectMaxCount) {
                    connectToServer();
                }
            }
        }

        @Override
        public void onError(Exception e) {
            if (callBack != null)
                callBack.saveBuried("socketError", tagBuriedTitle, buiriedResponse, e.getLocalizedMessage());
        }

        @Override
        public void onExceptionStr(String exceptionStr) {

        }

        @Override
        public void onForceCloseSocket(String msg) {

        }

        @Override
        public void onMessage(String msg) {

        }

        @Override
        public void onOpen(String url, int code) {
            if (callBack != null)
                callBack.saveBuried("socket_open", tagBuriedTitle, buiriedResponse, url + code + ",time:" + (System.currentTimeMillis() - startConnectTime));

        }

        @Override
        public void onStartConnect(String url) {
            if (callBack != null)
                callBack.saveBuried("socketPreConnect", tagBuriedTitle, buiriedResponse, url);
        }
    }
}
