/*
 * Turns an OkHttp reply into a list of strings for a CommonObserverCallBack. The body's "data"
 * array is copied into the list only when the HTTP code is 200 and the JSON "status" is "0". When
 * a callback is set, a non-200 code, a missing body, bad JSON or any other status still ends in
 * onSuccess, with an empty list. onFailure is reached only through a transport IOException.
 */
package app.trade.cache;

import android.text.TextUtils;

import com.gallazo.beanlib.inter.CommonObserverCallBack;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class BuriedInfoResponseCallback implements Callback {
    public final CommonObserverCallBack callback;

    public BuriedInfoResponseCallback(CommonObserverCallBack callBack) {
        this.callback = callBack;
    }

    @Override
    public final void onFailure(@NotNull Call call, @NotNull IOException e) {
        CommonObserverCallBack callBack = this.callback;
        if (callBack != null) {
            callBack.onFailure("");
        }
    }

    @Override
    public final void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
        // Only an exact 200 counts; any other code, even another 2xx, skips the body and delivers
        // an empty list.
        boolean isSuccessful = response.code() == 200;
        List<String> messages = new ArrayList<>();
        if (isSuccessful) {
            ResponseBody body = response.body();
            if (body != null) {
                String raw = body.string();
                try {
                    raw = new String(raw.getBytes(StandardCharsets.UTF_8));
                    if (!TextUtils.isEmpty(raw)) {
                        JSONObject jsonObject = new JSONObject(raw);
                        String successCode = jsonObject.optString("status");
                        if ("0".equals(successCode)) {
                            JSONArray array = jsonObject.optJSONArray("data");
                            if (array != null && array.length() > 0) {
                                for (int i=0; i< array.length(); i++) {
                                    // If getString throws for an element, the catch below keeps
                                    // the entries already added, so a failure at index 2 still
                                    // delivers the first two strings.
                                    String msg = array.getString(i);
                                    messages.add(msg);
                                }
                            }
                        }
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }

        } else {
            // Non-200 bodies are never read, so the response is closed here to release it; on the
            // 200 path ResponseBody.string() has already closed the body after reading it.
            response.close();
        }
        CommonObserverCallBack callBack = callback;
        if (callBack != null) {
            callBack.onSuccess(messages);
        }
    }
}
