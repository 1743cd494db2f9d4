package withdraw;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import h9.h_2;

import org.jetbrains.annotations.NotNull;

public final class UploadResultObserver implements h_2<IMOkHttpResult> {

    public final CommonObserverCallBack callback;

    public UploadResultObserver(CommonObserverCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void b(@NotNull j9.b_2 d) {
    }

    /**
     * Status 0 counts as success and passes an empty string; any other status forwards the server
     * message. A null callback receives nothing.
     */
    @Override
    public void c(@NotNull IMOkHttpResult result) {
        if (callback != null) {
            if (result.getStatus() == 0) {
                callback.onSuccess("");
            } else {
                callback.onFailure(result.getMessage());
            }

        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        if (callback != null) {
            callback.onError(e);
        }
    }

    @Override
    public void onComplete() {
    }
}
