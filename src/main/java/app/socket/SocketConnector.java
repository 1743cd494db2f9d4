/*
 * Keeps a pre-connection socket open for the simulation user through SocketManager. start runs
 * doConnect directly on the main thread; on other threads it posts to the handler. doConnect skips
 * when there is no simulation user or the socket is already open. It builds the URL, which also
 * sets token, then submits only if the manager's socket callback is absent or matches this
 * listener's toString. SocketEventListener logs events through the observer, counts connects in
 * retryCount and restarts after close until stopped or the count exceeds 3.
 */
package app.socket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.user.UserSessionManager;

import com.gallazo.beanlib.inter.ImaSocketObserverCallBack;
import com.gallazo.beanlib.inter.SocketServerCallback;
import com.gallazo.beanlib.iuser.ImaUserBean;

/**
 * socket 连接器
 */
public final class SocketConnector extends SocketBase {

	/**
	 * Incremented in isNormalConnect; onClose restarts only while it is at most 3.
	 */
	public int retryCount = 0;
	public boolean stopped;
	public SocketEventListener callback = new SocketEventListener();
	public ImaSocketObserverCallBack observer;
	/**
	 * Any message, whatever its what value, just runs doConnect on the handler's looper.
	 */
	public Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(@NonNull Message msg) {
			doConnect();
			return false;
		}
	});
	/**
	 * Set in isNormalConnect; onOpen reports the elapsed time since then.
	 */
	public long connectedAt = 0;

	public SocketConnector(ImaSocketObserverCallBack observer) {
		this.observer = observer;
	}

	/**
	 * A null handler also falls through to a direct call.
	 */
	public final void start() {
		if (handler != null
		        && Looper.getMainLooper() != Looper.myLooper()) {
			handler.sendEmptyMessage(1);
		} else {
			doConnect();
		}
	}

	public final void doConnect() {
		ImaUserBean user = UserSessionManager.SingletonHolder.instance.getSimulationUser();
		if (user == null || TextUtils.isEmpty(user.getUserId())
		        || isReady()) {
			return;
		}
		// buildUrl must run before submitConnect because it fills this.token, which is passed
		// along with the URL.
		String url = buildUrl(null);
		if (observer != null) {
			observer.saveBuried("connect", "pre_socket", "request", "count:" + retryCount);
		}
		SocketServerCallback callback = null;
		ImaWebSocket webSocket = SocketManager.getInstance().socket;
		if (webSocket != null) {
			callback = webSocket.callback;
		}
		// Submitting is skipped when another callback is already attached to the manager's socket,
		// compared by toString; only a log entry is made then.
		if (callback != null
		        && !callback.toString().equals(this.callback.toString())) {
			if (observer != null) {
				observer.saveBuried("call back has change", "pre_socket", "request", "count:" + retryCount);
			}
		}else {
			SocketManager.getInstance().submitConnect(true, "pre_connect", this.token, url, this.callback);
		}
	}

	public final class SocketEventListener implements SocketServerCallback {

		@Override
		public void onOpen(String ip, int port) {
			if (observer != null) {
				observer.saveBuried("socket_open", "pre_socket", "response", ip + port + ",time:" + (System.currentTimeMillis() - connectedAt));
			}
		}

		@Override
		public void onStartConnect(String urlServer) {
			if (observer != null) {
				observer.saveBuried("socketPreConnect", "pre_socket", "response", urlServer);
			}
		}

		@Override
		public void onMessage(String msg) {
		}

		@Override
		public void isNormalConnect() {
			retryCount++;
			connectedAt = System.currentTimeMillis();
		}

		@Override
		public void onExceptionStr(String msg) {
		}

		@Override
		public void onForceCloseSocket(String msg) {
		}

		@Override
		public void onClose(int code, String reason, boolean remote) {
			if (observer != null) {
				observer.saveBuried("socketClose", "pre_socket", "response", "reason:" + reason + ",code:" + code + ",remote:" + remote);
			}
			// Example: after four isNormalConnect calls retryCount is 4, so the next close no
			// longer restarts; setting stopped also ends the retries.
			if (!stopped && retryCount <= 3) {
				start();
			}
		}

		@Override
		public void onError(Exception ex) {
			if (observer != null) {
				observer.saveBuried("socketError", "pre_socket", "response", ex.getLocalizedMessage());
			}
		}

	}

}
