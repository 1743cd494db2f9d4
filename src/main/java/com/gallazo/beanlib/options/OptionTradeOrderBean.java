/*
 * Carries one option trade order as a flat set of fields: amounts, prices, open and close times,
 * product details, status codes and display flags, read and written through getters and setters
 * with no logic between them. Fields marked with @SerializedName take their JSON key from the
 * annotation when handled by Gson. Unmarked fields such as productId, groupData, isShow, isOpen,
 * productType, codeId, parentId, itemType, timeUnit and tradeCurr use the field name under Gson's
 * defaults. No method derives one field from another, so callers must keep related values such as
 * the open and close times in step.
 */
package com.gallazo.beanlib.options;

import com.google.gson.annotations.SerializedName;
import com.gallazo.beanlib.BaseBean;

/**
 * ------------- Description -------------
 * 期权交易订单实体
 * ---------------------------------------
 */
public class OptionTradeOrderBean extends BaseBean {
    /**
     * The amount is a double, while closePrice and openPrice below are Strings, so callers must
     * parse the prices before doing arithmetic with amount.
     */
    @SerializedName("amount")
    private double amount;//定义金额
    /**
     * Buy or sell direction as a bare int. Nothing in this class limits its values, so any int
     * from JSON or setBuySell is kept as given.
     */
    @SerializedName("buySell")
    private int buySell;
    @SerializedName("closePrice")
    private String closePrice;
    @SerializedName("openPrice")
    private String openPrice;
    private String productId;
    @SerializedName("strOpenDate")
    private String strOpenDate;
    @SerializedName("strCloseDate")
    private String strCloseDate;
    @SerializedName("strOpenTime")
    private String strOpenTime;
    @SerializedName("strCloseTime")
    private String strCloseTime;
    /**
     * positionTime, the two *Timestamp fields and the two *PositionTime fields are separate longs
     * with no link in code. Setting one never updates another.
     */
    @SerializedName("positionTime")//持仓时间
    private long positionTime;
    @SerializedName("openPositionTimestamp")//开仓时间戳
    private long openPositionTimestamp;
    @SerializedName("closePositionTimestamp")//平仓时间戳
    private long closePositionTimestamp;
    @SerializedName("openPositionTime")//开仓时间
    private long openPositionTime;
    @SerializedName("closePositionTime")//平仓时间
    private long closePositionTime;
    //product
    @SerializedName("code")
    private String code;
    @SerializedName("imgId")
    private int imgId;
    @SerializedName("name")
    private String name;
    private String groupData;
    /**
     * Starts false and has no annotation, so under Gson's defaults its key is isPause. Only
     * setPause and isPause() touch it.
     */
    private boolean isPause = false;//是否暂停
    /**
     * Holds an int status code. The values it may take are not defined in this class.
     */
    @SerializedName("interval")
    private int interval;//订单状态
    @SerializedName("isDeferred")
    private boolean isDeferred;//是否遵循递延
    @SerializedName("deferred")
    private double deferred;
    @SerializedName("stop")
    private double stop;
    @SerializedName("isRunning")
    private boolean isRunning;//走势是否正在进行
    @SerializedName("isResultable")
    private boolean isResultable;
    @SerializedName("openCost")
    private double openCost;
    @SerializedName("openCharge")
    private double openCharge;
    @SerializedName("closeTime")
    private long closeTime;//平仓时间
    /**
     * id and positionId are separate longs mapped from separate keys. Setting one leaves the other
     * unchanged.
     */
    @SerializedName("id")
    private long id;
    private boolean isShow;
    private boolean isOpen;//是否是开仓成功
    @SerializedName("resultAmount")
    private String resultAmount;//结算金额
    @SerializedName("isActual")
    private int isActual;//实际/模拟标识
    @SerializedName("limit")
    private double limit;//止盈
    /**
     * Starts at 10 on a new object rather than 0, and keeps that value until setAccountType or
     * incoming data replaces it.
     */
    private int accountType = 10;//账户类型
    @SerializedName("bonusAmount")
    private String bonusAmount;//使用的额度,转化币种
    @SerializedName("currencyType")
    private String currencyType;//币种

    @SerializedName("isFirstItem")
    private boolean isFirstItem = false;//是否是第一个元素
    private String productType;//产品类别
    private int codeId;//产品的id
    /**
     * Explicitly 0, the same as Java's default for an int, as is tagInterval below.
     */
    private int samePricePosition = 0;//相同的价格的数量
    @SerializedName("positionId")
    private long positionId;//交易订单id
    private boolean isComplete;//是否完成状态

