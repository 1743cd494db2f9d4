/*
 * Holds one order's details: amounts and currencies, bank, Paytm and Pix payee fields, status
 * codes and two nested lists. Most fields have only getters. Amount rate, bank name, resubmit
 * flag, describe code, email, order code, pay image, payment code, type and VA code also have
 * setters. The two list getters create an empty list on first call, so callers can iterate without
 * a null check, and getServiceFee shows a zero fee as an empty string. PaymentDetails holds
 * per-line payment data, and each ProcessStatus entry holds a status text, a time and int codes
 * that can be compared against its TYPE_ constants.
 */
package com.gallazo.beanlib.trade;

import android.text.TextUtils;

import com.gallazo.beanlib.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ImaOrderDetailBean extends BaseBean {
    //提现
    public static final String ORDER_TYPE_REDEEM = "07";

    private String activeAmount;//订单的活动金额
    private String activeNo;//活动流水号
    private String amountRate;//汇率
    private String applyAmount;//订单原金额
    private String applyAmountCurr;//订单原币种
    private String bankAccountDigit;
    private String bankAccountType;
    private String bankBranchName;//银行分行名称
    private String bankBranchNumber;//银行分行号
    private String bankNum;//银行代号
    private String bonus;//赠送奖励
    private String canResubmit;//是否可以重新提交订单
    private String coinOrderNo;
    private String currencyType;
    private String describe;
    private String describeCode;
    private String documentId;
    private String email;
    private String ifsc;//银行IFSC
    private String mobile;
    /**
     * Unlike the other status fields this one is an int, so an unset value reads as 0 rather than
     * null.
     */
    private int orderCode;//流水状态
    private String orderNo;
    private String orderStatus;//订单状态
    private String orderType;//订单类型
    private String payChannelType;
    private String payImg;
    private String payType; //支付方式
    private String paymentCode;
    private String paytmName;//转入paytm用户名
    private String paytmNo;//转入paytm账号
    private String pixKey;
    private String pixType;
    private String qrCode;
    private String realAmount;//实充金额
    private String realAmountCurr;//实际币种
    private String serviceFee;
    private String type;
    private String vaCode;
    private List<PaymentDetails> paymentDetails;
    private List<ProcessStatus> processStatus;

    /**
     * Creates and stores an empty list the first time it finds null, so every later call returns
     * that same mutable list held by this bean; adding to the returned list changes the bean's own
     * contents.
     */
    public List<PaymentDetails> getPaymentDetails() {
        if (paymentDetails == null) {
            this.paymentDetails = new ArrayList<>();
        }
        return paymentDetails;
    }

    /**
     * Same lazy rule as getPaymentDetails: null becomes a stored empty ArrayList, and later calls
     * return that instance.
     */
    public List<ProcessStatus> getProcessStatus() {
        if (processStatus == null) {
            processStatus = new ArrayList<>();
        }
        return processStatus;
    }

    /**
     * Blanks a zero fee, but only the exact strings "0" and "0.00" turn into "". For example
     * "0.00" gives "", while "0.0" and "0.000" pass through unchanged, "1.50" stays "1.50", and
     * null or "" come back as they are because the isEmpty test fails first.
     */
    public String getServiceFee() {
        if (!TextUtils.isEmpty(serviceFee) && ("0".equals(serviceFee) || "0.00".equals(serviceFee))) {
            return "";
        }
        return serviceFee;
    }

    public String getActiveAmount() {
        return activeAmount;
    }

    public String getActiveNo() {
        return activeNo;
    }

    public String getAmountRate() {
        return amountRate;
    }

    public String getApplyAmount() {
        return applyAmount;
    }

    public String getApplyAmountCurr() {
        return applyAmountCurr;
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

    /**
     * Declared among the accessors; Java resolves field names across the whole class body, so
     * getBankName above still reads it.
     */
    private String bankName;

    public String getBankNum() {
        return bankNum;
    }

    public String getBonus() {
        return bonus;
    }

    public String getCanResubmit() {
        return canResubmit;
    }

    public String getCoinOrderNo() {
        return coinOrderNo;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public String getDescribe() {
        return describe;
    }

    public String getDescribeCode() {
        return describeCode;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getEmail() {
        return email;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getMobile() {
        return mobile;
    }

    public int getOrderCode() {
        return orderCode;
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

    public String getPayChannelType() {
        return payChannelType;
    }

    public String getPayImg() {
        return payImg;
    }

    public String getPayType() {
        return payType;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getPaytmName() {
        return paytmName;
    }

    public String getPaytmNo() {
        return paytmNo;
    }

    public String getPixKey() {
        return pixKey;
    }

    public String getPixType() {
        return pixType;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getRealAmountCurr() {
        return realAmountCurr;
    }

    public String getType() {
        return type;
    }

    public String getVaCode() {
        return vaCode;
    }

    /**
     * Only the fields from here on get setters; the other fields of the outer class have getters
     * only.
     */
    public void setAmountRate(String amountRate) {
        this.amountRate = amountRate;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCanResubmit(String canResubmit) {
        this.canResubmit = canResubmit;
    }

    public void setDescribeCode(String describeCode) {
        this.describeCode = describeCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOrderCode(int orderCode) {
        this.orderCode = orderCode;
    }

    public void setPayImg(String payImg) {
        this.payImg = payImg;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVaCode(String vaCode) {
        this.vaCode = vaCode;
    }

    /**
     * Non-static inner class: each instance holds a reference to an enclosing ImaOrderDetailBean,
     * so it can only be built through one, as in outer.new PaymentDetails(). It has no setters in
     * this class.
     */
    public class PaymentDetails {
        private String noNumber;
        private String orderType;
        private String paytmName;//转入paytm用户名
        private String paytmNo;//转入paytm账号
        private String realAmount;//提现金额
        private String serialNo;//提现流水号
        private String status;//付款状态
        private String type;

        public String getNoNumber() {
            return noNumber;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPaytmName() {
            return paytmName;
        }

        public String getPaytmNo() {
            return paytmNo;
        }

        public String getRealAmount() {
            return realAmount;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Static nested class, so instances exist without an outer bean; unlike PaymentDetails every
     * field here also has a setter.
     */
    public static class ProcessStatus {
        /**
         * Plain int codes. An unset int field reads as 0, which equals TYPE_COMPLETE rather than
         * TYPE_WAIT, so a step with no code set looks complete when compared against these.
         */
        public static final int TYPE_WAIT = -1;//等待
        public static final int TYPE_COMPLETE = 0;//完成
        public static final int TYPE_PROCESSING = 1;//进行中
        public static final int TYPE_FAIL = 2;//失败

        /**
         * Defaults to false and is changed in this class only through setLastItem.
         */
        private boolean isLastItem;
        private String orderOld;
        private String status;
        private int tag;//旧状态码
        private long time;
        private int timeType;
        private int type;


        public String getOrderOld() {
            return orderOld;
        }

        public String getStatus() {
            return status;
        }

        public int getTag() {
            return tag;
        }

        public long getTime() {
            return time;
        }

        public int getTimeType() {
            return timeType;
        }

        public int getType() {
            return type;
        }

        public boolean isLastItem() {
            return isLastItem;
        }

        public void setLastItem(boolean lastItem) {
            this.isLastItem = lastItem;
        }

        public void setOrderOld(String orderOld) {
            this.orderOld = orderOld;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setTimeType(int timeType) {
            this.timeType = timeType;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
