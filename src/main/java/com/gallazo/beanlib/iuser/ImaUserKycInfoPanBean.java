/*
 * PAN record nested in ImaUserKycInfoBean. It holds the PAN number, image and data url, ids and
 * timestamps, and reports whether a number is present.
 */
package com.gallazo.beanlib.iuser;

import android.text.TextUtils;

import com.gallazo.beanlib.BaseBean;

public class ImaUserKycInfoPanBean extends BaseBean {

    private String panImg;
    private String deleteFlag;
    /**
     * Held as a long here, unlike the String userId in ImaUserBean.
     */
    private long userId;
    private String panNum;
    private int id;
    /**
     * Both timestamps are raw longs; nothing in this class converts them.
     */
    private long updateTime;
    private long createTime;
    private String dataUrl;

    public long getCreateTime() {
        return createTime;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public int getId() {
        return id;
    }

    public String getPanImg() {
        return panImg;
    }

    public String getPanNum() {
        return panNum;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Here verified means only that panNum is non-null and non-empty. panImg and dataUrl play no
     * part, so a record with an image but no number counts as unverified. The parent's
     * isPanKycVerified and isVerified depend on this.
     */
    public boolean isPanVerified() {
        return !TextUtils.isEmpty(panNum);
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPanImg(String panImg) {
        this.panImg = panImg;
    }

    public void setPanNum(String panNum) {
        this.panNum = panNum;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
