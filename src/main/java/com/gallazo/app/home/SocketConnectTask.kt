/*
 * Handles an invalid token: for a real session it clears the real user and posts
 * EVENT_TOKEN_INVOLID with "socket"; otherwise it posts EVENT_TOKEN_INVOLID_DEMO with an empty
 * payload.
 */
package com.gallazo.app.home

import com.gallazo.baselib.utils.EventBusMessage
import com.gallazo.baselib.utils.EventCode
import org.greenrobot.eventbus.EventBus
import app.user.UserSessionManager

class SocketConnectTask : Runnable {
    override fun run() {
        val sessionManager = UserSessionManager.SingletonHolder.instance
        if (sessionManager.isReal()) {
            // The user is cleared before posting, so subscribers already see no real user.
            sessionManager.clearRealUser()

            EventBus.getDefault().post(
                EventBusMessage(
                    EventCode.EVENT_TOKEN_INVOLID,
                    "socket"
                )
            )
        } else {
            EventBus.getDefault().post(
                EventBusMessage(
                    EventCode.EVENT_TOKEN_INVOLID_DEMO,
                    ""
                )
            )
        }
    }
}
