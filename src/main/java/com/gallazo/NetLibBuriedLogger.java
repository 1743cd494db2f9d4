/*
 * Passes event field maps to the track-info upload controller. A map is dropped when it is null,
 * or when the ApiTracker singleton's enabled flag is false.
 */
package com.gallazo;

import com.gallazo.app.tool.ImaTrackInfoUploadController;
import com.gallazo.baselib.collection.ApiTracker;
import com.gallazo.baselib.collection.BuriedEventLogger;

import java.util.Map;

public class NetLibBuriedLogger implements BuriedEventLogger {



    public final void uploadEvent(Map<String, Object> fields) {
        if (fields == null) return;
        if (!ApiTracker.getInstance().enabled) return;
        ImaTrackInfoUploadController.getInstance().uploadTrackInfo(null, fields);
    }
}
