/*
 * Carries the reply to a placed order as public fields, with toString giving a one-line summary of
 * the order.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

public class CFDOrderRespBean extends BaseBean {
    public String amount;//下单价格
    public String buySell;//（0：买；1：卖）
    public String commission;//每笔订单支付的手续费
    public String leverage;//杠杆倍数
    public String lot; //张数
    public String name;//产品简称
    public String openPrice;//开仓价格
    public String orderNo;//订单编号
    public long orderTimestamp;//下单时间戳
    public String positionMargin;//仓位保证金
    public String symbol;//产品代码

    @Override
    public String toString() {
        // Lists only orderNo, symbol, buySell, positionMargin, commission, openPrice and lot;
        // amount, leverage, name and orderTimestamp are left out.
        return "CFDOrderRespBean{" +
                "orderNo='" + orderNo + '\'' +
                ", symbol='" + symbol + '\'' +
                ", buySell='" + buySell + '\'' +
                ", positionMargin='" + positionMargin + '\'' +
                ", commission='" + commission + '\'' +
                ", openPrice='" + openPrice + '\'' +
                ", lot='" + lot + '\'' +
                '}';
    }
}
