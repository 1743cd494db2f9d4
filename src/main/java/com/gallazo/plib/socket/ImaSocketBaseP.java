/*
 * Base for socket presenters: builds the signed socket URL from the current login state and
 * reports whether the IMSocketManager socket is open. socketSignByUser also sets signToken as a
 * side output, which subclasses read after calling it.
 */
package com.gallazo.plib.socket;

import android.text.TextUtils;
import android.util.Log;

import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.beanlib.inter.ImaSocketObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.netlib.okhttp.NetLibConfig;
import com.gallazo.netlib.socket.IMSocketManager;
import com.gallazo.plib.user.ImaUserTool;

public abstract class ImaSocketBaseP {
    public String signToken;
    public static String buiriedLoadStart = "loadStart";
    public static String buiriedLoadComplete = "loadComplete";
    public static String buiriedRequest = "request";
    public static String buiriedResponse = "response";

    public String socketSignByUser(ImaSocketObserverCallBack callBack) {

        try {
            ImaUserBean simulationUserBean = ImaUserTool.getInstance().getSimulationInfo();


            String clientId = simulationUserBean == null ? null : simulationUserBean.getUserId();

            ImaUserBean userRealBean = ImaUserTool.getInstance().getUserInfo();

            // A missing user or an empty userId counts as not logged in: token and account become
            // the device UUID and userId becomes "0".
            boolean isNotLogin = userRealBean == null || TextUtils.isEmpty(userRealBean.getUserId());
            signToken = isNotLogin ? DeviceUtils.getInstance().getUUID() : userRealBean.getToken();
            String accountNumber = isNotLogin ? DeviceUtils.getInstance().getUUID() : userRealBean.getAccountNumber();
            String userId = isNotLogin ? "0" : userRealBean.getUserId() + "";
            String sign = ImaSocketSignUtils.getInstance().getSign(signToken, accountNumber, callBack);
            // isActual is "0" only when the login state is 1, otherwise "1".
            String isTourist = ImaUserTool.getInstance() != null ? ImaUserTool.getInstance().getLoginState() == 1 ? "0" : "1" : "";
            StringBuilder sb = new StringBuilder();
            Log.e("country", "host change-------------" + NetLibConfig.getInstance().getSocketUrl());
            // The parameters follow the configured socket URL directly, with no separator added.
            // For example, a logged-in user 42 with simulation id 7 gives
            // userId=42&sign=S&accountNumber=A&clientId=7&isActual=0&functionCode=1001;1002;1003;1007&authVersion=1.
            sb.append(NetLibConfig.getInstance().getSocketUrl());
            sb.append("userId=" + userId);
            sb.append("&");
            sb.append("sign=" + sign);
            sb.append("&");
            sb.append("accountNumber=" + accountNumber);
            // clientId is added only when the simulation user has a non-empty id.
            if (!TextUtils.isEmpty(clientId)) {
                sb.append("&clientId=");
                sb.append(clientId);
            }
            sb.append("&isActual=");
            sb.append(isTourist);
            sb.append("&functionCode=1001;1002;1003;1007&authVersion=1");
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public boolean isConnect() {
        return IMSocketManager.getInstance().isSocketOpen();
    }
}
