package com.gallazo.plib.socket;

import com.gallazo.plib.request.ReqCommonBean;

/**
 * ReqCommonBean plus the device info that ImaSocketP.buriedInfoBuild fills in for the BURY_POINT
 * report. The path argument ends up as the version.
 */
public class ImaResBuriedBean extends ReqCommonBean {
    public String sdk;
    public String brand;
    public String adId;
    public String ip;
    public boolean isReal;

    public ImaResBuriedBean(String path) {
        super(path);
    }
}