    private int parentId;
    //叠加订单时，用来区别是哪一条状态
    private int childId;

    /**
     * Plain int with no annotation. No constants for its values are defined here.
     */
    private int itemType;//叠加分组中的展示元素类型

    private int timeUnit;//定义产品的时间单位
    private String dayType;//交易日的类型
    private String timeUnitType;//时间单位类型
    /**
     * totalTime is an int while the time fields above are longs, so a long must be narrowed before
     * it is stored here.
     */
    private int totalTime;//仓位剩余时间
    /**
     * Starts at -100 instead of 0, so a new object never reads 0 here until setCountDownTime is
     * called. Code that compares this value against 0 must allow for that start value.
     */
    private int countDownTime = -100;
    @SerializedName("orderTimestamp")
    private long orderTimestamp;//订单请求的时间
    private int tagInterval = 0;//标签状态值


    @SerializedName("statusContent")
    private String statusContent;//状态时间文字描述
    /**
     * Key, field and accessors all keep the spelling timeToal. Changing it in one place without
     * the annotation would break the match with incoming data.
     */
    @SerializedName("timeToal")
    private long timeToal;//全部持仓时间

    /**
     * The two setDeferred overloads write different fields: this boolean one sets isDeferred, and
     * the double one below sets deferred. The argument's static type picks the overload. For
     * example, setDeferred(1) cannot become a boolean, so the int widens to double, deferred
     * becomes 1.0 and isDeferred is untouched.
     */
    public void setDeferred(boolean deferred) {
        isDeferred = deferred;
    }

    public void setDeferred(double deferred) {
        this.deferred = deferred;
    }

    public int getAccountType() {
        return accountType;
    }

    /**
     * Reads activity, which is declared just below; Java lets a method use a field declared later
     * in the class body.
     */
    public String getActivity() {
        return activity;
    }

    @SerializedName("activity")
    private String activity;//红包使用提示

    public double getAmount() {
        return amount;
    }

    public String getBonusAmount() {
        return bonusAmount;
    }

    public int getBuySell() {
        return buySell;
    }

    public int getChildId() {
        return childId;
    }

    public long getClosePositionTime() {
        return closePositionTime;
    }

    public long getClosePositionTimestamp() {
        return closePositionTimestamp;
    }

    public String getClosePrice() {
        return closePrice;
    }

    public long getCloseTime() {
        return closeTime;
    }

    /**
     * closeType, like endTime, finalPrice, grossProfit, handle, result, settleTimestamp, symbol
     * and typeCode, is declared beside its getter instead of with the other fields.
     */
    @SerializedName("closeType")
    private int closeType;


    public int getCloseType() {
        return closeType;
    }

    public String getCode() {
        return code;
    }

