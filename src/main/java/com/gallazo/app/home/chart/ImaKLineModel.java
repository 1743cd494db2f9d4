/*
 * Candle data model whose getters return fixed values: zero for every price, time, volume and
 * indicator, null for getMF and false for each flag. checkIsFF likewise returns false for any
 * index. Because nothing is stored, every instance yields the same candle.
 */
package com.gallazo.app.home.chart;

import android.text.TextUtils;

import com.gallazo.baselib.view.chart.idata.IImaKLine;

/**
 * 蜡烛图数据
 */
public class ImaKLineModel implements IImaKLine {

    @Override
    public final long getPriceTime() {
        return 0;
    }

    /**
     * Open, close, high and low all return zero, so the candle's body and range are both zero.
     */
    @Override
    public final float getClosePrice() {
        return 0;
    }

    @Override
    public final float getOpenPrice() {
        return 0;
    }

    @Override
    public final float getHighPrice() {
        return 0;
    }

    @Override
    public final float getLowPrice() {
        return 0;
    }

    @Override
    public final String getMF() {
        return null;
    }

    /**
     * Like the prices, each average, volume and indicator getter below returns zero.
     */
    @Override
    public final float getMA5Price() {
        return 0f;
    }

    @Override
    public final float getMA10Price() {
        return 0f;
    }

    @Override
    public final float getMA20Price() {
        return 0f;
    }


    @Override
    public final float getVolume() {
        return 0f;
    }

    @Override
    public final float getMA5Volume() {
        return 0f;
    }

    @Override
    public final float getMA10Volume() {
        return 0f;
    }

    @Override
    public final float getMacd() {
        return 0f;
    }

    @Override
    public final float getDif() {
        return 0f;
    }

    @Override
    public final float getDea() {
        return 0f;
    }

    @Override
    public final float getK() {
        return 0f;
    }

    @Override
    public final float getD() {
        return 0f;
    }

    @Override
    public final float getJ() {
        return 0f;
    }

    @Override
    public final float getRsi1() {
        return 0f;
    }

    @Override
    public final float getRsi2() {
        return 0f;
    }

    @Override
    public final float getRsi3() {
        return 0f;
    }

    @Override
    public final float getUp() {
        return 0f;
    }

    @Override
    public final float getMb() {
        return 0f;
    }

    @Override
    public final float getDn() {
        return 0f;
    }

    /**
     * Both flags report false, so the candle never counts as first or as an added point.
     */
    @Override
    public final boolean getIsFirst() {
        return false;
    }

    @Override
    public final boolean isAddPoint() {
        return false;
    }
    @Override
    public final int getInf() {
        return 0;
    }

    @Override
    public final boolean checkIsFF(int index) {
        // TextUtils.isEmpty(null) is true, so this branch is skipped and every index falls through
        // to return false.
        if (!TextUtils.isEmpty(null)) {
            switch (index) {
                case 1:
                    if ("1".equals(null) || "5".equals(null) || "10".equals(null) || "20".equals(null)) {
                        return true;
                    }
                    break;
                case 5:
                    if ("5".equals(null) || "10".equals(null) || "20".equals(null)) {
                        return true;
                    }
                    break;
                case 10:
                    if ("10".equals(null) || "20".equals(null)) {
                        return true;
                    }
                    break;
                case 20:
                    if ("20".equals(null)) {
                        return true;
                    }
                    break;

            }
        }
        return false;

    }
}
