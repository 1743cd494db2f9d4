/*
 * Holds snapshot data for a position as strings, such as bid and ask prices, equity, margin and
 * stop-out level, along with three long timestamps and a list of GallaZoOrderBean entries. The
 * closeTime type mismatch with GallaZoOrderBean means values cannot be copied between the two
 * without conversion. Apart from setAbType, it exposes only getters.
 */
package com.gallazo.beanlib.pro;

import com.gallazo.beanlib.BaseBean;

import java.util.List;

public class GallaZoOrderSnapShotBean extends BaseBean {
    private String abType;
    private String closeAsk;
    private String closeBid;
    private String closeName;
    private String closeSnapshotNo;
    private String closeSr;
    private String closeSymbol;
    /**
     * closeTime is a String here, while GallaZoOrderBean keeps closeTime as a long.
     */
    private String closeTime;
    private String equityBefore;
    private String equityEnd;
    private String marginRatio;
    private String openAsk;
    private String openBid;
    private String openSr;
    private String positionMargin;
    private String stopOutLevel;
    private String userId;

    /**
     * Longs, unlike the String closeTime above.
     */
    private long closePositionTimestamp;
    private long openPositionTimestamp;
    /**
     * Settlement time held as a long; GallaZoOrderBean holds a matching value in settleTimestamp.
     */
    private long settleTime;

    /**
     * Order beans linked to this snapshot. GallaZoOrderBean.tradesSnapshotModel points back the
     * other way.
     */
    private List<GallaZoOrderBean> orderModels;

    public String getAbType() {
        return abType;
    }

    public String getCloseAsk() {
        return closeAsk;
    }

    public String getCloseBid() {
        return closeBid;
    }

    public String getCloseName() {
        return closeName;
    }

    public long getClosePositionTimestamp() {
        return closePositionTimestamp;
    }

    public String getCloseSnapshotNo() {
        return closeSnapshotNo;
    }

    public String getCloseSr() {
        return closeSr;
    }

    public String getCloseSymbol() {
        return closeSymbol;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getEquityBefore() {
        return equityBefore;
    }

    public String getEquityEnd() {
        return equityEnd;
    }

    public String getMarginRatio() {
        return marginRatio;
    }

    public String getOpenAsk() {
        return openAsk;
    }

    public String getOpenBid() {
        return openBid;
    }

    public long getOpenPositionTimestamp() {
        return openPositionTimestamp;
    }

    public String getOpenSr() {
        return openSr;
    }


    /**
     * Returns the field as it stands, so the result is null when the list was never set. This
     * differs from ImaProductList.getProductList, which creates an empty list.
     */
    public List<GallaZoOrderBean> getOrderModels() {
        return orderModels;
    }

    public String getPositionMargin() {
        return positionMargin;
    }

    public long getSettleTime() {
        return settleTime;
    }

    public String getStopOutLevel() {
        return stopOutLevel;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The only setter in this class.
     */
    public void setAbType(String abType) {
        this.abType = abType;
    }

}
