/*
 * Holds the ids of the message behind a notification in one shared instance and turns them into a
 * JSON string. setMessageInfo stores message id, direction and batch id and empties cachedJson;
 * buildJsonInfo returns cachedJson when it is non-empty and otherwise builds JSON from the
 * non-empty fields.
 */
package com.gallazo.app.tool.firebase.notify;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class IMNotificationInfoUtils {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object.
     */
    public static volatile IMNotificationInfoUtils instance;

    public String direction;//（消息方向）String
    public String batchId;//（消息批次id）String
    public  String msgId;//（消息id) String
    public String cachedJson;
    public String productId;

    public static IMNotificationInfoUtils getInstance() {
        if (instance == null) {
            synchronized (IMNotificationInfoUtils.class) {
                if (instance == null) {
                    instance = new IMNotificationInfoUtils();
                }
            }
        }
        return instance;
    }


    public final String buildJsonInfo() {
        if (!TextUtils.isEmpty(cachedJson)) {
            return cachedJson;
        }
        JSONObject json = new JSONObject();
        try {

            if (!TextUtils.isEmpty(msgId)) {
                json.put("msgId", msgId);
            }
            if (!TextUtils.isEmpty(direction)) {
                json.put("direction", direction);
            }
            if (!TextUtils.isEmpty(this.batchId)) {
                json.put("batchId", this.batchId);
            }
            if (!TextUtils.isEmpty(this.productId)) {
                json.put("productId", this.productId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // With every field empty the result is "" rather than "{}"; keys appear in msgId,
        // direction, batchId, productId order, and the built string is not stored in cachedJson.
        if (json.length() == 0) {
            return "";
        }
        return json.toString();
    }


    public final void setMessageInfo(String messageId, String direction, String batchId) {
        cachedJson = "";
        this.msgId = messageId;
        this.direction = direction;
        this.batchId = batchId;
    }
}
