/*
 * Groups campaign, media source and an instance id string with a JSONArray of functions in a plain
 * holder. Fields start as null, and setters store values as given.
 */
package com.gallazo.beanlib.other;

import org.json.JSONArray;

public class TDSdkSuperProBean {
    private String campaign;
    private String mediaSource;
    private String firebaseInstanceId;
    private JSONArray functionArray;

    public String getCampaign() {
        return campaign;
    }

    public String getFirebaseInstanceId() {
        return firebaseInstanceId;
    }

    /**
     * Returns the stored JSONArray itself, not a copy, so changes made through it are seen by
     * everyone holding this bean.
     */
    public JSONArray getFunctionArray() {
        return functionArray;
    }

    public String getMediaSource() {
        return mediaSource;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public void setFirebaseInstanceId(String firebaseInstanceId) {
        this.firebaseInstanceId = firebaseInstanceId;
    }

    public void setFunctionArray(JSONArray functionArray) {
        this.functionArray = functionArray;
    }

    public void setMediaSource(String mediaSource) {
        this.mediaSource = mediaSource;
    }

}
