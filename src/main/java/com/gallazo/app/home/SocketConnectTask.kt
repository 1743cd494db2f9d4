package com.gallazo.app.home

import com.gallazo.baselib.utils.EventBusMessage
import org.greenrobot.eventbus.EventBus
import app.user.UserSessionManager

class SocketConnectTask : Runnable {
    override fun run() {
        val sessionManager = UserSessionManager.SingletonHolder.instance
        if (sessionManager.isReal()) {
            // The real user is cleared before event 1 is posted, so its subscribers run after the
            // clear; otherwise event 8 is posted.
            sessionManager.clearRealUser()

            EventBus.getDefault().post(
                EventBusMessage(
                    1,
                    "socket"
                )
            )
        } else {
            EventBus.getDefault().post(
                EventBusMessage(
                    8,
                    ""
                )
            )
        }
    }
}
