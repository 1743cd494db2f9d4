/*
 * Collects named values in a shared, lazily created map and reports them as one analytics event
 * and one debug log line, adding useTime computed from the stored startTime and endTime.
 */
package com.gallazo.app.tool;

import android.util.Log;

import java.util.HashMap;

public class RecordTimeUtils {
    public static volatile RecordTimeUtils instance;
    public long startTime;
    public long endTime;
    public long elapsedTime;
    public long lastTime;
    public HashMap timeRecords;

    public static RecordTimeUtils getInstance() {
        if (instance == null) {
            synchronized (RecordTimeUtils.class) {
                if (instance == null) {
                    instance = new RecordTimeUtils();
                }
            }
        }
        return instance;
    }

    /**
     * The value comes first and the key second.
     */
    public void putRecord(Object value, String key) {
        if(timeRecords == null){
            timeRecords = new HashMap();
        }
        timeRecords.put(key, value);
    }

    public void reportFirstScreenTime() {
        if (timeRecords == null ) {
            return;
        }
        try{
            // Both entries must be stored as long values; if either is missing or of another type,
            // the cast throws, useTime is not added, and the report still goes out. For example,
            // startTime 1000 and endTime 1850 give useTime 850.
            long startTime = (long) timeRecords.get("startTime");
            long endTime = (long) timeRecords.get("endTime");
            long useTime = endTime - startTime;
            timeRecords.put("useTime", useTime);
        }catch (Exception e){
            e.printStackTrace();
        }
        ImaBuriedController.getInstance().trackWithResult("firstScreenUseTime", "RecordTime", "response", timeRecords.toString());
        Log.d("devlog_usertime", "firstScreen:" + timeRecords.toString());
    }
}
