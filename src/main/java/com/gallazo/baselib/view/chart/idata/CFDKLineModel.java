/*
 * Plain data point for the candle chart, implementing IKLine over public fields: prices, averaged
 * candle prices, moving averages, MACD, KDJ, RSI and Bollinger values, times and order-line
 * positions. Callers fill the fields directly, and most getters return them unchanged. A few
 * getters derive fallbacks instead: candle duration from to and from, start time from from, cp
 * from Open, and high or low from Open. The last two also write the fallback back into the field.
 */
package com.gallazo.baselib.view.chart.idata;

import android.text.TextUtils;

@SuppressWarnings("ALL")
public class CFDKLineModel implements IKLine {
    public float Close;//收盘价
    public float Open;//开盘价
    public float High;
    public float Low;
    public String ff;//价格浮动大小
    public String mf;//报价浮动方向
    /**
     * Zero or negative means unset, so getCandleTime computes the duration from to and from
     * instead.
     */
    private long candleTime;//hs真实柱子的时间
    /**
     * Zero means unset; getkFromTime and getMKFromTime then fall back to from.
     */
    private long kFTime;//真实柱子开始时间

    public float MA5Volume;//5日均量线
    public float MA10Volume;//10 日均量线
    public float MA5Price;
    public float MA10Price;
    public float MA20Price;
    public float hOpen;
    public float hClose;
    public float hHigh;
    public float hLow;
    public float Volume; //成交量
    public float dif;   //差离值(DIF)
    public float dea;  //DEA经过计算的移动平均值
    public float macd; //MACD
    public float k;
    public float d;
    public float j;
    public float rsi1; //相对强弱指标
    public float rsi2;
    public float rsi3;
    public float up;
    public float mb;
    public float dn;
    public float lineP; //价格
    public String cp;
    public boolean isReset;
    public long from;
    public long to;
    public float dexLength;
    public long dexTime;
    public long time60;
    public long time30;
    public long time15;
    // ---- 常规字段
    public int id;
    public String a;
    public String b;
    public String q;
    public String e;
    public String w;
    public int orderStatus;
    public boolean isOrderBuy;
    public long orderT;// order下单的直线的时间
    public float orderSX; // order下单X轴坐标点
    public float orderY; // order下单线Y轴坐标点
    public float orderKY; // order下单K线坐标点
    public float orderEX; // order延申线的X轴结束点

    /**
     * Arbitrary caller object carried with the point and returned as-is by getTargetObj.
     */
    public Object targetObj;

    public Object getTargetObj() {
        return targetObj;
    }

    public int getId() {
        return id;
    }

    /**
     * Example: candleTime 0, from 1000000, to 1060000 gives (1060000 - 1000000) / 1000 = 60;
     * integer division drops any remainder below 1000.
     */
    public long getCandleTime() {
        if (candleTime <= 0) {
            return (to - from) / 1000;
        } else {
            return candleTime;
        }
    }

    public void setCandleTime(long candleTime) {
        this.candleTime = candleTime;
    }

    public void setFf(String ff) {
        this.ff = ff;
    }

    public long getkFromTime() {
        if (kFTime == 0){
            return from;
        }else {
            return kFTime;
        }
    }
    /**
     * Setting 0 restores the fallback to from.
     */
    public void setkFromTime(long kFTime) {
        this.kFTime = kFTime;
    }
    /**
     * A null or empty cp yields Open as text, e.g. Open 1.5f gives "1.5".
     */
    public String getCp() {
        if (TextUtils.isEmpty(cp)) {
            return Open + "";
        }
        return cp;
    }

    @Override
    public float getCandleOpenPrice() {
        return Open;
    }

    /**
     * Treats 0 as unset: the first call stores Open into High, so reading changes the object and
     * later reads return Open too.
     */
    @Override
    public float getHighPrice() {
        if (High == 0) {
            High = Open;
        }
        return High;
    }

    /**
     * Same rule as getHighPrice: a Low of 0 is replaced by Open and kept.
     */
    @Override
    public float getLowPrice() {
        if (Low == 0) {
            Low = Open;
        }
        return Low;
    }

