/*
 * Holds one trade order, open or closed, with prices, margins and profits kept as decimal strings
 * and times as epoch milliseconds. The *Show getters round a price to accuracy decimal places
 * through FormatTools, the BigDecimal getters turn profit strings into numbers with a zero
 * fallback, and the close-time getters derive a minute countdown and an HH:mm label from
 * nextCloseTime. itemType carries a row kind for a recycler list. The class is Serializable, so
 * every non-transient field is part of a serialized copy.
 */
package com.gallazo.beanlib.trade;

import android.text.TextUtils;

import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.pro.DataRecordBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

public class ActiveTradeOrderBean implements Serializable{
    /**
     * Row kinds numbered 0 to 3; itemType starts at 0, the same value as ACTIVE_TYPE.
     */
    public static final int ACTIVE_TYPE = 0;
    public static final int CLOSE_TYPE = 1;
    public static final int BOTTOM_TYPE = 2;
    public static final int HEAD_TYPE = 3;

    /**
     * Decimal places for every *Show getter; stays 0 if never set.
     */
    private int accuracy;
    private String amount;// 可有可无 list 内部接口存在的字段
    private int buySell;//  交易方向（0:买; 1:卖）
    private String closePositionTime;// 可有可无 list 内部接口存在的字段
    private long closePositionTimestamp;// 平仓时间戳
    private String closePrice;// 平仓价格
    private String closeTime;// 可有可无 list 内部接口存在的字段
    /**
     * getCloseType substitutes "-1" when this is null or empty, a code outside the listed set.
     */
    private String closeType; //平仓类型，-10-系统止盈，-11-客户止盈，-20-系统止损，-21-客户止损，-30-风控强平，
    //-40-用户操作，-51-过期系统平仓，-50-结算日平仓 -52-退市平仓
    private String commission;// 每笔订单支付的手续费
    private String contractSize;//  合约数量 ，3 XAU
    private String currencyType;//  1 美元，2 日元，3 欧元，4 英镑，5 港元，6 澳元，7 新加坡元，8 黄金，10 院商品（原商品货币），11 人民币，12 瑞士法郎 ，14 欧元区石油，15 美国原油，20 纳斯达克 CMF ，
    private String currentPrice;//  最新报价
    private String grossProfit;//  订单毛盈利 - 即从开到平仓价格的盈亏额 （不考虑佣金），正数为赢利，负数为亏损，复利产品已平仓线已实现的毛盈利
    private String interval;// 可有可无 list 上面接口存在的字段
    private boolean isDemoSource;// (true-模拟；false-实时)
    private String leverage;//  杠杆
    private String lot;//  张数（订单手数量），1，保证金*杠杆＝张数*合约数量
    private String marginModel;// 可有可无 list 上面接口存在的字段
    private String name;//  品名
    private String netProfit;//  订单净盈利 - 即从开到平仓价格的盈亏额 - 支付的手续费 （正数为赢利，负数为亏损），复利产品已平仓部分已实现的净盈利
    private int openSr;// 提交状态
    private String openPrice;//  开仓价格
    private String openPositionTime;// 可有可无 list 上面接口存在的字段
    private long openPositionTimestamp;// list 上面接口存在的字段
    private String openCharge;// 可有可无 list 上面接口存在的字段
    private String orderNo;//  订单号
    private String orderTime;// 可有可无 list 上面接口存在的字段
    private long orderTimestamp;//  下单时间戳
    private String positionMargin;//  仓位保证金
    private String positionTime;// 可有可无 list 内部接口存在的字段
    private String productId;
    private String quotationTime;// 可有可无 list 内部接口存在的字段
    /**
     * There is no setter, so this is either decoded with the order or created on the first
     * getRecordBean call.
     */
    private DataRecordBean recordBean;
    private int result;//  交易状态
    private String resultAmount;//  结算盈亏额  亏损为负，盈利为正
    private String settleTime;// 可有可无 list 内部接口存在的字段
    private String stopLoss;//  止损
    private String stopLossPrice;//  止盈止损 中的止损价格
    private String stopLossUnit;//  1-点，2-%
    private String symbol;//  code
    private String takeProfit;//  止盈
    private String takeProfitPrice;//  止盈止损 中的止盈价格
    private String takeProfitUnit;//  1-点，2-%
    private String tradeCurr;//  投入市场币种
    private long userId;//  用户ID
    /**
     * Compared with System.currentTimeMillis in getShowCloseInTime, so it is in epoch
     * milliseconds; negative values are treated like 0.
     */
    private long nextCloseTime;// 下次平仓时间戳，0 为无
    /**
     * Starts as "-20" and keeps it until setGroupType or decoding supplies another value.
     */
    private String groupType = "-20";//分组类型


