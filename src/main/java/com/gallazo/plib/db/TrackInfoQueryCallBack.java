/*
 * Turns a track-info batch from queryTrackInfo into an upload. The rows are wrapped with the
 * device id, session id and a field version into one JSON object, passed through
 * ImaTrackInfoUploadController.buildUploadData, and handed to the activity's reportOrderIds with
 * the row ids and first session id. A batch cut short by a session change is also reported as an
 * event.
 */
package com.gallazo.plib.db;

import android.text.TextUtils;
import android.util.Log;

import com.gallazo.app.home.NewWelcomeActivity;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ImaTrackInfoUploadController;
import com.gallazo.app.tool.SystemUtils;
import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.plib.sys.ImaTreeDBQueryCallBack;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class TrackInfoQueryCallBack implements ImaTreeDBQueryCallBack {
public TrackInfoQueryCallBack(TrackInfoSyncTask ima) {this.ima =ima;}
public final TrackInfoSyncTask ima;

public final void onData(ArrayList records, ArrayList rowsId,String firId,String otherId) {
// Clearing running on empty input lets the next TrackInfoSyncTask pass start at once; with data,
// running stays set here.
if (records.isEmpty()) {
    ima.buried.running = false;
} else if (ima.buried.activity != null) {
    try {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("a", SystemUtils.getDeviceAndroidId());
        jsonObject.put("s", DeviceUtils.getSessionId()); // 会话id
        jsonObject.put("v", "1"); // 字段版本
        // The rows become a JSON array of strings under "d"; rows r1 and r2 give "d":["r1","r2"].
        jsonObject.put("d",new JSONArray(records)); // 字符串数组
        Log.e("gakki_trackInfo","track_data:"+jsonObject.toString());

        ImaTrackInfoUploadController.getInstance();
        String trackData = jsonObject.toString();
        ima.buried.activity.reportOrderIds(ImaTrackInfoUploadController.buildUploadData(trackData), rowsId, firId);

        if (!TextUtils.isEmpty(otherId)) {
            // Runs only when rows were skipped: ",fir:A,nex:B" gains ",rowsId:" plus the
            // serialized id list before it is reported.
            otherId = otherId + ",rowsId:" + GsonUtils.toJsonString(rowsId);
            Log.e("ssss","last_track_info:"+otherId);
            ImaBuriedController.getInstance().reportEvent("last_track_info","tree","response",otherId);
        }
    } catch (Exception ignored) {
    }
}
}

public final void onNoData() {
ima.buried.running = false;
}
}
