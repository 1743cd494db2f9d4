/*
 * Holds one tradable product's listing data plus its live quote, decoded from JSON with two keys
 * renamed and then kept current in memory. updateValue applies a pushed QuotationBean, while
 * copyData copies only the price-related fields from another instance. Both the price getter and
 * the quote update stamp a lazily created DataRecordBean with a price and the local clock, so
 * UI-side and socket-side prices and times sit side by side. The display price is cached in
 * showAmount, formatted to accuracy decimal places.
 */
package com.gallazo.beanlib.pro;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.BaseBean;

public class ProductItemBean extends BaseBean {
    private String a;// 最高价格
    private int accuracy;// 精度
    private String amount;// 当前价格
    private String b;// 最低
    private int changeType;// 值 -1 下降 1 上升； 0 不变
    private String contractCurr;// 张数币种
    private String contractSizeCurr;// 合约数量币种
    private String currencyType;// 汇率符号
    private String hot;// 热门标记（0-非热门，1-热门标记）
    private boolean isAdded;
    private long lts; // 最新报价时
    private int maxNumber;// 最大下单数量
    /**
     * Filled from the JSON key tradeAmtMin rather than min.
     */
    @SerializedName("tradeAmtMin")
    private String min;// 最小下单数量
    private String name;// 簡稱
    private long nextOpenTime;// 下一个开盘时间
    private String picks;// 精选标记（0-非精选，1-精选标记）
    private String productId;
    private String[] productTag;// VIP
    private String profit;// 涨幅
    private String q;// 振幅
    /**
     * Created on first use by getRecordBean and then kept, so UI and socket stamps land on the
     * same object.
     */
    private DataRecordBean recordBean;
    /**
     * Cache of the formatted price: getShowAmount fills it only while empty, updateValue rewrites
     * it, and setAmount and copyData leave it as it was.
     */
    private String showAmount;// 展示价格
    private String sort;// 排序
    /**
     * Read from the JSON key openStatus; isProductNormal treats only "1" as open.
     */
    @SerializedName("openStatus")
    private String status;// 0-未开盘 1-已开盘
    private String symbol;// 合约编码
    private String tradeCurr;// 交易币种
    private String w; // 涨跌幅
    private String mCurrentCFDType;// chart interval last requested
    private long startTime;// start time of the last history request