    private int itemType = 0; //recycler 分类


    /**
     * Null or empty is returned unchanged, so null stays null and "" stays ""; any other value is
     * rounded to accuracy places.
     */
    public String getStopLossPriceShow() {
        if (TextUtils.isEmpty(this.stopLossPrice)) {
            return this.stopLossPrice;
        }
        return FormatTools.decimalFormatByCount(this.stopLossPrice + "", this.accuracy);
    }

    /**
     * Same rule as getStopLossPriceShow, applied to takeProfitPrice.
     */
    public String getTakeProfitPriceShow() {
        if (TextUtils.isEmpty(this.takeProfitPrice)) {
            return this.takeProfitPrice;
        }
        return FormatTools.decimalFormatByCount(this.takeProfitPrice+"", this.accuracy);
    }

    public BigDecimal getBigDecimalGrossProfit(){
        // Null or empty gives zero with scale 0; other text must parse as a decimal, e.g. "-3.25"
        // gives -3.25, or new BigDecimal throws NumberFormatException.
        if (TextUtils.isEmpty(grossProfit)){
            return new BigDecimal(BigInteger.ZERO);
        }
        return new BigDecimal(grossProfit);
    }

    public BigDecimal getBigDecimalNetProfit() {
        // Same rules as for grossProfit, applied to netProfit.
        if (TextUtils.isEmpty(netProfit)){
            return new BigDecimal(BigInteger.ZERO);
        }
        return new BigDecimal(netProfit);
    }

    public long getNextCloseTime() {
        return nextCloseTime;
    }

    /**
     * Whole minutes, rounded up, until the next close; "" when no close is scheduled or it has
     * passed, which hides the row's countdown.
     */
    public String getShowCloseInTime() {
        long left = nextCloseTime - System.currentTimeMillis();
        // Adding 59999 before integer division rounds up: left 61000 gives 120999 / 60000 = 2,
        // left 60000 gives 1, and left 1 ms still gives 1, so the countdown shows at least 1 until
        // the close, then "".
        return nextCloseTime <= 0 || left <= 0 ? "" : String.valueOf((left + 59999) / 60000);
    }

    // 平仓时间 HH:mm
    public String getShowCloseInTimeStr() {
        // Unlike getShowCloseInTime, this still shows the time after the close has passed; only a
        // non-positive value gives "".
        return nextCloseTime <= 0 ? "" : DateFormatUtils.getHourAndMin(nextCloseTime);
    }

