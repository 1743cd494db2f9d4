/*
 * Forwards each socket info string, null included, to EventTracker as an old_socket event on main
 * with the response tag.
 */
package com.gallazo.app.home

import com.gallazo.beanlib.inter.ImaSocketTestCallBack
import app.tracking.EventTracker

class SocketTestCallback : ImaSocketTestCallBack{
    override fun onBuriedInfo(info: String?) {
        EventTracker.getInstance().trackEventWithRemark("old_socket","main","response",info)
    }
};
