/*
 * Holds identifiers of the push message being handled in one lazily created shared instance.
 * toJson renders only the non-empty ones as a JSON object string. update clears the cached string
 * and replaces three of the fields, while productId is assigned directly.
 */
package app.notification;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushMessageInfo {
    public static volatile PushMessageInfo instance;
    public String direction;
    public String batchId;
    public String msgId;
    public String cachedJson;
    public  String productId;
    public static PushMessageInfo getInstance() {
        if ( instance == null) {
            synchronized (PushMessageInfo.class) {
                if ( instance == null) {
                    instance = new PushMessageInfo();
                }
            }
        }
        return instance;
    }
    public final String toJson() {
        // A non-empty cachedJson is returned as is, without looking at the fields.
        if (!TextUtils.isEmpty(cachedJson)) {
            return cachedJson;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // Null or empty fields are left out, so with only msgId "a" set the result is
            // {"msgId":"a"}.
            if (!TextUtils.isEmpty(msgId)) {
                jsonObject.put("msgId", msgId);
            }
            if (!TextUtils.isEmpty(direction)) {
                jsonObject.put("direction", direction);
            }
            if (!TextUtils.isEmpty(batchId)) {
                jsonObject.put("batchId", batchId);
            }
            if (!TextUtils.isEmpty(productId)) {
                jsonObject.put("productId", productId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns an empty string instead of "{}" when no field is set.
        if (jsonObject.length() == 0) {
            return "";
        }
        return jsonObject.toString();
    }
    public final void update(String msgId, String direction, String batchId) {
        // Clearing the cache makes the next toJson build from the new fields. productId keeps its
        // old value.
        this.cachedJson = "";
        this.msgId = msgId;
        this.direction = direction;
        this.batchId = batchId;
    }
}
