/*
 * Parses a {"status": ..., "data": ...} reply into a list of strings for a CommonObserverCallBack.
 * With HTTP 200 and status "0", non-empty "data" text is parsed as a JSON array and delivered
 * through onSuccess. Otherwise onFailure gets a message: "error" for a transport IOException,
 * "code:<n>" for a non-200 code such as "code:404", "error:<msg>" for another status, the
 * exception text for a parse failure, or the raw body when "data" is empty.
 */
package app.trade.cache;

import android.text.TextUtils;

import com.gallazo.beanlib.inter.CommonObserverCallBack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class JsonArrayCallback implements Callback {
    public final CommonObserverCallBack callback;

    public JsonArrayCallback(CommonObserverCallBack callBack) {
        this.callback = callBack;
    }

    @Override
    public final void onFailure(@NotNull Call call, @NotNull IOException e) {
        CommonObserverCallBack callBack = this.callback;
        if (callBack != null) {
            callBack.onFailure("error");
        }
    }

    @Override
    public final void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
        if (response.code() == 200) {
            CommonObserverCallBack callBack = callback;
            if (callBack != null) {
                String message = "";
                ResponseBody body = response.body();
                if (body != null) {
                    String resp = body.string();
                    if (!TextUtils.isEmpty(resp)) {
                        try {
                            JSONObject jsonObject = new JSONObject(resp);
                            if ("0".equals(jsonObject.optString("status"))) {
                                // optString returns an array value as its JSON text, so "data":
                                // ["x","y"] comes back as the string ["x","y"], which is parsed
                                // again below.
                                String jsonStr = jsonObject.optString("data");
                                if (!TextUtils.isEmpty(jsonStr)) {
                                    // Every "/" character is removed before parsing, so an element
                                    // "a/b" arrives as "ab".
                                    jsonStr = jsonStr.replace("/", "");
                                    JSONArray jsonArray = new JSONArray(jsonStr);
                                    List result = new ArrayList();
                                    if (jsonArray.length() > 0) {
                                        if (jsonArray.length() > 0) {
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                String temp = jsonArray.optString(i);
                                                result.add(temp);
                                            }
                                        }
                                    }
                                    // An empty array "[]" is still non-empty text, so it reaches
                                    // this call and delivers an empty list.
                                    callback.onSuccess(result);
                                    return;
                                }
                            } else {
                                resp = "error:" + jsonObject.optString("msg");
                            }
                            // With status "0" and an empty "data", resp is still the raw body
                            // text, so that whole text becomes the failure message.
                            message = resp;
                        } catch (Exception e) {
                            message = e.getLocalizedMessage();
                        }
                    }
                }
                callback.onFailure(message);
            }
            return;
        }
        CommonObserverCallBack callBack = callback;
        if (callBack != null) {
            callBack.onFailure("code:" + response.code());
        }
    }
}
