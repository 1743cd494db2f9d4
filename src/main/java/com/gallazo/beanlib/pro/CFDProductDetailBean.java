/*
 * Carries the full description of one tradable contract: identity, market, contract size and
 * currencies, tick size and value, per-order amount and unit limits, leverage range, stepped tier
 * values, open status and a nested trading schedule. Nearly every value is kept as text, so
 * callers parse numbers themselves and decide how to treat empty or malformed values. Every field
 * has a getter, but only some have setters; marketPlace, contractCurr, contractSize, tickSize,
 * tickValue, tradeAmtMax, otherFee, the leverage pair, contractType, hasTradeTimeLimit,
 * tradeSchedule and contractName have none, so this file only reads them.
 */
package com.gallazo.beanlib.pro;

import com.gallazo.beanlib.BaseBean;

public class CFDProductDetailBean extends BaseBean {
    private String productId;
    private String symbol;
    private String name;
    /**
     * A text code, not a number, so callers compare with string equality, e.g.
     * "2".equals(getMarketPlace()); any other value is stored and returned unchanged.
     */
    private String marketPlace;  // = 1 境内  交易所， 2 海外交易所，3 境内非 A 股，4 其他
    private String contractCurr; //	合约货币
    private String contractSize;  //合约大小
    private String contractSizeCurr;  //合约大小币种
    private String contractSizeCurrUnit;  //合约大小币种 单位
    private String tradeCurr;  //交易币种
    private String tickSize;  //最小跳动点大小
    private String tickValue;  //最小跳动点收益
    private String tradeAmtMax;  //单笔最大金额
    private String tradeAmtMin;  // 单笔最小金额
    private String tradeUnitMin;  //单笔最小单位
    private String tradeUnitMax;  //单笔最大单位
    private String tradeUnitName;  // 单笔最小单位描述， 手数、 单位
    private String positionMarginUnit;  //持仓保证金单位
    private String contractTypeName;  //合约类型名称
    private String otherFee;  //库存费
    private String leverageMin;  //杠杆最小值
    private String leverageMax;  //杠杆最大值
    /**
     * The four step fields form two pairs, a base amount and a rate for the first tier and then
     * for each tier after it; this class only stores them and does no tier arithmetic.
     */
    private String stepFirstAmt;  // 递进的base；第一档
    private String stepFirstPer;  // 递进；第一档
    private String stepEachAmt;  // 递进的base；第一档之后
    private String stepEachPer;  // 递进；第一档之后
    /**
     * Text code with no mapping here, so a test for trading hours compares against "1" as a
     * string.
     */
    private String openStatus;  //销售暂停：0-关闭，1-交易时间，2-Exchange关闭
    private String contractType;  //合约类型
    private String commissionUnit;  //佣金单位
    /**
     * The only int flag among mostly text fields; it starts at 0 on a new instance and has no
     * setter, so a 0 here can also mean it was never filled.
     */
    private int hasTradeTimeLimit;  //是否有交易的时间段限制  1 是 0 否 ,
    /**
     * Starts null and has no setter in this class, so callers null-check it before reading its
     * schedule list.
     */
    private CFDProductTradeScheduleBean tradeSchedule; //	交易时间段

    public String getCommissionUnit() {
        return commissionUnit;
    }

    public String getContractCurr() {
        return contractCurr;
    }

    /**
     * Returns contractName, whose field is declared further down the class; Java lets a method use
     * a field declared after it.
     */
    public String getContractName() {
        return contractName;
    }

    public String getContractSize() {
        return contractSize;
    }

    public String getContractSizeCurr() {
        return contractSizeCurr;
    }

    public String getContractSizeCurrUnit() {
        return contractSizeCurrUnit;
    }

    public String getContractType() {
        return contractType;
    }

    public String getContractTypeName() {
        return contractTypeName;
    }

    public int getHasTradeTimeLimit() {
        return hasTradeTimeLimit;
    }

    public String getLeverageMax() {
        return leverageMax;
    }

    public String getLeverageMin() {
        return leverageMin;
    }

    public String getMarketPlace() {
        return marketPlace;
    }

    public String getName() {
        return name;
    }

    public String getOpenStatus() {
        return openStatus;
    }

    public String getOtherFee() {
        return otherFee;
    }

    public String getPositionMarginUnit() {
        return positionMarginUnit;
    }

    public String getProductId() {
        return productId;
    }

    public String getStepEachAmt() {
        return stepEachAmt;
    }

    public String getStepEachPer() {
        return stepEachPer;
    }

    public String getStepFirstAmt() {
        return stepFirstAmt;
    }

    public String getStepFirstPer() {
        return stepFirstPer;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTickSize() {
        return tickSize;
    }

    public String getTickValue() {
        return tickValue;
    }

    public String getTradeAmtMax() {
        return tradeAmtMax;
    }

    public String getTradeAmtMin() {
        return tradeAmtMin;
    }

    public String getTradeCurr() {
        return tradeCurr;
    }

    public CFDProductTradeScheduleBean getTradeSchedule() {
        return tradeSchedule;
    }

    public String getTradeUnitMax() {
        return tradeUnitMax;
    }

    public String getTradeUnitMin() {
        return tradeUnitMin;
    }

    public String getTradeUnitName() {
        return tradeUnitName;
    }

    /**
     * An ordinary instance field despite its position after the getters; it has a getter but no
     * setter.
     */
    private String contractName;

    public void setCommissionUnit(String commissionUnit) {
        this.commissionUnit = commissionUnit;
    }

    public void setContractTypeName(String contractTypeName) {
        this.contractTypeName = contractTypeName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenStatus(String openStatus) {
        this.openStatus = openStatus;
    }

    public void setPositionMarginUnit(String positionMarginUnit) {
        this.positionMarginUnit = positionMarginUnit;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setStepEachAmt(String stepEachAmt) {
        this.stepEachAmt = stepEachAmt;
    }

    public void setStepEachPer(String stepEachPer) {
        this.stepEachPer = stepEachPer;
    }

    public void setStepFirstAmt(String stepFirstAmt) {
        this.stepFirstAmt = stepFirstAmt;
    }

    public void setStepFirstPer(String stepFirstPer) {
        this.stepFirstPer = stepFirstPer;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Only the minimum amount has a setter; tradeAmtMax can be read but not written through this
     * class.
     */
    public void setTradeAmtMin(String tradeAmtMin) {
        this.tradeAmtMin = tradeAmtMin;
    }

    public void setTradeCurr(String tradeCurr) {
        this.tradeCurr = tradeCurr;
    }

    public void setTradeUnitMax(String tradeUnitMax) {
        this.tradeUnitMax = tradeUnitMax;
    }

    public void setTradeUnitMin(String tradeUnitMin) {
        this.tradeUnitMin = tradeUnitMin;
    }

    public void setTradeUnitName(String tradeUnitName) {
        this.tradeUnitName = tradeUnitName;
    }
}
