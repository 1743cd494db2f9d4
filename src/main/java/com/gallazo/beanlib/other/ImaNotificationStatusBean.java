/*
 * Carries a single public status string with no accessors or logic.
 */
package com.gallazo.beanlib.other;

import com.gallazo.beanlib.BaseBean;

/**
 * 通知推送权限
 */

public class ImaNotificationStatusBean extends BaseBean {
    public String status;
}
