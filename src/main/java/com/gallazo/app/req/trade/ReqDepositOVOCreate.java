/*
 * Same deposit request as ReqDepositCreate, but its constructor sets checkout version 1.0.
 */
package com.gallazo.app.req.trade;

public class ReqDepositOVOCreate extends ReqDepositCreate{
    public ReqDepositOVOCreate() {
        checkOutVersion = "1.0";
    }
}
