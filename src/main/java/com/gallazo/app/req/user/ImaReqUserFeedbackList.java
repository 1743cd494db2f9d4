package com.gallazo.app.req.user;

import com.gallazo.app.req.ReqBase;

/**
 * One page of the user's feedback list.
 */
public class ImaReqUserFeedbackList extends ReqBase {
    private int pageNum;
    private int pageSize;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
