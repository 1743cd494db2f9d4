/*
 * Relays the raw body text of an OkHttp reply. HTTP 200 sends the body string, or "" when there is
 * no body, to onSuccess; any other code or a transport IOException sends "" to onFailure.
 */
package app.trade.cache;

import com.gallazo.beanlib.inter.CommonObserverCallBack;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class StringCallback implements Callback {
    public final CommonObserverCallBack callback;

    public StringCallback(CommonObserverCallBack callBack) {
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
        boolean isOK = response.code() == 200;
        String resp = "";
        CommonObserverCallBack callBack = this.callback;
        if (callBack != null) {
            if (isOK) {
                // ResponseBody.string() reads the whole body into memory and closes it, and its
                // IOException propagates out of this method.
                resp = response.body() != null ? response.body().string() : "";
                callback.onSuccess(resp);
            } else {
                callBack.onFailure("");
            }
        }
    }
}
