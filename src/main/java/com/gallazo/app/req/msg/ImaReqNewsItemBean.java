package com.gallazo.app.req.msg;

import com.gallazo.app.req.ReqBase;

public class ImaReqNewsItemBean extends ReqBase {
    private String newsId;

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }
}
