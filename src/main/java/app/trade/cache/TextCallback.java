/*
 * Delivers the body of an HTTP 200 reply as a string to onSuccess, or "" when the body is absent.
 * Other codes and transport IOExceptions call onFailure with "". The response is closed at the
 * end, even when no callback is set.
 */
package app.trade.cache;

import com.gallazo.beanlib.inter.CommonObserverCallBack;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class TextCallback implements Callback {

    public final CommonObserverCallBack callback;
    public TextCallback(CommonObserverCallBack callback) { this.callback = callback; }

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
        // This local shadows the field; both refer to the same callback, so either name works
        // below.
        CommonObserverCallBack callback = this.callback;
        if (callback != null) {
            if (isOK) {
                resp = response.body() != null ? response.body().string() : "";
                this.callback.onSuccess(resp);
            } else {
                callback.onFailure("");
            }
        }
        response.close();
    }
}
