/*
 * CFD order request whose fields are all public strings, assigned directly rather than through
 * setters. They cover size, side, margin, leverage, and take-profit and stop-loss with their
 * units.
 */
package com.gallazo.app.req.trade;

import com.gallazo.app.req.ReqBase;

public class CFDOrderReqBean extends ReqBase {
    public String amount;
    public String productId;
    public String positionMargin;//保证金
    public String marginModel;//保证金模型
    public String buySell;
    public String quotationTime;
    public String lot;
    public String openPrice;
    public String commission;
    public String leverage;
    public String orderEvents;
    public String tradeAmountType;

    //止盈
    public String takeProfit;
    public String takeProfitUnit;

    //止损
    public String stopLoss;
    public String stopLossUnit;
}