    /**
     * Decides from ff and the interval inf: inf 1, 3 or 5 accepts ff 1, 5, 10 or 20; 15 accepts 5,
     * 10 or 20; 30 accepts 10 or 20. Any other inf, or an empty ff, gives false. Values are
     * compared as exact strings, so "05" does not match. Example: ff "5" with inf 30 breaks out of
     * the switch and returns false.
     */
    public boolean isFF(int inf) {
        if (TextUtils.isEmpty(ff)) {
            return false;
        }
        switch (inf) {
            case 1:
            case 3:
            case 5:
                if ("1".equals(ff) || "5".equals(ff) || "10".equals(ff) || "20".equals(ff)) {
                    return true;
                }
                break;
            case 15:
                if ("5".equals(ff) || "10".equals(ff) || "20".equals(ff)) {
                    return true;
                }
                break;
            case 30:
                if ("10".equals(ff) || "20".equals(ff)) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public float getClosePrice() {
        return Close;
    }

    @Override
    public float getMA5Volume() {
        return MA5Volume;
    }

    @Override
    public float getMA10Volume() {
        return MA10Volume;
    }

    @Override
    public float getMA5Price() {
        return MA5Price;
    }

    @Override
    public float getMA10Price() {
        return MA10Price;
    }

    @Override
    public float getMA20Price() {
        return MA20Price;
    }

    @Override
    public float getVolume() {
        return Volume;
    }

    @Override
    public float getDif() {
        return dif;
    }

    @Override
    public float getDea() {
        return dea;
    }

    @Override
    public float getMacd() {
        return macd;
    }

    @Override
    public float getK() {
        return k;
    }

    @Override
    public float getD() {
        return d;
    }

    @Override
    public float getJ() {
        return j;
    }

    @Override
    public float getRsi1() {
        return rsi1;
    }

    @Override
    public float getRsi2() {
        return rsi2;
    }

    @Override
    public float getRsi3() {
        return rsi3;
    }

    @Override
    public float getUp() {
        return up;
    }

    @Override
    public float getMb() {
        return mb;
    }

    @Override
    public float getDn() {
        return dn;
    }

    @Override
    public long getFromTime() {
        return from;
    }

    @Override
    public long getToTime() {
        return to;
    }

    @Override
    public float getLinePrice() {
        return lineP;
    }

    /**
     * Delegates to isFF so the interface call and the direct call share one table.
     */
    @Override
    public boolean checkIsFF(int inf) {
        return isFF(inf);
    }

    /**
     * Same fallback as getkFromTime: a kFTime of 0 returns from.
     */
    @Override
    public long getMKFromTime() {
        if (kFTime == 0){
            return from;
        }else {
            return kFTime;
        }
    }

    @Override
    public String getMF() {
        return mf;
    }

    @Override
    public float getHAOpenPrice() {
        return hOpen;
    }

    @Override
    public float getHAHighPrice() {
        return hHigh;
    }

    @Override
    public float getHALowPrice() {
        return hLow;
    }

    @Override
    public float getHAClosePrice() {
        return hClose;
    }

    /**
     * Returns sT, declared with the other fields further below.
     */
    @Override
    public long getST() {
        return sT;
    }

    @Override
    public int orderStatus() {
        return orderStatus;
    }

    @Override
    public boolean isBuyOrder() {
        return isOrderBuy;
    }

    @Override
    public boolean isSelect() {
        return isSelect;
    }

    @Override
    public boolean isFlash() {
        return isFlash;
    }

    /**
     * Divides orderT by 1000 as a float, so 1500 becomes 1.5 rather than the 1 that integer
     * division would give.
     */
    @Override
    public float getOrderLineTime() {
        return orderT / 1000f;
    }

    @Override
    public float getOrderSX() {
        return orderSX;
    }

    @Override
    public float getOrderY() {
        return orderY;
    }

    @Override
    public float getOrderKY() {
        return orderKY;
    }

    @Override
    public float getOrderEX() {
        return orderEX;
    }

    @Override
    public float getKLastX() {
        return kLastX;
    }

    @Override
    public long getKTime() {
        return kTime;
    }

    @Override
    public float getDexLength() {
        return dexLength;
    }

    public long sT; //开始时间
    public long endTime;//本次结束时间
    public long  kTime;//K线图滚动时间
    public float kLastX;//K线图滚动时候线的坐标
    public int divideTag; //商品分区
    public boolean isShow;
    public boolean isSelect;
    public boolean isFlash;
    public boolean isStartTimer;
    public long fTime;

    public boolean isForceAdd = false; // 是不是强制添加的点
}
