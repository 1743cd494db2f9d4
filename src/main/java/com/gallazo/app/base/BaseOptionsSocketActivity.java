/*
 * Routes socket login and connection callbacks to this activity's abstract hooks through
 * ChainNode's shared next slot. initViews creates a SocketListener and puts it in that slot,
 * replacing any listener already there. onDestroy clears the slot only if it still holds this
 * activity's listener, so a listener installed by a newer activity stays in place. Each callback
 * forwards to its matching abstract method and swallows any exception the subclass throws.
 */
package com.gallazo.app.base;

import android.os.Bundle;

import socket.LoginHelper;

import app.tracking.ChainNode;

public abstract class BaseOptionsSocketActivity extends BaseWithNetViewIMActivity {

    /**
     * Created in initViews; the identity check in onDestroy compares against this instance.
     */
    public SocketListener socketListener;

    @Override
    public void initViews(Bundle savedInstanceState) {
        socketListener = new SocketListener();
        ChainNode.getInstance().next = socketListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this activity's callbacks when it is destroyed, if they are still installed.
        if (ChainNode.getInstance().next == socketListener) {
            ChainNode.getInstance().next = null;
        }
    }

    public abstract void onSocketClosed();

    public abstract void onSocketConnected();

    public abstract void onLoginServerMsg(String code, String msg, int scHour, String runMode);

    public abstract void onLoginMarket(String code, String msg, int tradingSessionStatus, long marketExtraCnts, String symFlashSwitch);

    public abstract void onOptionLogin(String symbolIds, String fromTradeType);

    public abstract void subscribeTimeLine(String dataMode, String symbol, int lineType, String productId);

    public abstract void unsubscribeTimeLine(String symbol, String productId);

    public abstract void subscribeProportion();

    public abstract void requestKLineHistory(String dataMode, String symbol, int lineType, long startTime, String productId);

    public final class SocketListener implements LoginHelper {
        /**
         * Reference to the outer activity, used to forward history requests.
         */
        public final BaseOptionsSocketActivity activity = BaseOptionsSocketActivity.this;

        /**
         * Asks the socket for candles before startTime, as the chart pages back.
         */
        public void requestKLineHistory(String dataMode, String symbol, int lineType, long startTime, String productId) {
            activity.requestKLineHistory(dataMode, symbol, lineType, startTime, productId);
        }

        //链接关闭
        @Override
        public void socketClosed() {
            // Exceptions are swallowed so a subclass failure never propagates back into the socket
            // code that fired the callback.
            try {
                onSocketClosed();
            } catch (Exception ignored) {
            }
        }

        // 链接成功
        @Override
        public void socketConnect() {
            try {
                onSocketConnected();
            } catch (Exception ignored) {
            }
        }

        //服务端登录信息
        @Override
        public void loginServerMsg(String code, int scHour, String msg, String fromTradeType, String appEnv, String optionAbSwitch) {
            try {
                // The argument order differs from the interface: msg and scHour swap places, and
                // appEnv is passed as runMode. fromTradeType and optionAbSwitch are dropped.
                onLoginServerMsg(code, msg, scHour, appEnv);
            } catch (Exception ignored) {
            }
        }

        //服务端市场信息
        @Override
        public void loginMarket(String code, String msg, int tradingSessionStatus, long marketExtraCnts, String symFlashSwitch) {
            try {
                onLoginMarket(code, msg, tradingSessionStatus, marketExtraCnts, symFlashSwitch);
            } catch (Exception ignored) {
            }
        }

        /**
         * Version change notices are ignored.
         */
        @Override
        public void onAppVersionChange(String version, String message) {

        }

        @Override
        public void optionLogin(String symbolIds, String fromTradeType, String appEnv, String optionAbSwitch) {
            try {
                // Only symbolIds and fromTradeType are forwarded; appEnv and optionAbSwitch are
                // dropped.
                onOptionLogin(symbolIds, fromTradeType);
            } catch (Exception ignored) {
            }
        }


    }
}
