/*
 * Receives the server's stored notification status from the query made in showNotificationDialog.
 * It passes that status to syncNotificationStatus as the grant flag, so the server choice is sent
 * again along with the current system state. Failures and errors are ignored.
 */
package app.notification;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaNotificationStatusBean;

public final class NotificationStatusObserver implements CommonObserverCallBack {

    public final NotificationPushManager manager;

    @Override
    public final <T> void onSuccess(T response) {
        if (response instanceof ImaNotificationStatusBean) {
            ImaNotificationStatusBean bean = ((ImaNotificationStatusBean) response);
            // Only "01" counts as enabled. Any other value, or a null status, is treated as off.
            boolean isEnabled = "01".equals(bean.status);
            manager.syncNotificationStatus(isEnabled);
        }
    }

    public NotificationStatusObserver(NotificationPushManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onError(Throwable throwable) {

    }

    @Override
    public final <T> void onFailure(T errorMessage) {

    }
}
