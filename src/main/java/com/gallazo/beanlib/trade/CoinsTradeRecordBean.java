/*
 * Holds one coins trade record (product, order, prices, lot, commission, result and two
 * timestamps) and lets Android carry it between components as a Parcelable. Most fields are
 * Strings returned as stored, while the two Show getters format the open and close prices with
 * accuracy as the count. The Parcel constructor and writeToParcel move all sixteen fields in one
 * fixed order, so the two must always be changed together.
 */
package com.gallazo.beanlib.trade;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.gallazo.baselib.utils.FormatTools;

public class CoinsTradeRecordBean implements Parcelable {
    private String amount;
    private String closePrice;
    private String commission;
    private String lot;
    private String openPrice;
    private String name;
    private String orderNo;
    private String productId;
    private String resultAmount;
    private String symbol;
    private String tradeCurr;
    /**
     * Passed as the count to FormatTools.decimalFormatByCount by both Show getters; it travels in
     * the Parcel like the other fields, so a parcelled copy formats prices the same way.
     */
    private int accuracy;
    private int buySell;
    private int result;
    private long orderTimestamp;
    private long settleTimestamp;

    public int getAccuracy() { return accuracy; }

    public String getAmount() {
        return amount;
    }

    public int getBuySell() {
        return buySell;
    }

    public String getClosePrice() {
        return closePrice;
    }

    /**
     * Leaves closePrice itself untouched and builds a new display string on each call, so changing
     * accuracy later changes what this returns; getOpenPriceShow works the same way on openPrice.
     */
    public String getClosePriceShow() { return FormatTools.decimalFormatByCount(closePrice,accuracy); }

    public String getCommission() {
        return commission;
    }


    public String getLot() {
        return lot;
    }

    public String getName() {
        return name;
    }

    public String getOpenPrice() {
        return openPrice;
    }

    public String getOpenPriceShow() { return FormatTools.decimalFormatByCount(openPrice,accuracy); }

    public String getOrderNo() {
        return orderNo;
    }

    public long getOrderTimestamp() {
        return orderTimestamp;
    }

    public String getProductId() {
        return productId;
    }

    public int getResult() {
        return result;
    }

    public String getResultAmount() {
        return resultAmount;
    }

    public long getSettleTimestamp() {
        return settleTimestamp;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTradeCurr() {
        return tradeCurr;
    }

    /**
     * A second name for getTradeCurr; both read the same tradeCurr field, so the two can never
     * return different values.
     */
    public String getTrade_curr() {
        return tradeCurr;
    }

    public void setAccuracy(int accuracy) { this.accuracy = accuracy; }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBuySell(int buySell) {
        this.buySell = buySell;
    }

    public void setClosePrice(String closePrice) {
        this.closePrice = closePrice;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }



    public void setLot(String lot) {
        this.lot = lot;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenPrice(String openPrice) {
        this.openPrice = openPrice;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderTimestamp(long orderTimestamp) {
        this.orderTimestamp = orderTimestamp;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setResultAmount(String resultAmount) {
        this.resultAmount = resultAmount;
    }

    public void setSettleTimestamp(long settleTimestamp) {
        this.settleTimestamp = settleTimestamp;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTradeCurr(String tradeCurr) {
        this.tradeCurr = tradeCurr;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, mixing readString, readInt and
     * readLong; a field added, removed or moved in only one of the two methods shifts every later
     * read and fills fields with the wrong values. This is the only constructor the class
     * declares.
     */
    public CoinsTradeRecordBean(Parcel in) {
        this.productId = in.readString();
        this.symbol = in.readString();
        this.name = in.readString();
        this.orderNo = in.readString();
        this.commission = in.readString();
        this.lot = in.readString();
        this.buySell = in.readInt();
        this.openPrice = in.readString();
        this.orderTimestamp = in.readLong();
        this.closePrice = in.readString();
        this.settleTimestamp = in.readLong();
        this.tradeCurr = in.readString();
        this.result = in.readInt();
        this.resultAmount = in.readString();
        this.accuracy = in.readInt();
        this.amount = in.readString();

    }


    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or other special object the Parcel must
        // flag.
        return 0;
    }

    /**
     * Writes the sixteen fields in the order the Parcel constructor reads them back; Strings go
     * through writeString, so null values come back as null after the round trip.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeString(this.symbol);
        dest.writeString(this.name);
        dest.writeString(this.orderNo);
        dest.writeString(this.commission);
        dest.writeString(this.lot);
        dest.writeInt(this.buySell);
        dest.writeString(this.openPrice);
        dest.writeLong(this.orderTimestamp);
        dest.writeString(this.closePrice);
        dest.writeLong(this.settleTimestamp);
        dest.writeString(this.tradeCurr);
        dest.writeInt(this.result);
        dest.writeString(this.resultAmount);
        dest.writeInt(this.accuracy);
        dest.writeString(this.amount);
    }

    /**
     * The Parcelable factory Android looks up by the name CREATOR to rebuild instances;
     * createFromParcel just delegates to the Parcel constructor.
     */
    public static final Creator<CoinsTradeRecordBean> CREATOR = new Creator<CoinsTradeRecordBean>() {
        @Override
        public CoinsTradeRecordBean createFromParcel(Parcel in) {
            return new CoinsTradeRecordBean(in);
        }

        @Override
        public CoinsTradeRecordBean[] newArray(int size) {
            // Creates an array of the requested size whose slots are all null.
            return new CoinsTradeRecordBean[size];
        }
    };
}
