/*
 * One row of a coins record list: order numbers, amounts, status and type as text, a creation time
 * and an int record type. Every server field has a getter, but only createTime, incrAmt and
 * recordTitle have setters, so those three are the ones a caller can rewrite after loading;
 * classifyDate and viewType have both.
 */
package com.gallazo.beanlib.trade;

public class GetCoinsRecordBean {
    private String bizOrderNo;
    private long createTime;
    /**
     * incrAmt and orderAmt are kept as text and never parsed here, so signs and decimals come back
     * exactly as stored.
     */
    private String incrAmt;
    private String orderAmt;
    private String orderNo;
    private String orderStatus;
    private String orderType;
    private String recordTitle;
    private int recordType;
    /** Set by the list page, not sent by the server: the day heading and the row's place in its day. */
    private String classifyDate;
    private String viewType;

    public String getBizOrderNo() {
        return bizOrderNo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getIncrAmt() {
        return incrAmt;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getRecordTitle() {
        return recordTitle;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setIncrAmt(String incrAmt) {
        this.incrAmt = incrAmt;
    }

    public void setRecordTitle(String recordTitle) {
        this.recordTitle = recordTitle;
    }

    public String getClassifyDate() {
        return classifyDate;
    }

    public void setClassifyDate(String classifyDate) {
        this.classifyDate = classifyDate;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }
}
