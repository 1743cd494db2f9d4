/*
 * Request body holding panImg and panNum, each with a plain getter and setter; it is marked
 * Serializable.
 */
package com.gallazo.app.req.user;

import com.gallazo.app.req.ReqBase;

import java.io.Serializable;

// 定义 ImaReqUserPanKyc 类，并 implements Serializable
public class ImaReqUserPanKyc extends ReqBase implements Serializable {

    private String panImg;
    private String panNum;

    public String getPanImg() {
        return panImg;
    }

    public String getPanNum() {
        return panNum;
    }

    public void setPanImg(String panImg) {
        this.panImg = panImg;
    }

    public void setPanNum(String panNum) {
        this.panNum = panNum;
    }
}
