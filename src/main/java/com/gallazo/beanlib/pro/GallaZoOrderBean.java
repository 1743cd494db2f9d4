/*
 * Holds one trading order as plain fields: prices, amounts and codes as strings, money values as
 * doubles, ids and flags as ints, and times as longs. Most members only store and return a field.
 * A few getters derive values. getClosePrice and getDGrossProfit write "0" back into an empty
 * field, and getCloseType parses its text with 0 as the fallback. The *Show getters pass a price
 * and accuracy to FormatTools.decimalFormatByCount, getGroupData turns closePositionTimestamp into
 * a yyyy-MM-dd string, and isRunning is derived from result. tradesSnapshotModel links the order
 * to a GallaZoOrderSnapShotBean, whose orderModels list holds beans of this type.
 */
package com.gallazo.beanlib.pro;

import android.text.TextUtils;

import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.BaseBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GallaZoOrderBean extends BaseBean {

    private String activity;
    private String bonusAmount;
    private String closePositionTime;
    /**
     * May be rewritten to "0" by getClosePrice when null or empty, so reading it through that
     * getter changes state.
     */
    private String closePrice;
    /**
     * Kept as text; getCloseType converts it to an int on each call instead of caching the parsed
     * value.
     */
    private String closeType;
    private String code;
    private String commission;
    private String contractSize;
    private String currencyType;
    private String dayType;
    private String finalPrice;
    /**
     * Kept as text and parsed with BigDecimal in getDGrossProfit, which also writes "0" back here
     * when it is null or empty.
     */
    private String grossProfit;
    private String leverage;
    private String lot;
    private String name;
    private String openPositionTime;
    private String openPrice;
    private String openSr;
    private String orderNo;
    private String positionMargin;
    private String productId;
    private String quotationTime;
    private String resultAmount;
    private String resultMessage;
    private String statusContent;
    private String stopLoss;
    private String stopLossPrice;
    private String stopLossUnit;
    private String strCloseDate;
    private String strCloseTime;
    private String strOpenDate;
    private String strOpenTime;
    private String symbol;
    private String takeProfit;
    private String takeProfitPrice;
    private String takeProfitUnit;
    private String typeCode;

    private double amount;
    private double limit;
    private double openCharge;
    private double openCost;
    private double stop;
    /**
     * The deferred amount, set by setDeferred(double); it is separate from the isDeferred flag
     * below.
     */
    private double deferred;

    /**
     * Digit count passed to FormatTools by every *Show getter; an int field, so it is 0 until
     * setAccuracy is called.
     */
    private int accuracy;
    private int buySell;
    private int closeTypeScenes;
    private int cateGrayCount;
    private int childId;
    private int codeId;
    private int handle;
    private int imgId;
    private int interval;
    private int isActual;
    private int parentId;
    /**
     * isRunning reports true only while this is 0.
     */
    private int result;
    private int tagInterval;
    private int totalTime;

    /**
     * Read by getGroupData as seconds since the epoch, not milliseconds.
     */
    private long closePositionTimestamp;
    private long closeTime;
    private long doPositionTime;
    private long endTime;
    private long id;
    private long openPositionTimestamp;
    private long orderTimestamp;
    private long positionId;
    private long positionTime;
    private long settleTimestamp;
    private long timeToal;

    /**
     * 交易货币
     */
    private String tradeCurr;

    /**
     * Snapshot that this order belongs to; the snapshot's orderModels list holds GallaZoOrderBean
     * items in turn.
     */
    private GallaZoOrderSnapShotBean tradesSnapshotModel;

    /**
     * true - 成功，false -失败
     */
    private boolean isComplete;

    private boolean isDemoSource;

    /**
     * 是否是标题
     */
    private boolean isFirstItem = false;

    /**
     * 是否可以延期
     */
    private boolean isDeferred;

    private boolean isOpen;
    private boolean isOrderDown;
    private boolean isResultable;

    /**
     * 获取平仓价，为空时置为"0"
     */
    public String getClosePrice() {
        if (TextUtils.isEmpty(closePrice)) {
            // TextUtils.isEmpty is true for both null and "", and either one is replaced in the
            // field itself, so later direct reads of closePrice also see "0".
            closePrice = "0";
        }
        return closePrice;
    }

    public String getClosePriceShow() {
        // Reads the field directly, so an empty price is formatted as it stands unless
        // getClosePrice has already replaced it with "0".
        return FormatTools.decimalFormatByCount(closePrice + "", accuracy);
    }

    // 解析平仓类型，为空或无法解析时返回0
    public int getCloseType() {
        // null and "" give 0 without parsing. Text that parseInt rejects, such as "1.5" or "abc",
        // also gives 0 through the catch, while "2" gives 2.
        if (TextUtils.isEmpty(closeType)) {
            return 0;
        } else {
            try {
                return Integer.parseInt(closeType);
            } catch (Exception e) {
                return 0;
            }
        }
    }

    /**
     * 获取持仓中此订单毛利
     */
    public double getDGrossProfit() {
        if (TextUtils.isEmpty(grossProfit)) {
            // Like getClosePrice, this writes "0" into the field, so getGrossProfit returns "0"
            // after this call instead of null or "".
            grossProfit = "0";
        }
        // Building the BigDecimal from the string keeps the exact decimal digits before rounding.
        // Text that is not a number throws NumberFormatException, which is not caught here.
        BigDecimal grossProfitDecimal = new BigDecimal(grossProfit);
        // Rounds half up to two decimal places. For example, "1.5" gives 1.5 and "1.235" gives 1.24.
        return grossProfitDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Starts false; only setPause changes it.
     */
    private boolean isPause = false;
    /**
     * Starts at -100, a value different from 0 and from any non-negative countdown.
     */
    private int countDownTime = -100;

    /**
     * Overwritten on every isRunning() call, so a value from setRunning lasts only until the next
     * read.
     */
    private boolean isRunning;

    private boolean isShow;


    /**
     * 格式化后的分组日期
     */
    private String groupData;

    /**
     * The parameter shadows the doPositionTime field, and getGroupData passes
     * closePositionTimestamp. A new SimpleDateFormat is created per call because instances of that
     * class are not safe to share across threads. Output uses the device default time zone.
     */
    private String formattingData(long doPositionTime) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        // Converts seconds to the milliseconds that Date expects. For example, 86400 becomes
        // 86,400,000 ms, which formats as 1970-01-02 in a UTC time zone.
        date.setTime(doPositionTime * 1000);
        return simpleDateFormat.format(date);
    }

    /**
     * 按精度格式化开仓价
     */
    public String getOpenPriceShow() {
        // Like getClosePriceShow, this formats the raw field with accuracy and applies no empty
        // check first.
        return FormatTools.decimalFormatByCount(openPrice + "", accuracy);
    }

    /**
     * 按精度格式化止损价
     */
    public String getStopLossPriceShow() {
        if (TextUtils.isEmpty(stopLossPrice)) {
            // A null or empty stop-loss price is returned unchanged rather than formatted, so
            // callers can get null back.
            return stopLossPrice;
        }
        return FormatTools.decimalFormatByCount(stopLossPrice + "", accuracy);
    }

    /**
     * 按精度格式化止盈价
     */
    public String getTakeProfitPriceShow() {
        if (TextUtils.isEmpty(takeProfitPrice)) {
            // Same rule as getStopLossPriceShow: an unset take-profit price is returned as it
            // stands.
            return takeProfitPrice;
        }
        return FormatTools.decimalFormatByCount(takeProfitPrice + "", accuracy);
    }

    /**
     * The two setDeferred overloads are chosen by argument type. This one sets the boolean flag
     * read by isDeferred().
     */
    public void setDeferred(boolean deferred) {
        isDeferred = deferred;
    }

    /**
     * Sets the amount read by getDeferred(). An int argument such as setDeferred(1) widens to
     * double and lands here, not in the boolean overload.
     */
    public void setDeferred(double deferred) {
        this.deferred = deferred;
    }


    public int getAccuracy() {
        return accuracy;
    }

    public String getActivity() {
        return activity;
    }

    public double getAmount() {
        return amount;
    }

    public String getBonusAmount() {
        return bonusAmount;
    }

    public int getBuySell() {
        return buySell;
    }

    public int getCateGrayCount() {
        return cateGrayCount;
    }

    public int getChildId() {
        return childId;
    }


    public String getClosePositionTime() {
        return closePositionTime;
    }

    public long getClosePositionTimestamp() {
        return closePositionTimestamp;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public int getCloseTypeScenes() {
        return closeTypeScenes;
    }

    public String getCode() {
        return code;
    }

    public int getCodeId() {
        return codeId;
    }

    public String getCommission() {
        return commission;
    }

    public String getContractSize() {
        return contractSize;
    }

    public int getCountDownTime() {
        return countDownTime;
    }

    public String getCurrencyType() {
        return currencyType;
    }


    public String getDayType() {
        return dayType;
    }

    public double getDeferred() {
        return deferred;
    }

    public long getDoPositionTime() {
        return doPositionTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getGrossProfit() {
        return grossProfit;
    }

    public String getGroupData() {
        // Each call formats closePositionTimestamp again. A timestamp of 0 yields "1970-01-01" in
        // a UTC time zone, but "1969-12-31" in zones west of UTC.
        groupData= formattingData(closePositionTimestamp);
        return groupData;
    }

    public int getHandle() {
        return handle;
    }

    public long getId() {
        return id;
    }

    public int getImgId() {
        return imgId;
    }

    public int getInterval() {
        return interval;
    }

    public int getIsActual() {
        return isActual;
    }

    public String getLeverage() {
        return leverage;
    }

    public double getLimit() {
        return limit;
    }

    public String getLot() {
        return lot;
    }

    public String getName() {
        return name;
    }

    public double getOpenCharge() {
        return openCharge;
    }

    public double getOpenCost() {
        return openCost;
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

    public String getOpenSr() {
        return openSr;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public long getOrderTimestamp() {
        return orderTimestamp;
    }

    public int getParentId() {
        return parentId;
    }

    public long getPositionId() {
        return positionId;
    }

    public String getPositionMargin() {
        return positionMargin;
    }

    public long getPositionTime() {
        return positionTime;
    }

    public String getProductId() {
        return productId;
    }

    public String getQuotationTime() {
        return quotationTime;
    }

    public int getResult() {
        return result;
    }

    public String getResultAmount() {
        return resultAmount;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public long getSettleTimestamp() {
        return settleTimestamp;
    }

    public String getStatusContent() {
        return statusContent;
    }

    public double getStop() {
        return stop;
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

    public String getStrCloseDate() {
        return strCloseDate;
    }

    public String getStrCloseTime() {
        return strCloseTime;
    }

    public String getStrOpenDate() {
        return strOpenDate;
    }

    public String getStrOpenTime() {
        return strOpenTime;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getTagInterval() {
        return tagInterval;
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

    public long getTimeToal() {
        return timeToal;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public String getTradeCurr() {
        return tradeCurr;
    }

    /**
     * Returns the same tradeCurr field as getTradeCurr, under a second name.
     */
    public String getTrade_curr() {
        return tradeCurr;
    }

    public GallaZoOrderSnapShotBean getTradesSnapshotModel() {
        return tradesSnapshotModel;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public boolean isDeferred() {
        return isDeferred;
    }

    public boolean isDemoSource() {
        return isDemoSource;
    }

    public boolean isFirstItem() {
        return isFirstItem;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public boolean isOrderDown() {
        return isOrderDown;
    }

    public boolean isPause() {
        return isPause;
    }

    public boolean isResultable() {
        return isResultable;
    }

    public boolean isRunning() {
        // result 0 gives true; any other value, such as 1 or -1, gives false. The stored field is
        // overwritten with that answer before it is returned.
        if (result == 0) {
            isRunning = true;
        } else {
            isRunning = false;
        }
        return isRunning;
    }

    public boolean isShow() {
        return isShow;
    }

    /**
     * Changes the output of getClosePriceShow, getOpenPriceShow, getStopLossPriceShow and
     * getTakeProfitPriceShow.
     */
    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBonusAmount(String bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public void setBuySell(int buySell) {
        this.buySell = buySell;
    }

    public void setCateGrayCount(int cateGrayCount) {
        this.cateGrayCount = cateGrayCount;
    }

    public void setChildId(int childId) {
        this.childId = childId;
    }

    /**
     * Storing null or "" here lasts only until getClosePrice, which replaces it with "0".
     */
    public void setClosePrice(String closePrice) {
        this.closePrice = closePrice;
    }

    public void setCloseTime(long closeTime) {
        this.closeTime = closeTime;
    }

    /**
     * Any text is accepted; getCloseType maps values it cannot parse to 0 when read.
     */
    public void setCloseType(String closeType) {
        this.closeType = closeType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeId(int codeId) {
        this.codeId = codeId;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    /**
     * Replaces the initial -100.
     */
    public void setCountDownTime(int countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setDayType(String dayType) {
        this.dayType = dayType;
    }

    public void setDemoSource(boolean demoSource) {
        isDemoSource = demoSource;
    }

    public void setDoPositionTime(long doPositionTime) {
        this.doPositionTime = doPositionTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setFirstItem(boolean firstItem) {
        isFirstItem = firstItem;
    }

    public void setGrossProfit(String grossProfit) {
        this.grossProfit = grossProfit;
    }

    public void setHandle(int handle) {
        this.handle = handle;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }



    public void setLeverage(String leverage) {
        this.leverage = leverage;
    }

    public void setLimit(double limit) {
        this.limit = limit;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setOpenCharge(double openCharge) {
        this.openCharge = openCharge;
    }

    public void setOpenCost(double openCost) {
        this.openCost = openCost;
    }

    public void setOpenPositionTime(String openPositionTime) {
        this.openPositionTime = openPositionTime;
    }



    public void setOpenPrice(String openPrice) {
        this.openPrice = openPrice;
    }

    public void setOrderDown(boolean orderDown) {
        isOrderDown = orderDown;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }

    public void setPositionId(long positionId) {
        this.positionId = positionId;
    }

    public void setPositionTime(long positionTime) {
        this.positionTime = positionTime;
    }

    /**
     * Drives the value isRunning() reports.
     */
    public void setResult(int result) {
        this.result = result;
    }

    public void setResultAmount(String resultAmount) {
        this.resultAmount = resultAmount;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setResultable(boolean resultable) {
        isResultable = resultable;
    }

    /**
     * The next isRunning() call replaces this value with one derived from result.
     */
    public void setRunning(boolean running) {
        isRunning = running;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setStatusContent(String statusContent) {
        this.statusContent = statusContent;
    }

    public void setStop(double stop) {
        this.stop = stop;
    }

    public void setStrCloseDate(String strCloseDate) {
        this.strCloseDate = strCloseDate;
    }

    public void setStrCloseTime(String strCloseTime) {
        this.strCloseTime = strCloseTime;
    }

    public void setStrOpenDate(String strOpenDate) {
        this.strOpenDate = strOpenDate;
    }

    public void setStrOpenTime(String strOpenTime) {
        this.strOpenTime = strOpenTime;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTagInterval(int tagInterval) {
        this.tagInterval = tagInterval;
    }

    public void setTimeToal(long timeToal) {
        this.timeToal = timeToal;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
