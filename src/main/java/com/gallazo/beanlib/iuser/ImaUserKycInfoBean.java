/*
 * Combines a user's KYC state from two nested parts, the basic info in kycInfo and the PAN data in
 * kycPanInfo, into yes/no checks. isBasicKycUnVerified uses userStatus to choose which basic
 * fields must be present, and isPanKycVerified reads only the nested PAN part. isVerified and
 * isShowTradeFloat build on those two, the latter together with payOrder. getPanCard falls back to
 * the nested PAN number and stores it in panCard, so its first read can change the bean's state.
 */
package com.gallazo.beanlib.iuser;

import android.text.TextUtils;

import com.gallazo.beanlib.BaseBean;

public class ImaUserKycInfoBean extends BaseBean {

    private String panCard;
    private String mobilePhone;
    private String fullName;
    private boolean prompt;
    private boolean payOrder;
    private ImaUserKycInfoChildBean kycInfo;
    private ImaUserKycInfoPanBean kycPanInfo;
    private String userStatus;

    private boolean isRequestSuccess;

    public String getPanCard() {
        // The fallback runs only while panCard is empty. Once a number is copied, later changes to
        // kycPanInfo are not seen; e.g. a cached "A1" stays even after the nested number changes.
        if (kycPanInfo != null && TextUtils.isEmpty(panCard)) {
            panCard = kycPanInfo.getPanNum();
        }
        return panCard;
    }

    //基础 kyc 是否未完成
    public boolean isBasicKycUnVerified() {
        // With no basic info at all, basic KYC counts as unfinished. That makes isVerified false
        // and leaves isShowTradeFloat equal to payOrder.
        if (kycInfo == null) {
            return true;
        }
        // For any userStatus other than "1", including null, aadHeadNumber must also be non-empty;
        // with "1", name and mobile are enough.
        if (!"1".equals(userStatus)) {
            //基础kyc 全部完成
            return TextUtils.isEmpty(kycInfo.getName()) ||
                    TextUtils.isEmpty(kycInfo.getMobile()) ||
                    TextUtils.isEmpty(kycInfo.getAadHeadNumber());
        } else {
            return TextUtils.isEmpty(kycInfo.getName()) ||
                    TextUtils.isEmpty(kycInfo.getMobile());
        }
    }

    public String getFullName() {
        return fullName;
    }

    public ImaUserKycInfoChildBean getKycInfo() {
        return kycInfo;
    }

    public ImaUserKycInfoPanBean getKycPanInfo() {
        return kycPanInfo;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getUserStatus() {
        return userStatus;
    }

    //panCard 是否为空
    public boolean isPanCardEmpty() {
        // Goes through getPanCard, so calling it may fill panCard from kycPanInfo as a side
        // effect.
        return TextUtils.isEmpty(getPanCard());
    }

    //panKyc 是否verify
    public boolean isPanKycVerified() {
        return kycPanInfo != null && kycPanInfo.isPanVerified();
    }

    public boolean isPayOrder() {
        return payOrder;
    }

    public boolean isPrompt() {
        return prompt;
    }

    public boolean isRequestSuccess() {
        return isRequestSuccess;
    }

    //是否显示浮层
    public boolean isShowTradeFloat() {
        // Example: payOrder true with an empty kycInfo mobile gives true; payOrder false always
        // gives false.
        return isPayOrder() && isBasicKycUnVerified();
    }

    //是否完成验证
    public boolean isVerified() {
        // Needs both halves, complete basic fields and a non-empty nested PAN number. A top-level
        // panCard alone does not count.
        return !isBasicKycUnVerified() && isPanKycVerified();
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setKycInfo(ImaUserKycInfoChildBean kycInfo) {
        this.kycInfo = kycInfo;
    }

    public void setKycPanInfo(ImaUserKycInfoPanBean kycPanInfo) {
        this.kycPanInfo = kycPanInfo;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPanCard(String panCard) {
        this.panCard = panCard;
    }

    public void setPayOrder(boolean payOrder) {
        this.payOrder = payOrder;
    }

    public void setPrompt(boolean prompt) {
        this.prompt = prompt;
    }

    public void setRequestSuccess(boolean requestSuccess) {
        isRequestSuccess = requestSuccess;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }
}
