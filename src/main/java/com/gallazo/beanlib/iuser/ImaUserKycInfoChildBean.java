/*
 * Basic KYC record nested inside ImaUserKycInfoBean. The parent reads its name, mobile and
 * aadHeadNumber to decide whether basic KYC is complete.
 */
package com.gallazo.beanlib.iuser;

import com.gallazo.beanlib.BaseBean;

public class ImaUserKycInfoChildBean extends BaseBean {

    /**
     * A string flag that nothing in this class interprets.
     */
    private String deleteFlag;
    private String mobile;
    private int id;
    private String name;
    /**
     * updateTime and createTime are raw longs; nothing here converts them or checks them against
     * each other.
     */
    private long updateTime;
    private long createTime;
    /**
     * Separate from the parent bean's userStatus. The parent's completeness check reads its own
     * status, not this one.
     */
    private String userStatus;
    private String aadHeadNumber;

    public String getAadHeadNumber() {
        return aadHeadNumber;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setAadHeadNumber(String aadHeadNumber) {
        this.aadHeadNumber = aadHeadNumber;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }
}
