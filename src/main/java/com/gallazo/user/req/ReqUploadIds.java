package com.gallazo.user.req;

import com.gallazo.app.req.ReqBase;

import java.util.ArrayList;

/**
 * Uploads the ids of the push events already tracked on this device.
 */
public class ReqUploadIds extends ReqBase {
    private ArrayList<String> ids;

    public ArrayList<String> getIds() {
        return ids;
    }

    public void setIds(ArrayList<String> ids) {
        this.ids = ids;
    }
}
