package com.gallazo.baselib.viewtree.collect;

import com.gallazo.baselib.utils.DeviceUtils;

/**
 * Shared state of the view-tree collection: whether collecting is on, and the running index that
 * tells apart the uploads of one session.
 */
public class ViewChangeUtils {
    private static final ViewChangeUtils INSTANCE = new ViewChangeUtils();

    public boolean isCollectEnabled;
    public int sessionIndex;

    public static ViewChangeUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The process's session id and the current index, for example "-123456_42".
     */
    public String getSessionKey() {
        return DeviceUtils.getSessionId() + "_" + sessionIndex;
    }
}