    public String getCloseType() {
        // Callers never get null or empty here; a missing close type reads as "-1".
        if (TextUtils.isEmpty(closeType)){
            return "-1";
        }
        return closeType;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public String getAmount() {
        return amount;
    }

    public int getBuySell() {
        return buySell;
    }

    public String getClosePositionTime() {
        return closePositionTime;
    }

    public long getClosePositionTimestamp() {
        return closePositionTimestamp;
    }

    public String getClosePrice() {
        return closePrice;
    }

    public String getClosePriceShow(){
        // No empty guard here, unlike the stop-loss and take-profit variants, so a null or empty
        // closePrice goes straight to FormatTools; getCurrentPriceShow and getOpenPriceShow work
        // the same way.
        return FormatTools.decimalFormatByCount(this.closePrice, this.accuracy);
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getCommission() {
        return commission;
    }

    public String getContractSize() {
        return contractSize;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getCurrentPriceShow(){
        return FormatTools.decimalFormatByCount(this.currentPrice, this.accuracy);
    }

    public String getGrossProfit() {
        return grossProfit;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getInterval() {
        return interval;
    }

    public int getItemType() {
        return itemType;
    }

    public String getLeverage() {
        return leverage;
    }

    public String getLot() {
        return lot;
    }

    public String getMarginModel() {
        return marginModel;
    }

    public String getName() {
        return name;
    }

    public String getNetProfit() {
        return netProfit;
    }

    public String getOpenCharge() {
        return openCharge;
    }

    public String getOpenPositionTime() {
        return openPositionTime;
    }

    public long getOpenPositionTimestamp() {
        return openPositionTimestamp;
    }

    public String getOpenPrice() {
        return openPrice;
    }

    public String getOpenPriceShow() {
        return FormatTools.decimalFormatByCount(this.openPrice, this.accuracy);
    }

    public int getOpenSr() {
        return openSr;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public long getOrderTimestamp() {
        return orderTimestamp;
    }

    public String getPositionMargin() {
        return positionMargin;
    }

    public String getPositionTime() {
        return positionTime;
    }

    public String getProductId() {
        return productId;
    }

    public String getQuotationTime() {
        return quotationTime;
    }

    public DataRecordBean getRecordBean() {
        // Created on first call and kept, so repeated calls return the same object.
        if (recordBean == null){
            recordBean = new DataRecordBean();
        }
        return recordBean;
    }

    public int getResult() {
        return result;
    }

    public String getResultAmount() {
        return resultAmount;
    }

    public String getSettleTime() {
        return settleTime;
    }

    public String getStopLoss() {
        return stopLoss;
    }

    public String getStopLossPrice() {
        return stopLossPrice;
    }

    public String getStopLossUnit() {
        return stopLossUnit;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTakeProfit() {
        return takeProfit;
    }

    public String getTakeProfitPrice() {
        return takeProfitPrice;
    }

    public String getTakeProfitUnit() {
        return takeProfitUnit;
    }

    public String getTradeCurr() {
        return tradeCurr;
    }

    /**
     * Second name for getTradeCurr, returning the same field.
     */
    public String getTrade_curr() {
        return tradeCurr;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isDemoSource() {
        return isDemoSource;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBuySell(int buySell) {
        this.buySell = buySell;
    }

    public void setClosePositionTime(String closePositionTime) {
        this.closePositionTime = closePositionTime;
    }

    public void setClosePositionTimestamp(long closePositionTimestamp) {
        this.closePositionTimestamp = closePositionTimestamp;
    }

    public void setClosePrice(String closePrice) {
        this.closePrice = closePrice;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setCloseType(String closeType) {
        this.closeType = closeType;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setContractSize(String contractSize) {
        this.contractSize = contractSize;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setDemoSource(boolean demoSource) {
        isDemoSource = demoSource;
    }

    public void setGrossProfit(String grossProfit) {
        this.grossProfit = grossProfit;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLeverage(String leverage) {
        this.leverage = leverage;
    }

    public void setLot(String lot) {
        this.lot = lot;
    }

    public void setMarginModel(String marginModel) {
        this.marginModel = marginModel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNetProfit(String netProfit) {
        this.netProfit = netProfit;
    }

    public void setOpenCharge(String openCharge) {
        this.openCharge = openCharge;
    }

    public void setOpenPositionTime(String openPositionTime) {
        this.openPositionTime = openPositionTime;
    }

    public void setOpenPositionTimestamp(long openPositionTimestamp) {
        this.openPositionTimestamp = openPositionTimestamp;
    }

    public void setOpenPrice(String openPrice) {
        this.openPrice = openPrice;
    }

    public void setOpenSr(int openSr) {
        this.openSr = openSr;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderTimestamp(long orderTimestamp) {
        this.orderTimestamp = orderTimestamp;
    }

    public void setPositionMargin(String positionMargin) {
        this.positionMargin = positionMargin;
    }

    public void setPositionTime(String positionTime) {
        this.positionTime = positionTime;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuotationTime(String quotationTime) {
        this.quotationTime = quotationTime;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setResultAmount(String resultAmount) {
        this.resultAmount = resultAmount;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    public void setStopLoss(String stopLoss) {
        this.stopLoss = stopLoss;
    }

    public void setStopLossPrice(String stopLossPrice) {
        this.stopLossPrice = stopLossPrice;
    }

    public void setStopLossUnit(String stopLossUnit) {
        this.stopLossUnit = stopLossUnit;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTakeProfit(String takeProfit) {
        this.takeProfit = takeProfit;
    }

    public void setTakeProfitPrice(String takeProfitPrice) {
        this.takeProfitPrice = takeProfitPrice;
    }

    public void setTakeProfitUnit(String takeProfitUnit) {
        this.takeProfitUnit = takeProfitUnit;
    }

    public void setTradeCurr(String tradeCurr) {
        this.tradeCurr = tradeCurr;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
