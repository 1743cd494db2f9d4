/*
 * Receives the three outcomes of a service notice check: ongoing, upcoming or expired.
 */
package com.gallazo.plib.sys;

import com.gallazo.beanlib.other.ImaServiceNoticeBean;

public interface ImaServiceCallBack {

    void onNoticeOngoing(ImaServiceNoticeBean bean);

    void onNoticeUpcoming(ImaServiceNoticeBean bean);

    void onNoticeExpired();
}
