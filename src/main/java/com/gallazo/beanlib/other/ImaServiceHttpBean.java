package com.gallazo.beanlib.other;

import com.gallazo.beanlib.BaseBean;

/**
 * Answer of the device service URL query. Its callers hand it on as it is, reading no field.
 */
public class ImaServiceHttpBean extends BaseBean {
}
