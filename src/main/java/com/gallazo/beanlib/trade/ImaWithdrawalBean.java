/*
 * Holds the amounts of one withdrawal as strings: rate, bonus, converted and locked amounts, the
 * maximum amount, the real amount, the service fee and a warning flag, each with a plain getter
 * and setter.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

public class ImaWithdrawalBean  extends BaseBean{

    private String amountRate;  //汇率
    private String bonusAmount; //赠送金额

    private String convertAmount; //实际激活(充值)金额

    private String lockAmount;//系统锁定金额

    private String maxWithdrawAmount;//系统记算的最大金额

    private String realAmount;//实际交易金额
    private String serviceFee;//服务费
    /**
     * Kept as a string; nothing here maps it to a boolean, so callers compare its text themselves.
     */
    private String warnFlag;//金额是否合法



    public String getAmountRate() {
        return amountRate;
    }

    public String getBonusAmount() {
        return bonusAmount;
    }

    public String getConvertAmount() {
        return convertAmount;
    }

    public String getLockAmount() {
        return lockAmount;
    }

    public String getMaxWithdrawAmount() {
        return maxWithdrawAmount;
    }

    public String getRealAmount() {
        return realAmount;
    }

    /**
     * Returns the field unchanged, unlike the getServiceFee of ImaOrderDetailBean and
     * ImaWithdrawalBankInfoBean, so "0" or "0.00" come back as they are.
     */
    public String getServiceFee() {
        return serviceFee;
    }

    public String getWarnFlag() {
        return warnFlag;
    }

    public void setAmountRate(String amountRate) {
        this.amountRate = amountRate;
    }

    public void setBonusAmount(String bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public void setConvertAmount(String convertAmount) {
        this.convertAmount = convertAmount;
    }

    public void setLockAmount(String lockAmount) {
        this.lockAmount = lockAmount;
    }

    public void setMaxWithdrawAmount(String maxWithdrawAmount) {
        this.maxWithdrawAmount = maxWithdrawAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setWarnFlag(String warnFlag) {
        this.warnFlag = warnFlag;
    }

    /**
     * Prints only realAmount, serviceFee, bonusAmount and warnFlag, four of the eight fields,
     * under the label WithdrawalBean.
     */
    @Override
    public String toString() {
        return "WithdrawalBean{" +
                "realAmount='" + realAmount + '\'' +
                ", serviceFee='" + serviceFee + '\'' +
                ", bonusAmount='" + bonusAmount + '\'' +
                ", warnFlag='" + warnFlag + '\'' +
                '}';
    }
}
