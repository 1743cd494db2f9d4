/*
 * One feedback entry with its description, image links, id and creation time, plus the
 * FeedbackBean messages under it.
 */
package com.gallazo.beanlib.trade;

import java.util.ArrayList;
import java.util.List;

public class FeedbackListBean {
    private List<String> urls;
    private String description;
    private long feedbackId;
    private long createTime;
    private List<FeedbackBean> detailModels;

    /**
     * Stores an empty list in place of a null detailModels, so callers always get a list and
     * anything they add to it stays on this object.
     */
    public List<FeedbackBean> getFeedbackList() {
        if (detailModels == null) {
            detailModels = new ArrayList<>();
        }
        return detailModels;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public long getFeedbackId() {
        return feedbackId;
    }

    /**
     * Decimal text of the id, such as "0" when it was never set.
     */
    public String getFeedbackIdShow() { return feedbackId + ""; }

    public List<String> getUrls() {
        return urls;
    }
}
