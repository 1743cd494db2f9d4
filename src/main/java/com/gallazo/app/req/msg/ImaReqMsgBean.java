package com.gallazo.app.req.msg;

import com.gallazo.app.req.ReqBase;

public class ImaReqMsgBean extends ReqBase {
    private int pageNum;
    private int pageSize = 10;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
