/*
 * Builds the socket connection URL from the current session and stores the token that goes with
 * it. Guest status depends on whether a current user with a non-empty id exists. A guest uses the
 * device UUID as both token and account number, with userId "0". Query parameters are added in a
 * fixed order. The token field is left set for subclasses, which pass it on when connecting, so
 * buildUrl must run first.
 */
package app.socket;

import android.text.TextUtils;

import app.config.RegionConfig;
import app.user.UserSessionManager;

import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.beanlib.inter.ImaSocketObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBean;

/**
 * 构建 socket 连接地址的基类
 */
public abstract class SocketBase {

	public String token;

	//拼接用户参数
	public final String buildUrl(ImaSocketObserverCallBack observer) {
		try {
			String clientId = null;
			UserSessionManager instance = UserSessionManager.SingletonHolder.instance;
			ImaUserBean simulationUser = instance.getSimulationUser();
			boolean isGuest;
			ImaUserBean user = instance.getCurrentUser();
			if (simulationUser != null) {
				// The optional clientId comes from the simulation user, not the current user.
				clientId = simulationUser.getUserId() != null ? String.valueOf(simulationUser.getUserId()) : null;
			}
			if (user != null && !TextUtils.isEmpty(user.getUserId())) {
				isGuest = false;
			} else {
				isGuest = true;
			}
			// token is stored on the instance before signing, since subclasses send it along with
			// the URL.
			token = isGuest ? DeviceUtils.getInstance().getUUID() : user.getToken();
			String accountNumber = isGuest ? DeviceUtils.getInstance().getUUID() : user.getAccountNumber();
			String userId = isGuest ? "0" : user.getUserId() + "";
			// The sign uses the token and account number chosen just above, so it matches the
			// values sent in the URL.
			String sign = SignProvider.getInstance().getSign(token, accountNumber, observer);
			String isActualAccount;
			if (instance != null) {
				// isActual is "1" for any login type other than 1, and "0" for type 1.
				isActualAccount = instance.getLoginType() != 1 ? "1" : "0";
			} else {
				isActualAccount = "";
			}
			StringBuilder sb = new StringBuilder();
			RegionConfig option = RegionConfig.InstanceHolder.INSTANCE;
			// The regional base URL is followed directly by "userId=", so it has to end with its
			// own query separator.
			sb.append(option.brazilMode ? option.brSocketUrl : option.inSocketUrl);
			sb.append("userId=" + userId);
			sb.append("&");
			sb.append("sign=" + sign);
			sb.append("&");
			sb.append("accountNumber=" + accountNumber);
			// clientId appears only when a simulation user with an id exists; otherwise the
			// parameter is left out.
			if (!TextUtils.isEmpty(clientId)) {
				sb.append("&");
				sb.append("clientId=" + clientId);
			}
			sb.append("&");
			sb.append("isActual=" + isActualAccount);
			sb.append("&");
			sb.append("functionCode=" + "1001");
			sb.append("&");
			sb.append("authVersion=" + "1");
			return sb.toString();
		} catch (Exception e) {
			return "";
		}
	}

	public final boolean isReady() {
		return SocketManager.getInstance().isSocketOpen();
	}

}
