/*
 * Holds one deposit record, with amounts as strings, bank and payment details, status codes and
 * two long timestamps. Several getters derive a value instead of returning a field:
 * getStatusEnable maps orderStatus to a flag and caches it, while getDate, getTime,
 * getTimeWithYear and getConfirmTime format applyTime or confirmTime through DateFormatUtils. The
 * cached fields statusEnable, date and time hold only what the last such call produced, so
 * isStatusEnable depends on getStatusEnable having run first. List-display fields such as
 * isFirstItem, classifyDate and viewType are set by callers.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.beanlib.BaseBean;

public class ImaDepositOrderDetailBean extends BaseBean {

    public static final String DEPOSIT_TYPE_COMPENSATION = "2";//超派

    /**
     * Amounts such as applyAmount, realAmount, depositAmount and serviceFee are strings, so any
     * arithmetic needs parsing first.
     */
    private String orderNo;
    private String pixKey;
    private String pixType;
    private String bankNum;
    private String applyAmount;
    /**
     * applyTime feeds getDate, getTime and getTimeWithYear; it is 0 until filled or set with
     * setApplyTime.
     */
    private long applyTime;
    private String currencyType;
    private String orderType;
    private String orderStatus;

    private String realAmount;
    /**
     * confirmTime has no raw getter; getConfirmTime returns it already formatted as a String.
     */
    private long confirmTime;
    private String mobile;
    private String email;
    private String documentId;
    private String realAmountCurr;
    private String applyAmountCurr;
    private String bankName;
    private String bankBranchName;
    private String ifscCode;
    private String bankAccountType;
    private String bankBranchNumber;
    private String bankAccountDigit;
    private String qrCode;
    private String paytmNo;
    private String paytmName;
    private String lockAmount;

    private String amountRate;
    //收款账号类型（1：银行卡 2：数字货币）
    private String collectionAccountType;

    private String message;
    private String bonusType;
    private String bonusAmount;
    private String reviewDesc;
    private String payChannelType;
    private String payChannelTypeCode;
    private String depositAmount;
    private String payType;
    /**
     * A String like DEPOSIT_TYPE_COMPENSATION, so a check against that constant must use equals,
     * not ==.
     */
    private String depositType;
    private String canResubmit;///是否可重新提交的标识 1 可以 0 不允许
    /**
     * A primitive int, so it reads 0 when absent.
     */
    private int code;
    private String serviceFee;

    private String maxWithdrawAmount;

    private String title;
    private String date;
    private String time;
    private boolean isFirstItem = false;
    /**
     * Written only by getStatusEnable; until that runs it is false, whatever orderStatus holds.
     */
    private boolean statusEnable;
    private String statusContent;

    private boolean isFirstCall = false;
    /** Set by the record lists, not sent by the server: the day heading and the row's place in its day. */
    private String classifyDate;
    private String viewType;

    /**
     * Returns false only when orderStatus is exactly "00" or "04", and true for any other value,
     * including null or "0". The result is stored in statusEnable before returning, so
     * isStatusEnable afterwards gives the same answer. Example: orderStatus "04" gives false; "01"
     * gives true.
     */
    public boolean getStatusEnable() {
        if ("00".equals(orderStatus) || "04".equals(orderStatus)) {
            statusEnable = false;
        } else {
            statusEnable = true;
        }
        return statusEnable;
    }

    /**
     * Returns the value stored by the last getStatusEnable call, or false if there was none,
     * without looking at orderStatus.
     */
    public boolean isStatusEnable() {
        return statusEnable;
    }

    public String getMaxWithdrawAmount() {
        return maxWithdrawAmount;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getBonusType() {
        return bonusType;
    }

    public void setBonusType(String bonusType) {
        this.bonusType = bonusType;
    }

    public void setBonusAmount(String bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public String getBonusAmount() {
        return bonusAmount;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getLockAmount() {
        return lockAmount;
    }

    public String getReviewDesc() {
        return reviewDesc;
    }

    public String getPayChannelType() {
        return payChannelType;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public String getPayType() {
        return payType;
    }

    public String getDepositType() {
        return depositType;
    }

    public String getCollectionAccountType() {
        return collectionAccountType;
    }

    public String getPaytmName() {
        return paytmName;
    }

    public String getPaytmNo() {
        return paytmNo;
    }

    public String getQrCode() {
        return qrCode;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getEmail() {
        return email;
    }

    public String getAmountRate() {
        return amountRate;
    }

    public String getApplyAmount() {
        return applyAmount;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public String getBankAccountDigit() {
        return bankAccountDigit;
    }

    public String getBankAccountType() {
        return bankAccountType;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public String getBankBranchNumber() {
        return bankBranchNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNum() {
        return bankNum;
    }

    public String getCanResubmit() {
        return canResubmit;
    }

    /**
     * Formats confirmTime with DateFormatUtils.getMMDDAndTime on each call, including when it is
     * still 0.
     */
    public String getConfirmTime() {
        return DateFormatUtils.getMMDDAndTime(confirmTime);
    }

    public String getCurrencyType() {
        return currencyType;
    }

    /**
     * Recomputes date from applyTime on every call and overwrites the date field, so any value
     * stored in date beforehand is replaced.
     */
    public String getDate() {
        date = DateFormatUtils.getYYMM(applyTime);
        return date;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getMobile() {
        return mobile;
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

    public String getPixKey() {
        return pixKey;
    }

    public String getPixType() {
        return pixType;
    }

    public String getRealAmountCurr() {
        return realAmountCurr;
    }

    /**
     * Shares the time field with getTimeWithYear, so time holds whichever format was requested last.
     */
    public String getTime() {
        time = DateFormatUtils.getMMDDAndTime(applyTime);
        return time;
    }

    public String getTimeWithYear() {
        time = DateFormatUtils.getDateDDMMYYYYHHMMSS(applyTime);
        return time;
    }

    public String getApplyAmountCurr() {
        return applyAmountCurr;
    }

    public String getPayChannelTypeCode() {
        return payChannelTypeCode;
    }

    public boolean isFirstItem() {
        return isFirstItem;
    }

    public void setFirstItem(boolean firstItem) {
        isFirstItem = firstItem;
    }

    /**
     * Changing applyTime changes what the next getDate, getTime and getTimeWithYear calls return,
     * since they format it afresh each time.
     */
    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public void setAmountRate(String amountRate) {
        this.amountRate = amountRate;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCanResubmit(String canResubmit) {
        this.canResubmit = canResubmit;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCollectionAccountType(String collectionAccountType) {
        this.collectionAccountType = collectionAccountType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setLockAmount(String lockAmount) {
        this.lockAmount = lockAmount;
    }

    public void setMaxWithdrawAmount(String maxWithdrawAmount) {
        this.maxWithdrawAmount = maxWithdrawAmount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPayChannelTypeCode(String payChannelTypeCode) {
        this.payChannelTypeCode = payChannelTypeCode;
    }

    public void setPayType(String payType) {
        this.payType = payType;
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
