/*
 * Takes the server's reply to the push-switch query: a status bean with "01" counts as on and
 * anything else as off, and that value is sent back through updateNotificationStatus. Other data,
 * errors and failures are ignored, leaving the switch as loaded.
 */
package com.gallazo.app.tool.firebase.notify;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaNotificationStatusBean;

class NotificationStatusQueryCallBack implements CommonObserverCallBack {
    public final ImaMNotificationManager manager;

    public NotificationStatusQueryCallBack(ImaMNotificationManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object data) {
        if (data instanceof ImaNotificationStatusBean) {
            boolean isOpen = "01".equals(((ImaNotificationStatusBean) data).status);
            manager.updateNotificationStatus(isOpen);
        }
    }

    @Override
    public final void onError(Throwable throwable) {

    }

    @Override
    public final void onFailure(Object message) {

    }
}
