/*
 * Channel-list request carrying a checkout version, which can be read back, and order-events text,
 * which can only be set.
 */
package com.gallazo.app.req.trade;

import com.gallazo.app.req.ReqBase;

public class ImaReqChannelList extends ReqBase {

    /**
     * Has no default, so it is null unless set, unlike the 2.0 default in ReqDepositCreate.
     */
    private String checkOutVersion;
    private String orderEvents;

    public String getCheckOutVersion() {
        return checkOutVersion;
    }

    public void setCheckOutVersion(String checkOutVersion) {
        this.checkOutVersion = checkOutVersion;
    }

    public void setOrderEvents(String orderEvents) {
        this.orderEvents = orderEvents;
    }
}
