/*
 * HTTP 200 passes the list supplied to the constructor to onSuccess. Any other code or a transport
 * IOException calls onFailure with an empty string, and the body is never read.
 */
package app.trade.cache;

import com.gallazo.beanlib.inter.CommonObserverCallBack;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class OrderIdResponseCallback implements Callback {
    public final CommonObserverCallBack callback;
    public final List items;

    public OrderIdResponseCallback(CommonObserverCallBack callBack, List items) {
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
        // Closing first still works because the status code is kept on the Response object and
        // stays readable after close.
        response.close();
        if (response.code() == 200) {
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
