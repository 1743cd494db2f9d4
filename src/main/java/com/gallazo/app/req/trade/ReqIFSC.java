package com.gallazo.app.req.trade;

import com.gallazo.app.req.ReqBase;

/**
 * IFSC lookup by the levels chosen so far: state, city, bank and branch.
 */
public class ReqIFSC extends ReqBase {
    private String state;
    private String city;
    private String bank;
    private String branch;

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }
}
