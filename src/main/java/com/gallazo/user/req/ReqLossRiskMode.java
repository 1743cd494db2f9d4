/*
 * Serializable request carrying one margin model string, read and written through a plain getter
 * and setter.
 */
package com.gallazo.user.req;

import com.gallazo.app.req.ReqBase;

import java.io.Serializable;

public class ReqLossRiskMode extends ReqBase implements Serializable {
    private String marginModel;

    public String getMarginModel() {
        return this.marginModel;
    }

    public void setMarginModel(String str) {
        this.marginModel = str;
    }
}
