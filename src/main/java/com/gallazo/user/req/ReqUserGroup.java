/*
 * Serializable request carrying a location plus the ad source and ad link. The constructor reads
 * the last two from SPUtils preferences, and setters can replace them; only location has a getter.
 */
package com.gallazo.user.req;

import com.gallazo.app.req.ReqBase;
import com.gallazo.baselib.utils.SPUtils;

import java.io.Serializable;

public class ReqUserGroup extends ReqBase implements Serializable {
    private String location;
    private String userAdsChannel;
    private String userSource;

    /**
     * Uses the same preference keys as ReqLogin, with null as the default for each.
     */
    public ReqUserGroup() {
        userSource = SPUtils.getString("IMA_ad_source", null);
        userAdsChannel = SPUtils.getString("IMA_AD_Link", null);
    }

    public String getLocation() {
        return this.location;
    }

    public void setLocation(String str) {
        this.location = str;
    }


    public void setUserAdsChannel(String str) {
        this.userAdsChannel = str;
    }


    public void setUserSource(String str) {
        this.userSource = str;
    }
}
