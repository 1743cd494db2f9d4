/*
 * Carries two strings, data_url and url, with getters and no setters, so nothing in this file
 * writes them.
 */
package com.gallazo.beanlib.other;

import com.gallazo.beanlib.BaseBean;

public class ImaUploadImageBean extends BaseBean {
    private String data_url;
    private String url;

    public String getData_url() {
        return data_url;
    }

    public String getUrl() {
        return url;
    }
}
