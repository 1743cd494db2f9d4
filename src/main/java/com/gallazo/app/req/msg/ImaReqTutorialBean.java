package com.gallazo.app.req.msg;

import com.gallazo.app.req.ReqBase;

public class ImaReqTutorialBean extends ReqBase {
    private int pageNum;
    private int pageSize;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
