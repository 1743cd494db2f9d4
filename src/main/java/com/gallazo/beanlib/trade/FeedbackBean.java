/*
 * Holds one message in a feedback thread: its text, image links, read status, user type, an
 * auto-response flag and an operator time. Several accessors use names other than their fields:
 * getContent and setContent use description, getImgUrls uses urls, getType uses userType, and
 * getApplyTime and setApplyTime use operatorTime.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.baselib.utils.DateFormatUtils;

import java.util.List;

public class FeedbackBean {
    private List<String> urls;
    private String description;
    private int realStatus;
    private int userType;
    private boolean isAutoResponse;
    private String feedbackSubId;
    private long operatorTime;

    /**
     * Only a positive operatorTime is formatted by DateFormatUtils; 0, the default when it was
     * never set, or a negative value gives the fixed text "00:00".
     */
    public String getApplyTime() {
        return operatorTime > 0 ? DateFormatUtils.getDateDDMMYYYYHHMMSSByTime(operatorTime) : "00:00";
    }

    public String getContent() {
        return description;
    }

    public List<String> getImgUrls() {
        return urls;
    }

    public int getRealStatus() {
        return realStatus;
    }

    public int getType() {
        return userType;
    }

    public boolean isAutoResponse() {
        return isAutoResponse;
    }

    public void setApplyTime(long operatorTime) {
        this.operatorTime = operatorTime;
    }

    public void setAutoResponse(boolean autoResponse) {
        isAutoResponse = autoResponse;
    }

    public void setContent(String description) {
        this.description = description;
    }

    public void setImgUrls(List<String> urls) {
        this.urls = urls;
    }

    public void setRealStatus(int realStatus) {
        this.realStatus = realStatus;
    }

    public void setType(int userType) {
        this.userType = userType;
    }

}
