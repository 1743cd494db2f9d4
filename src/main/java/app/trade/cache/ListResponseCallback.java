/*
 * Reports only whether an OkHttp call returned HTTP 200. On 200 it hands the list given at
 * construction to onSuccess; any other code, or a transport IOException, calls onFailure with an
 * empty message. The body is never read.
 */
package app.trade.cache;

import com.gallazo.beanlib.inter.CommonObserverCallBack;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ListResponseCallback implements Callback {
    public final CommonObserverCallBack callback;
    public final List items;

    public ListResponseCallback(CommonObserverCallBack callBack, List items) {
        this.callback = callBack;
        this.items = items;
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
        // The code is captured first, then the response is closed at once, since nothing of its
        // body is used.
        response.close();

        if (isOK) {
            CommonObserverCallBack callBack = this.callback;
            if (callBack != null) {
                callBack.onSuccess(items);
            }
        } else {
            CommonObserverCallBack callBack = this.callback;
            if (callBack != null) {
                callBack.onFailure("");
            }
        }
    }


}