    public void setmCurrentCFDType(String mCurrentCFDType) {
        this.mCurrentCFDType = mCurrentCFDType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Null is a no-op. Reading productModel.getAmount() also stamps the source's record bean, not
     * this one's, and the cached showAmount here is not recomputed.
     */
    public void copyData(ProductItemBean productModel) {
        if (productModel == null) {
            return;
        }
        setAmount(productModel.getAmount());
        setProfit(productModel.getProfit());
        setChangeType(productModel.getChangeType());
        setW(productModel.getW());
        setQ(productModel.getQ());
        setB(productModel.getB());
        setA(productModel.getA());
    }

    /**
     * Every call, including those from getShowAmount and copyData, records amount and the
     * wall-clock milliseconds as the UI price, so the stamp marks the last read, not the last
     * change.
     */
    public String getAmount() {
        getRecordBean().setUi_price(amount);
        getRecordBean().setUi_local_time(System.currentTimeMillis());
        return amount;
    }

    /**
     * Empty or null contractSizeCurr gives ""; otherwise the two are joined with a slash, e.g.
     * "XAU" and "USD" give "XAU/USD".
     */
    public String getContractShowCurr() {
        if (TextUtils.isEmpty(contractSizeCurr)) {
            return "";
        }
        return String.format("%s/%s", contractSizeCurr, contractCurr);
    }

    public DataRecordBean getRecordBean() {
        if (recordBean == null) {
            recordBean = new DataRecordBean();
        }
        return recordBean;
    }

    public String getShowAmount() {
        // Formats only when nothing is cached and a price exists; otherwise the cached value,
        // possibly null, is returned as is.
        if (TextUtils.isEmpty(showAmount) && !TextUtils.isEmpty(amount)) {
            showAmount = FormatTools.decimalFormatByCount(getAmount(), accuracy);
        }
        return showAmount;
    }

    // if user event
    public boolean isUserEvent() {
        // False for a null or empty array; only a first tag equal to "1" counts.
        return productTag != null && productTag.length != 0 && productTag[0].equals("1");
    }

    public void resetUserEvent() {
        if (productTag != null && productTag.length != 0 && productTag[0].equals("1")) {
            // Writes into the same array getProductTag returns, so every holder of that reference
            // sees "0".
            this.productTag[0] = "0";
        }
    }

    /**
     * A null quote is ignored. If E is not an integer, Integer.parseInt throws
     * NumberFormatException after amount, showAmount, the socket stamp and profit have changed but
     * before w, q, b, a and lts are set.
     */
    public void updateValue(QuotationBean quotationBean) {
        if (quotationBean == null) {
            return;
        }
        String price = quotationBean.getD();
        // An empty price keeps the previous amount and showAmount.
        if (!TextUtils.isEmpty(price)) {
            amount = price;
            showAmount = FormatTools.decimalFormatByCount(price, accuracy);
        }
        // Recorded even when the price is empty, so the socket stamp still marks that a quote
        // arrived.
        getRecordBean().setSocket_price(price);
        getRecordBean().setSocket_local_time(System.currentTimeMillis());

        String wAmount = quotationBean.getW();
        if (!TextUtils.isEmpty(wAmount)) {
            profit = wAmount;
        }
        String changeTypeStr = quotationBean.getE();
        if (!TextUtils.isEmpty(changeTypeStr)) {
            changeType = Integer.parseInt(changeTypeStr);
        }
        // Assigned unconditionally, so a quote without W clears w while profit keeps its previous
        // value; q, b, a and lts likewise take whatever the quote holds.
        w = quotationBean.getW();
        q = quotationBean.getQ();
        b = quotationBean.getB();
        a = quotationBean.getA();
        lts = quotationBean.getLts();
    }

    public String getA() {
        return a;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public String getB() {
        return b;
    }

    public int getChangeType() {
        return changeType;
    }

    public String getContractCurr() {
        return contractCurr;
    }

    public String getContractSizeCurr() {
        return contractSizeCurr;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public String getHot() {
        return hot;
    }

    public long getLts() {
        return lts;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public String getMin() {
        return min;
    }

    public String getName() {
        return name;
    }

    public long getNextOpenTime() {
        return nextOpenTime;
    }

    public String getPicks() {
        return picks;
    }

    public String getProductId() {
        return productId;
    }

    public String[] getProductTag() {
        return productTag;
    }

    public String getProfit() {
        return profit;
    }

    public String getQ() {
        return q;
    }

    public String getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTradeCurr() {
        return tradeCurr;
    }

    public String getW() {
        return this.w;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public boolean isHot() {
        // Only the exact string "1" counts; null, empty or "0" give false.
        return !TextUtils.isEmpty(hot) && hot.equals("1");
    }

    public boolean isPicks() {
        return !TextUtils.isEmpty(picks) && picks.equals("1");
    }

    public boolean isProductNormal() {
        return "1".equals(status);
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public void setContractCurr(String contractCurr) {
        this.contractCurr = contractCurr;
    }

    public void setContractSizeCurr(String contractSizeCurr) {
        this.contractSizeCurr = contractSizeCurr;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public void setLts(long lts) {
        this.lts = lts;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextOpenTime(long nextOpenTime) {
        this.nextOpenTime = nextOpenTime;
    }

    public void setPicks(String picks) {
        this.picks = picks;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductTag(String[] productTag) {
        this.productTag = productTag;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setQ(String q) {
        this.q = q;
    }

    public void setShowAmount(String showAmount) {
        this.showAmount = showAmount;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setW(String w) {
        this.w = w;
    }
}
