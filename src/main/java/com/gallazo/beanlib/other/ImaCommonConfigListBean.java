/*
 * Wraps a list of ImaCommonConfigBean entries in a public field, readable directly as well as
 * through its getter and setter.
 */
package com.gallazo.beanlib.other;

import java.util.List;

public class ImaCommonConfigListBean {
    public List<ImaCommonConfigBean> sysConfigList;

    public List<ImaCommonConfigBean> getSysConfigList() {
        return sysConfigList;
    }

    public void setSysConfigList(List<ImaCommonConfigBean> sysConfigList) {
        this.sysConfigList = sysConfigList;
    }
}
