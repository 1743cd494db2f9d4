/*
 * Holds the short product record used around order entry: identity, symbol, price change and rate,
 * contract size and currencies, amount and unit limits, a list of lot amounts, margin and
 * commission units and stepped tier values. Most accessors pass one field through unchanged. Three
 * helpers derive values. getContractShowCurr builds a currency-pair label from two fields that
 * have no accessors of their own. isLotListEmpty guards the lot list. toStringValue joins nine
 * settings into one string, so two beans with equal values in those nine fields give equal
 * strings.
 */
package com.gallazo.beanlib.pro;

import android.text.TextUtils;

import com.gallazo.beanlib.BaseBean;
import com.gallazo.beanlib.trade.AmountLotBean;

import java.util.List;

public class CFDProductSimplifyBean extends BaseBean {
    //商品id
    private String productId;
    //fluctuatePercentage	涨跌幅度
    private String fluctuatePercentage;
    //priceRate	汇率
    private String priceRate;
    //contractSize	合约大小
    private String contractSize;
    //tradeAmtMin	单笔最小金额
    private String tradeAmtMin;
    //tradeAmtMax	单笔最大金额
    private String tradeAmtMax;
    //productEventsFree	是否免费渠道活动，1 是，0 否
    private String productEventsFree;
    //productEventsUnit	工本费单位类型，1 per unit 2 per contract
    private String productEventsUnit;
    //tradeUnitMin	单笔最小单位
    private String tradeUnitMin;
    //tradeUnitMax	单笔最大单位
    private String tradeUnitMax;
    //unitReveals	金额列表
    private List<AmountLotBean> unitReveals;
    //positionMarginUnit	持仓保证金单位：持仓时，所需的保证金配比率
    private String positionMarginUnit;
    //commissionUnit	佣金单位
    private String commissionUnit;
    //stepFirstAmt	递进的base；第一档
    private String stepFirstAmt;
    //stepFirstPer	递进；第一档
    private String stepFirstPer;
    //stepEachAmt	递进的base；第一档之后
    private String stepEachAmt;

    /**
     * Returns "" when contractSizeCurr is null or empty, so no "null/" prefix is ever shown.
     * Otherwise it formats the size currency, a slash and the contract currency, e.g. "AAA" and
     * "BBB" give "AAA/BBB". Both fields are declared below and have neither getter nor setter, so
     * this method is the only way to read them.
     */
    public String getContractShowCurr() {
        if (TextUtils.isEmpty(contractSizeCurr)){
            return "";
        }
        return String.format("%s/%s",contractSizeCurr,contractCurr);
    }

    //stepEachPer	递进；第一档之后
    private String stepEachPer;
    //contractTypeName	合同类型（外汇 差价合约 指数）;类型名
    private String contractTypeName;
    /**
     * Exposed through getSymbol and setSymbol, but not part of toStringValue, so a symbol change
     * alone does not change that string.
     */
    private String symbol;

    //contractCurr 	合约货币
    private String contractCurr;
    //contractSizeCurr 	合约大小币种
    private String contractSizeCurr;
    public String getCommissionUnit() {
        return commissionUnit;
    }

    public String getContractSize() {
        return contractSize;
    }

    public String getContractTypeName() {
        return contractTypeName;
    }

    public String getFluctuatePercentage() {
        return fluctuatePercentage;
    }

    public String getPositionMarginUnit() {
        return positionMarginUnit;
    }

    public String getPriceRate() {
        return priceRate;
    }

    public String getProductEventsFree() {
        return productEventsFree;
    }

    public String getProductEventsUnit() {
        return productEventsUnit;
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

    public String getTradeAmtMax() {
        return tradeAmtMax;
    }

    public String getTradeAmtMin() {
        return tradeAmtMin;
    }

    public String getTradeUnitMax() {
        return tradeUnitMax;
    }

    public String getTradeUnitMin() {
        return tradeUnitMin;
    }

    /**
     * Returns the stored list reference itself, so a caller that adds or removes items changes
     * this bean's list too.
     */
    public List<AmountLotBean> getUnitReveals() {
        return unitReveals;
    }

    /**
     * Treats a null list and an empty list alike, so a caller that gets false here can index
     * getUnitReveals() without a separate null check.
     */
    public boolean isLotListEmpty() {
        return unitReveals == null || unitReveals.size() == 0;
    }

    public void setCommissionUnit(String commissionUnit) {
        this.commissionUnit = commissionUnit;
    }

    public void setContractSize(String contractSize) {
        this.contractSize = contractSize;
    }

    public void setContractTypeName(String contractTypeName) {
        this.contractTypeName = contractTypeName;
    }

    public void setFluctuatePercentage(String fluctuatePercentage) {
        this.fluctuatePercentage = fluctuatePercentage;
    }

    public void setPositionMarginUnit(String positionMarginUnit) {
        this.positionMarginUnit = positionMarginUnit;
    }

    public void setProductEventsFree(String productEventsFree) {
        this.productEventsFree = productEventsFree;
    }

    public void setProductEventsUnit(String productEventsUnit) {
        this.productEventsUnit = productEventsUnit;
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

    public void setTradeUnitMax(String tradeUnitMax) {
        this.tradeUnitMax = tradeUnitMax;
    }

    public void setTradeUnitMin(String tradeUnitMin) {
        this.tradeUnitMin = tradeUnitMin;
    }

    public void setUnitReveals(List<AmountLotBean> unitReveals) {
        this.unitReveals = unitReveals;
    }

    /**
     * Concatenates positionMarginUnit, commissionUnit, tradeUnitMin, tradeUnitMax, stepFirstAmt,
     * stepEachAmt, stepFirstPer, stepEachPer and contractSize in that order with no separator; a
     * null field adds the text null, e.g. "5", "0.1" and seven nulls give "50.1" followed by seven
     * nulls.
     */
    public String toStringValue() {
        return positionMarginUnit+commissionUnit+tradeUnitMin+tradeUnitMax+stepFirstAmt+stepEachAmt+stepFirstPer+stepEachPer+contractSize;
    }
}
