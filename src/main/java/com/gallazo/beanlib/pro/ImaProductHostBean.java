/*
 * Holds a single url string, exposed only through getUrl.
 */
package com.gallazo.beanlib.pro;

import com.gallazo.beanlib.BaseBean;

public class ImaProductHostBean extends BaseBean {

    //域名
    private String url;

    public String getUrl() {
        return url;
    }
}
