/*
 * Maps an OkHttp reply to success or failure from its JSON "status" field. onSuccess("") is called
 * only for HTTP 200 with a non-empty body whose status reads "0"; everything else, including parse
 * errors, calls onFailure(""). The response is closed at the end, also when no callback is set.
 */
package app.trade.cache;

import android.text.TextUtils;

import com.gallazo.beanlib.inter.CommonObserverCallBack;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class StatusCallback implements Callback {
    public final CommonObserverCallBack callback;

    public StatusCallback(CommonObserverCallBack callBack) {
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
        boolean isSuccessful = false;
        boolean isOK = response.code() == 200;
        // With no callback the body is never read, and the method only closes the response.
        CommonObserverCallBack callBack = callback;
        if (callBack != null) {
            if (isOK) {
                ResponseBody body = response.body();
                if (body != null) {
                    String raw = body.string();
                    if (!TextUtils.isEmpty(raw)) {
                        try {
                            JSONObject jsonObject = new JSONObject(raw);
                            String successCode = jsonObject.optString("status");
                            // optString turns a number into text, so both {"status":"0"} and
                            // {"status":0} count as success, while a missing status gives "" and
                            // fails.
                            isSuccessful = "0".equals(successCode);
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                    }
                }
            }
            if (isSuccessful) {
                callBack.onSuccess("");
            } else {
                callBack.onFailure("");
            }
        }
        response.close();
    }
}
