/*
 * Holds one message-list entry with timestamps, status codes and template and alert type strings.
 * getMsgType and isOpenLiveChat classify the entry from the type strings. getCreateTime formats
 * createTime, while getCreateTimeOrigin returns it raw.
 */
package com.gallazo.beanlib.other;

import android.text.TextUtils;

import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.beanlib.BaseBean;

public class ImaMsgListBean extends BaseBean {

    private long createTime;
    private String content;
    /**
     * Starts true, so a new entry reports isFold() as true until setFold(false) is called.
     */
    private boolean isFold=true;
   private String productId;
    private String id;
    private int sendStatus;
    /**
     * Starts at -1 rather than Java's default 0 until setReadStatus runs.
     */
    private int readStatus=-1;
    private long updateTime;
    /**
     * Also starts at -1. It is read through isNeedExpand(), which returns this int, not a boolean.
     */
    private int isNeedExpand=-1;
    private String title;
    private int deleteflag;
    private int templateId;
    private String alertType;
    private String templateType;


    public int getMsgType() {
        // templateType "5001" wins first, so it gives 1 even when alertType is "1". Otherwise
        // alertType "1" or "2" gives 2, and anything else, null or empty included, gives 0.
        if (!TextUtils.isEmpty(templateType) && templateType.equals("5001")) {
            //开启live chat
            return 1;
        } else if (!TextUtils.isEmpty(alertType) && ("1".equals(alertType) || "2".equals(alertType))) {
            return 2;
        } else {
            return 0;
        }
    }

    public String getAlertType() {
        return alertType;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        // Joins DateFormatUtils.getMMDD and gethhAndMin of the same createTime with one space.
        return DateFormatUtils.getMMDD(createTime) + " " + DateFormatUtils.gethhAndMin(createTime);
    }
    public long getCreateTimeOrigin() {
        return createTime;
    }

    public int getDeleteflag() {
        return deleteflag;
    }

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getTemplateType() {
        return templateType;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isFold() {
        return isFold;
    }

    public int isNeedExpand() {
        return isNeedExpand;
    }

    public boolean isOpenLiveChat() {
        // Same test as the first branch of getMsgType, so it is true exactly when getMsgType()
        // returns 1.
        return !TextUtils.isEmpty(templateType) && templateType.equals("5001");
    }

    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeleteflag(int deleteflag) {
        this.deleteflag = deleteflag;
    }

    public void setFold(boolean fold) {
        isFold = fold;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNeedExpand(int needExpand) {
        isNeedExpand = needExpand;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