    public int getCodeId() {
        return codeId;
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

    public long getEndTime() {
        return endTime;
    }

    @SerializedName("endTime")
    private long endTime;

    public String getFinalPrice() {
        return finalPrice;
    }

    @SerializedName("finalPrice")
    private String finalPrice;

    public String getGrossProfit() {
        return grossProfit;
    }

    @SerializedName("grossProfit")
    private String grossProfit;


    public String getGroupData() {
        return groupData;
    }

    /**
     * handle is an int status value that nothing in this class limits or interprets.
     */
    @SerializedName("handle")
    private int handle;//持仓状态值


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

    public int getItemType() {
        return itemType;
    }

    public double getLimit() {
        return limit;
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

    public long getOpenPositionTime() {
        return openPositionTime;
    }

    public long getOpenPositionTimestamp() {
        return openPositionTimestamp;
    }

    public String getOpenPrice() {
        return openPrice;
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

    public long getPositionTime() {
        return positionTime;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    /**
     * Returns result, declared after this method, whose key comes from its annotation.
     */
    public int getResult() {
        return result;
    }

    @SerializedName("result")
    private int result;

    public String getResultAmount() {
        return resultAmount;
    }

    public int getSamePricePosition() {
        return samePricePosition;
    }

    public long getSettleTimestamp() {
        return settleTimestamp;
    }

    @SerializedName("settleTimestamp")
    private long settleTimestamp;

    public String getStatusContent() {
        return statusContent;
    }

    public double getStop() {
        return stop;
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

    @SerializedName("symbol")
    private String symbol;

    public int getTagInterval() {
        return tagInterval;
    }

    public long getTimeToal() {
        return timeToal;
    }

    public int getTimeUnit() {
        return timeUnit;
    }

    public String getTimeUnitType() {
        return timeUnitType;
    }

    public int getTotalTime() {
        return totalTime;
    }

    /**
     * tradeCurr has no annotation and no setter, only the getter getTrade_curr. It changes only
     * through field-based deserialization, which under Gson's defaults reads the key tradeCurr.
     */
    private String tradeCurr;
    public String getTrade_curr() {
        return tradeCurr;
    }

    public String getTypeCode() {
        return typeCode;
    }

    @SerializedName("typeCode")
    private String typeCode;//产品的种类名称

    /**
     * Getter for isComplete, paired with setComplete. The field has no annotation and no
     * initializer, so it starts false.
     */
    public boolean isComplete() {
        return isComplete;
    }

    public boolean isDeferred() {
        return isDeferred;
    }

    public boolean isFirstItem() {
        return isFirstItem;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public boolean isPause() {
        return isPause;
    }

    public boolean isResultable() {
        return isResultable;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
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

    public void setChildId(int childId) {
        this.childId = childId;
    }

    public void setClosePositionTime(long closePositionTime) {
        this.closePositionTime = closePositionTime;
    }

    public void setClosePositionTimestamp(long closePositionTimestamp) {
        this.closePositionTimestamp = closePositionTimestamp;
    }

    public void setClosePrice(String closePrice) {
        this.closePrice = closePrice;
    }

    public void setCloseTime(long closeTime) {
        this.closeTime = closeTime;
    }

    public void setCloseType(int closeType) {
        this.closeType = closeType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeId(int codeId) {
        this.codeId = codeId;
    }

    /**
     * The only method that writes isComplete.
     */
    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public void setCountDownTime(int countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setDayType(String dayType) {
        this.dayType = dayType;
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

    public void setGroupData(String groupData) {
        this.groupData = groupData;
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

    public void setIsActual(int isActual) {
        this.isActual = isActual;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLimit(double limit) {
        this.limit = limit;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * setOpen is the only method that writes isOpen, an unannotated field that starts false.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setOpenCharge(double openCharge) {
        this.openCharge = openCharge;
    }

    public void setOpenCost(double openCost) {
        this.openCost = openCost;
    }

    public void setOpenPositionTime(long openPositionTime) {
        this.openPositionTime = openPositionTime;
    }

    public void setOpenPositionTimestamp(long openPositionTimestamp) {
        this.openPositionTimestamp = openPositionTimestamp;
    }

    public void setOpenPrice(String openPrice) {
        this.openPrice = openPrice;
    }

    public void setOrderTimestamp(long orderTimestamp) {
        this.orderTimestamp = orderTimestamp;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    /**
     * Writes isPause, which starts false from its initializer.
     */
    public void setPause(boolean pause) {
        isPause = pause;
    }

    public void setPositionId(long positionId) {
        this.positionId = positionId;
    }

    public void setPositionTime(long positionTime) {
        this.positionTime = positionTime;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setResultAmount(String resultAmount) {
        this.resultAmount = resultAmount;
    }

    /**
     * Writes isResultable, which incoming data fills from the isResultable key.
     */
    public void setResultable(boolean resultable) {
        isResultable = resultable;
    }

    public void setRunning(boolean running) {
        isRunning = running;
    }

    public void setSamePricePosition(int samePricePosition) {
        this.samePricePosition = samePricePosition;
    }

    public void setSettleTimestamp(long settleTimestamp) {
        this.settleTimestamp = settleTimestamp;
    }

    /**
     * setShow is the only method that writes isShow, which has no annotation.
     */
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

    /**
     * Writes timeToal. Nothing here ties it to positionTime or totalTime.
     */
    public void setTimeToal(long timeToal) {
        this.timeToal = timeToal;
    }

    public void setTimeUnit(int timeUnit) {
        this.timeUnit = timeUnit;
    }

    public void setTimeUnitType(String timeUnitType) {
        this.timeUnitType = timeUnitType;
    }

    /**
     * Takes an int, so callers holding a long time value must narrow it first.
     */
    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    /**
     * Writes typeCode, which is declared mid-class beside its getter and filled from the typeCode
     * key.
     */
    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
