/*
 * Plain holder of an update string and a list of ids. setIds keeps the caller's list by reference,
 * so later changes to that list show up here.
 */
package com.gallazo.beanlib.iuser;

import com.gallazo.beanlib.BaseBean;

import java.util.List;

/**
 * 充值确认收款后上传到后台
 */
public class ImaDepositPushUploadBean extends BaseBean {

    private String update;
    private List<String> ids;

    public List<String> getIds() {
        return ids;
    }

    public String getUpdate() {
        return update;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setUpdate(String update) {
        this.update = update;
    }
}
