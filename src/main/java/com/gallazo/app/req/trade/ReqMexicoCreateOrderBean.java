/*
 * Adds one nested deposit model to the order request; the field has a setter but no getter.
 */
package com.gallazo.app.req.trade;

import com.gallazo.beanlib.trade.ImaDepositCheckOrderBean;

public class ReqMexicoCreateOrderBean extends ReqBaseMexicoCreateOrder {
    private ImaDepositCheckOrderBean pagsmilePayModel;


    public void setPagsmilePayModel(ImaDepositCheckOrderBean pagsmilePayModel) {
        this.pagsmilePayModel = pagsmilePayModel;
    }
}
